/*
 * An activity whose layout is inflated in bind. startChangePhone is its entry point and puts the
 * current phone number in the extra the steps read.
 */
package com.lanvanix.ebike.ui.mine.activity

import android.content.Context
import android.content.Intent
import com.lanvanix.ebike.base.BaseActivity
import com.lanvanix.ebike.databinding.ActivityChangePhoneBinding

/**
 * Hosts change_phone_nav; its four steps read the current phone from the extra "phone".
 */
class ChangePhoneActivity : BaseActivity<ActivityChangePhoneBinding>() {
    override fun bind(): ActivityChangePhoneBinding {
        return ActivityChangePhoneBinding.inflate(layoutInflater)
    }

    /**
     * There is no LiveData for this activity to observe.
     */
    override fun initObserver() {

    }

    companion object {
        fun startChangePhone(context: Context, phone: String) {
            val intent = Intent(context, ChangePhoneActivity::class.java)
            // This key must match the one the steps read.
            intent.putExtra("phone", phone)
            context.startActivity(intent)
        }
    }
}
