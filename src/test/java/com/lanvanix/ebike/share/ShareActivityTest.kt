package com.lanvanix.ebike.share

import android.app.Activity
import android.view.View
import backend.BackendServer
import com.lanvanix.ebike.TestBackend
import com.lanvanix.ebike.idleUntil
import com.lanvanix.ebike.ui.home.activity.ShareActivity
import com.lanvanix.ebike.ui.home.fragment.ShareListFragment
import com.lanvanix.ebike.databinding.FragmentShareListBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShareActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = TestBackend.start()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun startsOnTheBikeList() {
        TestBackend.login(server)
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        ShareActivity.startShare(caller)
        val intent = shadowOf(caller).nextStartedActivity
        val activity = Robolectric.buildActivity(ShareActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.fragments.first()
        val list = host.childFragmentManager.fragments.first() as ShareListFragment
        val binding = list.binding as FragmentShareListBinding
        idleUntil { binding.networkLayout.dataEmpty.visibility == View.VISIBLE }
        assertEquals(View.GONE, binding.rvBikeNumber.visibility)
    }
}
