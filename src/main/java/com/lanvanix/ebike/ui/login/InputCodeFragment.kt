/*
 * Drives the screen where the user types the SMS verification code. It masks the phone number
 * passed in the arguments and starts a resend countdown. When the split input is complete, it
 * hands the phone and code to the activity-scoped LoginViewModel according to the login type
 * argument. Two LiveData streams from that view model drive the UI: login status toggles the
 * loading layout, saves the result and closes LoginActivity on success, while code-send status
 * restarts the countdown. The view model instance is shared with LoginActivity, so state set by
 * calls the activity makes on it is visible to these observers.
 */
package com.lanvanix.ebike.ui.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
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
import com.lanvanix.ebike.databinding.FragmentInputCodeBinding
import com.lanvanix.ebike.model.bean.LoginRes
import com.lanvanix.ebike.network.MyResult
import com.lanvanix.ebike.ui.login.viewmodel.LoginViewModel
import com.lanvanix.ebike.utils.clickWithTrigger
import com.lanvanix.ebike.utils.countDownCoroutines
import com.lanvanix.ebike.widget.CustomDialog
import com.lanvanix.ebike.widget.SHOW_CODE
import com.lanvanix.ebike.widget.splitedittext.OnInputListener

/**
 * 输入验证码
 */
class InputCodeFragment : BaseFragment<FragmentInputCodeBinding>() {
    //1手机验证码登录 2支付宝一键登录 3微信一键登录
    private val mLoginType by lazy { arguments?.getInt("login_type") ?: 1 }
    override fun bind(inflater: LayoutInflater, container: ViewGroup?): FragmentInputCodeBinding =
        FragmentInputCodeBinding.inflate(inflater, container, false)

    /**
     * Scoped to the host activity, so it is the same instance LoginActivity obtains with
     * ViewModelProvider(this).
     */
    internal val mViewModel by activityViewModels<LoginViewModel>()
    private var mDialog: CustomDialog? = null

    override fun initObserver() {
        mViewModel.mLoginStatus.observe(this@InputCodeFragment, { result ->
            when (result) {
                is MyResult.Success -> {
                    binding.networkLayout.hideLoadingLayout()
                    Logger.t("appdev").d("登录成功 result: $result")
                    // Login info is saved only when the success carries data, but the activity is
                    // closed with isLogin true either way.
                    result.data?.let { mViewModel.saveLoginInfo(it) }
                    (activity as LoginActivity).quitLogin(true)
                }
                is MyResult.Error -> {
                    Logger.t("appdev").d("登录失败 result: $result")
                    binding.networkLayout.hideLoadingLayout()
                    // Guards the toast for when the fragment is no longer attached, since
                    // requireContext would throw then.
                    if (context != null) {
                        Toast.makeText(requireContext(), "登录失败 ${result.msg}", Toast.LENGTH_SHORT)
                            .show()
                    }
                    // Clearing the input lets the user type a fresh code, which fires
                    // onInputFinished again.
                    binding.splitEdit.text?.clear()
                }
                is MyResult.Loading -> {
                    binding.networkLayout.showLoadingLayout()
                    Logger.t("appdev").d("登录中")
                }
            }
        })

        mViewModel.mCodeResult.observe(this@InputCodeFragment, { result ->
            when (result) {
                is MyResult.Loading -> {
                    // While a new code is being requested, the network layout is shown directly
                    // instead of through showLoadingLayout.
                    binding.networkLayout.visibility = View.VISIBLE
                }
                is MyResult.Success -> {
                    binding.networkLayout.visibility = View.GONE
                    // A successful send restarts the 60-step countdown, so the resend link is
                    // locked again.
                    startCountDown()
                }
                is MyResult.Error -> {
                    binding.networkLayout.visibility = View.GONE
                    Toast.makeText(requireContext(), "验证码发送失败: ${result.msg}", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        })
    }

    override fun initView() {
        binding.ivBack.clickWithTrigger {
            findNavController().popBackStack()
        }

        val phone = arguments?.getString("phone")
        // Masks the characters at indices 3 to 6, e.g. 13812345678 becomes 138****5678; the phone
        // must have at least 7 characters or replaceRange throws.
        val formatPhone = phone?.replaceRange(3, 7, "****")?.toString()
        binding.tvCodeSendPhone.text = getString(R.string.code_send_phone, formatPhone)
        binding.splitEdit.setOnInputListener(object : OnInputListener() {
            override fun onInputFinished(content: String) {
                Logger.t("appdev").d("before loginByCode mLoginType= ${mLoginType} phone= $phone content= $content")
                // Phone and code are stored on the view model first because the Alipay and WeChat
                // calls below receive neither value as an argument.
                mViewModel.mMobile = phone ?: ""
                mViewModel.mCode = content
                // Type 1 is SMS login, 2 Alipay and 3 WeChat, as the field comment says; arguments
                // present without login_type give 0, which matches no branch, so nothing happens.
                when (mLoginType) {
                    1 -> mViewModel.loginByCode(phone, content)
                    2 -> mViewModel.alipayAuth(requireActivity())
                    3 -> mViewModel.wechatAuth()
                }
            }

            override fun onInputChanged(text: String) {

            }
        })

        binding.tvCountDownHint.clickWithTrigger {
            phone?.let {
                // Resend is allowed only when the label text equals count_down formatted with 0,
                // that is, once the countdown has reached 0.
                if (binding.tvCountDown.text == getString(R.string.count_down, 0)) {
                    mViewModel.getMsgCode(it)
                }
            }
        }

        binding.tvVoiceCode.clickWithTrigger {
            callTel()
        }

        binding.tvNotRecCode.clickWithTrigger {
            callTel()
        }

        // Starts the countdown on entry, so resend stays locked until it reaches 0.
        startCountDown()
        binding.splitEdit.requestFocus()
    }

    /**
     * 倒计时
     */
    private fun startCountDown() {
        // Each tick writes its value into the count_down label, and the resend handler compares
        // that label text to decide whether a new code may be requested.
        countDownCoroutines(60, lifecycleScope, onTick = { t ->
            binding.tvCountDown.text = getString(R.string.count_down, t)
        })
    }

    /**
     * 拨打电话
     */
    private fun callTel() {
        // The confirm callback dismisses the dialog through mDialog, so the field must be assigned
        // before the callback can run.
        mDialog = CustomDialog(SHOW_CODE) {
            mDialog?.dismiss()
            //外拨电话
            val intent = Intent(Intent.ACTION_DIAL)
            // ACTION_DIAL only opens the dialer with this fixed number filled in; the user still
            // places the call, so no call permission is needed.
            val data = Uri.parse("tel:400-555-0100")
            intent.data = data
            startActivity(intent)
        }
        mDialog?.show(parentFragmentManager, "dialog")
    }
}
