/*
 * Shows the accounts a bike is shared with and lets the user open one or add another. The bike
 * number comes from the arguments. Each resume clears mShareAccountResp on the activity-scoped
 * ShareViewModel and asks it to reload. The observer then switches the network layout between
 * loading, error and content, and refreshes the count label and the adapter. Tapping an item opens
 * its detail screen with that item attached. Either add button opens the add screen and carries
 * the bike number along.
 */
package com.lanvanix.ebike.ui.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.orhanobut.logger.Logger
import com.lanvanix.ebike.R
import com.lanvanix.ebike.base.BaseFragment
import com.lanvanix.ebike.databinding.FragmentShareAccountListBinding
import com.lanvanix.ebike.model.bean.ShareAccountResp
import com.lanvanix.ebike.network.MyResult
import com.lanvanix.ebike.ui.home.adapter.ShareAccountAdapter
import com.lanvanix.ebike.ui.home.viewmodel.ShareViewModel
import com.lanvanix.ebike.utils.clickWithTrigger

class ShareAccountListFragment : BaseFragment<FragmentShareAccountListBinding>(),
    ShareAccountAdapter.ShareAccountClickListener {

    /**
     * Scoped to the activity, so the add and confirm screens work on this same ShareViewModel
     * instance and its results.
     */
    private val mViewModel: ShareViewModel by activityViewModels()

    private val mBikeNumber: String by lazy {
        // Falls back to an empty string when no "bikeNumber" argument is present, and that value
        // is still used for loading and forwarding.
        arguments?.getString("bikeNumber") ?: ""
    }
    private val mAdapter: ShareAccountAdapter by lazy {
        ShareAccountAdapter(this)
    }

    override fun bind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentShareAccountListBinding {
        return FragmentShareAccountListBinding.inflate(inflater, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Reset the previous result before reloading the list
        mViewModel.mShareAccountResp.value = MyResult()
        // Runs on every resume, so coming back from the add or detail screens reloads the list.
        mViewModel.getShareAccountList(mBikeNumber)
    }

    override fun initObserver() {
        mViewModel.mShareAccountResp.observe(this) {
            if (it is MyResult.Success) {
                Logger.t("devtag").i("getShareAccountList success = $it")
                binding.networkLayout.hide()
                fillData(it.data)
            } else if (it is MyResult.Error) {
                Logger.t("devtag").i("getShareAccountList error = $it")
                // Data carried by the error is still shown, so the count and list stay consistent
                // with it underneath the error layout.
                fillData(it.data)
                binding.networkLayout.showServerErrorLayout()
            } else if (it is MyResult.Loading) {
                binding.networkLayout.showLoadingLayout()
            }
        }
    }

    override fun initView() {
        binding.networkLayout.serverErrorLayout.setRefreshListener {
            // Retry loads again with the same bike number but does not reset the observed value
            // first.
            mViewModel.getShareAccountList(mBikeNumber)
        }
        binding.ivBack.clickWithTrigger {
            findNavController().navigateUp()
        }
        binding.rvAccount.adapter = mAdapter
        binding.tvAddAccount.clickWithTrigger {
            toAddShare()
        }
        binding.ivShareAdd.clickWithTrigger {
            toAddShare()
        }
    }

    private fun fillData(data: List<ShareAccountResp>?) {
        // Null and empty both show a count of 0, while three accounts would give family_account
        // formatted with 3.
        if (data.isNullOrEmpty()) {
            binding.tvHomeAccount.text = getString(R.string.family_account, 0)
        } else {
            binding.tvHomeAccount.text = getString(R.string.family_account, data.size)
        }
        // The list is passed on unchanged, including when it is null.
        mAdapter.submitList(data)
    }

    override fun onShareAccountClick(item: ShareAccountResp) {
        val extra = Bundle()
        extra.putParcelable("shareAccount", item)
        findNavController().navigate(R.id.toShareAccountDetail, extra)
    }

    private fun toAddShare() {
        val extra = Bundle()
        extra.putString("bikeNumber", mBikeNumber)
        findNavController().navigate(R.id.toShareAdd, extra)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
