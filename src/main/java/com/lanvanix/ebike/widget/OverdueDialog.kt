/*
 * A centred notice whose only control, the confirm button, dismisses it. onCreateView inflates the
 * binding and styles the dialog window before returning the root, onViewCreated wires the button,
 * and onDestroyView drops the binding.
 */
package com.lanvanix.ebike.widget

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.lanvanix.ebike.databinding.DialogOverdueBinding
import com.lanvanix.ebike.utils.clickWithTrigger
import com.lanvanix.ebike.utils.getDp

/**
 * Notice that the bike's rental is overdue; the confirm button closes it.
 */
class OverdueDialog : DialogFragment() {
    private var binding: DialogOverdueBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogOverdueBinding.inflate(inflater, container, false)
        // Every window step uses safe calls, so when there is no dialog they are all skipped and
        // only the layout is returned.
        val window = dialog?.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // The 50dp side padding on the decor view, combined with MATCH_PARENT width, insets the
        // card from both screen edges; on a 360dp-wide screen the content gets 260dp.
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
            it.tvConfirm.clickWithTrigger {
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
