/*
 * Resolves city names from a coordinate pair, lists the outlets in a city, fetches the bikes at
 * one outlet and loads an article by title. Each call hands its arguments straight to
 * HttpHomeDataSource, and getInstance lazily creates and then reuses one repository.
 */
package com.lanvanix.ebike.model.source.repository

import com.lanvanix.ebike.model.bean.ArticleResp
import com.lanvanix.ebike.model.bean.OutletBikeRes
import com.lanvanix.ebike.model.bean.OutletRes
import com.lanvanix.ebike.model.source.remote.HttpHomeDataSource
import com.lanvanix.ebike.model.source.remote.IHomeDataSource
import com.lanvanix.ebike.network.MyResult

class HomeRepository(private val httpDataSource: HttpHomeDataSource) : IHomeDataSource {
    /**
     * Coordinates arrive as strings and are forwarded with no parsing or range checks.
     */
    override suspend fun getCity(longitude: String, latitude: String): MyResult<List<String>> {
        return httpDataSource.getCity(longitude, latitude)
    }

    override suspend fun getOutlet(cityName: String): MyResult<List<OutletRes>> {
        return httpDataSource.getOutlet(cityName)
    }

    override suspend fun getOutletBike(outletId: String): MyResult<OutletBikeRes> {
        return httpDataSource.getOutletBike(outletId)
    }

    override suspend fun getArticle(title: String): MyResult<ArticleResp> {
        return httpDataSource.getArticle(title)
    }

    companion object {
        private var repository: HomeRepository? = null

        /**
         * Only the first caller's data source is kept. Once the instance exists, later arguments
         * have no effect.
         */
        fun getInstance(httpDataSource: HttpHomeDataSource): HomeRepository {
            return repository ?: HomeRepository(httpDataSource).also { repository = it }
        }
    }
}
