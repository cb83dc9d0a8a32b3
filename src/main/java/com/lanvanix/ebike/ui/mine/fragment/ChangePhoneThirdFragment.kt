/*
 * Collects the new phone number for a phone change and asks the shared ChangePhoneViewModel to
 * send a verification code to it. Typing in etPhone enables tvNext only at 11 trimmed characters,
 * and tapping tvNext calls getMsgCode and stores the number in newMobile. The observer on
 * mCodeResult then drives the screen: Loading shows networkLayout, Error hides it and toasts the
 * message, and Success hides it and moves on to the fourth step.
 */
package com.lanvanix.ebike.ui.mine.fragment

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
import com.lanvanix.ebike.databinding.FragmentChangePhoneThirdBinding
import com.lanvanix.ebike.network.MyResult
import com.lanvanix.ebike.ui.mine.viewmodel.ChangePhoneViewModel
import com.lanvanix.ebike.utils.clickWithTrigger
import com.lanvanix.ebike.utils.requestFocusAndShowKeyboard

class ChangePhoneThirdFragment : BaseFragment<FragmentChangePhoneThirdBinding>() {
    /**
     * Scoped to the activity, so newMobile and mCodeResult set here outlive this fragment and are
     * shared with any fragment of the same activity that uses this view model.
     */
    private val mViewModel by activityViewModels<ChangePhoneViewModel>()
    override fun bind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentChangePhoneThirdBinding =
        FragmentChangePhoneThirdBinding.inflate(inflater, container, false)

    override fun initObserver() {
        // The view model is shared with the host activity; a success is cleared once acted on, so
        // coming back from step 4 does not navigate there again.
        mViewModel.mCodeResult.observe(this) { code ->
            when (code) {
                is MyResult.Error -> {
                    binding.networkLayout.visibility = View.GONE
                    Toast.makeText(requireContext(), "验证码发送失败: ${code.msg}", Toast.LENGTH_SHORT)
                        .show()
                }

                is MyResult.Loading -> {
                    binding.networkLayout.visibility = View.VISIBLE
                }

                is MyResult.Success -> {
                    binding.networkLayout.visibility = View.GONE
                    findNavController().navigate(R.id.toFourth)
                    mViewModel.mCodeResult.value = MyResult()
                }
            }
        }
    }

    override fun initView() {
        binding.ivBack.clickWithTrigger {
            // Ends the whole host activity instead of navigating back one step.
            activity?.finish()
        }

        // Enable "next" only for an 11-digit phone number
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Trimming strips only the ends, so eleven digits followed by a space (12 characters)
            // still enable the button, while spaces inside the number count toward the length.
            override fun afterTextChanged(p0: Editable?) {
                // Counts the trimmed characters, the number that is sent
                binding.tvNext.isEnabled = p0.toString().trim().length == 11
            }

        })

        binding.tvNext.clickWithTrigger {
            // Trimmed here as in the enable check
            val phone = binding.etPhone.text.trim().toString()
            Logger.t("devlog")
                .d("新手机号：${phone}")

            mViewModel.getMsgCode(phone)
            // Kept on the shared view model so the number is still there after the Success
            // navigation replaces this fragment.
            mViewModel.newMobile = phone
        }

        // Runs at the end of initView so the keyboard opens on etPhone when the screen appears.
        requireContext().requestFocusAndShowKeyboard(binding.etPhone)
    }
}
