package com.lanvanix.ebike.model.api

import com.lanvanix.ebike.model.bean.BikeBatteryResp
import com.lanvanix.ebike.model.bean.BikeControlResp
import com.lanvanix.ebike.model.bean.BikeLocationResp
import com.lanvanix.ebike.model.bean.BikeVolumeResp
import com.lanvanix.ebike.model.bean.SetBikeVolumeResp
import com.lanvanix.ebike.network.MyResult
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

//与自行车相关的请求
interface BikeApi {
    /**
     * 车辆控制
     *
     * 参数：bike_id：必选 自行车ID
     *       operation：
     *            必选 操作类型【aswakeup：唤醒       asget：获取车数据
     *                           open：小电门上电     close：小电门断电
     *           stop：车辆锁车         recover：车辆解锁
     *           routercfg: 配置路由   bluetoothcfg : 配置蓝牙
     *           frmup ： 远程升级车控板     frm2up ： 远程升级仪表板】
     *       new_value：更新值
     */
    @FormUrlEncoded
    @POST("bike_control")
    suspend fun bikeControl(@FieldMap params: Map<String, String>): MyResult<BikeControlResp>

    /**
     * 车辆功率
     *
     * 参数：bike_id：必选 自行车ID
     *      operation：必选 aswakeup：唤醒 asget：获取
     */
    @FormUrlEncoded
    @POST("bike_control")
    suspend fun bikeTrack(@FieldMap params: Map<String, String>): MyResult<BikeControlResp>

    /**
     * 车辆电量
     *
     * 参数：bike_id：必选 自行车ID
     *      operation：必选 aswakeup：唤醒 asget：获取
     */
    @FormUrlEncoded
    @POST("bike_control")
    suspend fun bikeBattery(@FieldMap params: Map<String, String>): MyResult<BikeBatteryResp>

    /**
     * 车辆音量
     *
     * key：必选 设备标识
     */
    @FormUrlEncoded
    @POST("bike_volume")
    suspend fun bikeVolume(@FieldMap params: Map<String, String>): MyResult<BikeVolumeResp>

    /**
     * 车辆设置音量
     *
     * key：必选 设备标识
     * vol：必选 音量大小
     */
    @FormUrlEncoded
    @POST("bike_setvolume")
    suspend fun setBikeVolume(@FieldMap params: Map<String, String>): MyResult<SetBikeVolumeResp>

    /**
     * 车辆定位
     *
     * key：必选 设备标识
     */
    @FormUrlEncoded
    @POST("bike_control")
    suspend fun bikeLocation(@FieldMap params: Map<String, String>): MyResult<BikeLocationResp>
}
