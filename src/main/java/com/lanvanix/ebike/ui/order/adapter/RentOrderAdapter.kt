/*
 * Shows rent orders in a RecyclerView, with OrderListDiffCallback used to diff submitted lists.
 * Each bind sets the data-binding item and routes the detail button and the three function buttons
 * to the listener. For an order whose payOrderStatus is 0, each bind also starts a countdown
 * coroutine in the supplied scope. That coroutine's flow emits remaining seconds on IO and updates
 * the text on Main, and reaching 0 reports "取消订单" through onFunClick. The holder's job is
 * cancelled both on rebind and in onViewRecycled, so an old order's countdown stops writing into a
 * reused row.
 */
package com.lanvanix.ebike.ui.order.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.orhanobut.logger.Logger
import com.lanvanix.ebike.databinding.ItemRentOrderBinding
import com.lanvanix.ebike.model.bean.OrderListResp
import com.lanvanix.ebike.ui.home.adapter.RentBindingAdapter
import com.lanvanix.ebike.ui.order.adapter.diff.OrderListDiffCallback
import com.lanvanix.ebike.utils.clickWithTrigger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * 租借订单列表适配器
 */

class RentOrderAdapter(
    val listener: OnRentOrderClickListener?,
    val viewModelScope: CoroutineScope,
) : ListAdapter<OrderListResp, RentOrderAdapter.RentOrderViewHolder>(OrderListDiffCallback()) {
    /**
     * attachToParent is false because RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RentOrderViewHolder(
            ItemRentOrderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: RentOrderViewHolder, position: Int) {
        // getItem reads from the list most recently submitted to this ListAdapter.
        val data = getItem(position)
        holder.bindView(data, listener, position)
    }

    override fun onViewRecycled(holder: RentOrderViewHolder) {
        super.onViewRecycled(holder)
        // A row that leaves the screen stops counting, and when it is bound again the countdown
        // restarts from the order's endTimeSecond.
        holder.countDownJob?.cancel()
    }

    /**
     * Declared inner so countDown can reach the adapter's viewModelScope.
     */
    inner class RentOrderViewHolder(private val binding: ItemRentOrderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // The countdown this holder runs for its unpaid order
        var countDownJob: Job? = null

        fun bindView(
            data: OrderListResp,
            listener: OnRentOrderClickListener?,
            position: Int
        ) {
            binding.item = data
            binding.tvOrderDetail.clickWithTrigger {
                // Position is the one captured at bind time and is passed unchanged to the
                // listener.
                listener?.onRentOrderClick(data, position)
            }
            binding.tvFun1.clickWithTrigger {
                // The button's current label is sent as funName, so the listener tells actions
                // apart by the shown text.
                listener?.onFunClick(it.text.toString(), data, position)
            }
            binding.tvFun2.clickWithTrigger {
                listener?.onFunClick(it.text.toString(), data, position)
            }
            binding.tvFun3.clickWithTrigger {
                listener?.onFunClick(it.text.toString(), data, position)
            }
            // Applies the item bindings now rather than on the next frame, before the countdown
            // view is changed below.
            binding.executePendingBindings()
            // 维护倒计时功能: a rebind stops the countdown of the order this holder showed before
            countDownJob?.cancel()
            if (data.payOrderStatus == 0) {
                // 支付状态为 0，显示倒计时
                binding.tvCountDown.visibility = View.VISIBLE
                // The Job is kept so the next rebind or onViewRecycled can cancel it.
                countDownJob = countDown(data.endTimeSecond) {
                    RentBindingAdapter.setCountDownText(binding.tvCountDown, it)
                    // Zero arrives either as the flow's last value or from the catch block.
                    if (it == 0) {
                        // 倒计时已结束，对订单进行取消相关处理
                        listener?.onFunClick("取消订单", data, position)
                    }
                }
            } else {
                // 其它状态，隐藏倒计时
                binding.tvCountDown.visibility = View.GONE
            }
        }

        /**
         * Converts endTimeSecond to whole seconds by integer division, so 5500 gives 5, 4, 3, 2,
         * 1, 0 over five seconds. An input of 999 or less emits 0 at once.
         */
        private fun countDown(endTimeSecond: Int, callback: (Int) -> Unit): Job {
            // The coroutine runs in viewModelScope; it is cancelled when the holder is bound again
            // or recycled.
            return viewModelScope.launch(Dispatchers.Main) {
                // 创建一个 Flow 来生成倒计时数据
                flow {
                    // 传入的毫秒值换算为秒
                    var remainingTime = endTimeSecond / 1000
                    // The flow ends after emitting 0, which makes bindView issue "取消订单".
                    while (remainingTime >= 0) {
                        // Emitting before the delay shows the first value at once, with no
                        // one-second blank.
                        emit(remainingTime)
                        remainingTime--
                        delay(1000)
                    }
                }
                    .flowOn(Dispatchers.IO)
                    .catch {
                        Logger.t("lintao").i("countDown catch $it")
                        // Any upstream exception reports 0, which bindView treats as expiry and
                        // sends "取消订单".
                        callback(0)
                    }
                    .collect {
                        // Collection runs on Main, because flowOn moves only the emitting upstream
                        // to IO.
                        callback(it)
                    }
            }
        }
    }

    interface OnRentOrderClickListener {
        fun onRentOrderClick(data: OrderListResp, position: Int)
        /**
         * funName is either a button's label or "取消订单" when a countdown expires.
         */
        fun onFunClick(funName: String, data: OrderListResp, position: Int)
    }
}
