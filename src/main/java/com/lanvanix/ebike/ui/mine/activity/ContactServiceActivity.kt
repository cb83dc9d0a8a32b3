/*
 * Shows a contact screen. The back arrow closes the activity, and the dial text opens the phone
 * dialer prefilled with a fixed service number. Nothing is observed.
 */
package com.lanvanix.ebike.ui.mine.activity

import android.content.Intent
import android.net.Uri
import com.lanvanix.ebike.base.BaseActivity
import com.lanvanix.ebike.databinding.ActivityContactServiceBinding
import com.lanvanix.ebike.utils.clickWithTrigger

class ContactServiceActivity : BaseActivity<ActivityContactServiceBinding>() {
    override fun bind(): ActivityContactServiceBinding {
        return ActivityContactServiceBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.ivBack.clickWithTrigger {
            finish()
        }
        binding.tvDail.clickWithTrigger {
            // ACTION_DIAL only opens the dialer with the number filled in, so the user still has
            // to place the call.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:400-000-0000")
            startActivity(intent)
        }
    }

    override fun initObserver() {

    }
}
