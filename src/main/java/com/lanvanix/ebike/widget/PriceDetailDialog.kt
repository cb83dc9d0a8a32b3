/*
 * Shows a centred, read-only price breakdown: a title, a guarantee line, a price line with its own
 * caption and a total, each amount formatted through the text_money string resource. The secondary
 * constructor stores the values, onViewCreated writes them into the binding, and tapping the root
 * view closes the dialog. onDestroyView clears the binding afterwards.
 */
package com.lanvanix.ebike.widget

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.lanvanix.ebike.R
import com.lanvanix.ebike.databinding.DialogPriceDetailBinding
import com.lanvanix.ebike.utils.clickWithTrigger
import com.lanvanix.ebike.utils.getDp

class PriceDetailDialog() : DialogFragment() {
    private var binding: DialogPriceDetailBinding? = null
    /**
     * These defaults apply when the no-argument constructor is used: rent mode, with empty strings
     * for the amounts.
     */
    private var isRent: Boolean? = true
    private var guarantee: String? = ""
    private var price: String = ""
    private var totalPrice: String = ""

    constructor(isRent: Boolean?, guarantee: String?, price: String, totalPrice: String) : this() {
        this.isRent = isRent
        this.guarantee = guarantee
        this.price = price
        this.totalPrice = totalPrice
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogPriceDetailBinding.inflate(inflater, container, false)
        val window = dialog?.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.decorView?.setPadding(50.getDp(), 0, 50.getDp(), 0)
        val params = window?.attributes
        params?.gravity = Gravity.CENTER
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = params
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            // Only true selects the rent wording; false and null both take the else branch. Both
            // branches make the guarantee title and value visible, so they differ only in the
            // title and the price caption text.
            if (isRent == true) {
                it.tvTitle.text = "租车明细"
                it.tvGuarantee.text = getString(R.string.text_money, guarantee)
                it.tvGuaranteeTitle.visibility = View.VISIBLE
                it.tvGuarantee.visibility = View.VISIBLE
                it.tvPriceTitle.text = "总租金"
            } else {
                it.tvTitle.text = "用车明细"
                it.tvGuarantee.text = getString(R.string.text_money, guarantee)
                it.tvGuaranteeTitle.visibility = View.VISIBLE
                it.tvGuarantee.visibility = View.VISIBLE
                it.tvPriceTitle.text = "总金额"
            }
            it.tvPrice.text = getString(R.string.text_money, price)
            it.tvTotalPrice.text = getString(R.string.text_money, totalPrice)
            // The handler is attached to the root view, so any tap that reaches the root dismisses
            // the dialog.
            it.root.clickWithTrigger {
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

}
