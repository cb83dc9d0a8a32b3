package com.lanvanix.ebike.utils

import android.content.Context
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Taps closer together than this many milliseconds run only once; clickWithTrigger uses it unless
 * a time is passed.
 */
private const val CLICK_WINDOW = 600L

/**
 * A click listener that passes the view to block and drops taps that come within CLICK_WINDOW
 * milliseconds of the last one that ran.
 */
fun <T : View> T.clickWithTrigger(time: Long = CLICK_WINDOW, block: (T) -> Unit) {
    // Starts far in the past so the first tap always runs; half of MIN_VALUE keeps now - lastClick
    // from overflowing.
    var lastClick = Long.MIN_VALUE / 2
    setOnClickListener {
        val now = SystemClock.uptimeMillis()
        // The window counts from the last tap that ran, so a burst of dropped taps does not extend
        // it.
        if (now - lastClick >= time) {
            lastClick = now
            @Suppress("UNCHECKED_CAST")
            block(it as T)
        }
    }
}

/** Calls onTick with total, total - 1, … 0, one second apart, in scope. */
fun countDownCoroutines(total: Int, scope: CoroutineScope, onTick: (Int) -> Unit): Job {
    return scope.launch {
        for (i in total downTo 0) {
            onTick(i)
            // No delay after the 0 tick, so the job ends right after it; a negative total gives no
            // ticks at all.
            if (i > 0) delay(1000)
        }
    }
}

fun Int.getDp(): Int = this.dp

fun Context.requestFocusAndShowKeyboard(view: View) {
    view.requestFocus()
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}
