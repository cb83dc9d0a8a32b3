/*
 * Exercises LoginActivity under Robolectric: SMS login, Alipay and WeChat one-tap login, binding a
 * phone to an unbound third-party account, skipping, the privacy check, and code errors with
 * resend. Tests start the activity with start and reach each page through page, which reads the
 * top child of the navigation host. Most end in assertLoggedIn, which checks the stored token, the
 * activity result, the stored mobile and a RefreshBikeEvent. The test registers itself on EventBus
 * in setUp so onRefresh and onHomeNav collect the app's events, and tearDown destroys the
 * activities before unregistering and stopping the server.
 */
package com.lanvanix.ebike.login

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import backend.BackendServer
import com.alipay.sdk.app.AuthTask
import com.lanvanix.ebike.R
import com.lanvanix.ebike.TestBackend
import com.lanvanix.ebike.idleUntil
import com.lanvanix.ebike.waitOutClickThrottle
import com.lanvanix.ebike.ui.Injection
import com.lanvanix.ebike.ui.home.events.HomeNavEvent
import com.lanvanix.ebike.ui.home.events.RefreshBikeEvent
import com.lanvanix.ebike.ui.login.BindPhoneFragment
import com.lanvanix.ebike.ui.login.InputCodeFragment
import com.lanvanix.ebike.ui.login.LoginActivity
import com.lanvanix.ebike.ui.login.PhoneFragment
import com.lanvanix.ebike.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val mobile = "13800000001"
    private lateinit var server: BackendServer
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Synchronized because EventBus delivers to these subscribers on whichever thread posts the
     * event, which need not be the test thread.
     */
    private val events: MutableList<Any> = Collections.synchronizedList(mutableListOf())
    private val controllers = mutableListOf<ActivityController<*>>()

    @Subscribe
    fun onRefresh(e: RefreshBikeEvent) { events += e }

    @Subscribe
    fun onHomeNav(e: HomeNavEvent) { events += e }

    @Before
    fun setUp() {
        server = TestBackend.start()
        // Registered before any activity is built, so no event posted during a test is missed.
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        controllers.forEach { it.pause().stop().destroy() }
        EventBus.getDefault().unregister(this)
        server.stop()
    }

    /** LoginActivity as its callers start it (an explicit Intent, for a result). */
    private fun start(): LoginActivity = Robolectric.buildActivity(LoginActivity::class.java, Intent(app, LoginActivity::class.java))
        .also { controllers += it }.setup().get()

    /**
     * The last child of the navigation host in fContainer is the page on top; callers cast it and
     * fail with ClassCastException if a different page is showing.
     */
    private fun LoginActivity.page(): Fragment =
        supportFragmentManager.findFragmentById(R.id.fContainer)!!.childFragmentManager.fragments.last()

    private fun LoginActivity.phone() = (page() as PhoneFragment).binding

    /**
     * Registering the package in the shadow PackageManager makes the app see Alipay or WeChat as
     * installed; without it those buttons only toast that the app is missing.
     */
    private fun install(pkg: String) = shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = pkg })

    /** The WeChat app answers the SDK's request by starting our WXEntryActivity. */
    private fun weChatAnswers() {
        // nextStartedActivity removes the intent from the queue, so each call answers exactly one
        // request the app sent to WeChat.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WXEntryActivity::class.java.name, intent.component!!.className)
        Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup()
    }

    /** Earlier, the account signed in with this phone and its SMS code (the server then bound them). */
    private fun boundAtServer(alipay: Boolean) = runBlocking {
        // Works through the app's repository: request a code, read it from the server, then log in
        // by the third-party route with phone and code, which leaves the account bound before the
        // UI flow starts.
        val repository = Injection.provideLoginRepository()
        repository.getMsgCode(mobile)
        val code = server.lastSmsCode(mobile)!!
        // the stand-ins' codes: AuthTask's for app_id "stand-in" of the server's auth info, WeChat's "wx-" + account
        if (alipay) repository.loginByAlipay("ali-${AuthTask.DEFAULT_AUTH_ACCOUNT}-standin", mobile, code)
        else repository.loginByWechat("wx-${WXAPIFactory.DEFAULT_AUTH_ACCOUNT}", mobile, code)
    }

    private fun LoginActivity.assertLoggedIn() {
        // Login counts only once the activity is finishing and a non-blank token is stored; the
        // result, the stored mobile and the RefreshBikeEvent are then checked in turn.
        idleUntil { isFinishing && !MMKV.defaultMMKV().getString("token", "").isNullOrBlank() }
        assertEquals(Activity.RESULT_OK, shadowOf(this).resultCode)
        assertTrue(shadowOf(this).resultIntent.getBooleanExtra("isLogin", false))
        assertEquals(mobile, MMKV.defaultMMKV().getString("mobile", ""))
        idleUntil { events.any { it is RefreshBikeEvent } }
    }

    /** Phone page → code page, code sent to [mobile]. */
    private fun LoginActivity.sendCode(next: View, field: android.widget.EditText) {
        // With 10 of the 11 digits the next button stays disabled; appending the last digit
        // enables it.
        field.setText(mobile.dropLast(1))
        assertFalse(next.isEnabled)
        field.append(mobile.last().toString())
        assertTrue(next.isEnabled)
        next.performClick()
        idleUntil { page() is InputCodeFragment }
    }

    @Test
    fun smsLogin() {
        val activity = start()
        val phone = activity.phone()
        phone.cbPrivacySelect.isChecked = true
        activity.sendCode(phone.tvNext, phone.etPhone)
        val code = (activity.page() as InputCodeFragment).binding
        // The code page masks the middle four digits, 13800000001 becoming 138****0001, and the
        // countdown starts at 60 seconds.
        assertEquals("验证码已发送至 138****0001", code.tvCodeSendPhone.text.toString())
        assertEquals("60s后重新获取", code.tvCountDown.text.toString())
        // Filling splitEdit with the server's code logs in without any further tap.
        code.splitEdit.setText(server.lastSmsCode(mobile))
        activity.assertLoggedIn()
        // A new account gets a default name built from the last four digits of the phone, 0001
        // here.
        assertEquals("用户0001", MMKV.defaultMMKV().getString("user_name", ""))
    }

    @Test
    fun alipayOneTapLogin() {
        // Installed and already bound, so tapping Alipay logs in with no bind step and no callback
        // activity.
        install("com.eg.android.AlipayGphone")
        boundAtServer(alipay = true)
        val activity = start()
        activity.phone().cbPrivacySelect.isChecked = true
        activity.phone().ivAlipay.performClick()
        activity.assertLoggedIn()
    }

    @Test
    fun wechatOneTapLogin() {
        install("com.tencent.mm")
        boundAtServer(alipay = false)
        val activity = start()
        activity.phone().cbPrivacySelect.isChecked = true
        activity.phone().ivWechat.performClick()
        // The WeChat route goes on only once WXEntryActivity is built with the intent the SDK
        // sent.
        weChatAnswers()
        activity.assertLoggedIn()
    }

    @Test
    fun unboundWechatAccountBindsPhone() {
        install("com.tencent.mm")
        val activity = start()
        activity.phone().cbPrivacySelect.isChecked = true
        activity.phone().ivWechat.performClick()
        weChatAnswers()
        idleUntil { activity.page() is BindPhoneFragment }
        assertEquals("请先绑定您的手机号", ShadowToast.getTextOfLatestToast())
        val bind = activity.page() as BindPhoneFragment
        // The WeChat route passes login_type 3 to the bind page, while the Alipay test below
        // expects 2.
        assertEquals(3, bind.requireArguments().getInt("login_type"))
        activity.sendCode(bind.binding.tvNext, bind.binding.etPhone)
        (activity.page() as InputCodeFragment).binding.splitEdit.setText(server.lastSmsCode(mobile))
        // After the code is entered, WeChat is asked again, and its answer completes the login
        // with the phone now bound.
        weChatAnswers()
        activity.assertLoggedIn()
    }

    @Test
    fun unboundAlipayAccountBindsPhone() {
        install("com.eg.android.AlipayGphone")
        val activity = start()
        activity.phone().cbPrivacySelect.isChecked = true
        activity.phone().ivAlipay.performClick()
        idleUntil { activity.page() is BindPhoneFragment }
        val bind = activity.page() as BindPhoneFragment
        assertEquals(2, bind.requireArguments().getInt("login_type"))
        activity.sendCode(bind.binding.tvNext, bind.binding.etPhone)
        (activity.page() as InputCodeFragment).binding.splitEdit.setText(server.lastSmsCode(mobile))
        activity.assertLoggedIn()
    }

    @Test
    fun skipAndBack() {
        val skipped = start()
        // tvBack skips login: the activity finishes and posts HomeNavEvent(0), the only event
        // recorded.
        skipped.phone().tvBack.performClick()
        assertTrue(skipped.isFinishing)
        assertEquals(listOf(HomeNavEvent(0)), events)
        val back = start()
        // ivBack closes the screen without posting anything, so the count stays at one.
        back.phone().ivBack.performClick()
        assertTrue(back.isFinishing)
        assertEquals(1, events.size)
        // closed screens leave no WeChat refresh receiver behind
        controllers.onEach { it.pause().stop().destroy() }.clear()
        // Checked after every controller is destroyed: no receiver for the WeChat refresh action
        // may stay registered.
        assertTrue(shadowOf(app).registeredReceivers.none { it.intentFilter.hasAction("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP") })
    }

    @Test
    fun privacyBoxAndMissingApps() {
        val activity = start()
        val fragment = activity.page() as PhoneFragment
        val phone = fragment.binding
        phone.etPhone.setText(mobile)
        // The privacy box is unchecked, so next sends no code and shows the dialog tagged dialog
        // instead; its tvRight checks the box.
        phone.tvNext.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(server.lastSmsCode(mobile))
        val dialog = fragment.parentFragmentManager.findFragmentByTag("dialog") as DialogFragment
        dialog.requireView().findViewById<View>(R.id.tvRight).performClick()
        assertTrue(phone.cbPrivacySelect.isChecked)
        // Neither app is installed in this test, so each button shows its install prompt.
        phone.ivAlipay.performClick()
        assertEquals("请先安装支付宝", ShadowToast.getTextOfLatestToast())
        phone.ivWechat.performClick()
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun codeErrorsAndResend() {
        val activity = start()
        val phone = activity.phone()
        phone.cbPrivacySelect.isChecked = true
        // A number starting with 2 is refused by the server with a format error, and the field is
        // cleared.
        phone.etPhone.setText("23800000001")
        phone.tvNext.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("验证码发送失败: 手机号码格式错误", ShadowToast.getTextOfLatestToast())
        assertEquals("", phone.etPhone.text.toString())

        // tvNext was just tapped, so its click window must pass before sendCode taps it again.
        waitOutClickThrottle()
        activity.sendCode(phone.tvNext, phone.etPhone)
        val code = (activity.page() as InputCodeFragment).binding
        val first = server.lastSmsCode(mobile)!!
        // Picks a code that differs from the one sent: 111111 if the server sent 000000, otherwise
        // 000000.
        code.splitEdit.setText(if (first == "000000") "111111" else "000000")
        idleUntil { ShadowToast.getTextOfLatestToast() == "登录失败 验证码错误" }
        // A wrong code clears the input.
        assertEquals("", code.splitEdit.text.toString())

        code.tvCountDownHint.performClick()          // still counting down: no new code
        waitOutClickThrottle()
        // Sixty-one one-second steps run the countdown from 60 down to 0; the unchanged last code
        // shows the earlier tap sent nothing.
        repeat(61) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        assertEquals("0s后重新获取", code.tvCountDown.text.toString())
        assertEquals(first, server.lastSmsCode(mobile))
        // At 0, tapping the hint sends a new code and restarts the countdown at 60; the login then
        // uses that newest code.
        code.tvCountDownHint.performClick()
        idleUntil { code.tvCountDown.text.toString() == "60s后重新获取" }
        code.splitEdit.setText(server.lastSmsCode(mobile))
        activity.assertLoggedIn()
    }
}
