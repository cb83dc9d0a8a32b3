/*
 * Runs the phone login screen: the user enters an 11-digit number to request an SMS code, or
 * starts Alipay or WeChat authorization, and each path requires the privacy checkbox to be ticked
 * first. The work is passed to a LoginViewModel scoped to the host activity; the fragment records
 * mLoginType for the chosen path and reacts to the mLoginStatus and mCodeResult LiveData. A sent
 * code navigates to code entry with the number, a login success saves the data and closes the
 * login activity, and error 3001 opens phone binding with the current login type.
 */
package com.lanvanix.ebike.ui.login

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.orhanobut.logger.Logger
import com.lanvanix.ebike.R
import com.lanvanix.ebike.base.BaseFragment
import com.lanvanix.ebike.databinding.FragmentPhoneBinding
import com.lanvanix.ebike.network.MyResult
import com.lanvanix.ebike.ui.home.activity.ArticleActivity
import com.lanvanix.ebike.ui.home.events.HomeNavEvent
import com.lanvanix.ebike.ui.login.viewmodel.LoginViewModel
import com.lanvanix.ebike.utils.clickWithTrigger
import com.lanvanix.ebike.utils.isAppInstalled
import com.lanvanix.ebike.utils.requestFocusAndShowKeyboard
import com.lanvanix.ebike.utils.setSpan
import com.lanvanix.ebike.widget.CustomDialog
import com.lanvanix.ebike.widget.SHOW_PROTOCOL
import org.greenrobot.eventbus.EventBus

class PhoneFragment: BaseFragment<FragmentPhoneBinding>() {

    /**
     * Scoped to the host activity, so this instance and its LiveData outlive this fragment's view
     * and are shared with any fragment of the same activity that asks for it.
     */
    private val mViewModel: LoginViewModel by activityViewModels()

    override fun bind(inflater: LayoutInflater, container: ViewGroup?) = FragmentPhoneBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment creation, before any WeChat button click can call wechatAuth.
        mViewModel.initWxLogin(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivBack.clickWithTrigger {
            activity?.finish()
        }
        // Unlike ivBack, this posts HomeNavEvent(0) on the default EventBus before finishing the
        // activity.
        binding.tvBack.clickWithTrigger {
            EventBus.getDefault().post(HomeNavEvent(0))
            activity?.finish()
        }

        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Length is the only check here: 10 or 12 characters leave Next disabled, and
                // clearing the field disables it again.
                binding.tvNext.isEnabled = s.toString().length == 11
            }

        })

        // 下一步
        binding.tvNext.clickWithTrigger {
            if (binding.cbPrivacySelect.isChecked) {
                // The SMS path always uses type 1, matching the value hard-coded in toInputCode.
                mViewModel.mLoginType = 1
                mViewModel.getMsgCode(binding.etPhone.text.trim().toString())
            } else {
                showProtocolDialog()
            }
        }

        // 支付宝
        binding.ivAlipay.clickWithTrigger {
            if (binding.cbPrivacySelect.isChecked) {
                if (isAppInstalled(requireContext(),
                        "com.eg.android.AlipayGphone")
                ) {
                    mViewModel.alipayAuth(requireActivity())
                    // The observer reads mLoginType only when a 3001 error arrives, so it must
                    // hold 2 by then even though it is set after alipayAuth starts.
                    mViewModel.mLoginType = 2
                } else {
                    // 支付宝未安装
                    Toast.makeText(context, "请先安装支付宝", Toast.LENGTH_SHORT)
                        .show()
                }
            } else {
                showProtocolDialog()
            }
        }
        // 微信
        binding.ivWechat.clickWithTrigger {
            if (binding.cbPrivacySelect.isChecked) {
                // 判断微信有没有安装，安装了再走下面流程
                if (isAppInstalled(requireContext(), "com.tencent.mm")) {
                    mViewModel.wechatAuth()
                    mViewModel.mLoginType = 3
                } else {
                    Toast.makeText(context, "请先安装微信", Toast.LENGTH_SHORT).show()
                }
            } else {
                showProtocolDialog()
            }
        }

        // 隐私权益
        binding.tvPrivacyTip.clickWithTrigger {
            // Lets the tip text act as the checkbox's label by toggling the box on tap.
            binding.cbPrivacySelect.performClick()
        }
        initPrivacy()

        requireContext().requestFocusAndShowKeyboard(binding.etPhone)
    }

    /**
     * Kept so the confirm callback can dismiss its own dialog. Each call to showProtocolDialog
     * replaces it with a new dialog.
     */
    private var mDialog: CustomDialog? = null

    private fun showProtocolDialog() {
        // Confirming only ticks the checkbox. The blocked login action is not retried, so the user
        // must tap it again.
        mDialog = CustomDialog(SHOW_PROTOCOL, {
            mDialog?.dismiss()
            binding.cbPrivacySelect.isChecked = true
        })
        mDialog?.show(parentFragmentManager, "dialog")
    }

    override fun initObserver() {
        mViewModel.mLoginStatus.observe(this) {
            // Values delivered while the fragment is not resumed are logged and dropped, not
            // queued.
            if (!this.isResumed) {
                Logger.t("devlog").d("PhoneFragment is not resumed")
                return@observe
            }
            if (it is MyResult.Success) {
                binding.networkLayout.hideLoadingLayout()
                Logger.t("devlog").d("PhoneFragment 登录成功 result: $it")

                // Login data is saved only when it is non-null, but quitLogin(true) runs either
                // way.
                it.data?.let {loginData ->
                    mViewModel.saveLoginInfo(loginData)
                }


                (activity as LoginActivity).quitLogin(true)

            } else if (it is MyResult.Error) {
                Logger.t("devlog").d("PhoneFragment 登录失败 result: $it")
                binding.networkLayout.hideLoadingLayout()
                // Error 3001 shows a bind-phone prompt and opens the bind screen with the current
                // mLoginType. For example, a failed WeChat attempt passes 3.
                if (it.code == 3001) {
                    // 跳转ui，讲loginType
                    Toast.makeText(requireContext(), "请先绑定您的手机号", Toast.LENGTH_SHORT).show()
                    val bundle = Bundle().apply {
                        putInt("login_type", mViewModel.mLoginType)
                    }
                    findNavController().navigate(R.id.toBindPhone, bundle)
                } else {
                    // Skips the toast when the fragment is no longer attached, so requireContext
                    // cannot throw here.
                    context?.let { _ ->
                        Toast.makeText(requireContext(), "登录失败 ${it.msg}",
                            Toast.LENGTH_SHORT)
                            .show()
                    }
                }

            } else if (it is MyResult.Loading) {
                binding.networkLayout.showLoadingLayout()
                Logger.t("devlog").d("PhoneFragment 登录中")
            }
        }

        // Has no resume check and toggles networkLayout visibility directly instead of calling
        // show/hideLoadingLayout.
        mViewModel.mCodeResult.observe(this) {
            if (it is MyResult.Loading) {
                binding.networkLayout.visibility = View.VISIBLE
            } else if (it is MyResult.Success) {
                binding.networkLayout.visibility = View.GONE
                toInputCode()
            } else if (it is MyResult.Error) {
                // On failure the number is cleared, which also disables Next through the watcher,
                // and the keyboard is brought back.
                binding.networkLayout.visibility = View.GONE
                Toast.makeText(requireContext(), "验证码发送失败: ${it.msg}",
                    Toast.LENGTH_SHORT)
                    .show()
                // 清除当前的手机号，并聚焦输入框
                binding.etPhone.text?.clear()
                requireContext().requestFocusAndShowKeyboard(binding.etPhone)
            }
        }


    }

    private fun toInputCode() {
        val arguments = Bundle().apply {
            putInt("login_type", 1)
            // The number is read from the field again at navigation time and trimmed, as it was
            // for getMsgCode.
            putString("phone", binding.etPhone.text?.trim().toString())
        }
        findNavController().navigate(R.id.toInputCode, arguments)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // 隐私权限提示
    private fun initPrivacy() {
        val builder = SpannableStringBuilder(getString(R.string.login_privacy))
        fun clickPrivacyProtocol() {
            ArticleActivity.startArticle(requireContext(), ArticleActivity.ARTICLE_TYPE_PRIVACY)
        }
        // Makes the protocol title inside the string resource clickable so that it opens the
        // privacy article.
        builder.setSpan("《身边换电用户协议与隐私政策》") {
            clickPrivacyProtocol()
        }
        binding.tvPrivacyTip.text = builder
        // Without LinkMovementMethod, taps on the clickable span would not be dispatched.
        binding.tvPrivacyTip.movementMethod = LinkMovementMethod.getInstance()
    }

}
