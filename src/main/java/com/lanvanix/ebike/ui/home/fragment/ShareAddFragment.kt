/*
 * Checks the phone number of the person to share the bike with. A valid number is handed to the
 * confirm step through the activity-scoped ShareViewModel rather than through navigation
 * arguments.
 */
package com.lanvanix.ebike.ui.home.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.lanvanix.ebike.R
import com.lanvanix.ebike.base.BaseFragment
import com.lanvanix.ebike.databinding.FragmentShareAddBinding
import com.lanvanix.ebike.ui.home.viewmodel.ShareViewModel
import com.lanvanix.ebike.utils.clickWithTrigger
import com.lanvanix.ebike.utils.isValidPhoneNumber

class ShareAddFragment : BaseFragment<FragmentShareAddBinding>() {

    private val mViewModel: ShareViewModel by activityViewModels()
    private val mBikeNumber: String by lazy {
        arguments?.getString("bikeNumber") ?: ""
    }

    override fun bind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentShareAddBinding {
        return FragmentShareAddBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        binding.ivBack.clickWithTrigger {
            findNavController().navigateUp()
        }
        binding.tvNext.clickWithTrigger {
            // Surrounding whitespace is trimmed before validation, so stray spaces do not cause a
            // valid number to be rejected.
            val phone = binding.etPhone.text.toString().trim()
            if (isValidPhoneNumber(phone)) {
                // Stored on the shared ViewModel before navigating, because the confirm
                // destination is opened without any arguments.
                mViewModel.mMobile = phone
                findNavController().navigate(R.id.toShareConfirm)
            } else {
                // Invalid input keeps the user on this screen and only shows a short toast.
                Toast.makeText(requireContext(), "请输入有效手机号码！", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    override fun initObserver() {

    }

}
