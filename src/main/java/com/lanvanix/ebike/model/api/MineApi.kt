package com.lanvanix.ebike.model.api

import com.lanvanix.ebike.model.bean.ChangeAvatarResp
import com.lanvanix.ebike.model.bean.MyBikeResp
import com.lanvanix.ebike.model.bean.ShareAccountResp
import com.lanvanix.ebike.model.bean.ShareBikeResp
import com.lanvanix.ebike.network.MyResult
import okhttp3.MultipartBody
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**  我的接口 */
interface MineApi {
    /**
     * 车辆与租客列表  我的车辆接口
     */
    @FormUrlEncoded
    @POST("my_bike")
    suspend fun myBike(@FieldMap params: Map<String, String>): MyResult<List<MyBikeResp>>

    /**
     * 更新头像
     *
     * 参数：avatar：必选 头像文件
     */
    @Multipart
    @POST("change_avatar")
    suspend fun changeAvatar(@Part part: MultipartBody.Part): MyResult<ChangeAvatarResp>

    /**
     *   更新昵称
     *
     *   参数：name：必选 昵称不能是字母开頭
     */
    @FormUrlEncoded
    @POST("change_name")
    suspend fun changeName(@FieldMap params: Map<String, String>): MyResult<Any>

    /**
     * 分享（电子围栏）账号列表
     *
     * 参数：bike_id：必选 自行车ID
     */
    @FormUrlEncoded
    @POST("share_bike_list")
    suspend fun shareAccountList(@FieldMap params: Map<String, String>): MyResult<List<ShareAccountResp>>

    /**
     * 生成分享二维码
     *
     * 参数：bike_id：必选 自行车ID
     *      day_num：必选  分享天数
     */
    @FormUrlEncoded
    @POST("share_bike")
    suspend fun shareBike(@FieldMap params: Map<String, String>): MyResult<ShareBikeResp>
}
