package com.lanvanix.ebike.ui.order.adapter.diff

import androidx.recyclerview.widget.DiffUtil

import com.lanvanix.ebike.model.bean.PackageResp

/**
 * Diff rules for package rows.
 */
class PackageDiffCallback : DiffUtil.ItemCallback<PackageResp>() {
    override fun areItemsTheSame(oldItem: PackageResp, newItem: PackageResp): Boolean {
        // packageId alone identifies a package across list updates.
        return oldItem.packageId == newItem.packageId
    }

    override fun areContentsTheSame(oldItem: PackageResp, newItem: PackageResp): Boolean {
        // Fields outside these five are ignored, so a change limited to them leaves the row
        // showing old data; the cycle count is in the total price the row shows.
        return oldItem.packageName == newItem.packageName
                && oldItem.cycleType == newItem.cycleType
                && oldItem.cycleNumber == newItem.cycleNumber
                && oldItem.cyclePrice == newItem.cyclePrice
                && oldItem.guarantee == newItem.guarantee

    }
}
