/*
 * Loads an article by title through HomeRepository and publishes the outcome in mArticleResp for
 * observers.
 */
package com.lanvanix.ebike.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lanvanix.ebike.base.BaseViewModel
import com.lanvanix.ebike.model.bean.ArticleResp
import com.lanvanix.ebike.model.source.repository.HomeRepository
import com.lanvanix.ebike.network.MyResult
import com.lanvanix.ebike.ui.Injection

class ArticleViewModel: BaseViewModel() {

    private val mRepository: HomeRepository = Injection.provideHomeRepository()


    val mArticleResp = MutableLiveData<MyResult<ArticleResp>>()

    fun getArticle(title: String) {
        // Three lambdas are passed in order: one marks loading, one calls the repository, one
        // stores the result it is given.
        requestNet(
            {
                mArticleResp.value = MyResult.loading()
            },
            {
                mRepository.getArticle(title)
            },
            {
                mArticleResp.value = it
            }
        )
    }
}
