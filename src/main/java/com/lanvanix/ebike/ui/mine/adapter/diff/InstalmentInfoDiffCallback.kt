/*
 * Guides ListAdapter's diff for instalment rows: an entry keeps its row while orderInstalment
 * matches, and it is rebound only when its orderPrice changes.
 */
package com.lanvanix.ebike.ui.mine.adapter.diff

import androidx.recyclerview.widget.DiffUtil
import com.lanvanix.ebike.model.bean.OrderDetailInstalmentResp

class InstalmentInfoDiffCallback : DiffUtil.ItemCallback<OrderDetailInstalmentResp>() {

    override fun areItemsTheSame(oldItem: OrderDetailInstalmentResp, newItem: OrderDetailInstalmentResp): Boolean {
        return oldItem.orderInstalment == newItem.orderInstalment
    }

    override fun areContentsTheSame(oldItem: OrderDetailInstalmentResp, newItem: OrderDetailInstalmentResp): Boolean {
        return oldItem.orderPrice == newItem.orderPrice
    }
}
