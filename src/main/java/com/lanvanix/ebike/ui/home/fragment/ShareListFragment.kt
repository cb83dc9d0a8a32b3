/*
 * Shows the bike list for sharing, driven by the mMyBike result in an activity-scoped
 * ShareViewModel. The observer switches the network layout between loading, empty, server-error
 * and list states. Tapping a row stores its bike number on the shared view model and navigates
 * onward with it. Leaving the view resets mMyBike so a later observer is not handed the old
 * result.
 */
package com.lanvanix.ebike.ui.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.orhanobut.logger.Logger
import com.lanvanix.ebike.R
import com.lanvanix.ebike.base.BaseFragment
import com.lanvanix.ebike.databinding.FragmentShareListBinding
import com.lanvanix.ebike.model.bean.MyBikeResp
import com.lanvanix.ebike.network.MyResult
import com.lanvanix.ebike.ui.home.adapter.ShareListAdapter
import com.lanvanix.ebike.ui.home.viewmodel.ShareViewModel
import com.lanvanix.ebike.utils.clickWithTrigger

@Suppress("PrivatePropertyName", "PropertyName")
class ShareListFragment : BaseFragment<FragmentShareListBinding>(), ShareListAdapter.ShareListClickListener {


    /**
     * activityViewModels shares one instance with the host activity, so mMyBike and mBikeNumber
     * outlive this fragment's view and are visible to other fragments of that activity.
     */
    private val mViewModel: ShareViewModel by activityViewModels()
    /**
     * Created on first access, with this fragment as the row click listener.
     */
    private val mAdapter:ShareListAdapter by lazy { ShareListAdapter(this) }
    override fun bind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentShareListBinding {
        return FragmentShareListBinding.inflate(inflater, container, false)
    }

    override fun initObserver() {
        mViewModel.mMyBike.observe(this) {
            if (it is MyResult.Success) {
                Logger.t("devlog").i("getShareList success = $it")
                // Cleared first so a success shows either the empty notice or the list, never a
                // leftover loading or error layout.
                binding.networkLayout.hide()
                if (it.data.isNullOrEmpty()) {
                    binding.networkLayout.showDataEmptyLayout()
                    binding.rvBikeNumber.isVisible = false
                } else {
                    binding.rvBikeNumber.isVisible = true
                }
                // Also called for a null or empty list, so rows from an earlier result are
                // cleared.
                showShareList(it.data)
            } else if (it is MyResult.Error) {
                Logger.t("devlog").i("getShareList error = $it")
                it.code
                binding.networkLayout.showServerErrorLayout()
                Toast.makeText(requireContext(),it.msg,Toast.LENGTH_SHORT).show()
            } else if (it is MyResult.Loading) {
                binding.networkLayout.showLoadingLayout()
            }
        }
        mViewModel.getShareList()
    }

    override fun initView() {
        binding.networkLayout.dataEmpty.setEmptyImage(R.mipmap.ic_empty_bike)
        binding.networkLayout.dataEmpty.setNotice("暂无车辆")
        // Retry issues the same request; its result comes back through the mMyBike observer above.
        binding.networkLayout.serverErrorLayout.setRefreshListener {
            mViewModel.getShareList()
        }

        binding.ivBack.clickWithTrigger {
            activity?.finish()
        }

        binding.rvBikeNumber.adapter = mAdapter
    }


    /**
     * 展示车辆列表
     */
    private fun showShareList(list: List<MyBikeResp>?) {
        mAdapter.submitList(list)
    }

    override fun onShareListClick(item: MyBikeResp) {
        val bundle = Bundle().apply {
            putString("bikeNumber", item.bikeNumber)
        }
        // Kept on the shared view model as well as in the bundle, so either can be read after
        // navigating.
        mViewModel.mBikeNumber = item.bikeNumber
        findNavController().navigate(R.id.toShareAccount,bundle)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // LiveData replays its latest value to new observers; a plain MyResult() matches none of
        // the Success, Error or Loading branches, so nothing is rendered until a fresh request
        // posts.
        mViewModel.mMyBike.value = MyResult()
    }

}
