/*
 * Shows a centred dialog that offers two choices and reports the tapped one to the callback as an
 * integer before dismissing itself. No decor-view padding is set here, so the window is sized only
 * by its MATCH_PARENT width and WRAP_CONTENT height.
 */
package com.lanvanix.ebike.widget

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.lanvanix.ebike.databinding.DialogGalleryCameraBinding
import com.lanvanix.ebike.utils.clickWithTrigger

class GalleryCameraDialog() : DialogFragment() {
    private var binding:DialogGalleryCameraBinding ?= null
    private var callback: ((Int) -> Unit)?= null

    constructor(callback: ((Int) -> Unit)) : this() {
        this.callback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogGalleryCameraBinding.inflate(inflater,container,false)
        val window = dialog?.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val params = window?.attributes
        params?.gravity = Gravity.CENTER
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = params
        return binding?.root
    }

    /**
     * Each handler invokes the callback before dismiss, so the receiver can act on the choice
     * while the dialog is still attached. With a null callback, a tap only closes the dialog.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.let {
            // 1 = gallery, 2 = camera
            it.tvGallery.clickWithTrigger {
                callback?.invoke(1)
                dismiss()
            }
            it.tvCamera.clickWithTrigger {
                callback?.invoke(2)
                dismiss()
            }
        }
    }
}
