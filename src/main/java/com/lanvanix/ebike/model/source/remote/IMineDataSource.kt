/*
 * Declares suspend calls for renaming, uploading an avatar file, listing bikes by mode, listing
 * share accounts for a bike and sharing a bike with a mobile number. Each call returns its payload
 * wrapped in MyResult.
 */
package com.lanvanix.ebike.model.source.remote

import com.lanvanix.ebike.model.bean.ChangeAvatarResp
import com.lanvanix.ebike.model.bean.MyBikeResp
import com.lanvanix.ebike.model.bean.ShareAccountResp
import com.lanvanix.ebike.model.bean.ShareBikeResp
import com.lanvanix.ebike.network.MyResult
import java.io.File

interface IMineDataSource {
    suspend fun changeName(name: String): MyResult<Any>
    suspend fun changeAvatar(file: File): MyResult<ChangeAvatarResp>
    suspend fun myBike(mode: String): MyResult<List<MyBikeResp>>
    suspend fun shareAccountList(bikeNumber: String): MyResult<List<ShareAccountResp>>
    /**
     * The operation value is a plain string, and this contract fixes no set of allowed values.
     */
    suspend fun shareBike(bikeNumber: String, mobile: String, operation: String): MyResult<ShareBikeResp>
}
