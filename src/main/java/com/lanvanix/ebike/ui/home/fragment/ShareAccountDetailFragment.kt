/*
 * Shows the details of one shared account, taken from the fragment arguments, and lets the user
 * delete it through the activity-scoped ShareViewModel. initView fills in the avatar, phone number
 * and add time and wires the delete button. initObserver reacts to each delete result by showing
 * or hiding the loading layout, then either returns to the share list or shows a failure toast.
 * onDestroyView clears the shared delete state.
 */
package com.lanvanix.ebike.ui.home.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.orhanobut.logger.Logger
import com.lanvanix.ebike.R
import com.lanvanix.ebike.base.BaseFragment
import com.lanvanix.ebike.databinding.FragmentShareAccountDetailBinding
import com.lanvanix.ebike.model.bean.ShareAccountResp
import com.lanvanix.ebike.network.MyResult
import com.lanvanix.ebike.ui.home.viewmodel.ShareViewModel
import com.lanvanix.ebike.utils.clickWithTrigger

class ShareAccountDetailFragment : BaseFragment<FragmentShareAccountDetailBinding>() {

    /**
     * Scoped to the activity, so mDeleteShare and its last value outlive this fragment's view.
     */
    private val mViewModel: ShareViewModel by activityViewModels()

    /**
     * Read once, on first access. If no "shareAccount" argument was passed, initView leaves the
     * fields unset and the delete button does nothing.
     */
    private val mShareAccountResp: ShareAccountResp? by lazy {
        arguments?.getParcelable("shareAccount")
    }

    override fun bind(inflater: LayoutInflater, container: ViewGroup?): FragmentShareAccountDetailBinding {
        return FragmentShareAccountDetailBinding.inflate(inflater, container, false)
    }

    override fun initObserver() {
        mViewModel.mDeleteShare.observe(this) {
            when (it) {
                is MyResult.Success -> {
                    Logger.t("appdev").i("delete share account success = $it")
                    binding.networkLayout.hideLoadingLayout()
                    // Passing false keeps the list fragment on the back stack, so it becomes the
                    // visible screen.
                    findNavController().popBackStack(R.id.ShareAccountListFragment, false)
                }
                is MyResult.Error -> {
                    Logger.t("appdev").i("delete share account error = $it")
                    binding.networkLayout.hideLoadingLayout()
                    Toast.makeText(requireContext(), "删除成员失败", Toast.LENGTH_SHORT).show()
                }
                is MyResult.Loading -> {
                    binding.networkLayout.showLoadingLayout()
                }
                else -> {}
            }
        }
    }

    override fun initView() {
        binding.ivBack.clickWithTrigger {
            findNavController().navigateUp()
        }
        mShareAccountResp?.let { resp ->
            Glide.with(requireContext())
                .load(resp.userAvatar)
                .apply(RequestOptions.circleCropTransform())
                .into(binding.ivAvatar)
            binding.tvPhoneNum.text = resp.mobile
            binding.tvAddTime.text = getString(R.string.share_add_time, resp.createTime)
            binding.tvDelete.clickWithTrigger {
                // The delete request is keyed on this account's bike number and mobile.
                mViewModel.deleteShare(resp.bikeNumber, resp.mobile)
            }
        }

    }

    /**
     * LiveData hands its latest value to each new observer. Without the reset, a later instance of
     * this fragment would get the old Success and pop back at once.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        Logger.t("appdev").i("ShareAccountDetailFragment onDestroyView ")
        // Reset the delete state held by the activity-scoped view model
        mViewModel.mDeleteShare.value = MyResult()
    }
}
