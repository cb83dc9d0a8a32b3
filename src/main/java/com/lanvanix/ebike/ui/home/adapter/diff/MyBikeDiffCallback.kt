/*
 * DiffUtil rules for MyBikeResp rows: which rows are the same item, and when a row rebinds.
 */
package com.lanvanix.ebike.ui.home.adapter.diff

import androidx.recyclerview.widget.DiffUtil
import com.lanvanix.ebike.model.bean.MyBikeResp

class MyBikeDiffCallback : DiffUtil.ItemCallback<MyBikeResp>() {
    override fun areItemsTheSame(oldItem: MyBikeResp, newItem: MyBikeResp): Boolean {
        // A changed bikeNumber with the same bikeId counts as a different item.
        return oldItem.bikeId == newItem.bikeId && oldItem.bikeNumber == newItem.bikeNumber
    }

    override fun areContentsTheSame(oldItem: MyBikeResp, newItem: MyBikeResp): Boolean {
        // Only outletName decides a rebind.
        return oldItem.outletName == newItem.outletName
    }
}
