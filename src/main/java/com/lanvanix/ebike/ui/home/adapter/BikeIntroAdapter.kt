/*
 * Shows IntroRes items in a RecyclerView, one data-bound row per item. Lists passed to submitList
 * are diffed by BikeIntoDiffCallback, so only changed rows rebind. These rows have no click
 * handling.
 */
package com.lanvanix.ebike.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lanvanix.ebike.databinding.ItemBikeDetailIntroBinding
import com.lanvanix.ebike.model.bean.IntroRes
import com.lanvanix.ebike.ui.home.adapter.diff.BikeIntoDiffCallback

class BikeIntroAdapter : ListAdapter<IntroRes, BikeIntroAdapter.IntroViewHolder>(BikeIntoDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntroViewHolder {
        val binding = ItemBikeDetailIntroBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return IntroViewHolder(binding)
    }

    override fun onBindViewHolder(holder: IntroViewHolder, position: Int) {
        holder.bindView(getItem(position), position)
    }

    inner class IntroViewHolder(private val binding: ItemBikeDetailIntroBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindView(data: IntroRes, position: Int) {
            binding.itemData = data
            // Applies the binding at once instead of on the next frame, so a recycled row does not
            // briefly show the previous item's data.
            binding.executePendingBindings()
        }
    }
}
