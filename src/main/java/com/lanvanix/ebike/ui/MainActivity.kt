/*
 * Hosts four tabs in a ViewPager2 and keeps the bottom navigation and the pager in step both ways.
 * Selecting a nav item turns its id into an index through mTabs and moves the pager without
 * animation. Changing the page checks the matching menu item. Other screens switch tabs by posting
 * a HomeNavEvent, which is received between registration in initView and unregistration in
 * onDestroy. On first run a privacy dialog is shown; the result is stored in MMKV, and refusing
 * finishes the activity. getLocation can run again from the permission result.
 */
package com.lanvanix.ebike.ui

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.lanvanix.ebike.R
import com.lanvanix.ebike.base.BaseActivity
import com.lanvanix.ebike.databinding.ActivityMainBinding
import com.lanvanix.ebike.ui.home.HomeFragment
import com.lanvanix.ebike.ui.home.events.HomeNavEvent
import com.lanvanix.ebike.ui.home.viewmodel.HomeViewModel
import com.lanvanix.ebike.ui.lbike.LBikeFragment
import com.lanvanix.ebike.ui.mine.MineFragment
import com.lanvanix.ebike.ui.order.OrderFragment
import com.lanvanix.ebike.utils.LocationUtils
import com.lanvanix.ebike.widget.UserPrivacyProtocolDialog
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The start: four tabs (home, my bike, orders, mine) in a pager driven by the bottom navigation.
 */
class MainActivity : BaseActivity<ActivityMainBinding>() {

    private val mHomeViewModel: HomeViewModel by viewModels()

    private val mTabs = intArrayOf(R.id.navigation_home, R.id.navigation_lbike, R.id.navigation_order, R.id.navigation_mine)

    override fun bind() = ActivityMainBinding.inflate(layoutInflater)

    override fun initView() {
        EventBus.getDefault().register(this)
        // Swiping is turned off, so only the bottom navigation or a HomeNavEvent changes the page.
        binding.vpHome.isUserInputEnabled = false
        // Keeps one page on each side alive next to the current one.
        binding.vpHome.offscreenPageLimit = 1
        binding.vpHome.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = mTabs.size

            // Positions must follow the order of mTabs; the else branch covers position 3.
            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> HomeFragment()
                1 -> LBikeFragment()
                2 -> OrderFragment()
                else -> MineFragment()
            }
        }
        binding.navView.setOnItemSelectedListener { item ->
            binding.vpHome.setCurrentItem(mTabs.indexOf(item.itemId), false)
            // Returning true lets the nav view show the item as selected.
            true
        }
        binding.vpHome.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Relies on the menu items being in the same order as the pages.
                binding.navView.menu.getItem(position).isChecked = true
            }
        })
        // The default false means a first launch shows the dialog. The flag is written only on
        // agreement, so someone who declines sees the dialog again next launch.
        if (!MMKV.defaultMMKV().getBoolean(KEY_PRIVACY_AGREED, false)) {
            UserPrivacyProtocolDialog { agree ->
                if (agree) MMKV.defaultMMKV().putBoolean(KEY_PRIVACY_AGREED, true) else finish()
            }.show(supportFragmentManager, "privacyDialog")
        }
    }

    override fun initObserver() {}

    /** Finds the city from the best last-known location; asks for the permission first. */
    fun getLocation() {
        // Either fine or coarse location is enough to go on.
        val granted = PERMISSIONS.any { ActivityCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }
        if (!granted) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, REQUEST_LOCATION)
            return
        }
        // With no last-known location the method just returns and nothing retries.
        val location = LocationUtils.getBestLocation(this, null) ?: return
        // The coordinates go out as Double.toString strings.
        mHomeViewModel.getCity(location.longitude.toString(), location.latitude.toString())
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any permission granted in this request makes getLocation run again, and this time it
        // passes the check; a full denial does nothing.
        if (requestCode == REQUEST_LOCATION && grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
            getLocation()
        }
    }

    /** Light status bar (dark icons) by default; false for light icons over a dark page. */
    fun setStatusBar(light: Boolean = true) {
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = light
    }

    fun showLoading() {
        binding.networkLayout.showLoadingLayout()
    }

    fun hideLoading() {
        binding.networkLayout.hide()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeNav(event: HomeNavEvent) {
        // event.position indexes mTabs, so it must be 0 to 3. Setting selectedItemId runs the item
        // listener, which moves the pager.
        binding.navView.selectedItemId = mTabs[event.position]
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in initView.
        EventBus.getDefault().unregister(this)
    }

    companion object {
        private const val KEY_PRIVACY_AGREED = "privacy_agreed"
        /**
         * This request code is matched only in onRequestPermissionsResult.
         */
        private const val REQUEST_LOCATION = 2021
        private val PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }
}
