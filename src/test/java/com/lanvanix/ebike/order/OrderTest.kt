package com.lanvanix.ebike.order

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.alipay.sdk.app.PayTask
import com.lanvanix.ebike.R
import com.lanvanix.ebike.TestBackend
import com.lanvanix.ebike.idleUntil
import com.lanvanix.ebike.waitOutClickThrottle
import com.lanvanix.ebike.ui.Injection
import com.lanvanix.ebike.ui.MainActivity
import com.lanvanix.ebike.ui.home.events.RefreshBikeEvent
import com.lanvanix.ebike.ui.order.OrderFragment
import com.lanvanix.ebike.ui.order.activity.BuyOrderDetailActivity
import com.lanvanix.ebike.ui.order.activity.CreateOrderAcitivity
import com.lanvanix.ebike.ui.order.activity.RentOrderDetailActivity
import com.lanvanix.ebike.ui.order.fragment.BuyOrderFragment
import com.lanvanix.ebike.ui.order.fragment.ChangeFragment
import com.lanvanix.ebike.ui.order.fragment.CreateOrderFragment
import com.lanvanix.ebike.ui.order.fragment.OrderDetailFragment
import com.lanvanix.ebike.ui.order.fragment.RentOrderFragment
import com.lanvanix.ebike.ui.order.viewmodel.OrderViewModel
import com.lanvanix.ebike.utils.isAliPayAuth
import com.lanvanix.ebike.utils.isWxAuth
import com.lanvanix.ebike.wxapi.WXEntryActivity
import com.lanvanix.ebike.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** Issue 7: creating, paying, listing and showing orders, through the app's screens and the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class OrderTest {
    private lateinit var server: BackendServer
    private val app get() = RuntimeEnvironment.getApplication()
    // the screen a start helper is called from
    private val from by lazy { launch(Activity::class.java) }
    private val controllers = mutableListOf<ActivityController<*>>()
    private val refreshEvents = mutableListOf<RefreshBikeEvent>()

    @Subscribe
    fun onRefreshBike(event: RefreshBikeEvent) {
        refreshEvents += event
    }

    @Before
    fun setUp() {
        server = TestBackend.start()
        TestBackend.login(server)
        MMKV.defaultMMKV().putBoolean("privacy_agreed", true)
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        controllers.reversed().forEach { it.pause().stop().destroy() }
        EventBus.getDefault().unregister(this)
        PayTask.setPayAnswer(false)
        WXAPIFactory.setPayAnswer(false)
        server.stop()
    }

    private fun <A : Activity> launch(cls: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(cls, intent).also { controllers += it }.setup().get()

    /** Starts the activity the app last asked for, as Android would. */
    private fun <A : Activity> launchStarted(cls: Class<A>): A {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return launch(cls, intent)
    }

    private fun order(bike: String, pkg: String): String =
        runBlocking { Injection.provideOrderRepository().createOrder(bike, pkg, "").data!!.orderSn }

    private fun status(sn: String) = runBlocking { Injection.provideOrderRepository().orderDetail(sn).data!!.main.payOrderStatus }


    /** Destroys a screen that finished itself, as Android would. */
    private fun close(activity: Activity) = controllers.first { it.get() === activity }.also { controllers -= it }.pause().stop().destroy()

    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    private fun RecyclerView.row(i: Int): View {
        idleUntil { findViewHolderForAdapterPosition(i) != null }
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun View.click(id: Int) = findViewById<View>(id).performClick()

    private fun dialog(fm: androidx.fragment.app.FragmentManager, tag: String): View {
        idleUntil { (fm.findFragmentByTag(tag) as? DialogFragment)?.view != null }
        return fm.findFragmentByTag(tag)!!.requireView()
    }

    /** Opens the pay dialog of a detail screen, picks WeChat (else Alipay, the default) and pays. */
    private fun pay(payButton: View, fm: androidx.fragment.app.FragmentManager, wechat: Boolean = false) {
        payButton.performClick()
        val dialog = dialog(fm, "payWayDialog")
        if (wechat) dialog.click(R.id.clWechat)
        dialog.click(R.id.tvPay)
    }

    private inline fun <reified F : Fragment> FragmentActivity.fragment(): F =
        supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<F>().first()

    @Test
    fun createAnOrderFromAScannedBike() {
        CreateOrderAcitivity.startCreateOrder(from, "EB10001", true)
        val activity = launchStarted(CreateOrderAcitivity::class.java)
        val host = activity.supportFragmentManager.findFragmentById(R.id.fContainer) as NavHostFragment
        val create = host.childFragmentManager.fragments.first() as CreateOrderFragment
        val b = create.binding
        idleUntil { b.rvPackages.adapter!!.itemCount == 3 }
        assertEquals("轻风 S1 通勤电单车", b.tvBikeType.text.toString())
        assertEquals("租期计算", b.tvPackage.text.toString())
        assertEquals(3, b.rvIntro.adapter!!.itemCount)

        b.clSubmit.performClick()
        assertEquals("请选择套餐", toast())
        b.rvPackages.row(1).performClick()
        assertEquals("¥499.0", b.tvTotalPrice.text.toString())
        b.viewDetail.performClick()
        assertEquals("¥300.00", dialog(host.childFragmentManager, "priceDetailDialog").text(R.id.tvGuarantee))

        waitOutClickThrottle()
        b.clSubmit.performClick()
        idleUntil { host.childFragmentManager.fragments.any { it is OrderDetailFragment && it.view != null } }
        val detail = host.childFragmentManager.fragments.filterIsInstance<OrderDetailFragment>().first()
        idleUntil { detail.binding.tvPayStatus.text.toString() == "待支付" }
        assertEquals("499.00", detail.binding.tvTotalPrice.text.toString())
        assertEquals(0, status(detail.binding.tvOrderSn.text.toString()))

        // paid from the detail: the Alipay account is bound first
        PayTask.setPayAnswer(true)
        pay(detail.binding.tvPay, detail.parentFragmentManager)
        idleUntil { activity.isFinishing }
        assertEquals("支付成功", toast())
        assertTrue(isAliPayAuth)
        assertEquals(1, refreshEvents.size)
    }

    @Test
    fun payAnOrderByAlipayOrWeChat() {
        val rentSn = order("EB10001", "101")
        RentOrderDetailActivity.startRentOrderDetail(from, rentSn)
        val rent = launchStarted(RentOrderDetailActivity::class.java)
        idleUntil { rent.binding.tvOrderStatus.text.toString() == "待支付" }
        pay(rent.binding.tvPay, rent.supportFragmentManager)
        idleUntil { toast() == "支付失败" }
        assertTrue(isAliPayAuth)
        assertFalse(rent.isFinishing)
        assertEquals(0, status(rentSn))
        PayTask.setPayAnswer(true)
        waitOutClickThrottle()
        pay(rent.binding.tvPay, rent.supportFragmentManager)
        idleUntil { rent.isFinishing }
        assertEquals("支付成功", toast())
        close(rent)
        server.notifyPaid(rentSn)
        assertEquals(4, status(rentSn))

        // WeChat, not yet bound: WeChat's auth answer binds it, then the pay answer comes back
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        val buySn = order("EB11001", "211")
        BuyOrderDetailActivity.startBuyOrderDetail(from, buySn)
        val buy = launchStarted(BuyOrderDetailActivity::class.java)
        idleUntil { buy.binding.tvOrderStatus.text.toString() == "待支付" }
        pay(buy.binding.tvPay, buy.supportFragmentManager, wechat = true)
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        launchStarted(WXEntryActivity::class.java)
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertTrue(isWxAuth)
        launchStarted(WXPayEntryActivity::class.java)
        idleUntil { toast() == "支付失败" }
        WXAPIFactory.setPayAnswer(true)
        waitOutClickThrottle()
        pay(buy.binding.tvPay, buy.supportFragmentManager, wechat = true)
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        launchStarted(WXPayEntryActivity::class.java)
        idleUntil { buy.isFinishing }
        assertEquals("支付成功", toast())
        assertEquals(2, refreshEvents.size)
        // the server's pay data, its package value included, reached the app
        val payData = ViewModelProvider(buy)[OrderViewModel::class.java].mPayOrderResp.value!!.data!!.payData
        assertTrue(payData.packageX.startsWith("prepay_id=wx"))
    }

    @Test
    fun theOrderTabListsOrdersAndActsOnThem() {
        val running = order("EB10001", "101")
        server.notifyPaid(running)
        val unpaid = order("EB10002", "101")
        val main = launch(MainActivity::class.java)
        main.binding.navView.selectedItemId = R.id.navigation_order
        idleUntil { runCatching { main.fragment<RentOrderFragment>() }.isSuccess }
        val rentList = main.fragment<RentOrderFragment>().binding.rvRent
        idleUntil { rentList.adapter!!.itemCount == 2 }
        val tabs = main.fragment<OrderFragment>().binding.tlOrder
        assertEquals(listOf("租赁订单", "用车订单", "换电订单"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.text(R.id.tvTitle) })

        assertEquals("立即支付", rentList.row(0).text(R.id.tvFun1))
        rentList.row(0).click(R.id.tvFun1)
        assertEquals(unpaid, shadowOf(app).nextStartedActivity.getStringExtra("order_sn"))
        rentList.row(1).click(R.id.tvFun1)
        assertEquals("请到网点进行归还", toast())
        rentList.row(1).click(R.id.tvFun2)
        shadowOf(app).nextStartedActivity.run {
            assertEquals(CreateOrderAcitivity::class.java.name, component!!.className)
            assertEquals(listOf("EB10001", true, running), listOf(getStringExtra("bikeNumber"), getBooleanExtra("isRent", false), getStringExtra("orderSn")))
        }

        rentList.row(0).click(R.id.tvFun2)
        idleUntil { toast() == "取消成功" && rentList.row(0).text(R.id.tvFun1) == "删除订单" }
        rentList.row(0).click(R.id.tvFun1)
        dialog(main.fragment<OrderFragment>().childFragmentManager, "deleteOrderDialog").click(R.id.tvRight)
        idleUntil { toast() == "删除成功" && rentList.adapter!!.itemCount == 1 }

        // the list loads again on each return
        order("EB11001", "201")
        controllers[0].pause().resume()
        idleUntil { rentList.adapter!!.itemCount == 2 }

        tabs.getTabAt(1)!!.select()
        idleUntil { runCatching { main.fragment<BuyOrderFragment>() }.isSuccess }
        val buyNetwork = main.fragment<BuyOrderFragment>().binding.networkLayout
        idleUntil { buyNetwork.dataEmpty.visibility == View.VISIBLE }
        tabs.getTabAt(2)!!.select()
        idleUntil { runCatching { main.fragment<ChangeFragment>() }.isSuccess }
    }

    @Test
    fun orderDetailsShowTheStatusCancelAndReorder() {
        val sn = order("EB10001", "102")
        RentOrderDetailActivity.startRentOrderDetail(from, sn)
        var rent = launchStarted(RentOrderDetailActivity::class.java)
        idleUntil { rent.binding.tvCountDown.text.startsWith("剩余支付时间 0:1") }
        assertEquals("¥ 499.00", rent.binding.tvTotalPriceTop.text.toString())
        assertEquals(View.VISIBLE, rent.binding.clBottom.visibility)
        rent.binding.tvCancel.performClick()
        idleUntil { rent.isFinishing }
        assertEquals("取消订单成功", toast())
        assertEquals(1, status(sn))

        RentOrderDetailActivity.startRentOrderDetail(from, sn)
        rent = launchStarted(RentOrderDetailActivity::class.java)
        idleUntil { rent.binding.tvOrderStatus.text.toString() == "已取消" }
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), listOf(rent.binding.tvCreateTime, rent.binding.clBottom, rent.binding.tvReorder).map { it.visibility })

        // bought and paid: no countdown; timed out: the notice and reorder, which takes the user home
        val paid = order("EB10002", "111")
        server.notifyPaid(paid)
        BuyOrderDetailActivity.startBuyOrderDetail(from, paid)
        val buy = launchStarted(BuyOrderDetailActivity::class.java)
        idleUntil { buy.binding.tvOrderStatus.text.toString() == "已支付" }
        assertEquals(listOf(View.GONE, View.GONE), listOf(buy.binding.tvCountDown, buy.binding.clBottom).map { it.visibility })
        buy.binding.ivBack.performClick()
        assertTrue(buy.isFinishing)
        close(buy)
        assertFalse(EventBus.getDefault().isRegistered(buy))

        // bought and unpaid: cancelling cancels it on the server and closes the detail
        val unpaid = order("EB11002", "211")
        BuyOrderDetailActivity.startBuyOrderDetail(from, unpaid)
        val cancel = launchStarted(BuyOrderDetailActivity::class.java)
        idleUntil { cancel.binding.clBottom.visibility == View.VISIBLE }
        cancel.binding.tvCancel.performClick()
        idleUntil { cancel.isFinishing }
        assertEquals("取消订单成功", toast())
        assertEquals(1, status(unpaid))

        val late = order("EB11001", "211")
        server.advanceClock(BackendServer.PAY_WINDOW + 1000)
        val main = launch(MainActivity::class.java)
        main.binding.navView.selectedItemId = R.id.navigation_order
        BuyOrderDetailActivity.startBuyOrderDetail(from, late)
        val timedOut = launchStarted(BuyOrderDetailActivity::class.java)
        idleUntil { timedOut.binding.tvCountDown.text.toString() == "超时未支付，已自动取消订单，如有需要可重新下单" }
        timedOut.binding.tvReorder.performClick()
        assertTrue(timedOut.isFinishing)
        assertEquals(0, main.binding.vpHome.currentItem)
    }

    @Test
    fun anUnpaidOrderPastItsDeadlineShowsAsCancelledAfterAReload() {
        order("EB10001", "101")
        val main = launch(MainActivity::class.java)
        main.binding.navView.selectedItemId = R.id.navigation_order
        idleUntil { runCatching { main.fragment<RentOrderFragment>() }.isSuccess }
        val list = main.fragment<RentOrderFragment>().binding.rvRent
        idleUntil { list.adapter!!.itemCount == 1 }
        assertEquals("待支付", list.row(0).text(R.id.tvOrderStatus))
        server.advanceClock(BackendServer.PAY_WINDOW + 1000)
        controllers[0].pause().resume()
        idleUntil { list.row(0).text(R.id.tvOrderStatus) == "已取消" }
        assertEquals(listOf("删除订单", View.GONE), listOf(list.row(0).text(R.id.tvFun1), list.row(0).findViewById<View>(R.id.tvFun2).visibility))
    }

    @Test
    fun theListCancelsAnUnpaidOrderWhenItsCountdownEndsAndNotOnceItIsPaid() {
        val unpaid = order("EB10001", "101")
        val paid = order("EB10002", "101")
        server.advanceClock(BackendServer.PAY_WINDOW - 6500)
        val main = launch(MainActivity::class.java)
        main.binding.navView.selectedItemId = R.id.navigation_order
        idleUntil { runCatching { main.fragment<RentOrderFragment>() }.isSuccess }
        val rentList = main.fragment<RentOrderFragment>().binding.rvRent
        idleUntil { rentList.adapter!!.itemCount == 2 }
        // paid while its countdown runs: the reload binds its row anew
        server.notifyPaid(paid)
        controllers[0].pause().resume()
        idleUntil { (0..1).any { rentList.row(it).text(R.id.tvOrderStatus) == "已支付" } }
        // the server's deadline comes a little after the app's countdown ends
        server.advanceClock(-2000)
        idleUntil { toast() == "取消成功" }
        assertEquals(1, status(unpaid))
        val later = System.currentTimeMillis() + 2000
        idleUntil { System.currentTimeMillis() > later }
        assertFalse(ShadowToast.showedToast("只能取消待支付的订单"))

        val buy = order("EB11001", "211")
        server.advanceClock(BackendServer.PAY_WINDOW - 5500)
        main.fragment<OrderFragment>().binding.tlOrder.getTabAt(1)!!.select()
        idleUntil { runCatching { main.fragment<BuyOrderFragment>() }.isSuccess }
        val buyList = main.fragment<BuyOrderFragment>().binding.rvBuy
        idleUntil { buyList.adapter!!.itemCount == 1 }
        server.advanceClock(-2000)
        idleUntil { status(buy) == 1 }
    }

    @Test
    fun errorsShowOnTheScreens() {
        CreateOrderAcitivity.startCreateOrder(from, "NOPE", false)
        val activity = launchStarted(CreateOrderAcitivity::class.java)
        val create = (activity.supportFragmentManager.findFragmentById(R.id.fContainer) as NavHostFragment).childFragmentManager.fragments.first() as CreateOrderFragment
        idleUntil { toast() == "车辆不存在" }
        assertEquals(View.VISIBLE, create.binding.networkLayout.serverErrorLayout.visibility)

        server.stop()
        val main = launch(MainActivity::class.java)
        main.binding.navView.selectedItemId = R.id.navigation_order
        idleUntil { runCatching { main.fragment<RentOrderFragment>() }.isSuccess }
        val network = main.fragment<RentOrderFragment>().binding.networkLayout
        idleUntil { network.serverErrorLayout.visibility == View.VISIBLE }
        server = TestBackend.start()
        TestBackend.login(server)
        network.serverErrorLayout.click(R.id.tvRefresh)
        idleUntil { network.dataEmpty.visibility == View.VISIBLE }
    }
}
