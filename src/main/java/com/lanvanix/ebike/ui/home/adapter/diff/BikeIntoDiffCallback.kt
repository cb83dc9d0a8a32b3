/*
 * DiffUtil callback for IntroRes rows. A row is identified by its name, and its content counts as
 * changed only when its value changes. Two rows with the same name are treated as the same item.
 */
package com.lanvanix.ebike.ui.home.adapter.diff

import androidx.recyclerview.widget.DiffUtil
import com.lanvanix.ebike.model.bean.IntroRes

class BikeIntoDiffCallback : DiffUtil.ItemCallback<IntroRes>() {
    override fun areItemsTheSame(oldItem: IntroRes, newItem: IntroRes): Boolean {
        return oldItem.name == newItem.name
    }

    override fun areContentsTheSame(oldItem: IntroRes, newItem: IntroRes): Boolean {
        return oldItem.value == newItem.value
    }
}
