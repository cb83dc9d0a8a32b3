/*
 * Shows purchase orders in a RecyclerView list, using OrderListDiffCallback to compare items. Each
 * holder binds one order and routes clicks to the listener: the detail link, plus three action
 * buttons that pass their text as the action name. When payOrderStatus is 0, the holder also
 * starts a countdown that ticks once per second in the supplied scope. The countdown's Job is kept
 * on the holder and is cancelled on rebind and on recycle, so a reused view stops counting for its
 * earlier order. When the countdown reaches 0, the holder reports 取消订单 through the listener.
 */
package com.lanvanix.ebike.ui.order.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.orhanobut.logger.Logger
import com.lanvanix.ebike.databinding.ItemBuyOrderBinding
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
 * listener may be null, and then clicks and the countdown's end do nothing. Every countdown
 * coroutine is launched in viewModelScope, so cancelling that scope stops them all.
 */
class BuyOrderAdapter(
    val listener: OnBuyOrderClickListener?,
    val viewModelScope: CoroutineScope
) :
    ListAdapter<OrderListResp,
            BuyOrderAdapter.BuyOrderViewHolder>(
        OrderListDiffCallback()
    ) {

    /**
     * funName is the clicked view's displayed text, so an implementation tells actions apart by
     * their labels.
     */
    interface OnBuyOrderClickListener {
        //获取订单详情
        fun onBuyOrderClick(data: OrderListResp, position: Int)

        //提交订单...
        fun onFunClick(funName: String, data: OrderListResp, position: Int)

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BuyOrderViewHolder {
        val binding = ItemBuyOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BuyOrderViewHolder(binding)
    }


    override fun onBindViewHolder(holder: BuyOrderViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindView(item, listener, position)
    }

    /**
     * Without this cancel, a recycled holder's coroutine would keep writing to a view that may
     * later show another order, and could still send a cancel for the old one.
     */
    override fun onViewRecycled(holder: BuyOrderViewHolder) {
        super.onViewRecycled(holder)
        holder.countDownJob?.cancel()
    }


    inner class BuyOrderViewHolder(private val binding: ItemBuyOrderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // The countdown this holder runs for its unpaid order
        var countDownJob: Job? = null

        fun bindView(data: OrderListResp, listener: OnBuyOrderClickListener?, position: Int) {
            binding.item = data

            //查看订单详情
            binding.tvOrderDetail.clickWithTrigger {
                listener?.onBuyOrderClick(data, position)
            }
            // Each action button passes its own current text as funName, so the same handler
            // serves all three.
            binding.tvFun1.clickWithTrigger {
                listener?.onFunClick(
                    it.text.toString(),
                    data, position
                )
            }
            binding.tvFun2.clickWithTrigger {
                listener?.onFunClick(
                    it.text.toString(),
                    data, position
                )
            }
            binding.tvFun3.clickWithTrigger {
                listener?.onFunClick(
                    it.text.toString(),
                    data, position
                )
            }
            //立即绑定(防止延迟)
            binding.executePendingBindings()
            // A rebind stops the countdown of the order this holder showed before.
            countDownJob?.cancel()
            if (data.payOrderStatus == 0) {
                binding.tvCountDown.visibility = View.VISIBLE
                // The returned Job replaces the one cancelled just above, so each holder runs at
                // most one countdown at a time.
                countDownJob = countDown(data.endTimeSecond) {
                    //倒计时执行回调
                    RentBindingAdapter.setCountDownText(binding.tvCountDown, it)
                    // The last tick is 0, and a failing flow passes 0 too: both cancel the order.
                    if (it == 0) {
                        //倒计时结束后自动调用取消
                        listener?.onFunClick(
                            "取消订单",
                            data, position
                        )
                    }

                }

            } else {
                binding.tvCountDown.visibility = View.GONE
            }


        }

    }


    /**
     * The flow is collected on Main, so callback can update views, while flowOn moves the emitting
     * loop and its delays to IO. Cancelling the returned Job stops the delay and no further ticks
     * arrive.
     */
    private fun countDown(endTimeSecond: Int, callback: (Int) -> Unit): Job {
        return viewModelScope.launch(Dispatchers.Main) {
            //倒计时
            flow<Int> {
                // endTimeSecond is divided by 1000 here, so it is treated as milliseconds: 90000
                // gives ticks 90 down to 0, one per second. Under 1000 emits 0 at once.
                for (i in endTimeSecond / 1000 downTo 0) {
                    emit(i)
                    // The delay comes after emit, so tick 0 arrives and then one more second
                    // passes before the flow completes.
                    delay(1000)
                }

            }.flowOn(Dispatchers.IO).catch {
                Logger.t("devtag").i("countDown catch $it")
                callback(0)
            }.collect {
                callback(it)
            }
        }
    }

}
