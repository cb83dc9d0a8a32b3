/*
 * Drives the home tab, and the screens it opens, through MainActivity against the local backend,
 * with a fixed device location and location permission granted in setUp. start() waits for the
 * home fragment and its city, page() finds a fragment among the activity's fragments and their
 * children, and picker() waits for a titled list dialog. pickOutlet() uses picker() to choose a
 * city and then an outlet. started() and open() read the newest started intent and build its
 * activity. Tests that stop the server mid-run null the field so tearDown does not stop it again.
 */
package com.lanvanix.ebike.home

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import backend.BackendServer
import com.lanvanix.ebike.R
import com.lanvanix.ebike.TestBackend
import com.lanvanix.ebike.databinding.FragmentHomeBinding
import com.lanvanix.ebike.idleUntil
import com.lanvanix.ebike.waitOutClickThrottle
import com.lanvanix.ebike.network.MyResult
import com.lanvanix.ebike.ui.Injection
import com.lanvanix.ebike.ui.MainActivity
import com.lanvanix.ebike.ui.home.HomeFragment
import com.lanvanix.ebike.ui.home.activity.ArticleActivity
import com.lanvanix.ebike.ui.home.activity.BikeDetailActivity
import com.lanvanix.ebike.ui.home.activity.OutletDetailActivity
import com.lanvanix.ebike.ui.home.activity.ScanActivity
import com.lanvanix.ebike.ui.home.activity.ShareActivity
import com.lanvanix.ebike.ui.home.fragment.BuyFragment
import com.lanvanix.ebike.ui.home.fragment.RentFragment
import com.lanvanix.ebike.ui.home.viewmodel.HomeViewModel
import com.lanvanix.ebike.ui.login.LoginActivity
import com.lanvanix.ebike.ui.order.activity.CreateOrderAcitivity
import com.lanvanix.ebike.widget.CustomDialog
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    /**
     * Nullable because tests that stop the server set it to null, and tearDown stops only what
     * remains.
     */
    private var server: BackendServer? = null
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        server = TestBackend.start()
        // a device near the first Hangzhou outlet, location allowed
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val lm = app.getSystemService(LocationManager::class.java)
        // Every provider gets the same last known fix, so the app finds a location whichever
        // provider it asks.
        for (p in lm.allProviders) shadowOf(lm).setLastKnownLocation(p, Location(p).apply { longitude = 120.1637; latitude = 30.2765 })
        MMKV.defaultMMKV().putBoolean("privacy_agreed", true)
    }

    @After
    fun tearDown() {
        server?.stop()
    }

    /** MainActivity on its home tab, once the city has come from the location. */
    private fun start(): FragmentHomeBinding {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // HomeFragment may not be attached when setup() returns, so it is awaited before its
        // binding is read.
        idleUntil { main.supportFragmentManager.fragments.any { it is HomeFragment } }
        val b = page<HomeFragment>().binding
        idleUntil { b.tvCity.text.isNotEmpty() }
        return b
    }

    /**
     * Looks one level into each fragment's child manager; single() fails the test when no fragment
     * or more than one matches.
     */
    private inline fun <reified F : Fragment> page(): F =
        main.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<F>().single()

    private fun picker(title: String): AlertDialog {
        // Only the newest alert dialog is checked, and only once it is showing with this title, so
        // an earlier picker still on record does not match.
        idleUntil { ShadowAlertDialog.getLatestAlertDialog()?.let { it.isShowing && shadowOf(it).title == title } == true }
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    private fun items(d: AlertDialog) = (0 until d.listView.adapter.count).map { d.listView.adapter.getItem(it).toString() }

    private fun pickOutlet(b: FragmentHomeBinding, city: Int, outlet: Int) {
        b.tvCity.performClick()
        // The outlet picker follows the city pick, so the indexes are the city and then the
        // outlet, in that order.
        shadowOf(picker("城市选择")).clickOnItem(city)
        shadowOf(picker("网点选择")).clickOnItem(outlet)
    }

    /** The latest activity started from [from] (the queue, newest first, is emptied). */
    private fun started(from: Activity = main): Intent = generateSequence { shadowOf(from).nextStartedActivity }.toList().first()

    private inline fun <reified A : Activity> open(intent: Intent): A {
        // Fails early if the intent targets another activity, then builds the target through
        // setup() with that intent.
        assertEquals(A::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    private fun price(row: View?) = row?.findViewById<TextView>(R.id.tvPrice)?.text?.toString()

    private fun outletDetail(id: Int): OutletDetailActivity {
        // Starts the detail screen from main with the given id and fixed outlet texts.
        OutletDetailActivity.startOutlet(main, id, "武林广场店", "", "杭州市下城区武林广场1号", "09:00-21:00", "0571-8800-0001")
        return open(started())
    }

    @Test
    fun cityFromLocationThenCityAndOutletPickersFillTheRentPage() {
        val b = start()
        // The location set in setUp resolves to this city.
        assertEquals("杭州市", b.tvCity.text.toString())
        b.tvCity.performClick()
        val cities = picker("城市选择")
        assertEquals(listOf("杭州市", "上海市", "南京市"), items(cities))
        shadowOf(cities).clickOnItem(0)
        val outlets = picker("网点选择") // opens by itself on the rent page
        assertEquals(listOf("武林广场店", "西溪湿地店"), items(outlets))
        // Choosing the first outlet sets tvLocation to its name, and the rent list then loads for
        // that outlet.
        shadowOf(outlets).clickOnItem(0)
        assertEquals("武林广场店", b.tvLocation.text.toString())

        val r = page<RentFragment>().binding
        idleUntil { r.rvRent.childCount > 0 }
        assertEquals(View.VISIBLE, r.tvRecommend.visibility)
        assertEquals(2, r.rvRent.adapter!!.itemCount)
        assertEquals(View.GONE, main.binding.networkLayout.visibility)
        r.rvRent.getChildAt(0).performClick()
        assertEquals(BikeDetailActivity::class.java.name, started().component?.className)
        r.clStage.performClick()
        // The stage card carries the picked outlet's id, which is 1 for the first Hangzhou outlet.
        assertEquals(1, started().getIntExtra("outletId", -1))
        r.tvMore.performClick()
        assertEquals("武林广场店", started().getStringExtra("outletName"))
    }

    @Test
    fun rentPageWithoutOutletWithoutBikesAndOnError() {
        val b = start()
        val r = page<RentFragment>().binding
        // No outlet has been picked yet, so the stage card only shows a toast.
        r.clStage.performClick()
        assertEquals("请先选择网点", ShadowToast.getTextOfLatestToast())

        // the only bike of the Shanghai outlet is held by an order: no rental bikes there
        TestBackend.login(server!!)
        runBlocking { Injection.provideOrderRepository().createOrder("EB10004", "101", "") }
        // The Hangzhou outlet has bikes and shows the list. The throttle wait lets tvCity take its
        // second tap, and the Shanghai outlet, index 1, then hides the list, its header and its
        // link.
        pickOutlet(b, 0, 0)
        idleUntil { r.rvRent.visibility == View.VISIBLE }
        waitOutClickThrottle()
        pickOutlet(b, 1, 0)
        idleUntil { r.rvRent.visibility == View.GONE }
        assertEquals(View.GONE, r.tvRecommend.visibility)
        assertEquals(View.GONE, r.tvMore.visibility)

        // With the server gone, reopening the outlet picker from tvLocation makes the bike request
        // fail; tvLocation is a different view from tvCity, so no throttle wait is needed.
        server!!.stop()
        server = null
        b.tvLocation.performClick()
        shadowOf(picker("网点选择")).clickOnItem(0)
        val vm = ViewModelProvider(main)[HomeViewModel::class.java]
        idleUntil { vm.mOutletBike.value is MyResult.Error }
        // The failure is reported by toast; the list stays hidden and networkLayout is not shown.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("8866"))
        assertEquals(View.GONE, r.rvRent.visibility)
        assertEquals(View.GONE, main.binding.networkLayout.visibility)
    }

    @Test
    fun switchToBuyListsNearbyOutletsAndBack() {
        val b = start()
        // The buy switch moves the inner pager to page 1, relabels the top card and swaps its
        // background.
        b.tvBuyTop.performClick()
        assertEquals(1, b.vpHomeInner.currentItem)
        assertEquals(listOf("购车城市", "购车网点", "扫码购车"), listOf(b.tvCityTitle, b.tvLocationTitle, b.tvScan).map { it.text.toString() })
        assertEquals(R.mipmap.bg_home_right, shadowOf(b.clTop.background).createdFromResId)
        assertEquals(View.VISIBLE, b.viewBuy.visibility)

        b.tvLocation.performClick() // no outlets yet: they load, and on the buy page no picker opens
        val buy = page<BuyFragment>().binding
        idleUntil { buy.rvNearbyOutlet.childCount > 0 }
        assertEquals(2, buy.rvNearbyOutlet.adapter!!.itemCount)
        // No alert dialog has been shown anywhere in this test.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        buy.rvNearbyOutlet.getChildAt(0).performClick()
        val outlet = started()
        assertEquals(OutletDetailActivity::class.java.name, outlet.component?.className)
        assertEquals("武林广场店", outlet.getStringExtra("outletName"))

        // picking an outlet shows its bikes for sale as the recommendation
        waitOutClickThrottle()
        // tvLocation was tapped earlier, hence the throttle wait above.
        b.tvLocation.performClick()
        shadowOf(picker("网点选择")).clickOnItem(0)
        idleUntil { buy.rvBuy.childCount == 2 }
        assertEquals(View.VISIBLE, buy.tvRecommend.visibility)
        // Prices show as ¥ with two decimals, in the order of the outlet's sale list.
        assertEquals(listOf("¥ 2999.00", "¥ 4599.00"), (0..1).map { price(buy.rvBuy.getChildAt(it)) })
        buy.rvBuy.getChildAt(0).performClick()
        assertEquals(BikeDetailActivity::class.java.name, started().component?.className)

        b.tvRentTop.performClick()
        // Switching back restores page 0, the rent title and the left background.
        assertEquals(0, b.vpHomeInner.currentItem)
        assertEquals("租车城市", b.tvCityTitle.text.toString())
        assertEquals(R.mipmap.bg_home_left, shadowOf(b.clTop.background).createdFromResId)
    }

    @Test
    fun outletDetailShowsCountsListsAndCalls() {
        start()
        val a = outletDetail(1)
        val b = a.binding
        assertEquals("武林广场店", b.tvTitle.text.toString())
        assertEquals("营业时间：09:00-21:00", b.tvOutletBusinessHours.text.toString())
        // Waits for both the adapter count and the bound rows, since the rows are what price()
        // reads.
        idleUntil { b.rvBike.adapter?.itemCount == 2 && b.rvBike.childCount > 0 }
        assertEquals("可租车辆 2", b.tvRentCount.text.toString())
        assertEquals("可购车辆 2", b.tvBuyCount.text.toString())
        // The list opens on rental bikes. clBuy switches it to bikes for sale and shows viewBuy in
        // place of viewRent, and clRent switches back; each change is awaited through the first
        // row's price.
        assertEquals("¥ 15.00", price(b.rvBike.getChildAt(0)))
        b.clBuy.performClick()
        assertEquals(View.VISIBLE, b.viewBuy.visibility)
        assertEquals(View.GONE, b.viewRent.visibility)
        idleUntil { price(b.rvBike.getChildAt(0)) == "¥ 2999.00" }
        waitOutClickThrottle()
        b.clRent.performClick()
        idleUntil { price(b.rvBike.getChildAt(0)) == "¥ 15.00" }

        b.tvOutletPhone.performClick()
        val dial = started(a)
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The phone number passed in outletDetail becomes the tel: URI of a dial intent.
        assertEquals("tel:0571-8800-0001", dial.dataString)
        b.ivBack.performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun outletDetailErrorToastsAndShowsNoBikes() {
        start()
        val b = outletDetail(99).binding
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        // An unknown outlet id is reported by a toast carrying the server's message, and the
        // counts and list stay empty.
        assertEquals("不存在: outlet_id=99", ShadowToast.getTextOfLatestToast())
        assertEquals("可租车辆 0", b.tvRentCount.text.toString())
        assertEquals(0, b.rvBike.adapter!!.itemCount)
    }

    @Test
    fun bikeDetailFromOutletRowShowsTheBikeAndGoesHomeToScan() {
        start()
        val o = outletDetail(1)
        idleUntil { o.binding.rvBike.childCount > 0 }
        o.binding.rvBike.getChildAt(0).performClick()
        // The outlet row opens bike detail, and its title, sale price and three intro rows come
        // from that bike.
        val a = open<BikeDetailActivity>(started(o))
        val b = a.binding
        assertEquals("轻风 S1 通勤电单车", b.tvBikeType.text.toString())
        assertEquals("¥ 2999.00", b.tvPrice.text.toString())
        idleUntil { b.rvIntro.childCount == 3 }
        assertTrue(b.tvIntroduction.text.contains("城市通勤首选"))
        b.tvHomeScan.performClick()
        assertEquals(MainActivity::class.java.name, started(a).component?.className)
        b.ivBack.performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun articlesFromTheRentPage() {
        start()
        val r = page<RentFragment>().binding
        r.clService.performClick()
        // The service card only passes its article type; the guide card's article is opened, and
        // its title and content load from the server.
        assertEquals(ArticleActivity.ARTICLE_TYPE_SERVICE, started().getStringExtra(ArticleActivity.KEY_ARTICLE_TYPE))
        r.clGuide.performClick()
        val b = open<ArticleActivity>(started()).binding
        idleUntil { b.tvTitle.text.isNotEmpty() }
        assertEquals("租车引导", b.tvTitle.text.toString())
        assertTrue(b.tvContent.text.contains("在首页选择城市与网点"))
    }

    @Test
    fun articleBlankTypeAndServerErrorWithRetry() {
        start()
        ArticleActivity.startArticle(main, " ")
        // A blank type, here one space, is refused with a toast.
        open<ArticleActivity>(started())
        assertEquals("文章类型错误", ShadowToast.getTextOfLatestToast())

        server!!.stop()
        server = null
        ArticleActivity.startArticle(main, ArticleActivity.ARTICLE_TYPE_ABOUT_US)
        val b = open<ArticleActivity>(started()).binding
        idleUntil { b.networkLayout.serverErrorLayout.visibility == View.VISIBLE }
        // The server is restarted into the field, so the refresh button reloads the article and
        // tearDown stops the new instance.
        server = TestBackend.start()
        b.networkLayout.serverErrorLayout.findViewById<View>(R.id.tvRefresh).performClick()
        idleUntil { b.tvTitle.text.isNotEmpty() }
        assertEquals("关于我们", b.tvTitle.text.toString())
        assertTrue(b.tvContent.text.contains("客服热线：400-000-0000"))
    }

    @Test
    fun scanLogsInFirstThenOrdersTheScannedBike() {
        val b = start()
        b.tvScan.performClick()
        // When logged out, the scan button asks for login for a result instead of scanning.
        val login = shadowOf(main).nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, login.intent.component?.className)
        TestBackend.login(server!!)
        // The login is done through the repository, and then the result the login screen would
        // return is delivered with isLogin true.
        shadowOf(main).receiveResult(login.intent, Activity.RESULT_OK, Intent().putExtra("isLogin", true))
        assertEquals("登陆成功", ShadowToast.getTextOfLatestToast())

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // tvScan was already tapped, so the throttle window is waited out before the second tap.
        waitOutClickThrottle()
        b.tvScan.performClick()
        val scan = shadowOf(main).nextStartedActivityForResult
        val s = open<ScanActivity>(scan.intent)
        val zx = s.binding.zxingView
        assertTrue(zx.isSpotting)
        // Reporting a dark scene appends the flashlight hint to the scan box tip.
        zx.delegate.onCameraAmbientBrightnessChanged(true)
        assertTrue(zx.scanBoxView.tipText.endsWith("\n环境过暗，请打开闪光灯"))
        zx.delegate.onScanQRCodeSuccess("EB10001")
        assertTrue(s.isFinishing)
        // ScanActivity's result is handed back to main by hand, and main then starts the order
        // screen for the scanned bike in rent mode.
        shadowOf(main).receiveResult(scan.intent, shadowOf(s).resultCode, shadowOf(s).resultIntent)
        val order = started()
        assertEquals(CreateOrderAcitivity::class.java.name, order.component?.className)
        assertEquals("EB10001", order.getStringExtra("bikeNumber"))
        assertTrue(order.getBooleanExtra("isRent", false))
    }

    @Test
    fun cameraRefusedAsksThenToasts() {
        // The user is logged in, but setUp granted only location, so the scan button first shows
        // the camera rationale dialog.
        TestBackend.login(server!!)
        val b = start()
        b.tvScan.performClick()
        val ask = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("请允许身边换电使用相机权限", shadowOf(ask).title)
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { shadowOf(main).lastRequestedPermission != null }
        val req = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), req.requestedPermissions.toList())
        // The request result is fed in directly, with the permission denied.
        main.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals("请打开相机权限", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun serviceCardsDialAndShareNeedsLogin() {
        start()
        val r = page<RentFragment>().binding
        r.clRecovery.performClick()
        val pages = page<HomeFragment>().childFragmentManager
        // The recovery card shows a CustomDialog tagged dialog in HomeFragment's child manager.
        // Its view is awaited before the right button is tapped, which dials the service number.
        idleUntil { pages.findFragmentByTag("dialog")?.view != null }
        val dialog = pages.findFragmentByTag("dialog") as CustomDialog
        dialog.requireView().findViewById<View>(R.id.tvRight).performClick()
        assertEquals("tel:400-123-4567", started().dataString)

        r.clShare.performClick()
        // Sharing needs login: while logged out, it asks for LoginActivity, and after login and
        // the throttle wait it opens ShareActivity.
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivityForResult.intent.component?.className)
        TestBackend.login(server!!)
        waitOutClickThrottle()
        r.clShare.performClick()
        assertEquals(ShareActivity::class.java.name, started().component?.className)
    }
}
