/*
 * Implements IOrderDataSource by mapping each argument to the key OrderApi expects and returning
 * its MyResult unchanged. The same bike number is sent as bike_no when scanning and as bike_id
 * when creating an order. Payment, detail, cancel and delete all name the order as order_id.
 */
package com.lanvanix.ebike.model.source.remote

import com.lanvanix.ebike.model.api.OrderApi
import com.lanvanix.ebike.model.bean.CreateOrderResp
import com.lanvanix.ebike.model.bean.OrderDetailResp
import com.lanvanix.ebike.model.bean.OrderListResp
import com.lanvanix.ebike.model.bean.PayOrderResp
import com.lanvanix.ebike.model.bean.ScanBikeResp
import com.lanvanix.ebike.network.MyResult

/**
 * Orders through OrderApi; the order serial goes as order_id, and as order_sn where it names the
 * order being renewed.
 */
class HttpOrderDataSource(private val api: OrderApi) : IOrderDataSource {

    override suspend fun scanBike(bikeNumber: String, orderSn: String): MyResult<ScanBikeResp> {
        // orderSn is empty for a new order, because CreateOrderFragment falls back to "" when no
        // orderSn extra is given.
        return api.scanBike(mapOf("bike_no" to bikeNumber, "order_sn" to orderSn))
    }

    override suspend fun createOrder(bikeNumber: String, packageId: String, orderSn: String): MyResult<CreateOrderResp> {
        // The bike number is sent under bike_id here, not bike_no as in scanBike.
        return api.createOrder(mapOf("bike_id" to bikeNumber, "package_id" to packageId, "order_sn" to orderSn))
    }

    override suspend fun payOrder(orderSn: String, paymentMethod: String): MyResult<PayOrderResp> {
        // The payment method string is passed through as given.
        return api.payOrder(mapOf("order_id" to orderSn, "payment_method" to paymentMethod))
    }

    override suspend fun orderDetail(orderSn: String): MyResult<OrderDetailResp> {
        return api.orderDetail(mapOf("order_id" to orderSn))
    }

    override suspend fun cancelOrder(orderSn: String): MyResult<Any> {
        return api.cancelOrder(mapOf("order_id" to orderSn))
    }

    override suspend fun deleteOrder(orderSn: String): MyResult<Any> {
        return api.deleteOrder(mapOf("order_id" to orderSn))
    }

    override suspend fun orderList(orderType: String): MyResult<List<OrderListResp>> {
        return api.orderList(mapOf("order_type" to orderType))
    }
}
