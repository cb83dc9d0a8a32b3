/*
 * Shows a full-screen dialog with a transparent background that asks the user to accept or refuse
 * the user agreement and privacy policy. The choice is reported through an optional Boolean
 * callback. onCreateView inflates the binding and styles the dialog window. onViewCreated then
 * wires the two buttons and calls initPrivacy, which turns a phrase of the prompt into a link that
 * opens the privacy article. Each button reports its answer first and only then dismisses the
 * dialog.
 */
package com.lanvanix.ebike.widget

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.lanvanix.ebike.R
import com.lanvanix.ebike.databinding.DialogUserPrivacyProtocalBinding
import com.lanvanix.ebike.ui.home.activity.ArticleActivity
import com.lanvanix.ebike.utils.clickWithTrigger
import com.lanvanix.ebike.utils.setSpan

/**
 * 用户协议与隐私政策弹窗
 */
class UserPrivacyProtocolDialog() : DialogFragment() {
    private var binding: DialogUserPrivacyProtocalBinding? = null
    private var callback: ((Boolean) -> Unit)? = null

    /**
     * Stores the callback. The no-argument primary constructor leaves it null, so if the system
     * re-creates this fragment it has no callback, and the buttons then only dismiss.
     */
    constructor(callback: (Boolean) -> Unit) : this() {
        this.callback = callback
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogUserPrivacyProtocalBinding.inflate(inflater, container, false)
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            decorView.setPadding(0, 0, 0, 0)
            attributes = attributes?.apply {
                gravity = Gravity.CENTER
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            tvRefuse.clickWithTrigger {
                callback?.invoke(false)
                // Unlike dismiss, this does not throw when state has already been saved, but the
                // dismissal may not be kept after a restore.
                dismissAllowingStateLoss()
            }
            tvAgree.setOnClickListener {
                callback?.invoke(true)
                dismissAllowingStateLoss()
            }
            initPrivacy()
        }
    }

    private fun initPrivacy() {
        val spannableStringBuilder = SpannableStringBuilder(getString(R.string.login_privacy_2))
        spannableStringBuilder.setSpan(
            "《身边换电用户协议与隐私政策》",
            clickListener = {
                ArticleActivity.startArticle(
                    requireContext(),
                    ArticleActivity.ARTICLE_TYPE_PRIVACY
                )
            }
        )
        binding?.tvPrivacyTip?.text = spannableStringBuilder
        // Without LinkMovementMethod the clickable span would not receive taps, so the link would
        // not open the article.
        binding?.tvPrivacyTip?.movementMethod = LinkMovementMethod.getInstance()
    }
}
