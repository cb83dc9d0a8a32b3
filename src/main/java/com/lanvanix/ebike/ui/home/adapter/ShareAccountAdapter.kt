/*
 * Shows ShareAccountResp items in a RecyclerView and passes row taps to an optional listener.
 * Lists given to submitList are diffed by ShareAccountDiffCallback. Each created row is a
 * data-bound layout, and on bind the holder sets its itemData and a click handler for that item.
 */
package com.lanvanix.ebike.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lanvanix.ebike.databinding.ItemShareAccountBinding
import com.lanvanix.ebike.model.bean.ShareAccountResp
import com.lanvanix.ebike.ui.home.adapter.diff.ShareAccountDiffCallback
import com.lanvanix.ebike.utils.clickWithTrigger

class ShareAccountAdapter(val listener: ShareAccountClickListener?) :
    ListAdapter<ShareAccountResp, ShareAccountAdapter.ShareAccountViewHolder>(ShareAccountDiffCallback()) {

    interface ShareAccountClickListener {
        fun onShareAccountClick(item: ShareAccountResp)
    }

    inner class ShareAccountViewHolder(private val binding: ItemShareAccountBinding) :
        RecyclerView.ViewHolder(binding.root) {

            fun bindView(
                data: ShareAccountResp, listener: ShareAccountClickListener?
            ) {
                binding.itemData = data
                // The handler is reset on every bind so a recycled row reports the item it now
                // shows, and with a null listener taps do nothing.
                binding.root.clickWithTrigger {
                    listener?.onShareAccountClick(data)
                }
                // Applies the binding immediately so the row shows the new item before layout
                // rather than a frame later.
                binding.executePendingBindings()
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareAccountViewHolder {
        return ShareAccountViewHolder(
            ItemShareAccountBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ShareAccountViewHolder, position: Int) {
        holder.bindView(getItem(position), listener)
    }

}
