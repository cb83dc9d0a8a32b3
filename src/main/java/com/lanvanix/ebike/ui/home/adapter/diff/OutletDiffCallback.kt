/*
 * DiffUtil rules for OutletRes rows: items match by outletId, and a matched row rebinds when its
 * name, address or image changes.
 */
package com.lanvanix.ebike.ui.home.adapter.diff

import androidx.recyclerview.widget.DiffUtil
import com.lanvanix.ebike.model.bean.OutletRes

class OutletDiffCallback : DiffUtil.ItemCallback<OutletRes>() {

    override fun areItemsTheSame(oldItem: OutletRes, newItem: OutletRes): Boolean {
        return oldItem.outletId == newItem.outletId
    }

    override fun areContentsTheSame(oldItem: OutletRes, newItem: OutletRes): Boolean {
        // A change in any other field alone does not rebind the row.
        return oldItem.outletName == newItem.outletName &&
                oldItem.address == newItem.address &&
                oldItem.outletImg == newItem.outletImg
    }
}
