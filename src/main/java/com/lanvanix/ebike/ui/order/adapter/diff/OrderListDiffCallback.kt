/*
 * Tells a list differ whether two order rows are the same order and whether that row needs
 * redrawing. Identity uses three key fields; content compares the fields a row displays.
 */
package com.lanvanix.ebike.ui.order.adapter.diff

import androidx.recyclerview.widget.DiffUtil

import com.lanvanix.ebike.model.bean.OrderListResp

class OrderListDiffCallback : DiffUtil.ItemCallback<OrderListResp>() {
    override fun areItemsTheSame(oldItem: OrderListResp, newItem: OrderListResp): Boolean {
        // All three keys must match. An order whose bike number or type changes counts as a
        // removal plus an insertion, not an in-place update.
        return oldItem.orderSn == newItem.orderSn
                && oldItem.bikeNumber == newItem.bikeNumber
                && oldItem.orderType == newItem.orderType

    }

    override fun areContentsTheSame(oldItem: OrderListResp, newItem: OrderListResp): Boolean {
        // Only the fields compared here cause a rebind. A change in any other field leaves the row
        // showing its old values.
        return oldItem.paymentMethodText == newItem.paymentMethodText
                && oldItem.payOrderStatusText == newItem.payOrderStatusText
                && oldItem.overdue == newItem.overdue
                && oldItem.totalPrice == newItem.totalPrice
                && oldItem.payPrice == newItem.payPrice
                && oldItem.showBtn == newItem.showBtn
                && oldItem.endTimeSecond == newItem.endTimeSecond
                && oldItem.startTime == newItem.startTime
                && oldItem.endTime == newItem.endTime
                && oldItem.createTime == newItem.createTime
    }
}
