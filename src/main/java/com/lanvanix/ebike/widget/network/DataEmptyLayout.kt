/*
 * Inflates the empty-data layout into this ConstraintLayout when it is constructed. Callers can
 * then show or hide it, set its image through Glide, and show a notice text.
 */
package com.lanvanix.ebike.widget.network

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.lanvanix.ebike.R

class DataEmptyLayout(
    context: Context, attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.layout_data_empty, this)
    }

    fun show() {
        visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
    }

    fun setEmptyImage(resourceId: Int) {
        // Glide shows the default empty image as a placeholder until the given resource loads,
        // with no animation, cropped to the centre.
        Glide.with(this.context).load(resourceId).placeholder(R.mipmap.ic_data_empty)
            .dontAnimate().centerCrop().into(findViewById<ImageView>(R.id.ivEmpty))
    }

    fun setNotice(notice: String) {
        findViewById<AppCompatTextView>(R.id.tvNotice).run {
            text = notice
            // Each call makes the notice visible as well as setting its text.
            visibility = View.VISIBLE
        }
    }
}
