/*
 * Drives ShareActivity under Robolectric against a fresh in-memory BackendServer that each test
 * starts, so users, orders and shares never carry over between tests. Each test first seeds state
 * with logins and repository calls. It then opens the activity through ShareActivity.startShare's
 * intent and steps through the child fragments in the fContainer host. top and clickRow wait with
 * idleUntil, because fragment changes and list loads complete asynchronously.
 */
package com.lanvanix.ebike.share

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.lanvanix.ebike.R
import com.lanvanix.ebike.TestBackend
import com.lanvanix.ebike.idleUntil
import com.lanvanix.ebike.waitOutClickThrottle
import com.lanvanix.ebike.ui.Injection
import com.lanvanix.ebike.ui.home.activity.ShareActivity
import com.lanvanix.ebike.ui.home.fragment.ShareAccountDetailFragment
import com.lanvanix.ebike.ui.home.fragment.ShareAccountListFragment
import com.lanvanix.ebike.ui.home.fragment.ShareAddFragment
import com.lanvanix.ebike.ui.home.fragment.ShareConfirmFragment
import com.lanvanix.ebike.ui.home.fragment.ShareListFragment
import kotlinx.coroutines.runBlocking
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

/** Share my bike (issue 10): ShareActivity as Home's and Mine's share entries start it. */
@RunWith(RobolectricTestRunner::class)
class ShareActivityTest {
    private lateinit var server: BackendServer
    private val owner = "13800000001"
    private val member = "13800000002"

    @Before
    fun setUp() {
        server = TestBackend.start()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /** The owner holds EB10001 (a paid rent order); with member set, the bike is shared with them. */
    private fun ownerHoldsBike(sharedWith: String? = null) {
        // The member logs in first so that the server has a user for that mobile, since shareBike
        // refuses a mobile with no account. The owner logs in last, so the order and share calls
        // below are made as the owner.
        TestBackend.login(server, member)
        TestBackend.login(server, owner)
        runBlocking {
            // Package "101" is rented for EB10001, and the order only becomes paid when notifyPaid
            // runs. If createOrder is refused, data is null and the !! fails the test here.
            server.notifyPaid(Injection.provideOrderRepository().createOrder("EB10001", "101", "").data!!.orderSn)
            // Only the holder of the paid order may add a share, which is why this runs after
            // notifyPaid.
            if (sharedWith != null) Injection.provideMineRepository().shareBike("EB10001", sharedWith, "add")
        }
    }

    private fun open(): ShareActivity {
        // startShare only issues an intent from the caller, which Robolectric records instead of
        // launching. nextStartedActivity hands back that exact intent, so ShareActivity starts
        // with the extras the real entry points give it.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        ShareActivity.startShare(caller)
        return Robolectric.buildActivity(ShareActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
    }

    private inline fun <reified F : Fragment> ShareActivity.top(): F {
        val host = supportFragmentManager.findFragmentById(R.id.fContainer)!!
        // Navigation commits asynchronously, so this waits until the newest child fragment is of
        // type F and resumed. lastOrNull gives false on an empty list instead of throwing.
        idleUntil { host.childFragmentManager.fragments.lastOrNull().let { it is F && it.isResumed } }
        return host.childFragmentManager.fragments.last() as F
    }

    private fun RecyclerView.clickRow(text: String) {
        // Rows are bound only after the list loads. Only attached children are searched, so a row
        // scrolled out of view would not be found.
        idleUntil { (0 until childCount).any { getChildAt(it).hasText(text) } }
        (0 until childCount).map { getChildAt(it) }.first { it.hasText(text) }.performClick()
    }

    private fun View.hasText(text: String): Boolean {
        val found = ArrayList<View>()
        // FIND_VIEWS_WITH_TEXT matches a case-insensitive substring of a TextView's text. That is
        // why "EB10001" alone finds the row labelled "车牌号：EB10001".
        findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return found.isNotEmpty()
    }

    /** Pick a bike: my bikes ("all") are listed; a row opens that bike's shared accounts. */
    @Test
    fun pickABike() {
        ownerHoldsBike()
        val activity = open()
        activity.top<ShareListFragment>().binding.rvBikeNumber.clickRow("车牌号：EB10001")
        val accounts = activity.top<ShareAccountListFragment>()
        // No shares were made, so the count label reads zero.
        idleUntil { accounts.binding.tvHomeAccount.text == "家庭账号（0）" }
        assertEquals("EB10001", accounts.arguments?.getString("bikeNumber"))
    }

    /** Signed out the server refuses: the error layout and the msg; retry after signing in with no bike: empty. */
    @Test
    fun bikeListErrorRetryThenEmpty() {
        // Nobody is logged in, so the server finds no matching token and refuses with "请先登录".
        val list = open().top<ShareListFragment>()
        val network = list.binding.networkLayout
        idleUntil { network.serverErrorLayout.visibility == View.VISIBLE }
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
        TestBackend.login(server, owner)
        // After the login, tapping refresh reloads the list, but this owner holds no bike, so the
        // result is empty.
        network.serverErrorLayout.findViewById<View>(R.id.tvRefresh).performClick()
        idleUntil { network.dataEmpty.visibility == View.VISIBLE }
        assertEquals(View.GONE, list.binding.rvBikeNumber.visibility)
    }

    /** A bike's shared accounts: the count and the rows; a row opens that member's detail. */
    @Test
    fun sharedAccountsAndDetail() {
        ownerHoldsBike(sharedWith = member)
        val activity = open()
        activity.top<ShareListFragment>().binding.rvBikeNumber.clickRow("EB10001")
        val accounts = activity.top<ShareAccountListFragment>()
        idleUntil { accounts.binding.tvHomeAccount.text == "家庭账号（1）" }
        accounts.binding.rvAccount.clickRow(member)
        val detail = activity.top<ShareAccountDetailFragment>().binding
        assertEquals(member, detail.tvPhoneNum.text.toString())
        assertTrue(detail.tvAddTime.text.startsWith("添加时间："))
    }

    /** Add a member: an invalid phone is refused; a valid one is confirmed, added and listed. */
    @Test
    fun addMember() {
        ownerHoldsBike()
        val activity = open()
        activity.top<ShareListFragment>().binding.rvBikeNumber.clickRow("EB10001")
        activity.top<ShareAccountListFragment>().binding.tvAddAccount.performClick()
        assertEquals("EB10001", activity.top<ShareAddFragment>().arguments?.getString("bikeNumber"))
        val add = activity.top<ShareAddFragment>().binding
        // A seven-digit number fails the phone check, and the toast carries the validation
        // message.
        add.etPhone.setText("1380000")
        add.tvNext.performClick()
        assertEquals("请输入有效手机号码！", ShadowToast.getTextOfLatestToast())
        waitOutClickThrottle() // clickWithTrigger drops a second tap within 600 ms
        add.etPhone.setText(member)
        add.tvNext.performClick()
        val confirm = activity.top<ShareConfirmFragment>().binding
        // The confirm screen fills tvPhoneNum only after it fetches the member's details.
        idleUntil { confirm.tvPhoneNum.text == member }
        assertEquals("确认将车辆共享给 $member", confirm.tvMobile.text.toString())
        confirm.tvConfirm.performClick()
        val accounts = activity.top<ShareAccountListFragment>()
        idleUntil { accounts.binding.tvHomeAccount.text == "家庭账号（1）" }
        // The member's row must appear in the reloaded list for this to pass.
        accounts.binding.rvAccount.clickRow(member)
    }

    /** A phone with no account: the confirm screen cannot show it. */
    @Test
    fun confirmUnknownPhone() {
        ownerHoldsBike()
        val activity = open()
        activity.top<ShareListFragment>().binding.rvBikeNumber.clickRow("EB10001")
        activity.top<ShareAccountListFragment>().binding.ivShareAdd.performClick()
        val add = activity.top<ShareAddFragment>().binding
        // The number is well-formed but has no account, so the server refuses the lookup for it.
        add.etPhone.setText("13900000009")
        add.tvNext.performClick()
        // This waits for the confirm screen, which then shows the failure toast.
        activity.top<ShareConfirmFragment>()
        idleUntil { ShadowToast.getTextOfLatestToast() == "获取信息失败" }
    }

    /** Remove a member: the detail's delete, then back at the list without them. */
    @Test
    fun removeMember() {
        ownerHoldsBike(sharedWith = member)
        val activity = open()
        activity.top<ShareListFragment>().binding.rvBikeNumber.clickRow("EB10001")
        activity.top<ShareAccountListFragment>().binding.rvAccount.clickRow(member)
        activity.top<ShareAccountDetailFragment>().binding.tvDelete.performClick()
        val accounts = activity.top<ShareAccountListFragment>()
        // The label and the adapter are both checked, because the count text and the rows update
        // separately.
        idleUntil { accounts.binding.tvHomeAccount.text == "家庭账号（0）" && accounts.binding.rvAccount.adapter!!.itemCount == 0 }
    }

    /** Only the bike's holder manages shares: the member sees the shared bike but cannot remove a share. */
    @Test
    fun memberCannotRemove() {
        ownerHoldsBike(sharedWith = member)
        // Logging in as the member after the setup makes the activity act as the member. The bike
        // still lists for them because it is shared with them.
        TestBackend.login(server, member)
        val activity = open()
        activity.top<ShareListFragment>().binding.rvBikeNumber.clickRow("EB10001")
        activity.top<ShareAccountListFragment>().binding.rvAccount.clickRow(member)
        activity.top<ShareAccountDetailFragment>().binding.tvDelete.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "删除成员失败" }
        // After the refused delete, the detail screen stays on top.
        activity.top<ShareAccountDetailFragment>()
    }
}
