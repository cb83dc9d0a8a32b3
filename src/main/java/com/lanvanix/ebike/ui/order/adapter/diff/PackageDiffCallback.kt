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
        // Fields outside these four are ignored, so a change limited to them leaves the row
        // showing old data.
        return oldItem.packageName == newItem.packageName
                && oldItem.cycleType == newItem.cycleType
                && oldItem.cyclePrice == newItem.cyclePrice
                && oldItem.guarantee == newItem.guarantee

    }
}
