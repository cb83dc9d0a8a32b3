package com.lanvanix.ebike.widget.network

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** The spinning progress view of the loading state. */
class LoadingView(context: Context, attrs: AttributeSet?) : ProgressBar(context, attrs) {
    init {
        // Spins without a progress value.
        isIndeterminate = true
    }
}
