/*
 * Collects the verification code for a new mobile number and submits the number change. Filling
 * the split code field calls changePhoneSecond on the activity-shared ViewModel. Its result comes
 * back through mChangePhone: on success the new mobile and user name are broadcast on EventBus,
 * saved to MMKV and the activity closes. Resend requests go through getMsgCode, and their results
 * come back on mCodeResult. The countdown starts when the view is set up and starts again after
 * each successful resend.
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
import com.lanvanix.ebike.databinding.FragmentChangePhoneFourthBinding
import com.lanvanix.ebike.network.MyResult
import com.lanvanix.ebike.ui.home.events.ChangePhoneEvent
import com.lanvanix.ebike.ui.mine.viewmodel.ChangePhoneViewModel
import com.lanvanix.ebike.utils.clickWithTrigger
import com.lanvanix.ebike.utils.countDownCoroutines
import com.lanvanix.ebike.widget.CustomDialog
import com.lanvanix.ebike.widget.SHOW_CODE
import com.lanvanix.ebike.widget.splitedittext.OnInputListener
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus

class ChangePhoneFourthFragment : BaseFragment<FragmentChangePhoneFourthBinding>() {

    /**
     * Scoped to the hosting activity, so other fragments in that activity share this instance;
     * newMobile and oldCheckCode are read here but never set in this fragment.
     */
    val mViewModel: ChangePhoneViewModel by activityViewModels()
    private var mDialog: CustomDialog? = null

    override fun bind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentChangePhoneFourthBinding {
        return FragmentChangePhoneFourthBinding.inflate(inflater, container, false)
    }

    override fun initObserver() {
        // Observed with the fragment as lifecycle owner; networkLayout acts as the loading overlay
        // and is hidden again on both success and error.
        mViewModel.mChangePhone.observe(this) {
            when (it) {
                is MyResult.Loading -> binding.networkLayout.visibility = View.VISIBLE
                is MyResult.Success -> {
                    binding.networkLayout.visibility = View.GONE
                    // The event is posted even when data is null, carrying null fields, while the
                    // MMKV writes below run only for non-null values.
                    EventBus.getDefault().post(
                        ChangePhoneEvent(
                            it.data?.mobile,
                            it.data?.userName
                        )
                    )
                    it.data?.mobile?.let {
                        MMKV.defaultMMKV().putString("mobile", it)
                    }
                    it.data?.userName?.let {
                        MMKV.defaultMMKV().putString("user_name", it)
                    }
                    Toast.makeText(requireContext(), "更换成功", Toast.LENGTH_SHORT).show()
                    // Finishing the activity ends the whole flow rather than popping back one
                    // step.
                    activity?.finish()
                }

                is MyResult.Error -> {
                    binding.networkLayout.visibility = View.GONE
                    Toast.makeText(requireContext(), "更换失败: ${it.msg}", Toast.LENGTH_SHORT).show()
                }
            }
        }
        mViewModel.mCodeResult.observe(this) {
            when (it) {
                is MyResult.Loading -> binding.networkLayout.visibility = View.VISIBLE
                is MyResult.Success -> {
                    binding.networkLayout.visibility = View.GONE
                    startCountDown()
                }

                is MyResult.Error -> {
                    binding.networkLayout.visibility = View.GONE
                    Toast.makeText(requireContext(), "验证码发送失败: ${it.msg}", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun initView() {
        binding.ivBack.clickWithTrigger {
            findNavController().popBackStack()
        }
        // A null newMobile becomes an empty string, which is both shown in the hint and sent to
        // the ViewModel calls.
        val phone = mViewModel.newMobile ?: ""
        binding.tvCodeSendPhone.text = getString(R.string.code_send_phone, phone)
        binding.splitEdit.setOnInputListener(object : OnInputListener() {
            override fun onInputFinished(content: String) {
                // verification codes are not written to the log
                Logger.t("devlog")
                    .d("before oldCheckCode= *** phone= $phone content= ***")

                // Runs once all code cells are filled; a missing oldCheckCode is sent as an empty
                // string.
                mViewModel.changePhoneSecond(mViewModel.oldCheckCode ?: "", phone, content)
            }

            override fun onInputChanged(text: String) {

            }
        })
        // resend the code only once the countdown has reached zero
        binding.tvCountDownHint.clickWithTrigger {
            // The check compares displayed text, so resending only works when the last rendered
            // count is formatted exactly like count_down with 0.
            if (binding.tvCountDown.text == getString(R.string.count_down, 0)) {
                mViewModel.getMsgCode(phone)
            }
        }

        binding.tvVoiceCode.clickWithTrigger {
            callTel()
        }
        // This link and the voice-code link open the same dial dialog.
        binding.tvNotRecCode.clickWithTrigger {
            callTel()
        }
        startCountDown()
        binding.splitEdit.requestFocus()
    }

    private fun startCountDown() {
        // Starts at 60 in lifecycleScope, so it is bound to the fragment's lifecycle; each call
        // starts a new countdown.
        countDownCoroutines(60, lifecycleScope, { count ->
            binding.tvCountDown.text = getString(R.string.count_down, count)
        })
    }

    private fun callTel() {
        // Each call builds a fresh dialog and overwrites mDialog; the callback dismisses it and
        // then opens the dialer with ACTION_DIAL, which only pre-fills the number and needs no
        // call permission.
        mDialog = CustomDialog(SHOW_CODE) {
            mDialog?.dismiss()
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:400-000-0000")
            startActivity(intent)
        }
        mDialog?.show(parentFragmentManager, "dialog")
    }
}
