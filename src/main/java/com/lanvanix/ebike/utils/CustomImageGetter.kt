package com.lanvanix.ebike.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.text.Html
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Loads each <img> of an HTML text with Glide and sizes it to width, keeping its aspect ratio;
 * the text view is redrawn when an image arrives.
 */
class CustomImageGetter(private val context: Context, private val textView: TextView, private val width: Int) :
    Html.ImageGetter {

    override fun getDrawable(source: String?): Drawable {
        val holder = LevelListDrawable()
        Glide.with(context).asBitmap().load(source).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // Keeps the aspect ratio; multiplying first keeps integer precision. For example,
                // an 800×600 bitmap at width 400 gives height 300.
                val height = resource.height * width / resource.width
                holder.addLevel(1, 1, BitmapDrawable(context.resources, resource))
                holder.setBounds(0, 0, width, height)
                holder.level = 1
                // Setting the same text again makes the view lay out once more, so the holder is
                // measured with its new bounds.
                textView.text = textView.text
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
        // Returned before Glide answers, so at first it draws nothing; the image shows once
        // onResourceReady sets level 1.
        return holder
    }
}
