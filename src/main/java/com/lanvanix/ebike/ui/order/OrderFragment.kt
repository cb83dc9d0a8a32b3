/*
 * Shows three order lists in a ViewPager2 whose pages change only by tapping tabs, because swiping
 * is turned off. TabLayoutMediator builds one custom tab per page from bike_layout_tab. A tab
 * listener recolors each tab's title as the selection moves. The title array sets both the page
 * count and the tab labels, so the adapter and the mediator follow it together.
 */
package com.lanvanix.ebike.ui.order

import android.view.LayoutInflater
import android.view.ViewGroup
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
import com.lanvanix.ebike.base.BaseFragment
import com.lanvanix.ebike.databinding.FragmentOrderBinding
import com.lanvanix.ebike.ui.MainActivity
import com.lanvanix.ebike.ui.order.fragment.BuyOrderFragment
import com.lanvanix.ebike.ui.order.fragment.ChangeFragment
import com.lanvanix.ebike.ui.order.fragment.RentOrderFragment

class OrderFragment : BaseFragment<FragmentOrderBinding>() {


    override fun bind(inflater: LayoutInflater, container: ViewGroup?): FragmentOrderBinding {
        return FragmentOrderBinding.inflate(inflater)
    }


    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.setStatusBar()
    }

    /**
     * Index order matches the positions in createFragment, and adding a title adds a page. Any
     * index past 1 gets a ChangeFragment.
     */
    private val mTitles = arrayOf("租赁订单", "用车订单", "换电订单")

    override fun initView() {
        binding.vpOrder.isUserInputEnabled = false
        // With the default limit, pages beyond the visible one are not kept by a limit set here.
        binding.vpOrder.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        binding.vpOrder.adapter = OrderFragmentAdapter(childFragmentManager, lifecycle)

        binding.vpOrder.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
            }
        })

        binding.tlOrder.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tabs whose custom view is not a ConstraintLayout are skipped by the safe cast.
                tab.customView?.let {
                    it as? ConstraintLayout
                }?.setTabSelected()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.let {
                    it as? ConstraintLayout
                }?.setTabUnselected()
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })
        // Runs after the adapter is set, since attach needs the ViewPager2 adapter to create one
        // tab per item.
        TabLayoutMediator(binding.tlOrder, binding.vpOrder) { tab, position ->
            tab.setCustomView(R.layout.bike_layout_tab)
            (tab.customView as? ConstraintLayout)?.let {
                (it.getViewById(R.id.tvTitle) as? TextView)?.text = mTitles[position]
                // 默认选中第一个
                if (position == 0) it.setTabSelected() else it.setTabUnselected()
            }
        }.attach()
    }


    override fun initObserver() {

    }

    inner class OrderFragmentAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {

        override fun getItemCount(): Int {
            return mTitles.size
        }

        override fun createFragment(position: Int): Fragment {
            // Position 0 gives RentOrderFragment and position 1 gives BuyOrderFragment. Every
            // other position falls to ChangeFragment.
            return when (position) {
                0 -> RentOrderFragment()
                1 -> BuyOrderFragment()
                else -> {
                    ChangeFragment()
                }
            }
        }
    }

    /**
     * Sets the title to color_111111 for a selected tab, while setTabUnselected uses color_9EA8B3.
     * Both do nothing if tvTitle is missing or is not a TextView.
     */
    private fun ConstraintLayout.setTabSelected() {
        (getViewById(R.id.tvTitle) as? TextView)?.setTextColor(ContextCompat.getColor(context, R.color.color_111111))
    }

    private fun ConstraintLayout.setTabUnselected() {
        (getViewById(R.id.tvTitle) as? TextView)?.setTextColor(ContextCompat.getColor(context, R.color.color_9EA8B3))
    }
}
