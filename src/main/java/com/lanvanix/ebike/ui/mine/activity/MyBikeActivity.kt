/*
 * Shows the user's bikes as two swipeable pages, rented and bought, under a tab bar. A
 * FragmentStateAdapter builds one fragment per entry in mTitles. TabLayoutMediator keeps tab and
 * page positions in step and gives each tab an inflated custom layout with a title. A tab listener
 * turns that title dark when selected and grey when unselected, and the first tab is colored
 * directly while it is configured. The window uses a fullscreen layout, so content can extend
 * under the status bar.
 */
package com.lanvanix.ebike.ui.mine.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lanvanix.ebike.R
import com.lanvanix.ebike.base.BaseActivity
import com.lanvanix.ebike.databinding.ActivityMybikeBinding
import com.lanvanix.ebike.ui.mine.fragment.MyBuyBikeFragment
import com.lanvanix.ebike.ui.mine.fragment.MyRentBikeFragment
import com.lanvanix.ebike.utils.clickWithTrigger

class MyBikeActivity : BaseActivity<ActivityMybikeBinding>() {
    /**
     * Order matters: index 0 pairs with the rent fragment and index 1 with the buy fragment. The
     * array size sets both the page count and the tab count.
     */
    private val mTitles = arrayOf("租赁车辆", "购买车辆")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set after super.onCreate, once the window exists. The layout then starts at the top of
        // the screen instead of below the status bar.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    override fun bind(): ActivityMybikeBinding {
        return ActivityMybikeBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.ivBack.clickWithTrigger {
            finish()
        }
        // The default limit leaves preloading of off-screen pages to RecyclerView's own caching.
        binding.vpBike.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        binding.vpBike.adapter = BikeFragmentAdapter(supportFragmentManager, lifecycle)
        binding.vpBike.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {

            }
        })
        binding.tlBike.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                (tab.customView as? ConstraintLayout)?.run {
                    setTabSelected(this)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                (tab.customView as? ConstraintLayout)?.run {
                    setTabUnselected(this)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        // For each position the mediator inflates bike_layout_tab, sets the title from mTitles,
        // and marks position 0 as selected. attach links the pager and tab bar and fills the tabs.
        TabLayoutMediator(
            binding.tlBike,
            binding.vpBike
        ) { tab, position ->
            tab.setCustomView(R.layout.bike_layout_tab)
            (tab.customView as? ConstraintLayout)?.let {
                (it.getViewById(R.id.tvTitle) as? TextView)?.text = mTitles[position]
                if (position == 0) {
                    setTabSelected(it)
                }
            }

        }.attach()
    }

    override fun initObserver() {

    }

    /**
     * Both color helpers find the title by R.id.tvTitle, and they do nothing if that child is
     * missing or is not a TextView.
     */
    private fun setTabSelected(constraintLayout: ConstraintLayout) {
        (constraintLayout.getViewById(R.id.tvTitle) as? TextView)?.run {
            setTextColor(ContextCompat.getColor(constraintLayout.context, R.color.color_111111))
        }
    }

    private fun setTabUnselected(constraintLayout: ConstraintLayout) {
        (constraintLayout.getViewById(R.id.tvTitle) as? TextView)?.run {
            setTextColor(ContextCompat.getColor(constraintLayout.context, R.color.color_9EA8B3))
        }
    }

    /**
     * Inner, so it can read mTitles. Its fragments are tied to the activity's fragment manager and
     * lifecycle, and any position other than 0 yields the buy fragment.
     */
    inner class BikeFragmentAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
            FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun getItemCount(): Int = mTitles.size

        override fun createFragment(position: Int): Fragment {
            return if (position == 0) {
                MyRentBikeFragment()
            } else {
                MyBuyBikeFragment()
            }
        }
    }
}
