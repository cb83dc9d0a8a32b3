/*
 * Static data-binding adapters that layout XML calls by attribute name to load images through
 * Glide, choose order-status icons, format a payment countdown and swap rounded backgrounds. They
 * hold no state, and data binding calls them whenever the bound value changes, so each call starts
 * a new Glide load or overwrites the text or background.
 */
package com.lanvanix.ebike.ui.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.lanvanix.ebike.R
import com.lanvanix.ebike.utils.getDp

object RentBindingAdapter {

    @JvmStatic
    @BindingAdapter("setImgSrc")
    fun setImgSrc(imageView: ImageView, url: String?) {
        Glide.with(imageView.context).load(url).into(imageView)
    }

    @JvmStatic
    @BindingAdapter("setReadImgSrc")
    fun setReadImgSrc(imageView: ImageView, isRent: Boolean) {
        // Rent and buy images are decoded at width 1080 with different heights, and fitCenter
        // scales them into that box without cropping.
        if (isRent) {
            Glide.with(imageView.context).load(R.mipmap.rent_read).override(1080, 890).fitCenter()
                .into(imageView)
        } else {
            Glide.with(imageView.context).load(R.mipmap.buy_read).override(1080, 330).fitCenter()
                .into(imageView)
        }
    }

    @JvmStatic
    @BindingAdapter("setImgWithCorner")
    fun setImgWithCorner(imageView: ImageView, url: String?) {
        // CenterCrop runs first so the rounded corners are cut on the cropped image that fills the
        // view.
        Glide.with(imageView.context).load(url).transform(CenterCrop(), RoundedCorners(8.getDp()))
            .into(imageView)
    }


    @JvmStatic
    @BindingAdapter("setOrderStatusImg")
    fun setOrderStatusImg(imageView: ImageView, status: Int) {
        // Statuses 3 and 5 share the cancel icon, and any code outside 0 to 6 falls back to the
        // riding icon.
        when (status) {
            //待支付
            0 -> Glide.with(imageView.context).load(R.mipmap.ic_order_unpay_gu).into(imageView)
            //支付成功
            1 -> Glide.with(imageView.context).load(R.mipmap.ic_order_pay_gu).into(imageView)
            //骑行中
            2 -> Glide.with(imageView.context).load(R.mipmap.ic_order_going).into(imageView)
            //已取消
            3 -> Glide.with(imageView.context).load(R.mipmap.ic_order_cancel).into(imageView)
            //已完成
            4 -> Glide.with(imageView.context).load(R.mipmap.ic_order_finish).into(imageView)
            //已失效
            5 -> Glide.with(imageView.context).load(R.mipmap.ic_order_cancel).into(imageView)
            //已过期
            6 -> Glide.with(imageView.context).load(R.mipmap.ic_order_expired).into(imageView)
            else -> Glide.with(imageView.context).load(R.mipmap.ic_order_going).into(imageView)
        }
    }


    @JvmStatic
    @BindingAdapter("setCountDownText")
    fun setCountDownText(textView: TextView, endTimeSecond: Int) {
        // Whole days are subtracted so h stays within 0 to 23, and only minutes and seconds are
        // zero-padded: 3725 seconds gives h 1, m 2, s 5, shown as 1:02:05.
        val h = endTimeSecond / 3600 - endTimeSecond / 86400 * 24
        val m = endTimeSecond / 60 - (endTimeSecond / 86400 * 24 * 60) - h * 60
        val mStr = if (m < 10) "0$m" else m
        val s = endTimeSecond - endTimeSecond / 86400 * 24 * 3600 - h * 60 * 60 - m * 60
        val sStr = if (s < 10) "0$s" else s

        textView.text = "剩余支付时间 $h:$mStr:$sStr"
    }

    @JvmStatic
    @BindingAdapter("cornerBackground")
    fun cornerBackground(view: View, color: String) {
        // Any other value leaves the current background unchanged.
        when (color) {
            "green" -> view.background = view.context.getDrawable(R.drawable.bg_corner_green)
            "orange" -> view.background = view.context.getDrawable(R.drawable.bg_corner_orang)
            "gray" -> view.background = view.context.getDrawable(R.drawable.bg_corner_gray)
        }
    }

}
