/*
 * Checks that clickWithTrigger runs only the first of two immediate taps when its window (60
 * seconds here) has not yet passed.
 */
package com.lanvanix.ebike.utils

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CommonUtilsTest {

    @Test
    fun clickWithTriggerDropsARepeatTap() {
        val view = View(RuntimeEnvironment.getApplication())
        var taps = 0
        view.clickWithTrigger(time = 60_000) { taps++ }
        view.performClick()
        view.performClick()
        assertEquals(1, taps)
    }
}
