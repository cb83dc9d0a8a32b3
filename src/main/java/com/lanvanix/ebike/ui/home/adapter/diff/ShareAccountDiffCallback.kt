package com.lanvanix.ebike.ui.home.adapter.diff

import androidx.recyclerview.widget.DiffUtil
import com.lanvanix.ebike.model.bean.ShareAccountResp

/**
 * Rows are keyed by bike and mobile, so a new avatar redraws the row in place.
 */
class ShareAccountDiffCallback : DiffUtil.ItemCallback<ShareAccountResp>() {
    override fun areItemsTheSame(oldItem: ShareAccountResp, newItem: ShareAccountResp): Boolean {
        // A share is one member on one bike.
        return oldItem.bikeNumber == newItem.bikeNumber && oldItem.mobile == newItem.mobile
    }

    override fun areContentsTheSame(oldItem: ShareAccountResp, newItem: ShareAccountResp): Boolean {
        // The row shows the avatar and the mobile.
        return oldItem.userAvatar == newItem.userAvatar && oldItem.mobile == newItem.mobile
    }
}
