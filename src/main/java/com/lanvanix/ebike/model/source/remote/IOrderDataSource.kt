/*
 * Declares suspend order calls, keyed mostly by orderSn: scanning a bike, creating, paying,
 * fetching, cancelling, deleting and listing orders. Every result comes wrapped in MyResult, and
 * OrderRepository implements the contract by delegation.
 */
package com.lanvanix.ebike.model.source.remote

import com.lanvanix.ebike.model.bean.CreateOrderResp
import com.lanvanix.ebike.model.bean.OrderDetailResp
import com.lanvanix.ebike.model.bean.OrderListResp
import com.lanvanix.ebike.model.bean.PayOrderResp
import com.lanvanix.ebike.model.bean.ScanBikeResp
import com.lanvanix.ebike.network.MyResult

interface IOrderDataSource {
    suspend fun scanBike(bikeNumber: String, orderSn: String): MyResult<ScanBikeResp>
    suspend fun createOrder(bikeNumber: String, packageId: String, orderSn: String): MyResult<CreateOrderResp>
    suspend fun payOrder(orderSn: String, paymentMethod: String): MyResult<PayOrderResp>
    suspend fun orderDetail(orderSn: String): MyResult<OrderDetailResp>
    /**
     * Cancel and delete are typed MyResult<Any>, so callers get no specific payload type without a
     * cast.
     */
    suspend fun cancelOrder(orderSn: String): MyResult<Any>
    suspend fun deleteOrder(orderSn: String): MyResult<Any>
    suspend fun orderList(orderType: String): MyResult<List<OrderListResp>>
}
