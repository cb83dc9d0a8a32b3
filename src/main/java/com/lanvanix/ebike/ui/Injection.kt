/*
 * Wires each repository to its HTTP data source over a Retrofit service. Each provide call creates
 * a new service proxy and a new data source, then hands them to the repository's getInstance,
 * which decides what happens to the source passed on later calls.
 */
package com.lanvanix.ebike.ui

import com.lanvanix.ebike.model.api.BikeApi
import com.lanvanix.ebike.model.api.HomeApi
import com.lanvanix.ebike.model.api.LoginApi
import com.lanvanix.ebike.model.api.MineApi
import com.lanvanix.ebike.model.api.OrderApi
import com.lanvanix.ebike.model.source.remote.HttpBikeDataSource
import com.lanvanix.ebike.model.source.remote.HttpHomeDataSource
import com.lanvanix.ebike.model.source.remote.HttpLoginDataSource
import com.lanvanix.ebike.model.source.remote.HttpMineDataSource
import com.lanvanix.ebike.model.source.remote.HttpOrderDataSource
import com.lanvanix.ebike.model.source.repository.BikeRepository
import com.lanvanix.ebike.model.source.repository.HomeRepository
import com.lanvanix.ebike.model.source.repository.LoginRepository
import com.lanvanix.ebike.model.source.repository.MineRepository
import com.lanvanix.ebike.model.source.repository.OrderRepository
import com.lanvanix.ebike.network.RetrofitClient

object Injection {

    /**
     * If nothing else has touched RetrofitClient yet, this call builds the shared Retrofit
     * instance.
     */
    fun provideLoginRepository(): LoginRepository =
        LoginRepository.getInstance(HttpLoginDataSource(RetrofitClient.create(LoginApi::class.java)))

    fun provideHomeRepository(): HomeRepository =
        HomeRepository.getInstance(HttpHomeDataSource(RetrofitClient.create(HomeApi::class.java)))

    fun provideMineRepository(): MineRepository =
        MineRepository.getInstance(HttpMineDataSource(RetrofitClient.create(MineApi::class.java)))

    fun provideBikeRepository(): BikeRepository =
        BikeRepository.getInstance(HttpBikeDataSource(RetrofitClient.create(BikeApi::class.java)))

    fun provideOrderRepository(): OrderRepository =
        OrderRepository.getInstance(HttpOrderDataSource(RetrofitClient.create(OrderApi::class.java)))
}
