/*
 * Lists a user's bikes in one of two row layouts, chosen once for the whole adapter by isRent:
 * rental rows with a tappable instalment-info view, or plain bought-bike rows. Both
 * onCreateViewHolder and onBindViewHolder branch on the same flag rather than on a view type, so
 * every holder in one adapter is the same class and the casts in onBindViewHolder hold. Rows are
 * diffed with MyRentBikeDiffCallback, and taps on rental rows go to the optional listener.
 */
package com.lanvanix.ebike.ui.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lanvanix.ebike.databinding.ItemMyBuyBikeBinding
import com.lanvanix.ebike.databinding.ItemMyRentBikeBinding
import com.lanvanix.ebike.model.bean.MyBikeResp
import com.lanvanix.ebike.ui.mine.adapter.diff.MyRentBikeDiffCallback
import com.lanvanix.ebike.utils.clickWithTrigger

class MyBikeAdapter(
    val isRent: Boolean = true,
    val listener: OnBikeClickListener? = null
) : ListAdapter<MyBikeResp, RecyclerView.ViewHolder>(
    MyRentBikeDiffCallback()
) {

    inner class RentBikeViewHolder(private val binding: ItemMyRentBikeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindView(data: MyBikeResp, listener: OnBikeClickListener?, position: Int) {
            binding.item = data
            // The flag is also passed into the layout, so the layout can vary with rental mode.
            binding.isRent = isRent
            // The click reads the row's current position, which stays right when the list later
            // shifts without rebinding this row.
            binding.tvInstalmentInfo.clickWithTrigger {
                listener?.onBikeClick(data, bindingAdapterPosition)
            }
            binding.executePendingBindings()
        }
    }

    inner class BuyBikeViewHolder(private val binding: ItemMyBuyBikeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindView(data: MyBikeResp, listener: OnBikeClickListener?, position: Int) {
            binding.item = data
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (isRent) {
            RentBikeViewHolder(
                ItemMyRentBikeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        } else {
            BuyBikeViewHolder(
                ItemMyBuyBikeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (isRent) {
            (holder as RentBikeViewHolder).bindView(getItem(position), listener, position)
        } else {
            (holder as BuyBikeViewHolder).bindView(getItem(position), listener, position)
        }
    }

    /**
     * Receives the tapped bike and its current adapter position, which can be
     * RecyclerView.NO_POSITION if the row is no longer bound to the adapter when tapped.
     */
    interface OnBikeClickListener {
        /**
         * 分期信息点击事件
         */
        fun onBikeClick(data: MyBikeResp, position: Int)
    }
}
