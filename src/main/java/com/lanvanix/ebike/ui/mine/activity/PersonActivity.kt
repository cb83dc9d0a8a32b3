/*
 * Backs the person screen with only its inflated view binding. initView and initObserver set up no
 * views or observers.
 */
package com.lanvanix.ebike.ui.mine.activity

import com.lanvanix.ebike.base.BaseActivity
import com.lanvanix.ebike.databinding.ActivityPersonBinding

class PersonActivity : BaseActivity<ActivityPersonBinding>() {
    override fun bind(): ActivityPersonBinding {
        return ActivityPersonBinding.inflate(layoutInflater)
    }

    override fun initView() {

    }

    override fun initObserver() {

    }
}
