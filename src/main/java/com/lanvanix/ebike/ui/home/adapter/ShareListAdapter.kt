/*
 * Shows MyBikeResp items in a RecyclerView and passes row taps to an optional listener, in the
 * same pattern as the share-account list. Lists given to submitList are diffed by
 * MyBikeDiffCallback, and each bound row gets its itemData and a click handler for that item.
 */
package com.lanvanix.ebike.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lanvanix.ebike.databinding.ItemBikeNumberBinding
import com.lanvanix.ebike.model.bean.MyBikeResp
import com.lanvanix.ebike.ui.home.adapter.diff.MyBikeDiffCallback
import com.lanvanix.ebike.utils.clickWithTrigger

class ShareListAdapter(val listener: ShareListClickListener?) :
    ListAdapter<MyBikeResp, ShareListAdapter.ShareListViewHolder>(MyBikeDiffCallback()) {

    interface ShareListClickListener {
        fun onShareListClick(item: MyBikeResp)
    }

    inner class ShareListViewHolder(private val binding: ItemBikeNumberBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindView(
            data: MyBikeResp, listener: ShareListClickListener?
        ) {
            binding.itemData = data
            // Capturing data here ties each tap to the item last bound to this holder.
            binding.root.clickWithTrigger {
                listener?.onShareListClick(data)
            }
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareListViewHolder {
        // The row is inflated with attachToRoot false because RecyclerView adds it to the list
        // itself.
        return ShareListViewHolder(
            ItemBikeNumberBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ShareListViewHolder, position: Int) {
        holder.bindView(getItem(position), listener)
    }

}
