/*
 * Holds one bike type's details, filled from JSON through the SerializedName keys, and writes
 * itself into an Android Parcel by hand so it can be passed between components. writeToParcel and
 * CREATOR.createFromParcel must visit the fields in the same order: the id, three strings, the
 * intro list, two strings, then the packages list. Each list goes in as a presence flag, a count
 * and its elements, so a null list and an empty list come back as different values.
 */
package com.lanvanix.ebike.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * 车辆信息
 * @property bikeTypeId 车辆类型id
 * @property bikeTypeName 车辆型号名称
 * @property imgUrl 车辆图片地址
 * @property recommendPrice 推荐价格
 * @property intro 项目
 * @property introduction 项目描述
 * @property mainImgUrl 车辆图片
 * @property packages 车辆报价列表
 */
data class BikeInfoRes(

    @SerializedName("bike_type_id")
    val bikeTypeId: Int = 0,

    @SerializedName("bike_type_name")
    val bikeTypeName: String = "",

    @SerializedName("img_url")
    val imgUrl: String = "",

    @SerializedName("recommend_price")
    val recommendPrice: String = "",

    @SerializedName("intro")
    val intro: List<IntroRes>? = null,

    @SerializedName("introduction")
    val introduction: String = "",

    @SerializedName("main_img_url")
    val mainImgUrl: String = "",

    @SerializedName("packages")
    val packages: List<PackageResp>? = null
):Parcelable {
    /**
     * The write order here is the Parcel layout: any added or moved field must be changed at the
     * same position in createFromParcel, or every later read gets the wrong value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(bikeTypeId)
        dest.writeString(bikeTypeName)
        dest.writeString(imgUrl)
        dest.writeString(recommendPrice)
        // 列表前先写入 0/1 标记是否为 null，再写入长度和各元素
        if (intro == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(intro.size)
            for (item in intro) {
                item.writeToParcel(dest, flags)
            }
        }
        dest.writeString(introduction)
        dest.writeString(mainImgUrl)
        if (packages == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(packages.size)
            for (item in packages) {
                item.writeToParcel(dest, flags)
            }
        }
    }
    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<BikeInfoRes> {
        override fun createFromParcel(parcel: Parcel): BikeInfoRes {
            val bikeTypeId = parcel.readInt()
            // The non-null assertions rely on writeToParcel having written these fields, which are
            // declared as non-null Strings.
            val bikeTypeName = parcel.readString()!!
            val imgUrl = parcel.readString()!!
            val recommendPrice = parcel.readString()!!
            val intro = if (parcel.readInt() == 0) {
                null
            } else {
                // Example: flag 1 then count 2 builds a list from two IntroRes records read one
                // after another; flag 0 gives null and reads no count.
                List(parcel.readInt()) { parcelableCreator<IntroRes>().createFromParcel(parcel) }
            }
            val introduction = parcel.readString()!!
            val mainImgUrl = parcel.readString()!!
            val packages = if (parcel.readInt() == 0) {
                null
            } else {
                List(parcel.readInt()) { parcelableCreator<PackageResp>().createFromParcel(parcel) }
            }
            return BikeInfoRes(
                bikeTypeId,
                bikeTypeName,
                imgUrl,
                recommendPrice,
                intro,
                introduction,
                mainImgUrl,
                packages
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator expects.
         */
        override fun newArray(size: Int): Array<BikeInfoRes?> {
            return arrayOfNulls(size)
        }
    }
}
