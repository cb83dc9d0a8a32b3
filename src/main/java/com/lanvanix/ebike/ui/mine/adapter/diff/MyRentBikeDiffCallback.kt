/*
 * Guides ListAdapter's diff for bike rows. Two entries count as the same bike only when both
 * bikeId and bikeNumber match, so a change in either is treated as a removal plus an insertion
 * rather than an update. For a matched bike, the row is rebound when any of the ten listed display
 * fields differ.
 */
package com.lanvanix.ebike.ui.mine.adapter.diff

import androidx.recyclerview.widget.DiffUtil
import com.lanvanix.ebike.model.bean.MyBikeResp

class MyRentBikeDiffCallback : DiffUtil.ItemCallback<MyBikeResp>() {

    override fun areItemsTheSame(oldItem: MyBikeResp, newItem: MyBikeResp): Boolean {
        return oldItem.bikeId == newItem.bikeId
                && oldItem.bikeNumber == newItem.bikeNumber
    }

    override fun areContentsTheSame(oldItem: MyBikeResp, newItem: MyBikeResp): Boolean {
        return oldItem.bikeStatus == newItem.bikeStatus
                && oldItem.bikeStatusText == newItem.bikeStatusText
                && oldItem.bikeTypeName == newItem.bikeTypeName
                && oldItem.imgUrl == newItem.imgUrl
                && oldItem.outletName == newItem.outletName
                && oldItem.address == newItem.address
                && oldItem.history == newItem.history
                && oldItem.overdue == newItem.overdue
                && oldItem.endTime == newItem.endTime
                && oldItem.cornerMarkText == newItem.cornerMarkText
    }

}
