package com.lanvanix.ebike

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the paused main looper (and lets IO threads work) until done() holds, or fails after timeoutMs. */
fun idleUntil(timeoutMs: Long = 30_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        // Measured on the wall clock, because idleFor only moves the looper's fake time.
        check(System.currentTimeMillis() < end) { "condition not met within $timeoutMs ms" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        // Real sleep gives background threads time to finish their work.
        Thread.sleep(10)
    }
}

/** Moves the clock past clickWithTrigger's window, so the same view takes a second tap. */
fun waitOutClickThrottle() {
    // 700 ms is past the 600 ms CLICK_WINDOW, and uptimeMillis follows the paused looper's clock.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
}
