/*
 * Checks that the app runs under App, that the bottom navigation shows its four tab titles in
 * order, and that selecting the order tab moves vpHome to index 2, the third page.
 */
package com.lanvanix.ebike

import com.lanvanix.ebike.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun startsWithFourTabs() {
        assertEquals(App::class.java, RuntimeEnvironment.getApplication().javaClass)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val menu = activity.binding.navView.menu
        // The titles are read by menu position, so their order is part of the check.
        assertEquals(listOf("首页", "我的车", "订单", "我的"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
        menu.performIdentifierAction(R.id.navigation_order, 0)
        activity.binding.navView.selectedItemId = R.id.navigation_order
        assertEquals(2, activity.binding.vpHome.currentItem)
    }
}
