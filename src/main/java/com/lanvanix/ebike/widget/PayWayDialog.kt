/*
 * A full-width sheet anchored at the bottom that shows the price and two payment rows. The
 * secondary constructor supplies the price and the callback. onViewCreated shows the price, keeps
 * the two checkboxes exclusive and, on pay, hands a method code to the callback before dismissing.
 */
package com.lanvanix.ebike.widget

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.lanvanix.ebike.databinding.DialogPayWayBinding
import com.lanvanix.ebike.utils.clickWithTrigger

/**
 * Shows the amount and lets the user pick Alipay or WeChat; the pay button reports the choice
 * (2 = Alipay, 3 = WeChat) to the callback, then closes.
 */
class PayWayDialog() : DialogFragment() {
    private var binding: DialogPayWayBinding? = null
    /**
     * These defaults hold until the secondary constructor runs; the no-argument constructor keeps
     * the fragment creatable by the framework.
     */
    private var price: String = ""
    private var callback: ((Int) -> Unit)? = null

    constructor(price: String, callback: (Int) -> Unit) : this() {
        this.price = price
        this.callback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogPayWayBinding.inflate(inflater, container, false)
        val window = dialog?.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val params = window?.attributes
        params?.gravity = Gravity.BOTTOM
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = params
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.let {
            it.tvMoney.text = price
            // Each row sets its own box and clears the other, so after any row tap exactly one box
            // is checked.
            it.clAlipay.clickWithTrigger { _ ->
                it.cbZfb.isChecked = true
                it.cbWx.isChecked = false
            }
            it.clWechat.clickWithTrigger { _ ->
                it.cbZfb.isChecked = false
                it.cbWx.isChecked = true
            }
            it.tvPay.clickWithTrigger { _ ->
                callback?.invoke(if (it.cbZfb.isChecked) 2 else 3)
                dismiss()
            }
        }
    }
}
