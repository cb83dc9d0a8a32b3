package com.lanvanix.ebike.model.bean

/**
 * 文章：标题与 HTML 内容
 */
data class ArticleResp(
    val title: String,
    val content: String
)
