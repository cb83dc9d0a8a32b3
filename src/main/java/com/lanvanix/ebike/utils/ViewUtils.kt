/*
 * Converts dp and sp values to pixels using the system display metrics. The span helpers mark the
 * first occurrence of a substring in a SpannableStringBuilder as clickable or dashed-underlined.
 */
package com.lanvanix.ebike.utils

import android.content.res.Resources
import android.graphics.DashPathEffect
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.lanvanix.ebike.App
import com.lanvanix.ebike.R

/**
 * Adding 0.5 before truncating rounds to the nearest pixel: 10.dp at density 2.75 gives 27.5 + 0.5
 * = 28.
 */
val Number.dp
    get() = (this.toFloat() * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/**
 * Keeps the 0.5 offset, so 10.dpf at density 2 gives 20.5.
 */
val Number.dpf
    get() = this.toFloat() * Resources.getSystem().displayMetrics.density + 0.5f

val Number.sp
    get() = (this.toFloat() * Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt()

val Number.spf
    get() = this.toFloat() * Resources.getSystem().displayMetrics.scaledDensity + 0.5f

/**
 * Only the first match is marked, and the string must be present: a missing one gives index -1 and
 * setSpan throws. Clicks need LinkMovementMethod on the TextView.
 */
fun SpannableStringBuilder.setSpan(clickStr: String, clickListener: () -> Unit) {
    val startIndex: Int = this.toString().indexOf(clickStr)
    this.setSpan(object : ClickableSpan() {

        override fun onClick(widget: View) {
            clickListener()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(App.instance, R.color.color_2AA868)
            ds.isUnderlineText = false
        }
    }, startIndex, startIndex + clickStr.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
}

fun SpannableStringBuilder.setUnderLine(underlineStr: String) {
    val startIndex: Int = this.toString().indexOf(underlineStr)
    this.setSpan(object :CharacterStyle() {
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = true
            ds.pathEffect = DashPathEffect(floatArrayOf(10.dp.toFloat(), 69.dp.toFloat()),9f)
        }
    }, startIndex, startIndex + underlineStr.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
}
