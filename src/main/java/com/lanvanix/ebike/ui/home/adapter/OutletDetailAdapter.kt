/*
 * Lists BikeInfoRes items for an outlet's detail screen, with rows diffed by BikeDiffCallback and
 * filled through data binding. Binding also attaches a click handler that forwards the item and
 * its position to the optional listener. When that listener is null, taps do nothing.
 */
package com.lanvanix.ebike.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lanvanix.ebike.databinding.ItemOutletDetailBinding
import com.lanvanix.ebike.model.bean.BikeInfoRes
import com.lanvanix.ebike.ui.home.adapter.diff.BikeDiffCallback
import com.lanvanix.ebike.utils.clickWithTrigger

class OutletDetailAdapter(val listener: OnOutletDetailClickListener?) :
    ListAdapter<BikeInfoRes, OutletDetailAdapter.OutletDetailViewHolder>(BikeDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OutletDetailViewHolder {
        val binding = ItemOutletDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OutletDetailViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OutletDetailViewHolder, position: Int) {
        holder.bindView(getItem(position), listener, position)
    }

    inner class OutletDetailViewHolder(private val binding: ItemOutletDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindView(data: BikeInfoRes, listener: OnOutletDetailClickListener?, position: Int) {
            binding.itemData = data
            // Rebinding overwrites this handler, so the reported data always matches what the row
            // currently displays.
            binding.root.clickWithTrigger {
                listener?.onOutletDetailClick(data, position)
            }
            // Applies the binding now so the row is fully drawn before RecyclerView measures it.
            binding.executePendingBindings()
        }
    }

    interface OnOutletDetailClickListener {
        fun onOutletDetailClick(data: BikeInfoRes, position: Int)
    }
}
