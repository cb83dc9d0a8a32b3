/*
 * Implements IHomeDataSource by wrapping the arguments of each call in a small map for HomeApi and
 * returning the api's MyResult untouched. The city lookup sends coordinates, the outlet list sends
 * a city name, and the outlet's bikes are fetched by outlet id.
 */
package com.lanvanix.ebike.model.source.remote

import com.lanvanix.ebike.model.api.HomeApi
import com.lanvanix.ebike.model.bean.ArticleResp
import com.lanvanix.ebike.model.bean.OutletBikeRes
import com.lanvanix.ebike.model.bean.OutletRes
import com.lanvanix.ebike.network.MyResult

/**
 * Home queries through HomeApi; an article is asked for by its title.
 */
class HttpHomeDataSource(private val api: HomeApi) : IHomeDataSource {

    override suspend fun getCity(longitude: String, latitude: String): MyResult<List<String>> {
        // Coordinates are sent as strings in whatever form the caller made them; MainActivity
        // passes Double.toString values.
        return api.getCity(mapOf("longitude" to longitude, "latitude" to latitude))
    }

    override suspend fun getOutlet(cityName: String): MyResult<List<OutletRes>> {
        return api.getOutlet(mapOf("city" to cityName))
    }

    override suspend fun getOutletBike(outletId: String): MyResult<OutletBikeRes> {
        return api.getOutletBike(mapOf("outlet_id" to outletId))
    }

    override suspend fun getArticle(title: String): MyResult<ArticleResp> {
        return api.getArticle(mapOf("title" to title))
    }
}
