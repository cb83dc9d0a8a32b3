/*
 * Binds a phone number by asking the activity-scoped LoginViewModel to send a verification code.
 * Typing enables tvNext, and tapping it calls getMsgCode. Observing mCodeResult then drives the
 * screen: loading shows networkLayout, success resets mLoginStatus and navigates to toInputCode
 * with the login type, auth code and phone, and error shows a toast and clears the field for a
 * retry. Login type and auth code come from the arguments and are only passed along.
 */
package com.lanvanix.ebike.ui.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.orhanobut.logger.Logger
import com.lanvanix.ebike.R
import com.lanvanix.ebike.base.BaseFragment
import com.lanvanix.ebike.databinding.FragmentBindPhoneBinding
import com.lanvanix.ebike.network.MyResult
import com.lanvanix.ebike.ui.login.viewmodel.LoginViewModel
import com.lanvanix.ebike.utils.clickWithTrigger
import com.lanvanix.ebike.utils.requestFocusAndShowKeyboard

class BindPhoneFragment : BaseFragment<FragmentBindPhoneBinding>() {
    /**
     * Shared with the host activity, so mCodeResult and mLoginStatus outlive this fragment and are
     * also seen by the next screen.
     */
    private val mViewModel: LoginViewModel by activityViewModels()
    /**
     * Falls back to 1 only when there are no arguments at all; if arguments exist but lack the
     * key, Bundle.getInt returns 0.
     */
    private val mLoginType: Int by lazy { arguments?.getInt("login_type")?:1 }
    private val mAuthCode:String? by lazy { arguments?.getString("auth_code")}
    override fun bind(inflater: LayoutInflater, container: ViewGroup?): FragmentBindPhoneBinding {
        return FragmentBindPhoneBinding.inflate(inflater, container, false)
    }

    override fun initObserver() {
        mViewModel.mCodeResult.observe(this,{
            when(it){
                is MyResult.Loading ->{
                    binding.networkLayout.visibility= View.VISIBLE
                }
                is MyResult.Success ->{
                    binding.networkLayout.visibility= View.GONE

                    //发送验证码后，全局loginStatus 重置
                    mViewModel.mLoginStatus.value = MyResult()

                    Logger.t("devlog").i("绑定手机号 mLoginType: $mLoginType")
                    val bundle=Bundle()
                    bundle.putInt("login_type",mLoginType)
                    bundle.putString("auth_code",mAuthCode)
                    bundle.putString("phone",binding.etPhone.text.trim().toString())
                    findNavController().navigate(R.id.toInputCode,bundle)
                }
                is MyResult.Error ->{
                    binding.networkLayout.visibility= View.GONE
                    Toast.makeText(requireContext(),"验证码发送失败: ${it.msg}", Toast.LENGTH_SHORT).show()

                    // Clearing the field also disables tvNext through the watcher, because the
                    // length drops to 0.
                    binding.etPhone.text?.clear()
                    requireContext().requestFocusAndShowKeyboard(binding.etPhone)
                }
            }
        })
    }

    override fun initView() {
        binding.ivBack.clickWithTrigger {
            activity?.finish()
        }
        binding.etPhone.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The length counts the raw text, spaces included, while the number sent to
                // getMsgCode is trimmed.
                binding.tvNext.isEnabled=s.toString().length==11
            }
        })
        binding.tvNext.clickWithTrigger {
            mViewModel.getMsgCode(binding.etPhone.text.trim().toString())
        }
    }

}
