/*
 * Screen for creating an order, started through startCreateOrder, which puts the bike number, rent
 * flag and optional order number into the intent extras. bind inflates the view binding for
 * BaseActivity. initObserver only lets the layout extend behind the status bar.
 */
package com.lanvanix.ebike.ui.order.activity

import android.content.Context
import android.content.Intent
import android.view.View

import com.lanvanix.ebike.base.BaseActivity
import com.lanvanix.ebike.databinding.ActivityCreateOrderBinding

class CreateOrderAcitivity : BaseActivity<ActivityCreateOrderBinding>() {
    companion object {

        fun startCreateOrder(
            context: Context,
            bikeNumber: String,
            isRent: Boolean,
            orderSn: String? = null
        ) {
            val intent = Intent(context, CreateOrderAcitivity::class.java)
            intent.putExtra("bikeNumber", bikeNumber)
            intent.putExtra("isRent", isRent)
            // When orderSn is omitted it defaults to null, so this extra holds null and any reader
            // must allow for that.
            intent.putExtra("orderSn", orderSn)
            context.startActivity(intent)

        }
    }


    override fun bind(): ActivityCreateOrderBinding {
        return ActivityCreateOrderBinding.inflate(layoutInflater)
    }

    override fun initObserver() {

        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN


    }
}
