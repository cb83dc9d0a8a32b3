/*
 * DiffUtil rules for BikeInfoRes rows: items match by bikeTypeId, and rebind when the name, image
 * URL or recommended price differs.
 */
package com.lanvanix.ebike.ui.home.adapter.diff

import androidx.recyclerview.widget.DiffUtil
import com.lanvanix.ebike.model.bean.BikeInfoRes

class RentDiffCallback : DiffUtil.ItemCallback<BikeInfoRes>() {
    override fun areItemsTheSame(oldItem: BikeInfoRes, newItem: BikeInfoRes): Boolean {
        return oldItem.bikeTypeId == newItem.bikeTypeId
    }

    override fun areContentsTheSame(oldItem: BikeInfoRes, newItem: BikeInfoRes): Boolean {
        // Unlike BikeDiffCallback, packages are not compared, so a change only to packages keeps
        // the old binding.
        return (oldItem.bikeTypeName == newItem.bikeTypeName) && (oldItem.imgUrl == newItem.imgUrl) && (oldItem.recommendPrice == newItem.recommendPrice)
    }


}
