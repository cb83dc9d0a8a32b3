/*
 * Shows OutletRes items as data-bound rows and diffs new lists with OutletDiffCallback. Each bind
 * attaches a click handler that passes the row's item and position to the optional listener. A
 * null listener leaves rows inert.
 */
package com.lanvanix.ebike.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lanvanix.ebike.databinding.ItemHomeOutletBinding
import com.lanvanix.ebike.model.bean.OutletRes
import com.lanvanix.ebike.ui.home.adapter.diff.OutletDiffCallback
import com.lanvanix.ebike.utils.clickWithTrigger

class HomeOutletAdapter(val listener: OnOutletClickListener?) :
    ListAdapter<OutletRes, HomeOutletAdapter.OutletViewHolder>(OutletDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OutletViewHolder {
        val binding = ItemHomeOutletBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OutletViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OutletViewHolder, position: Int) {
        holder.bindView(getItem(position), listener, position)
    }

    inner class OutletViewHolder(private val binding: ItemHomeOutletBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindView(data: OutletRes, listener: OnOutletClickListener?, position: Int) {
            binding.itemData = data
            // The handler is replaced on every bind, so a recycled row reports the item it now
            // shows. Position is the value from the latest bind.
            binding.root.clickWithTrigger {
                listener?.onOutletClick(data, position)
            }
            binding.executePendingBindings()
        }
    }

    /**
     * Implemented by the screen that owns the adapter and passed in through the constructor.
     */
    interface OnOutletClickListener {
        fun onOutletClick(data: OutletRes, position: Int)
    }
}
