package com.lanvanix.ebike.model.api

import com.lanvanix.ebike.model.bean.ArticleResp
import com.lanvanix.ebike.model.bean.OutletBikeRes
import com.lanvanix.ebike.model.bean.OutletRes
import com.lanvanix.ebike.network.MyResult
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 与首页相关接口
 */
interface HomeApi {
    /**
     *  获取城市
     *
     *  城市列表
     *
     */
    @FormUrlEncoded
    @POST("get_city")
    suspend fun getCity(@FieldMap params : Map<String, String>):MyResult<List<String>>

    /**
     * 根据城市获取门店
     *
     *  城市：city：部分搜索【选填】
     */
    @FormUrlEncoded
    @POST("get_outlet")
    suspend fun getOutlet(@FieldMap params : Map<String, String>):MyResult<List<OutletRes>>

    /**
     *  获取门店下车型接口
     *
     *  参数：outlet_id：必选 门店ID
     *       city：必选 -城市    beta：选填 -是否获取测试数据【beta字段，测试接口用字段，必须保证true必须存在，无特殊意义】
     *            lng：必选 百度坐标系  纬度
     *            lat：必选 百度坐标系  经度
     *           bike_type：可选 -车类型ID【考拉：10； 趴体：11】
     *           bike_no：可选 -车编号 【根据编号获取车信息 ad_0000001：AD】
     *           sort：可选 排序方式【all：综合 price:最低价 dis 距离】
     */
    @FormUrlEncoded
    @POST("get_outlet_bike_type")
    suspend fun getOutletBike(@FieldMap params : Map<String, String>):MyResult<OutletBikeRes>

    /**
     * 最新资讯
     *
     * 参数：city：选填 城市，不传全部
     */
    @FormUrlEncoded
    @POST("article")
    suspend fun getArticle(@FieldMap params : Map<String, String>):MyResult<ArticleResp>
}
