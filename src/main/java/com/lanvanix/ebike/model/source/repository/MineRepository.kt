/*
 * Implements IMineDataSource by forwarding renames, avatar uploads, bike listing, share-account
 * listing and share operations to HttpMineDataSource. Each MyResult is returned untouched. A
 * companion-held instance is created by the first getInstance call and returned on every later
 * one.
 */
package com.lanvanix.ebike.model.source.repository

import com.lanvanix.ebike.model.bean.ChangeAvatarResp
import com.lanvanix.ebike.model.bean.MyBikeResp
import com.lanvanix.ebike.model.bean.ShareAccountResp
import com.lanvanix.ebike.model.bean.ShareBikeResp
import com.lanvanix.ebike.model.source.remote.HttpMineDataSource
import com.lanvanix.ebike.model.source.remote.IMineDataSource
import com.lanvanix.ebike.network.MyResult
import java.io.File

class MineRepository(private val httpDataSource: HttpMineDataSource) : IMineDataSource {
    companion object {
        private var repository: MineRepository? = null
        /**
         * The data source is used only when the instance is first created. A different source
         * passed later is ignored.
         */
        fun getInstance(httpDataSource: HttpMineDataSource): MineRepository {
            return repository ?: MineRepository(httpDataSource).also { repository = it }
        }
    }

    override suspend fun changeName(name: String): MyResult<Any> {
        return httpDataSource.changeName(name)
    }

    /**
     * The File is passed through as is; this layer does not check whether it exists or can be
     * read.
     */
    override suspend fun changeAvatar(file: File): MyResult<ChangeAvatarResp> {
        return httpDataSource.changeAvatar(file)
    }

    override suspend fun myBike(mode: String): MyResult<List<MyBikeResp>> {
        return httpDataSource.myBike(mode)
    }

    override suspend fun shareAccountList(bikeNumber: String): MyResult<List<ShareAccountResp>> {
        return httpDataSource.shareAccountList(bikeNumber)
    }

    /**
     * operation is forwarded verbatim with bikeNumber and mobile, and no allowed values are
     * enforced at this layer.
     */
    override suspend fun shareBike(bikeNumber: String, mobile: String, operation: String): MyResult<ShareBikeResp> {
        return httpDataSource.shareBike(bikeNumber, mobile, operation)
    }

}
