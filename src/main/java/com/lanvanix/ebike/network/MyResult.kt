/*
 * Gson fills the base class straight from the JSON. The companion factories build the Success,
 * Error and Loading subclasses that the UI branches on.
 */
package com.lanvanix.ebike.network

import com.google.gson.annotations.SerializedName

/**
 * The server's JSON envelope {"code":0,"msg":"…","data":…}; code 0 is success. The subclasses
 * are what the LiveData observers test for.
 */
open class MyResult<T>(
    @SerializedName("code") val code: Int = 0,
    @SerializedName("msg") val msg: String? = null,
    @SerializedName("data") val data: T? = null
) {
    class Success<T>(code: Int, msg: String?, data: T?) : MyResult<T>(code, msg, data)

    class Error<T>(code: Int = -1, errorMsg: String? = null, data: T? = null) : MyResult<T>(code, errorMsg, data)

    /**
     * Loading carries code -1, so isSuccess is false while loading.
     */
    class Loading<T> : MyResult<T>(-1)

    /**
     * Only the code decides success; a plain MyResult, such as the empty one CreateOrderFragment
     * posts to reset, matches none of the subclass branches in a when.
     */
    fun isSuccess(): Boolean = code == 0

    companion object {
        /**
         * A success always carries code 0 and an empty message.
         */
        fun <T> success(data: T?): MyResult<T> = Success(0, "", data)

        fun <T> error(code: Int = -1, msg: String? = null, data: T? = null): MyResult<T> = Error(code, msg, data)

        fun <T> loading(): MyResult<T> = Loading()
    }
}
