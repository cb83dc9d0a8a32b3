/*
 * Shows the share screen from its binding with no observers; callers open it through startShare,
 * which starts it from the given context with a plain explicit intent.
 */
package com.lanvanix.ebike.ui.home.activity

import android.content.Context
import android.content.Intent
import com.lanvanix.ebike.base.BaseActivity
import com.lanvanix.ebike.databinding.ActivityShareBinding

class ShareActivity : BaseActivity<ActivityShareBinding>() {

    override fun initObserver() {

    }

    override fun bind(): ActivityShareBinding {
        return ActivityShareBinding.inflate(layoutInflater)
    }

    companion object {
        fun startShare(context: Context) {
            context.startActivity(
                Intent(context, ShareActivity::class.java)
            )
        }
    }
}
