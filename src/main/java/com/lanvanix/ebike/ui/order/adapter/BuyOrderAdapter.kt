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
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class BuyOrderAdapter(
    val listener: OnBuyOrderClickListener?,
    val viewModelScope: CoroutineScope
) :
    ListAdapter<OrderListResp,
            BuyOrderAdapter.BuyOrderViewHolder>(
        OrderListDiffCallback()
    ) {

    interface OnBuyOrderClickListener {
        //获取订单详情
        fun onBuyOrderClick(data: OrderListResp, position: Int)

        //提交订单...
        fun onFunClick(funName: String, data: OrderListResp, position: Int)

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BuyOrderViewHolder {
        val vB = ItemBuyOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BuyOrderViewHolder(vB)
    }


    override fun onBindViewHolder(holder: BuyOrderViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindView(item, listener, position)
    }


    inner class BuyOrderViewHolder(private val binding: ItemBuyOrderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * position is captured at bind time and passed to every click, so it can be stale after
         * the list changes.
         */
        fun bindView(data: OrderListResp, listener: OnBuyOrderClickListener?, position: Int) {
            binding.item = data

            //查看订单详情
            binding.tvOrderDetail.clickWithTrigger {
                listener?.onBuyOrderClick(data, position)
            }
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
            if (data.payOrderStatus == 0) {
                binding.tvCountDown.visibility = View.VISIBLE
                // Each bind launches a new countdown in viewModelScope; earlier ones for a
                // recycled holder keep running and keep writing to the same tvCountDown.
                countDown(data.endTimeSecond) {
                    //倒计时执行回调
                    RentBindingAdapter.setCountDownText(binding.tvCountDown, it)
                    // A tick of 0 only reaches the callback from the catch branch, so auto-cancel
                    // runs when the flow fails, not after the tick of 1.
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


    private fun countDown(endTimeSecond: Int, callback: (Int) -> Unit) {
        // Callbacks touch views, so collection stays on Main while emission and delay run on IO.
        viewModelScope.launch(Dispatchers.Main) {
            //倒计时
            flow<Int> {
                // endTimeSecond is divided by 1000 here, so it is treated as milliseconds: 90000
                // gives ticks 90 down to 1, one per second. Under 1000 emits nothing, so the
                // cancel callback never fires.
                for (i in endTimeSecond / 1000 downTo 1) {
                    emit(i)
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
