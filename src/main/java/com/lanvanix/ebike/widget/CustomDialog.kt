/*
 * Shows a centred confirmation dialog whose title, body and two button labels depend on showType,
 * one of the constants in CustomDialogShowTypes. The secondary constructor stores showType and the
 * callback. onCreateView inflates the binding and sizes the window, onViewCreated fills in the
 * texts and wires the buttons, and onDestroyView drops the binding. In every branch the left
 * button dismisses, while the right button only runs the callback, so closing after a confirm is
 * left to that callback.
 */
package com.lanvanix.ebike.widget

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.lanvanix.ebike.R
import com.lanvanix.ebike.databinding.DialogCustomBinding
import com.lanvanix.ebike.ui.home.activity.ArticleActivity
import com.lanvanix.ebike.utils.clickWithTrigger
import com.lanvanix.ebike.utils.getDp
import com.lanvanix.ebike.utils.setSpan

class CustomDialog() : DialogFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; the binding?.let in onViewCreated skips
     * all setup while it is null.
     */
    private var binding: DialogCustomBinding? = null
    private var callback: (() -> Unit)? = null
    /**
     * Stays SHOW_CODE when the no-argument constructor is used.
     */
    private var showType = SHOW_CODE

    constructor(showType: Int, callback: () -> Unit) : this() {
        this.showType = showType
        this.callback = callback
    }

    /**
     * The dialog window already exists when onCreateView runs, so its background, side insets,
     * gravity and size can be set here. The transparent background leaves only the inflated
     * layout's own background visible, and reassigning window.attributes applies the edited
     * gravity and size.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogCustomBinding.inflate(inflater, container, false)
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
            // The when has no else branch, so a showType outside the four constants leaves the
            // layout's default texts and attaches no click handlers, and neither button responds.
            when (showType) {
                SHOW_CODE -> {
                    it.tvTitle.text = getString(R.string.dialog_title_code)
                    it.tvContent.text = getString(R.string.dialog_content_code, "400-000-0000")
                    it.tvLeft.text = getString(R.string.dialog_left_code)
                    it.tvRight.text = getString(R.string.dialog_right_code)
                    it.tvLeft.clickWithTrigger {
                        dismiss()
                    }
                    it.tvRight.clickWithTrigger {
                        callback?.invoke()
                    }
                }
                // Uses the same phone-number body and button labels as SHOW_CODE; only the title
                // differs.
                SHOW_SERVICE -> {
                    it.tvTitle.text = "车辆回收及车辆更换需线下进行"
                    it.tvContent.text = getString(R.string.dialog_content_code, "400-000-0000")
                    it.tvLeft.text = getString(R.string.dialog_left_code)
                    it.tvRight.text = getString(R.string.dialog_right_code)
                    it.tvLeft.clickWithTrigger {
                        dismiss()
                    }
                    it.tvRight.clickWithTrigger {
                        callback?.invoke()
                    }
                }
                SHOW_PROTOCOL -> {
                    it.tvTitle.text = getString(R.string.dialog_title_protocol)
                    // setSpan is given the protocol title and a click action. The action opens
                    // ArticleActivity with ARTICLE_TYPE_PRIVACY and uses requireContext, which
                    // throws if the fragment is no longer attached when tapped.
                    val content = SpannableStringBuilder(getString(R.string.dialog_content_protocol))
                    val protocol = "《身边换电用户协议与隐私政策》"
                    content.setSpan(protocol) {
                        ArticleActivity.startArticle(requireContext(), ArticleActivity.ARTICLE_TYPE_PRIVACY)
                    }
                    it.tvContent.text = content
                    it.tvLeft.text = getString(R.string.dialog_left_protocol)
                    it.tvRight.text = getString(R.string.dialog_right_protocol)
                    it.tvLeft.clickWithTrigger {
                        dismiss()
                    }
                    it.tvRight.clickWithTrigger {
                        callback?.invoke()
                    }
                }
                SHOW_VOLUME -> {
                    it.tvTitle.text = "提示"
                    it.tvContent.text = "所有声音都会被关闭，包括告警音，谨慎使用，是否确认声音设置为0？"
                    it.tvLeft.text = getString(R.string.dialog_left_code)
                    it.tvRight.text = "确定"
                    it.tvLeft.clickWithTrigger {
                        dismiss()
                    }
                    it.tvRight.clickWithTrigger {
                        callback?.invoke()
                    }
                }
            }
        }

    }

    /**
     * Clearing the binding once the view is destroyed keeps the fragment from holding on to the
     * old view tree.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


}
