/*
 * Walks ChangePhoneActivity's four steps: show the current phone, confirm a code sent to it, enter
 * a new number, confirm a code sent to that number. setUp signs OLD in, opens PersonActivity and
 * starts ChangePhoneActivity from the intent its phone row sends, so a finished change can also be
 * checked on PersonFragment. Helpers find views in the navigation host's primary fragment, and
 * waitFor holds each step until the NavController reaches its destination.
 */
package com.lanvanix.ebike.mine

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import backend.BackendServer
import com.lanvanix.ebike.R
import com.lanvanix.ebike.TestBackend
import com.lanvanix.ebike.idleUntil
import com.lanvanix.ebike.ui.mine.activity.ChangePhoneActivity
import com.lanvanix.ebike.ui.mine.activity.PersonActivity
import com.lanvanix.ebike.ui.mine.fragment.PersonFragment
import com.lanvanix.ebike.widget.CustomDialog
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ChangePhoneTest {
    private lateinit var server: BackendServer
    private lateinit var person: ActivityController<PersonActivity>
    private lateinit var activity: ChangePhoneActivity

    @Before
    fun setUp() {
        server = TestBackend.start()
        TestBackend.login(server, OLD)
        // PersonActivity stays alive for the whole test so its page can show the new number after
        // the change.
        person = Robolectric.buildActivity(PersonActivity::class.java).setup()
        personPage().binding.clPhone.performClick()
        activity = Robolectric.buildActivity(ChangePhoneActivity::class.java, shadowOf(person.get()).nextStartedActivity).setup().get()
    }

    @After
    fun tearDown() {
        // destroying the screen unregisters its EventBus subscriber before the next test
        person.pause().stop().destroy()
        server.stop()
    }

    /**
     * Both helpers read the primaryNavigationFragment of the host in fContainer, the page
     * currently shown.
     */
    private fun personPage() = person.get().supportFragmentManager.findFragmentById(R.id.fContainer)!!
        .childFragmentManager.primaryNavigationFragment as PersonFragment

    private fun page(): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.fContainer)!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * The view type comes from the call site; a wrong type fails with ClassCastException when the
     * result is used.
     */
    private fun <T : View> v(id: Int): T = page().requireView().findViewById(id)

    private fun waitFor(destination: Int) {
        idleUntil { activity.findNavController(R.id.fContainer).currentDestination?.id == destination }
        // Once the destination has changed, the main looper is drained again so the new page has
        // its view before v looks it up.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun toSecondStep() {
        assertEquals("您当前的手机号为：$OLD", v<TextView>(R.id.tvCodeSendPhone).text.toString())
        // Step 1's next sends a code to OLD, which step 2 expects.
        v<View>(R.id.tvNext).performClick()
        waitFor(R.id.ChangePhoneSecondFragment)
    }

    @Test
    fun changesThePhoneInFourSteps() {
        toSecondStep()
        v<EditText>(R.id.splitEdit).setText(server.lastSmsCode(OLD))
        waitFor(R.id.ChangePhoneThirdFragment)

        v<EditText>(R.id.etPhone).setText(NEW.dropLast(1))
        // One digit short keeps next disabled; the full 11 digits enable it.
        assertFalse(v<View>(R.id.tvNext).isEnabled)
        v<EditText>(R.id.etPhone).setText(NEW)
        assertTrue(v<View>(R.id.tvNext).isEnabled)
        v<View>(R.id.tvNext).performClick()
        waitFor(R.id.ChangePhoneFourthFragment)

        // Unlike the login code page, step 4 shows the new number unmasked.
        assertEquals("验证码已发送至 $NEW", v<TextView>(R.id.tvCodeSendPhone).text.toString())
        v<EditText>(R.id.splitEdit).setText(server.lastSmsCode(NEW))
        idleUntil { activity.isFinishing }
        assertEquals("更换成功", ShadowToast.getTextOfLatestToast())
        assertEquals(NEW, MMKV.defaultMMKV().getString("mobile", ""))
        // The still-open PersonFragment shows the new number, and MMKV holds it as the stored
        // mobile.
        assertEquals(NEW, personPage().binding.tvPhoneNum.text.toString())
    }

    @Test
    fun afterARefusedNumberBackFromStepFourStaysOnStepThreeForAnother() {
        // TAKEN signs in first so the server already has an account for it; OLD then signs in
        // again to be the current user.
        TestBackend.login(server, TAKEN)
        TestBackend.login(server, OLD)
        toSecondStep()
        v<EditText>(R.id.splitEdit).setText(server.lastSmsCode(OLD))
        waitFor(R.id.ChangePhoneThirdFragment)
        v<EditText>(R.id.etPhone).setText(TAKEN)
        v<View>(R.id.tvNext).performClick()
        waitFor(R.id.ChangePhoneFourthFragment)
        v<EditText>(R.id.splitEdit).setText(server.lastSmsCode(TAKEN))
        idleUntil { ShadowToast.getTextOfLatestToast() == "更换失败: 该手机号已被使用" }

        // Back from step 4 returns to step 3, not step 1, so another number can be tried.
        v<View>(R.id.ivBack).performClick()
        waitFor(R.id.ChangePhoneThirdFragment)
        assertEquals(R.id.ChangePhoneThirdFragment, activity.findNavController(R.id.fContainer).currentDestination?.id)
        v<EditText>(R.id.etPhone).setText(NEW)
        v<View>(R.id.tvNext).performClick()
        waitFor(R.id.ChangePhoneFourthFragment)
        v<EditText>(R.id.splitEdit).setText(server.lastSmsCode(NEW))
        idleUntil { activity.isFinishing }
        assertEquals("更换成功", ShadowToast.getTextOfLatestToast())

        // step 1's back arrow closes the screen
        activity = Robolectric.buildActivity(ChangePhoneActivity::class.java).setup().get()
        // This activity is built without a starting intent; from step 1, back finishes it.
        v<View>(R.id.ivBack).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun secondStepRefusesAWrongCodeResendsAfterTheCountdownAndOffersTheServiceLine() {
        toSecondStep()
        v<EditText>(R.id.splitEdit).setText("000000")
        // A wrong code keeps the flow on step 2 and shows the server's reason.
        idleUntil { ShadowToast.getTextOfLatestToast() == "获取通过码失败: 验证码错误" }
        assertEquals(R.id.ChangePhoneSecondFragment, activity.findNavController(R.id.fContainer).currentDestination?.id)

        val firstCode = server.lastSmsCode(OLD)
        v<View>(R.id.tvCountDownHint).performClick()
        // One second into the countdown the hint sends nothing, so the server's last code is
        // unchanged; sixty more seconds bring it to 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(firstCode, server.lastSmsCode(OLD))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertEquals("0s后重新获取", v<TextView>(R.id.tvCountDown).text.toString())
        // At 0 the hint resends, and the countdown restarts at 60.
        v<View>(R.id.tvCountDownHint).performClick()
        idleUntil { v<TextView>(R.id.tvCountDown).text.toString() == "60s后重新获取" }

        // The voice-code link opens a CustomDialog tagged dialog whose tvRight starts a dial
        // intent for the service line.
        v<View>(R.id.tvVoiceCode).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = page().parentFragmentManager.findFragmentByTag("dialog") as CustomDialog
        dialog.requireView().findViewById<View>(R.id.tvRight).performClick()
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals(Uri.parse("tel:400-000-0000"), dial.data)

        // the resent code leads to step 3, which waits for the new number
        v<EditText>(R.id.splitEdit).setText(server.lastSmsCode(OLD))
        waitFor(R.id.ChangePhoneThirdFragment)
        assertEquals(R.id.ChangePhoneThirdFragment, activity.findNavController(R.id.fContainer).currentDestination?.id)
    }

    companion object {
        /**
         * Three separate accounts: the one changing its phone, a free target, and one already in
         * use.
         */
        const val OLD = "13800000011"
        const val NEW = "13900000022"
        const val TAKEN = "13800000044"
    }
}
