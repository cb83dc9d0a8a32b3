/*
 * Holds an outlet's bikes as two lists, rent and buy, either possibly null.
 */
package com.lanvanix.ebike.model.bean

data class OutletBikeRes(
    val rent: List<BikeInfoRes>?,
    val buy: List<BikeInfoRes>?
)
