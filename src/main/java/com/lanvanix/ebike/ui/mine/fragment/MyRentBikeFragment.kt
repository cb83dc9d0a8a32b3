/*
 * Lists the user's rented bikes and opens their instalment details when one is tapped. The view
 * model is shared with the host activity, and lazyInit asks it to load the rent-bike list. The
 * observer set up in initObserver turns each MyResult state into something on screen: a loading
 * layout, an empty layout, an error toast, or a new list for the adapter. The adapter gets this
 * fragment as its click listener, so taps come back through onBikeClick.
 */
package com.lanvanix.ebike.ui.mine.fragment

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView

import com.lanvanix.ebike.base.BaseFragment
import com.lanvanix.ebike.databinding.FragmentMyRentBikeBinding
import com.lanvanix.ebike.model.bean.MyBikeResp
import com.lanvanix.ebike.network.MyResult
import com.lanvanix.ebike.ui.mine.activity.InstalmentInfoActivity
import com.lanvanix.ebike.ui.mine.adapter.MyBikeAdapter
import com.lanvanix.ebike.ui.mine.viewmodel.MyBikeViewModel
import com.lanvanix.ebike.utils.getDp

class MyRentBikeFragment : BaseFragment<FragmentMyRentBikeBinding>(), MyBikeAdapter.OnBikeClickListener {

    /**
     * Scoped to the host activity, so other fragments in that activity get this same view model
     * instance.
     */
    private val mViewModel by activityViewModels<MyBikeViewModel>()

    private val mAdapter = MyBikeAdapter(true, this)

    override fun lazyInit() {
        mViewModel.myRentBike()
    }

    override fun initObserver() {
        mViewModel.mRentBike.observe(this) {
            when (it) {
                is MyResult.Success -> {
                    binding.networkLayout.hideLoadingLayout()
                    // A null list and an empty list both show the empty layout, and the adapter
                    // keeps whatever list it already held.
                    if (it.data == null || it.data.isEmpty()) {
                        binding.networkLayout.showDataEmptyLayout()
                    } else {
                        mAdapter.submitList(it.data)
                    }
                }

                is MyResult.Error -> {
                    binding.networkLayout.hideLoadingLayout()
                    // On error the list is left unchanged and the message appears only as a short
                    // toast.
                    Toast.makeText(requireContext(), it.msg, Toast.LENGTH_SHORT).show()
                }

                is MyResult.Loading -> {
                    binding.networkLayout.showLoadingLayout()
                }
            }
        }
    }

    override fun bind(inflater: LayoutInflater, container: ViewGroup?): FragmentMyRentBikeBinding =
        FragmentMyRentBikeBinding.inflate(inflater, container, false)

    override fun initView() {
        binding.rvMyRentBike.adapter = mAdapter
        // The first item gets 20dp above it and later items 5dp, so neighbouring items sit 10dp
        // apart (5 below plus 5 above), with 14dp on each side.
        binding.rvMyRentBike.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {

                // 第一条条目上间距
                if (binding.rvMyRentBike.getChildAdapterPosition(view) == 0) {
                    outRect.top = 20.getDp()
                    outRect.left = 14.getDp()
                    outRect.right = 14.getDp()
                    outRect.bottom = 5.getDp()
                } else {
                    outRect.top = 5.getDp()
                    outRect.left = 14.getDp()
                    outRect.right = 14.getDp()
                    outRect.bottom = 5.getDp()
                }
            }
        })
    }

    override fun onBikeClick(data: MyBikeResp, position: Int) {
        // Opens the instalment screen for data.orderSn, and the position argument is not used.
        InstalmentInfoActivity.startInstallmentInfo(requireContext(), data.orderSn)
    }
}
