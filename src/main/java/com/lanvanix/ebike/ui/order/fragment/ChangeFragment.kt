/*
 * Shows a screen inflated from FragmentChangeBinding; it registers no observers and adds no
 * behaviour beyond what BaseFragment itself supplies.
 */
package com.lanvanix.ebike.ui.order.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import com.lanvanix.ebike.base.BaseFragment
import com.lanvanix.ebike.databinding.FragmentChangeBinding

class ChangeFragment : BaseFragment<FragmentChangeBinding>() {
    override fun bind(inflater: LayoutInflater, container: ViewGroup?): FragmentChangeBinding {
        return FragmentChangeBinding.inflate(inflater)
    }

    override fun initObserver() {
    }

}
