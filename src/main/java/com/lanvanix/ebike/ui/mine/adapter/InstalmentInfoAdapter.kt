/*
 * Shows instalment entries as RecyclerView rows bound through a data-binding layout. Callers
 * submit whole lists, ListAdapter diffs them with InstalmentInfoDiffCallback, and onBindViewHolder
 * then hands each current item to its holder.
 */
package com.lanvanix.ebike.ui.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lanvanix.ebike.databinding.ItemInstalmentInfoBinding
import com.lanvanix.ebike.model.bean.OrderDetailInstalmentResp
import com.lanvanix.ebike.ui.mine.adapter.diff.InstalmentInfoDiffCallback

class InstalmentInfoAdapter : ListAdapter<OrderDetailInstalmentResp, InstalmentInfoAdapter.InstalmentInfoViewHolder>(
    InstalmentInfoDiffCallback()
) {

    inner class InstalmentInfoViewHolder(private val binding: ItemInstalmentInfoBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindView(data: OrderDetailInstalmentResp, position: Int) {
            binding.instalment = data
            // Applies the binding now instead of on the next frame, so a recycled row never
            // briefly shows its previous entry.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstalmentInfoViewHolder {
        return InstalmentInfoViewHolder(
            ItemInstalmentInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: InstalmentInfoViewHolder, position: Int) {
        holder.bindView(getItem(position), position)
    }
}
