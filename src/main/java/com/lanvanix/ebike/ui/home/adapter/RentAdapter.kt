/*
 * Shows BikeInfoRes items as data-bound rent rows, diffed by RentDiffCallback rather than the
 * callback used for outlet details. Each bind sets a click handler that hands the item and
 * position to the optional listener.
 */
package com.lanvanix.ebike.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lanvanix.ebike.databinding.ItemRentBinding
import com.lanvanix.ebike.model.bean.BikeInfoRes
import com.lanvanix.ebike.ui.home.adapter.diff.RentDiffCallback
import com.lanvanix.ebike.utils.clickWithTrigger

class RentAdapter(val listener: OnRentClickListener?) :
    ListAdapter<BikeInfoRes, RentAdapter.RentViewHolder>(RentDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RentViewHolder {
        val binding = ItemRentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RentViewHolder, position: Int) {
        holder.bindView(getItem(position), listener, position)
    }

    inner class RentViewHolder(private val binding: ItemRentBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindView(data: BikeInfoRes, listener: OnRentClickListener?, position: Int) {
            binding.itemData = data
            // The lambda captures this bind's data, and a later bind of the same holder replaces
            // it. A null listener makes the click a no-op.
            binding.root.clickWithTrigger {
                listener?.onRentClick(data, position)
            }
            binding.executePendingBindings()
        }
    }

    /**
     * Receives the tapped bike and the adapter position it had at its last bind.
     */
    interface OnRentClickListener {
        fun onRentClick(data: BikeInfoRes, position: Int)
    }
}
