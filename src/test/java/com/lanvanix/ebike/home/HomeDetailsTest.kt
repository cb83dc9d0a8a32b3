package com.lanvanix.ebike.home

import android.app.Activity
import android.content.Intent
import android.view.View
import backend.BackendServer
import com.lanvanix.ebike.TestBackend
import com.lanvanix.ebike.idleUntil
import com.lanvanix.ebike.ui.MainActivity
import com.lanvanix.ebike.ui.home.activity.ArticleActivity
import com.lanvanix.ebike.ui.home.activity.BikeDetailActivity
import com.lanvanix.ebike.ui.home.activity.OutletDetailActivity
import com.lanvanix.ebike.ui.home.activity.ScanActivity
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeDetailsTest {

    private var server: BackendServer? = null

    @Before
    fun setUp() {
        server = TestBackend.start()
    }

    @After
    fun tearDown() {
        server?.stop()
    }

    private fun main(): MainActivity {
        MMKV.defaultMMKV().putBoolean("privacy_agreed", true)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private inline fun <reified A : Activity> next(from: Activity): A {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(A::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    private fun outlet(from: Activity, id: Int): OutletDetailActivity {
        OutletDetailActivity.startOutlet(from, id, "武林广场店", "", "杭州市下城区武林广场1号", "09:00-21:00", "0571-8800-0001")
        return next(from)
    }

    @Test
    fun outletDetailShowsCountsListsAndCalls() {
        val a = outlet(main(), 1)
        val b = a.binding
        assertEquals("武林广场店", b.tvTitle.text.toString())
        assertEquals("营业时间：09:00-21:00", b.tvOutletBusinessHours.text.toString())
        idleUntil { b.rvBike.adapter?.itemCount == 2 && b.rvBike.childCount > 0 }
        assertEquals("可租车辆 2", b.tvRentCount.text.toString())
        assertEquals("可购车辆 2", b.tvBuyCount.text.toString())
        b.clBuy.performClick()
        idleUntil { b.viewBuy.visibility == View.VISIBLE }
        assertEquals(View.GONE, b.viewRent.visibility)
        assertEquals(2, b.rvBike.adapter!!.itemCount)

        b.tvOutletPhone.performClick()
        val dial = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:0571-8800-0001", dial.dataString)
        b.ivBack.performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun outletDetailErrorToastsAndShowsNoBikes() {
        val b = outlet(main(), 99).binding
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("不存在: outlet_id=99", ShadowToast.getTextOfLatestToast())
        assertEquals("可租车辆 0", b.tvRentCount.text.toString())
        assertEquals(0, b.rvBike.adapter!!.itemCount)
    }

    @Test
    fun bikeDetailFromOutletRowShowsTheBikeAndGoesHomeToScan() {
        val o = outlet(main(), 1)
        idleUntil { o.binding.rvBike.childCount > 0 }
        o.binding.rvBike.getChildAt(0).performClick()
        val a = next<BikeDetailActivity>(o)
        val b = a.binding
        assertEquals("轻风 S1 通勤电单车", b.tvBikeType.text.toString())
        assertEquals("¥ 2999.00", b.tvPrice.text.toString())
        idleUntil { b.rvIntro.childCount == 3 }
        assertTrue(b.tvIntroduction.text.contains("城市通勤首选"))
        b.tvHomeScan.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(a).nextStartedActivity.component?.className)
        b.ivBack.performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun articleShowsTitleAndHtmlContent() {
        val from = main()
        ArticleActivity.startArticle(from, ArticleActivity.ARTICLE_TYPE_ABORT_US)
        val b = next<ArticleActivity>(from).binding
        idleUntil { b.tvTitle.text.isNotEmpty() }
        assertEquals("关于我们", b.tvTitle.text.toString())
        assertTrue(b.tvContent.text.contains("客服热线：400-000-0000"))
    }

    @Test
    fun articleBlankTypeAndServerErrorWithRetry() {
        val from = main()
        ArticleActivity.startArticle(from, " ")
        next<ArticleActivity>(from)
        assertEquals("文章类型错误", ShadowToast.getTextOfLatestToast())

        server!!.stop()
        server = null
        ArticleActivity.startArticle(from, ArticleActivity.ARTICLE_TYPE_SERVICE)
        val b = next<ArticleActivity>(from).binding
        idleUntil { b.networkLayout.serverErrorLayout.visibility == View.VISIBLE }
        server = TestBackend.start()
        b.networkLayout.serverErrorLayout.findViewById<View>(com.lanvanix.ebike.R.id.tvRefresh).performClick()
        idleUntil { b.tvTitle.text.isNotEmpty() }
        assertEquals("平台服务保障", b.tvTitle.text.toString())
    }

    @Test
    fun scanReturnsTheCode() {
        val a = Robolectric.buildActivity(ScanActivity::class.java, Intent()).setup().get()
        val zx = a.binding.zxingView
        assertTrue(zx.isSpotting)
        zx.delegate.onCameraAmbientBrightnessChanged(true)
        zx.delegate.onCameraAmbientBrightnessChanged(true)
        assertTrue(zx.scanBoxView.tipText.endsWith("\n环境过暗，请打开闪光灯"))
        zx.delegate.onScanQRCodeSuccess("EB10001")
        assertTrue(a.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        assertEquals("EB10001", shadowOf(a).resultIntent.getStringExtra("result"))
    }
}
