/*
 * Checks MainActivity's Mine tab (MineFragment). While logged out, every row and the header lead
 * to LoginActivity; after a login result, the header shows the member and each row opens its own
 * screen. opens clicks a view and returns the intent it started, read from MainActivity's started
 * activities. controller is set in openMineTab and destroyed in tearDown, so each test must open
 * the tab.
 */
package com.lanvanix.ebike.mine

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import backend.BackendServer
import com.lanvanix.ebike.R
import com.lanvanix.ebike.TestBackend
import com.lanvanix.ebike.idleUntil
import com.lanvanix.ebike.waitOutClickThrottle
import com.lanvanix.ebike.ui.MainActivity
import com.lanvanix.ebike.ui.home.activity.ArticleActivity
import com.lanvanix.ebike.ui.home.activity.ShareActivity
import com.lanvanix.ebike.ui.home.events.ChangePhoneEvent
import com.lanvanix.ebike.ui.login.LoginActivity
import com.lanvanix.ebike.ui.mine.MineFragment
import com.lanvanix.ebike.ui.mine.activity.ContactServiceActivity
import com.lanvanix.ebike.ui.mine.activity.MyBikeActivity
import com.lanvanix.ebike.ui.mine.activity.PersonActivity
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MineTest {
    private lateinit var server: BackendServer
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var mine: MineFragment

    @Before
    fun setUp() {
        server = TestBackend.start()
    }

    @After
    fun tearDown() {
        // destroying the activity unregisters the tab's EventBus subscriber before the next test
        controller.pause().stop().destroy()
        server.stop()
    }

    private fun openMineTab() {
        // Stored before MainActivity is built, so the agreement is already recorded when it
        // starts.
        MMKV.defaultMMKV().putBoolean("privacy_agreed", true)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().binding.navView.selectedItemId = R.id.navigation_mine
        // Waits until the tab's fragment is resumed; single() then fails if more than one
        // MineFragment exists.
        idleUntil { controller.get().supportFragmentManager.fragments.any { it is MineFragment && it.isResumed } }
        mine = controller.get().supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
    }

    private fun opens(view: View): Intent {
        view.performClick()
        // If the click started nothing, the intent is null and the non-null return fails the test
        // here.
        return shadowOf(controller.get()).nextStartedActivity
    }

    private fun Intent.opened() = component!!.className

    @Test
    fun headerAndMenuFollowTheLogin() {
        openMineTab()
        val b = mine.binding
        assertEquals(View.VISIBLE, b.tvLogin.visibility)
        assertEquals(View.GONE, b.clMember.visibility)
        for (row in listOf(b.clShare, b.clBike, b.clService, b.clPerson)) {
            assertEquals(LoginActivity::class.java.name, opens(row).opened())
        }
        // The login intent is kept so a result can be delivered for it below.
        val login = opens(b.clTop)
        assertEquals(LoginActivity::class.java.name, login.opened())

        TestBackend.login(server, "13800000055")
        // Delivering RESULT_OK with isLogin true shows the login toast; pause and resume then make
        // the tab show the member header with the default name from the last four digits, 0055.
        shadowOf(controller.get()).receiveResult(login, Activity.RESULT_OK, Intent().putExtra("isLogin", true))
        assertEquals("登陆成功", ShadowToast.getTextOfLatestToast())
        controller.pause().resume()
        assertEquals(View.GONE, b.tvLogin.visibility)
        assertEquals(View.VISIBLE, b.clMember.visibility)
        assertEquals("用户0055", b.tvName.text.toString())
        // A ChangePhoneEvent updates the shown name at once, with no resume needed.
        EventBus.getDefault().post(ChangePhoneEvent("13900000066", "骑手小王"))
        assertEquals("骑手小王", b.tvName.text.toString())

        waitOutClickThrottle() // each row takes one tap per 600 ms
        assertEquals(ShareActivity::class.java.name, opens(b.clShare).opened())
        assertEquals(MyBikeActivity::class.java.name, opens(b.clBike).opened())
        assertEquals(ContactServiceActivity::class.java.name, opens(b.clService).opened())
        assertEquals(PersonActivity::class.java.name, opens(b.clPerson).opened())
        // The three article rows all open ArticleActivity and differ only in the article type
        // extra.
        for ((row, type) in listOf(b.clGuide to "租车引导", b.clAbort to "关于我们", b.clSetting to "个人信息保护及隐私政策")) {
            val article = opens(row)
            assertEquals(ArticleActivity::class.java.name, article.opened())
            assertEquals(type, article.getStringExtra(ArticleActivity.KEY_ARTICLE_TYPE))
        }
    }

    @Test
    fun contactServiceDialsTheServiceLine() {
        // Signed in before the tab opens, so the service row goes straight to
        // ContactServiceActivity.
        TestBackend.login(server)
        openMineTab()
        val intent = opens(mine.binding.clService)
        val service = Robolectric.buildActivity(ContactServiceActivity::class.java, intent).setup().get()
        service.binding.tvDail.performClick()
        val dial = shadowOf(service).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals(Uri.parse("tel:400-000-0000"), dial.data)
    }
}
