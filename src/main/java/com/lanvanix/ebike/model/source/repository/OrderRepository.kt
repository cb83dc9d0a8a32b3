/*
 * Passes each step of the order flow to HttpOrderDataSource as one call per method: scanning a
 * bike, creating, paying, viewing, cancelling, deleting and listing orders. Arguments and the
 * returned MyResult go through unchanged. No order state is cached, so every call reaches the
 * remote source and the caller must hold the orderSn between steps. getInstance keeps a single
 * repository after the first call.
 */
package com.lanvanix.ebike.model.source.repository

import com.lanvanix.ebike.model.bean.CreateOrderResp
import com.lanvanix.ebike.model.bean.OrderDetailResp
import com.lanvanix.ebike.model.bean.OrderListResp
import com.lanvanix.ebike.model.bean.PayOrderResp
import com.lanvanix.ebike.model.bean.ScanBikeResp
import com.lanvanix.ebike.model.source.remote.HttpOrderDataSource
import com.lanvanix.ebike.model.source.remote.IOrderDataSource
import com.lanvanix.ebike.network.MyResult

class OrderRepository(private val httpDataSource: HttpOrderDataSource) : IOrderDataSource {
    companion object {
        private var repository: OrderRepository? = null
        /**
         * Only the first call's httpDataSource is stored. Later calls return that instance
         * whatever source they supply.
         */
        fun getInstance(httpDataSource: HttpOrderDataSource): OrderRepository {
            return repository ?: OrderRepository(httpDataSource).also { repository = it }
        }
    }

    /**
     * The orderSn is forwarded unchanged as the second argument.
     */
    override suspend fun scanBike(bikeNumber: String, orderSn: String): MyResult<ScanBikeResp> {
        return httpDataSource.scanBike(bikeNumber, orderSn)
    }

    /**
     * bikeNumber, packageId and orderSn are forwarded in the same positions as the interface
     * declares them, with no checks here.
     */
    override suspend fun createOrder(bikeNumber: String, packageId: String, orderSn: String): MyResult<CreateOrderResp> {
        return httpDataSource.createOrder(bikeNumber, packageId, orderSn)
    }

    /**
     * paymentMethod is a plain string forwarded as is, so choosing a valid value is left to
     * callers and the remote source.
     */
    override suspend fun payOrder(orderSn: String, paymentMethod: String): MyResult<PayOrderResp> {
        return httpDataSource.payOrder(orderSn, paymentMethod)
    }

    override suspend fun orderDetail(orderSn: String): MyResult<OrderDetailResp> {
        return httpDataSource.orderDetail(orderSn)
    }

    override suspend fun cancelOrder(orderSn: String): MyResult<Any> {
        return httpDataSource.cancelOrder(orderSn)
    }

    override suspend fun deleteOrder(orderSn: String): MyResult<Any> {
        return httpDataSource.deleteOrder(orderSn)
    }

    /**
     * orderType is not interpreted here. Whatever list comes back for a given value is decided by
     * the remote source.
     */
    override suspend fun orderList(orderType: String): MyResult<List<OrderListResp>> {
        return httpDataSource.orderList(orderType)
    }

}
