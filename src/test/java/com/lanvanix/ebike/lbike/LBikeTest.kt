/*
 * Drives the bike tab of MainActivity (LBikeFragment) and VolumeActivity under Robolectric against
 * a TestBackend server started for each test. Tests sign in, create paid orders with holdBike so
 * the user holds bikes, and open the tab with openTab. They then wait with idleUntil until the
 * screen shows the backend state: bike number, battery text, control states, toasts or dialogs.
 * Every activity built here goes into controllers so tearDown can destroy it before the server
 * stops.
 */
package com.lanvanix.ebike.lbike

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import backend.BackendServer
import com.lanvanix.ebike.App
import com.lanvanix.ebike.R
import com.lanvanix.ebike.TestBackend
import com.lanvanix.ebike.idleUntil
import com.lanvanix.ebike.ui.Injection
import com.lanvanix.ebike.ui.MainActivity
import com.lanvanix.ebike.ui.home.events.RefreshBikeEvent
import com.lanvanix.ebike.ui.lbike.LBikeFragment
import com.lanvanix.ebike.ui.lbike.activity.VolumeActivity
import com.lanvanix.ebike.widget.OverdueDialog
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LBikeTest {

    private lateinit var server: BackendServer
    /**
     * Filled by openTab and openVolume; tearDown destroys only what is in this list, so an
     * activity built without adding it would outlive its test.
     */
    private val controllers = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        server = TestBackend.start()
    }

    @After
    fun tearDown() {
        // destroying the activities unregisters their EventBus subscribers before the next test
        controllers.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    /** A paid order: the signed-in user holds the bike (package 101 rents it for one day). */
    private fun holdBike(number: String) = runBlocking {
        // Creates the order through the app's own repository, then reports it paid to the server;
        // the !! fails the test at once if createOrder returns no data.
        server.notifyPaid(Injection.provideOrderRepository().createOrder(number, "101", "").data!!.orderSn)
    }

    /**
     * Set by openTab; tests read it for dialogs and started activities, so it is valid only after
     * openTab has run.
     */
    private lateinit var main: MainActivity

    /** MainActivity with its second tab ("我的车") selected. */
    private fun openTab(): LBikeFragment {
        // Stored before MainActivity is built, so the agreement is already recorded when the
        // activity starts.
        MMKV.defaultMMKV().putBoolean("privacy_agreed", true)
        main = Robolectric.buildActivity(MainActivity::class.java).also { controllers += it }.setup().get()
        // The tab's fragment is not necessarily resumed right after the selection, so the loop
        // below waits until one is.
        main.binding.navView.selectedItemId = R.id.navigation_lbike
        var fragment: LBikeFragment? = null
        idleUntil {
            // Only a resumed LBikeFragment counts, so the returned binding belongs to the tab on
            // screen.
            fragment = main.supportFragmentManager.fragments.filterIsInstance<LBikeFragment>().firstOrNull { it.isResumed }
            fragment != null
        }
        return fragment!!
    }

    private fun openVolume(intent: Intent): VolumeActivity =
        Robolectric.buildActivity(VolumeActivity::class.java, intent).also { controllers += it }.setup().get()

    /**
     * Keeps idling the app until ms milliseconds of System.currentTimeMillis have passed; used to
     * let click windows expire and to give an unwanted request time to show before asserting that
     * nothing happened.
     */
    private fun idleFor(ms: Long) {
        val end = System.currentTimeMillis() + ms
        idleUntil { System.currentTimeMillis() > end }
    }

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()

    @Test
    fun myBikeAndBatteryLoadWhenLoggedIn() {
        TestBackend.login(server)
        holdBike("EB10001")
        val b = openTab().binding
        // Both the number and the battery text must appear, so the wait covers the bike load and
        // the battery load.
        idleUntil { b.tvBikeNumber.text == "EB10001" && b.tvElectrice.text == "86" }
        // The rental is still within its paid period, so no overdue dialog appears; the overdue
        // test moves the server clock to get one.
        assertNull(main.supportFragmentManager.findFragmentByTag("OverdueDialog"))
    }

    @Test
    fun loggedOutAsksNothingAndRefreshEventsReloadOrClear() {
        val b = openTab().binding
        // Waits a fixed time rather than for a condition, because the checks that follow assert
        // that nothing was loaded or shown.
        idleFor(300)
        assertEquals(View.GONE, b.networkLayout.visibility)
        assertEquals("", b.tvBikeNumber.text.toString())
        assertNull(toast())

        // Signing in alone does not reload the tab; the RefreshBikeEvent does, and with no orders
        // there is no bike, which gives the no-bike toast.
        TestBackend.login(server)
        EventBus.getDefault().post(RefreshBikeEvent())
        idleUntil { toast() == "暂无车辆" }

        holdBike("EB10002")
        EventBus.getDefault().post(RefreshBikeEvent())
        idleUntil { b.tvBikeNumber.text == "EB10002" && b.tvElectrice.text == "72" }

        // RefreshBikeEvent(true) clears the shown bike instead of loading one, even though the
        // user still holds EB10002.
        EventBus.getDefault().post(RefreshBikeEvent(true))
        idleUntil { b.tvBikeNumber.text.isEmpty() }
        ShadowToast.reset()
        // With no bike shown, tapping the number repeats the no-bike toast instead of opening the
        // picker.
        b.tvBikeNumber.performClick()
        assertEquals("暂无车辆", toast())
    }

    @Test
    fun switchBikeFromPicker() {
        TestBackend.login(server)
        holdBike("EB10001")
        holdBike("EB10002")
        val b = openTab().binding
        idleUntil { b.tvBikeNumber.text == "EB10001" && b.tvElectrice.text == "86" }
        // With two bikes held, tapping the number opens a picker that lists them in order of their
        // orders; item 1 is the second, EB10002.
        b.tvBikeNumber.performClick()
        val picker = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("选择车辆", shadowOf(picker).title)
        val adapter = picker.listView.adapter
        assertEquals(listOf("EB10001", "EB10002"), (0 until adapter.count).map { adapter.getItem(it) })
        shadowOf(picker).clickOnItem(1)
        idleUntil { b.tvBikeNumber.text == "EB10002" && b.tvElectrice.text == "72" }
    }

    @Test
    fun remoteControls() {
        TestBackend.login(server)
        holdBike("EB10001")
        val b = openTab().binding
        idleUntil { b.tvBikeNumber.text == "EB10001" }

        b.ivBoot.performClick()
        b.ivLock.performClick() // dropped: START is still in flight
        idleUntil { b.ivBoot.isSelected }
        idleFor(650) // also past ivLock's own click window
        assertFalse(b.ivLock.isSelected)

        // Boot, lock and search act as one selection: selecting lock clears boot, and selecting
        // search clears lock.
        b.ivLock.performClick()
        idleUntil { b.ivLock.isSelected }
        assertFalse(b.ivBoot.isSelected)
        b.ivSearch.performClick()
        idleUntil { b.ivSearch.isSelected }
        assertFalse(b.ivLock.isSelected)

        b.tvOpenBucket.performClick()
        idleUntil { toast() == "打开坐桶成功" }
        // The Bluetooth switch starts unchecked and becomes checked only after emergency mode
        // succeeds.
        assertFalse(b.switchBluetoothB.isChecked)
        b.switchEmergency.performClick()
        idleUntil { toast() == "应急模式成功" }
        assertTrue(b.switchBluetoothB.isChecked)
    }

    @Test
    fun overdueRentalShowsOverdueDialog() {
        TestBackend.login(server)
        holdBike("EB10001")
        // Moving the server clock two days ahead puts the one-day rental past its end, so opening
        // the tab shows the OverdueDialog.
        server.advanceClock(2 * 86_400_000L)
        openTab()
        idleUntil { main.supportFragmentManager.findFragmentByTag("OverdueDialog") != null }
        val dialog = main.supportFragmentManager.findFragmentByTag("OverdueDialog") as OverdueDialog
        idleUntil { dialog.dialog?.isShowing == true }
        // Confirming removes the dialog from the fragment manager, which the final wait checks.
        dialog.requireView().findViewById<TextView>(R.id.tvConfirm).performClick()
        idleUntil { main.supportFragmentManager.findFragmentByTag("OverdueDialog") == null }
    }

    @Test
    fun volumeShowsAdjustsAndSaves() {
        TestBackend.login(server)
        holdBike("EB10001")
        val lbike = openTab().binding
        idleUntil { lbike.tvBikeNumber.text == "EB10001" }
        lbike.ivVolume.performClick()
        // The volume button starts VolumeActivity; its intent is taken from MainActivity's started
        // activities and carries the bike number shown in the title.
        val volume = openVolume(shadowOf(main).nextStartedActivity)
        val b = volume.binding
        assertEquals("车牌：EB10001", b.tvTitleBike.text.toString())
        // The screen loads the bike's current volume, 50, into both the label and the seek bar.
        idleUntil { b.tvProgress.text == "50" && b.seekBar.progress == 50 }

        ShadowToast.reset()
        b.tvNext.performClick() // the volume the bike has: nothing is sent
        idleFor(300)
        assertNull(toast())

        // Add and decrease step by 10 and clamp to 0..100: 95 + 10 gives 100, then 100 - 10 gives
        // 90.
        b.seekBar.progress = 95
        b.tvAdd.performClick()
        assertEquals("100", b.tvProgress.text.toString())
        b.tvDecrease.performClick()
        assertEquals(90, b.seekBar.progress)
        b.seekBar.progress = 5
        // tvDecrease was clicked a moment ago, so its click window must pass first; from 5, one
        // step down clamps to 0.
        idleFor(650)
        b.tvDecrease.performClick()
        assertEquals(0, b.seekBar.progress)
        b.seekBar.progress = 70
        b.tvNext.performClick()
        idleUntil { toast() == "设置音量成功" }
        // Reads the volume back through the repository to confirm that the server stored 70.
        assertEquals(70, runBlocking { Injection.provideBikeRepository().bikeVolume("EB10001").data!!.volume })
        // back to the volume the screen opened with: it is sent too
        ShadowToast.reset()
        b.seekBar.progress = 50
        idleFor(650)
        b.tvNext.performClick()
        idleUntil { toast() == "设置音量成功" }
        assertEquals(50, runBlocking { Injection.provideBikeRepository().bikeVolume("EB10001").data!!.volume })

        ShadowToast.reset()
        b.seekBar.progress = 0
        idleFor(650)
        b.tvNext.performClick() // 0 asks first
        // A volume of 0 opens a confirm dialog tagged volumeDialog and sends nothing until its
        // tvRight is clicked, so no toast appears yet.
        idleUntil { (volume.supportFragmentManager.findFragmentByTag("volumeDialog") as DialogFragment?)?.isResumed == true }
        val confirm = volume.supportFragmentManager.findFragmentByTag("volumeDialog") as DialogFragment
        assertNull(toast())
        confirm.requireView().findViewById<TextView>(R.id.tvRight).performClick()
        idleUntil { toast() == "设置音量成功" }
        assertEquals(0, runBlocking { Injection.provideBikeRepository().bikeVolume("EB10001").data!!.volume })
    }

    @Test
    fun refusedAnswersShowTheirMessages() {
        TestBackend.login(server)
        val b = openTab().binding
        idleUntil { toast() == "暂无车辆" }
        b.ivBoot.performClick() // no bike selected: an empty number goes out
        idleUntil { toast() == "操作失败车辆不存在" }
        assertFalse(b.ivBoot.isSelected)

        // This user holds no order for EB10002, so loading its volume is refused and the server's
        // reason follows the screen's prefix.
        openVolume(Intent(App.getInstance(), VolumeActivity::class.java).putExtra("bikeNumber", "EB10002"))
        idleUntil { toast() == "获取音量失败：无权操作该车辆" }

        // An authorization the server does not accept makes the next refresh fail with a prompt to
        // sign in.
        App.getInstance().authorization = "expired"
        EventBus.getDefault().post(RefreshBikeEvent())
        idleUntil { toast() == "获取车辆失败请先登录" }
    }
}
