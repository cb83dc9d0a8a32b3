/*
 * Inflates the server-error layout into itself and offers show, hide and a way to attach a click
 * listener to its refresh text.
 */
package com.lanvanix.ebike.widget.network

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanvanix.ebike.R

/**
 * 服务器错误布局
 */
class ServerErrorLayout(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.layout_server_error, this)
    }

    fun setRefreshListener(listener: (OnClickListener)) {
        // The refresh view is looked up on each call. A new listener replaces any earlier one.
        findViewById<TextView>(R.id.tvRefresh).setOnClickListener(listener)
    }

    fun show() {
        visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
    }
}
