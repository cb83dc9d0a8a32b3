package com.lanvanix.ebike.login

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import backend.BackendServer
import com.lanvanix.ebike.R
import com.lanvanix.ebike.TestBackend
import com.lanvanix.ebike.idleUntil
import com.lanvanix.ebike.ui.home.events.RefreshBikeEvent
import com.lanvanix.ebike.ui.login.InputCodeFragment
import com.lanvanix.ebike.ui.login.LoginActivity
import com.lanvanix.ebike.ui.login.PhoneFragment
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private lateinit var server: BackendServer
    private val app get() = RuntimeEnvironment.getApplication()
    private val events = mutableListOf<Any>()

    @Subscribe
    fun onRefresh(e: RefreshBikeEvent) { events += e }

    @Before
    fun setUp() {
        // the port is the app's SERVER_URL, shared with other test runs on this machine: wait for it
        server = generateSequence { runCatching { TestBackend.start() }.getOrElse { Thread.sleep(300); null } }.first()
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
        server.stop()
    }

    /** LoginActivity as its callers start it (an explicit Intent for a result). */
    private fun start(): LoginActivity =
        Robolectric.buildActivity(LoginActivity::class.java, Intent(app, LoginActivity::class.java)).setup().get()

    private fun LoginActivity.page(): Fragment =
        supportFragmentManager.findFragmentById(R.id.fContainer)!!.childFragmentManager.fragments.last()

    private fun LoginActivity.assertLoggedIn(mobile: String) {
        idleUntil { isFinishing && !MMKV.defaultMMKV().getString("token", "").isNullOrBlank() }
        assertEquals(Activity.RESULT_OK, shadowOf(this).resultCode)
        assertTrue(shadowOf(this).resultIntent.getBooleanExtra("isLogin", false))
        assertEquals(mobile, MMKV.defaultMMKV().getString("mobile", ""))
        idleUntil { events.isNotEmpty() }
    }

    @Test
    fun smsLogin() {
        val activity = start()
        val phone = (activity.page() as PhoneFragment).binding
        phone.etPhone.setText("1380000000")
        assertTrue(!phone.tvNext.isEnabled)
        phone.etPhone.append("1")
        assertTrue(phone.tvNext.isEnabled)
        phone.cbPrivacySelect.isChecked = true
        phone.tvNext.performClick()
        idleUntil { activity.page() is InputCodeFragment }
        val code = (activity.page() as InputCodeFragment).binding
        assertEquals("验证码已发送至 138****0001", code.tvCodeSendPhone.text.toString())
        assertEquals("60s后重新获取", code.tvCountDown.text.toString())
        code.splitEdit.setText(server.lastSmsCode("13800000001"))
        activity.assertLoggedIn("13800000001")
        assertEquals("用户0001", MMKV.defaultMMKV().getString("user_name", ""))
    }
}
