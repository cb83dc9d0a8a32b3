/*
 * Shows the user's current phone number, read from the hosting activity's intent, and asks a
 * shared view model to send a verification code to it when next is tapped. The fragment observes
 * the view model's code result: loading shows a network overlay, success hides it and navigates
 * via toSecond, and error hides it and shows a toast with the message.
 */
package com.lanvanix.ebike.ui.mine.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.lanvanix.ebike.R
import com.lanvanix.ebike.base.BaseFragment
import com.lanvanix.ebike.databinding.FragmentChangePhoneBinding
import com.lanvanix.ebike.network.MyResult
import com.lanvanix.ebike.ui.mine.viewmodel.ChangePhoneViewModel
import com.lanvanix.ebike.utils.clickWithTrigger

class ChangePhoneFragment : BaseFragment<FragmentChangePhoneBinding>() {
    /**
     * Scoped to the activity, so other fragments in the same activity share this instance and its
     * result.
     */
    private val mViewModel: ChangePhoneViewModel by activityViewModels()
    override fun bind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentChangePhoneBinding.inflate(inflater, container, false)

    override fun initObserver() {
        mViewModel.mCodeResult.observe(this) {
            when (it) {
                is MyResult.Loading -> {
                    binding.networkLayout.visibility = View.VISIBLE
                }

                is MyResult.Success -> {
                    binding.networkLayout.visibility = View.GONE
                    toInputCode()
                    // Clear the result so the success is not handled again
                    mViewModel.mCodeResult.value = MyResult()
                }

                is MyResult.Error -> {
                    binding.networkLayout.visibility = View.GONE
                    Toast.makeText(requireContext(), "验证码发送失败: ${it.msg}", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }

    override fun initView() {
        binding.ivBack.clickWithTrigger {
            // Back finishes the whole activity rather than popping the navigation stack.
            activity?.finish()
        }
        // Falls back to an empty string when the activity or extra is missing, and that value is
        // still passed to getMsgCode.
        val phone = activity?.intent?.getStringExtra("phone") ?: ""
        binding.tvCodeSendPhone.text = "您当前的手机号为：$phone"
        binding.tvNext.clickWithTrigger {
            mViewModel.getMsgCode(phone)
        }
    }

    private fun toInputCode() {
        findNavController().navigate(R.id.toSecond)
    }

}
