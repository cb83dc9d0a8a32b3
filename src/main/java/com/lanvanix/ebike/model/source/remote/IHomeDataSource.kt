package com.lanvanix.ebike.model.source.remote

import com.lanvanix.ebike.model.bean.ArticleResp
import com.lanvanix.ebike.model.bean.OutletBikeRes
import com.lanvanix.ebike.model.bean.OutletRes
import com.lanvanix.ebike.network.MyResult

/**
 * Home screen queries: cities, outlets, the bikes of an outlet and articles.
 */
interface IHomeDataSource {
    /**
     * Longitude comes first; both are decimal strings.
     */
    suspend fun getCity(longitude: String, latitude: String): MyResult<List<String>>
    suspend fun getOutlet(cityName: String): MyResult<List<OutletRes>>
    suspend fun getOutletBike(outletId: String): MyResult<OutletBikeRes>
    /**
     * An article is found by its title.
     */
    suspend fun getArticle(title: String): MyResult<ArticleResp>
}
