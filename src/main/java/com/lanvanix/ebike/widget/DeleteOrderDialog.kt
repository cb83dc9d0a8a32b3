/*
 * Shows a centred two-button confirmation dialog with the same window setup as CustomDialog: a
 * transparent background, side insets of 50.getDp(), full width and wrap-content height. The left
 * button only dismisses. The right button runs the callback first and then dismisses, so the
 * callback runs while the dialog is still attached.
 */
package com.lanvanix.ebike.widget

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.lanvanix.ebike.databinding.DialogDeleteOrderBinding
import com.lanvanix.ebike.utils.clickWithTrigger
import com.lanvanix.ebike.utils.getDp

class DeleteOrderDialog() : DialogFragment() {
    private var binding: DialogDeleteOrderBinding? = null
    private var callback: (() -> Unit)? = null

    /**
     * Without this constructor the callback stays null, and the right button just closes the
     * dialog.
     */
    constructor(callback: () -> Unit) : this() {
        this.callback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogDeleteOrderBinding.inflate(inflater, container, false)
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
        binding?.let {
            it.tvLeft.clickWithTrigger {
                dismiss()
            }
            it.tvRight.clickWithTrigger {
                callback?.invoke()
                dismiss()
            }
        }

    }
}
