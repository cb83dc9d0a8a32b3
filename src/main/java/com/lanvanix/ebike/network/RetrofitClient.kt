/*
 * One Retrofit instance is built lazily and shared by every service. The first create call builds
 * it, so App.getInstance must already work by then.
 */
package com.lanvanix.ebike.network

import android.content.pm.PackageManager
import com.lanvanix.ebike.App
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the Retrofit services. The server's address is the manifest setting SERVER_URL; every
 * request carries the saved token in the Authorization header.
 */
object RetrofitClient {

    private val retrofit: Retrofit by lazy {
        val app = App.getInstance()
        // If the manifest has no meta-data, metaData is null and this dereference throws; a
        // missing SERVER_URL fails on the !! below.
        val info = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
        val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder()
                    .header("Authorization", App.getInstance().authorization ?: "").build())
            }
            .build()
        Retrofit.Builder()
            .baseUrl(info.metaData.getString("SERVER_URL")!!)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Each call returns a new service proxy backed by the shared client.
     */
    fun <T> create(service: Class<T>): T = retrofit.create(service)
}
