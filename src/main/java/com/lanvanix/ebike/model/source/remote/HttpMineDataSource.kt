/*
 * Implements IMineDataSource over MineApi. Each call except the avatar upload sends a small string
 * map. The avatar upload builds a multipart part from a local file. The api's MyResult is returned
 * unchanged.
 */
package com.lanvanix.ebike.model.source.remote

import com.lanvanix.ebike.model.api.MineApi
import com.lanvanix.ebike.model.bean.ChangeAvatarResp
import com.lanvanix.ebike.model.bean.MyBikeResp
import com.lanvanix.ebike.model.bean.ShareAccountResp
import com.lanvanix.ebike.model.bean.ShareBikeResp
import com.lanvanix.ebike.network.MyResult
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * Profile, my bikes and sharing through MineApi; share_bike carries the member's mobile and the
 * operation (show, add or delete).
 */
class HttpMineDataSource(private val api: MineApi) : IMineDataSource {

    override suspend fun changeName(name: String): MyResult<Any> {
        return api.changeName(mapOf("name" to name))
    }

    override suspend fun changeAvatar(file: File): MyResult<ChangeAvatarResp> {
        val body = file.asRequestBody("image/*".toMediaTypeOrNull())
        // The part goes in the form field avatar, with the file's own name as its filename.
        return api.changeAvatar(MultipartBody.Part.createFormData("avatar", file.name, body))
    }

    override suspend fun myBike(mode: String): MyResult<List<MyBikeResp>> {
        // mode is passed through as given.
        return api.myBike(mapOf("mode" to mode))
    }

    override suspend fun shareAccountList(bikeNumber: String): MyResult<List<ShareAccountResp>> {
        return api.shareAccountList(mapOf("bike_id" to bikeNumber))
    }

    override suspend fun shareBike(bikeNumber: String, mobile: String, operation: String): MyResult<ShareBikeResp> {
        return api.shareBike(mapOf("bike_id" to bikeNumber, "mobile" to mobile, "operation" to operation))
    }
}
