package com.lanvanix.ebike.ui.home.adapter.diff

import androidx.recyclerview.widget.DiffUtil
import com.lanvanix.ebike.model.bean.BikeInfoRes

/**
 * 首页 - 车辆 适配器数据比对器
 */
class BikeDiffCallback : DiffUtil.ItemCallback<BikeInfoRes>() {

    /**
     * Returns true if two items represent the same object.
     * 如果两个数据是同一个对象，返回true
     *
     * For example, if your items have unique ids, this method should check their id equality.
     * 例如，如果你的数据具有唯一的id，改方法应该检测它们的id是否相等
     *
     * @param oldItem The item in the old list.
     * @param newItem The item in the new list.
     * @return True if the two items represent the same object or false if they are different.
     */
    override fun areItemsTheSame(oldItem: BikeInfoRes, newItem: BikeInfoRes): Boolean {
        // Bike types are matched by bikeTypeId, so two entries with the same type id count as one
        // row and the adapter moves or rebinds it instead of inserting a new one.
        return oldItem.bikeTypeId == newItem.bikeTypeId
    }

    /**
     * @return True if the contents of the items are the same or false if they are different.
     */
    override fun areContentsTheSame(oldItem: BikeInfoRes, newItem: BikeInfoRes): Boolean {
        // Name, image URL, recommended price and the packages (the row shows the first) decide a
        // rebind, so the rent and buy entries of one bike type rebind when the list switches.
        return (oldItem.bikeTypeName == newItem.bikeTypeName) && (oldItem.imgUrl == newItem.imgUrl) && (oldItem.recommendPrice == newItem.recommendPrice)
                && (oldItem.packages == newItem.packages)
    }


}
