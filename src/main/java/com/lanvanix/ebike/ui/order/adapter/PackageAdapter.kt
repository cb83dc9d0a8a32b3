/*
 * Displays PackageResp items in a RecyclerView, with list updates diffed by PackageDiffCallback.
 * Each row is filled through data binding, and a click clears isSelected on every item before
 * passing the row's item and position to the optional listener.
 */
package com.lanvanix.ebike.ui.order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lanvanix.ebike.databinding.ItemPackageBinding
import com.lanvanix.ebike.model.bean.PackageResp
import com.lanvanix.ebike.ui.order.adapter.diff.PackageDiffCallback
import com.lanvanix.ebike.utils.clickWithTrigger

class PackageAdapter (val listener: OnPackageClickListner?) :
    ListAdapter<PackageResp, PackageAdapter.PackageViewHolder>(
        PackageDiffCallback()
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageViewHolder =
        PackageViewHolder(
            ItemPackageBinding.inflate(LayoutInflater.from(parent.context), parent, false))


    override fun onBindViewHolder(holder: PackageViewHolder, position: Int) {
        holder.bindView(getItem(position), listener, position)
    }

    inner class PackageViewHolder(private val binding: ItemPackageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The click handler sees the adapter's currentList at click time, not the list from when
         * the row was bound.
         */
        fun bindView(data: PackageResp, listener: OnPackageClickListner?, position: Int) {
            binding.item = data
            binding.root.clickWithTrigger {
                // Clear the selection on every package before reporting the click
                for (item in currentList) {
                    item.isSelected.set(false)
                }
                listener?.onPackageClick(data, position)
            }
            // Pending bindings are applied right away, before the price is written; for example, a
            // cyclePrice of 12.5 with 3 cycles shows 37.5.
            binding.executePendingBindings()
            // Total price is the price per cycle times the number of cycles
            binding.tvPrice.text = (data.cyclePrice.toFloat() * data.cycleNumber).toString()
        }

    }

    /**
     * Callers pass null to PackageAdapter when they need no click reports.
     */
    interface OnPackageClickListner {
        fun onPackageClick(data: PackageResp, position: Int)
    }
}
