/*
 * Inflates the loading layout into itself and keeps a reference to its loading view, so callers
 * can toggle visibility and resize the indicator.
 */
package com.lanvanix.ebike.widget.network

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanvanix.ebike.R

class LoadingLayout(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private val lottieLoading: LoadingView

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_loading, this)
        lottieLoading = findViewById(R.id.lottieLoading)
    }

    fun show() {
        visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
    }

    fun setLoadingParams(width: Float, height: Float) {
        lottieLoading.layoutParams = lottieLoading.layoutParams.apply {
            // The float sizes are cut toward zero by toInt, so 48.9f becomes 48 pixels. The
            // existing params are changed and then reassigned so that the view asks for a new
            // layout.
            this.width = width.toInt()
            this.height = height.toInt()
        }
    }
}
