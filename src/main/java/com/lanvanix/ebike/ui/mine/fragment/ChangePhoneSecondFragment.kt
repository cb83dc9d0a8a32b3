/*
 * Second step of a phone-number change: it shows which number the code was sent to, takes the code
 * typed into the split input box and passes it to the activity-scoped ChangePhoneViewModel.
 * initView wires the clicks and starts a 60-second countdown that gates resending. initObserver
 * reacts to two LiveData results from the view model. A successful code check stores oldCheckCode
 * on the shared view model and moves to the next step, while a successful resend restarts the
 * countdown.
 */
package com.lanvanix.ebike.ui.mine.fragment

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.orhanobut.logger.Logger
import com.lanvanix.ebike.R
import com.lanvanix.ebike.base.BaseFragment
import com.lanvanix.ebike.databinding.FragmentChangePhoneSecondBinding
import com.lanvanix.ebike.model.bean.ChangeMobileResp
import com.lanvanix.ebike.network.MyResult
import com.lanvanix.ebike.ui.mine.viewmodel.ChangePhoneViewModel
import com.lanvanix.ebike.utils.clickWithTrigger
import com.lanvanix.ebike.utils.countDownCoroutines
import com.lanvanix.ebike.widget.CustomDialog
import com.lanvanix.ebike.widget.SHOW_CODE
import com.lanvanix.ebike.widget.splitedittext.OnInputListener

class ChangePhoneSecondFragment : BaseFragment<FragmentChangePhoneSecondBinding>() {

    /**
     * Scoped to the host activity, so oldCheckCode written here is still there after navigating to
     * the next destination.
     */
    private val mViewModel: ChangePhoneViewModel by activityViewModels()
    /**
     * Kept in a field so the dialog's own click callback can dismiss it; each callTel call
     * replaces it.
     */
    private var mDialog: CustomDialog? = null

    override fun bind(inflater: LayoutInflater, container: ViewGroup?): FragmentChangePhoneSecondBinding {
        return FragmentChangePhoneSecondBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        binding.ivBack.clickWithTrigger {
            findNavController().popBackStack()
        }
        // The number comes from the activity's launch intent; if it is absent, the empty fallback
        // is both displayed and sent on resend.
        val phone = activity?.intent?.getStringExtra("phone") ?: ""
        binding.tvCodeSendPhone.text = getString(R.string.code_send_phone, phone)

        binding.splitEdit.setOnInputListener(object : OnInputListener() {
            override fun onInputFinished(content: String) {
                Logger.t("debug").d("before getCheckCode phone= $phone")
                // Runs once the split box reports complete input; the outcome arrives through
                // mCheckCode.
                mViewModel.changePhoneFirst(content)
            }

            override fun onInputChanged(text: String) {

            }
        })

        // Resend only once the countdown has reached zero
        binding.tvCountDownHint.clickWithTrigger {
            // Compares the displayed text with the formatted zero-count string, so resend depends
            // on count_down rendering 0 exactly as the last tick did; with 37 seconds left the
            // texts differ and the tap is ignored.
            if (binding.tvCountDown.text == getString(R.string.count_down, 0)) {
                mViewModel.getMsgCode(phone)
            }
        }

        binding.tvVoiceCode.clickWithTrigger {
            callTel()
        }

        binding.tvNotRecCode.clickWithTrigger {
            callTel()
        }

        startCountDown()
        binding.splitEdit.requestFocus()
    }

    private fun startCountDown() {
        // Counts down from 60 in lifecycleScope, and each tick rewrites tvCountDown, which the
        // resend check reads.
        countDownCoroutines(60, lifecycleScope, { count ->
            binding.tvCountDown.text = getString(R.string.count_down, count)
        })
    }

    private fun callTel() {
        // The callback closes the dialog first, then opens the dialer with the number filled in;
        // ACTION_DIAL does not place the call itself.
        mDialog = CustomDialog(SHOW_CODE) {
            mDialog?.dismiss()
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:" + "400-000-0000")
            startActivity(intent)
        }
        mDialog?.show(parentFragmentManager, "dialog")
    }

    override fun initObserver() {
        // networkLayout is shown while loading and hidden again on both success and error.
        mViewModel.mCheckCode.observe(this@ChangePhoneSecondFragment) {
            when (it) {
                is MyResult.Loading -> {
                    binding.networkLayout.visibility = View.VISIBLE
                }
                is MyResult.Success -> {
                    binding.networkLayout.visibility = View.GONE
                    // Missing response data becomes an empty oldCheckCode, and navigation still
                    // goes ahead.
                    mViewModel.oldCheckCode = it.data?.oldCheckCode ?: ""
                    findNavController().navigate(R.id.toThird)
                }
                is MyResult.Error -> {
                    binding.networkLayout.visibility = View.GONE
                    Toast.makeText(requireContext(), "获取通过码失败: " + it.msg, Toast.LENGTH_SHORT).show()
                }
            }
        }
        mViewModel.mCodeResult.observe(this@ChangePhoneSecondFragment) {
            when (it) {
                is MyResult.Loading -> {
                    binding.networkLayout.visibility = View.VISIBLE
                }
                is MyResult.Success -> {
                    binding.networkLayout.visibility = View.GONE
                    // A successful resend restarts the 60-second countdown, which locks resend
                    // again until it reaches 0. The success is cleared, so step 3, which observes
                    // the same result, does not take it for its own.
                    startCountDown()
                    mViewModel.mCodeResult.value = MyResult()
                }
                is MyResult.Error -> {
                    binding.networkLayout.visibility = View.GONE
                    // The countdown text is left untouched, so resend is allowed only if it had
                    // already reached zero.
                    Toast.makeText(requireContext(), "验证码发送失败: " + it.msg, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
