package com.lanvanix.ebike.mine

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.lanvanix.ebike.App
import com.lanvanix.ebike.R
import com.lanvanix.ebike.TestBackend
import com.lanvanix.ebike.idleUntil
import com.lanvanix.ebike.ui.Injection
import com.lanvanix.ebike.ui.mine.activity.InstalmentInfoActivity
import com.lanvanix.ebike.ui.mine.activity.MyBikeActivity
import com.lanvanix.ebike.ui.mine.fragment.MyBuyBikeFragment
import com.lanvanix.ebike.ui.mine.fragment.MyRentBikeFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MyBikeTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = TestBackend.start()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /** An order of [bike] on [pkg], paid through the provider's notify. */
    private fun paidOrder(bike: String, pkg: String): String = runBlocking {
        val sn = Injection.provideOrderRepository().createOrder(bike, pkg, "").data!!.orderSn
        server.notifyPaid(sn)
        sn
    }

    private fun RecyclerView.texts(row: Int, vararg ids: Int): List<String> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        val item = findViewHolderForAdapterPosition(row)!!.itemView
        return ids.map { item.findViewById<TextView>(it).text.toString() }
    }

    private fun myBikes(): MyBikeActivity = Robolectric.buildActivity(MyBikeActivity::class.java).setup().get()

    private inline fun <reified F> MyBikeActivity.page(): F = supportFragmentManager.fragments.filterIsInstance<F>().first()

    @Test
    fun listsRentedAndBoughtBikesAndOpensTheInstalments() {
        TestBackend.login(server)
        val rentSn = paidOrder("EB10001", "101")
        paidOrder("EB11001", "212")
        val activity = myBikes()

        val rent = activity.page<MyRentBikeFragment>().binding.rvMyRentBike
        idleUntil { rent.adapter!!.itemCount == 1 }
        assertEquals(listOf("车牌号：EB10001", "租赁中"), rent.texts(0, R.id.tvBikeNumber, R.id.tvCornerMark))

        activity.binding.tlBike.getTabAt(1)!!.select()
        idleUntil { activity.supportFragmentManager.fragments.any { it is MyBuyBikeFragment && it.isResumed } }
        val buy = activity.page<MyBuyBikeFragment>().binding.rvMyBuyBike
        idleUntil { buy.adapter!!.itemCount == 1 }
        assertEquals(listOf("车牌号：EB11001", "已购买"), buy.texts(0, R.id.tvBikeNumber, R.id.tvCornerMark))

        rent.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvInstalmentInfo).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(InstalmentInfoActivity::class.java.name, intent.component!!.className)
        assertEquals(rentSn, intent.getStringExtra("orderSn"))
        val instalments = Robolectric.buildActivity(InstalmentInfoActivity::class.java, intent).setup().get()
        val rv = instalments.binding.rvInstalmentInfo
        idleUntil { rv.adapter!!.itemCount == 1 }
        assertEquals(listOf("支付详情：第1期", "已支付"), rv.texts(0, R.id.tvPayDetail, R.id.tvPayStatus))
    }

    @Test
    fun emptyListShowsTheEmptyLayoutAndAnErrorItsMessage() {
        TestBackend.login(server)
        val activity = myBikes()
        val rent = activity.page<MyRentBikeFragment>().binding.networkLayout
        idleUntil { rent.dataEmpty.visibility == View.VISIBLE }

        App.getInstance().authorization = ""
        activity.binding.tlBike.getTabAt(1)!!.select()
        idleUntil { ShadowToast.getTextOfLatestToast() == "请先登录" }
    }

    @Test
    fun instalmentsRetryAfterAnError() {
        val token = TestBackend.login(server)
        val sn = paidOrder("EB11001", "212")
        App.getInstance().authorization = ""
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        InstalmentInfoActivity.startInstallmentInfo(host, sn)
        val activity = Robolectric.buildActivity(InstalmentInfoActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val network = activity.binding.networkLayout
        idleUntil { network.serverErrorLayout.visibility == View.VISIBLE }

        App.getInstance().authorization = token
        network.serverErrorLayout.findViewById<View>(R.id.tvRefresh).performClick()
        idleUntil { activity.binding.rvInstalmentInfo.adapter!!.itemCount == 6 }
        assertEquals(View.GONE, network.visibility)
    }
}
