package com.lanvanix.ebike.model.api

import com.lanvanix.ebike.model.bean.CreateOrderResp
import com.lanvanix.ebike.model.bean.OrderDetailResp
import com.lanvanix.ebike.model.bean.OrderListResp
import com.lanvanix.ebike.model.bean.PayOrderResp
import com.lanvanix.ebike.model.bean.ScanBikeResp
import com.lanvanix.ebike.network.MyResult
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**  刷车开锁接口 */
interface OrderApi {
    /**
     * 扫码获取车辆信息
     *
     * 参数：bike_no：必选 自行车编号
     *      -根据业务扫码处理，关键步骤，只有这里返回车的id，才能进行下一步操作。
     *       【注：Bike ID非BIKE NO】
     *       如：谷雨（ad_20160122），此二维号参数
     *       bikeNo=ad_20160122，通过扫一扫扫码后，请求“扫码获取车型信息”接口参数：
     *       bike_no=ad_20160122，获取Bike ID
     */
    @FormUrlEncoded
    @POST("scan_bike")
    suspend fun scanBike(@FieldMap params: Map<String, String>): MyResult<ScanBikeResp>


    /**
     * 生成用车订单
     *
     * outlet_id：必选 门店ID
     * bike_id：必选 自行车ID
     * bike_type_id：）必选 自行车类型ID
     * begin_date：必选 开始订单日期
     * end_date：必选 结束订单时间
     * contact：必选 联系人姓名
     * phone：必选  联系人电话
     */
    @FormUrlEncoded
    @POST("create_order")
    suspend fun createOrder(@FieldMap params: Map<String, String>): MyResult<CreateOrderResp>

    /**
     * 订单信息
     *
     * order_id：订单ID
     */
    @FormUrlEncoded
    @POST("order_detail")
    suspend fun orderDetail(@FieldMap params: Map<String, String>): MyResult<OrderDetailResp>

    /**
     * 订单支付
     *
     * order_id：必选 订单ID
     */
    @FormUrlEncoded
    @POST("pay_order")
    suspend fun payOrder(@FieldMap params: Map<String, String>): MyResult<PayOrderResp>

    /**
     * 订单列表
     */
    @FormUrlEncoded
    @POST("order_list")
    suspend fun orderList(@FieldMap params: Map<String, String>): MyResult<List<OrderListResp>>


    /**
     * 删除订单
     *
     * 参数：order_id：必选 订单ID
     */
    @FormUrlEncoded
    @POST("delete_order")
    suspend fun deleteOrder(@FieldMap params: Map<String, String>): MyResult<Any>

    /**
     * 取消订单
     *
     * 参数：order_id：必选 订单ID
     */
    @FormUrlEncoded
    @POST("cancel_order")
    suspend fun cancelOrder(@FieldMap params: Map<String, String>): MyResult<Any>
}
