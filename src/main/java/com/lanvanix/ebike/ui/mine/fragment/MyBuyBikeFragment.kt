/*
 * Shows the bikes the user bought as a list fed by the activity-scoped MyBikeViewModel. lazyInit
 * starts the load with myBuyBike, and the observer on mBuyBike maps each MyResult to screen state:
 * loading layout, a toast, the empty-data layout, or the list handed to the adapter. initView
 * attaches the adapter and an item decoration that spaces the cards.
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
import com.lanvanix.ebike.databinding.FragmentMyBuyBikeBinding
import com.lanvanix.ebike.model.bean.MyBikeResp
import com.lanvanix.ebike.network.MyResult
import com.lanvanix.ebike.ui.mine.adapter.MyBikeAdapter
import com.lanvanix.ebike.ui.mine.viewmodel.MyBikeViewModel
import com.lanvanix.ebike.utils.dp

class MyBuyBikeFragment : BaseFragment<FragmentMyBuyBikeBinding>(), MyBikeAdapter.OnBikeClickListener {

    private val mViewModel by activityViewModels<MyBikeViewModel>()

    /**
     * Built with the flag false and this fragment as its click listener, so taps on a bike arrive
     * in onBikeClick.
     */
    private val mAdapter = MyBikeAdapter(false, this)

    override fun bind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMyBuyBikeBinding = FragmentMyBuyBikeBinding.inflate(inflater, container, false)

    override fun lazyInit() {
        // Only starts the request; the results come back through mBuyBike, which is observed in
        // initObserver.
        mViewModel.myBuyBike()
    }

    override fun initObserver() {
        mViewModel.mBuyBike.observe(this) {
            when (it) {
                is MyResult.Error -> {
                    binding.networkLayout.hideLoadingLayout()
                    Toast.makeText(requireContext(), it.msg, Toast.LENGTH_SHORT).show()
                }

                is MyResult.Loading -> {
                    binding.networkLayout.showLoadingLayout()
                }

                is MyResult.Success -> {
                    binding.networkLayout.hideLoadingLayout()
                    // Covers both a null and an empty list; in either case the empty layout is
                    // shown and submitList is skipped.
                    if (it.data.isNullOrEmpty()) {
                        binding.networkLayout.showDataEmptyLayout()
                    } else {
                        mAdapter.submitList(it.data)
                    }
                }
            }
        }
    }

    override fun initView() {
        binding.rvMyBuyBike.adapter = mAdapter
        binding.rvMyBuyBike.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                rect: Rect,
                view: View,
                rv: RecyclerView,
                state: RecyclerView.State
            ) {
                // The first item gets extra top spacing
                if (binding.rvMyBuyBike.getChildAdapterPosition(view) == 0) {
                    rect.top = 20.dp
                    rect.left = 14.dp
                    rect.right = 14.dp
                    rect.bottom = 5.dp
                } else {
                    rect.top = 5.dp
                    rect.left = 14.dp
                    rect.right = 14.dp
                    rect.bottom = 5.dp
                }
            }
        })
    }

    /**
     * Left empty, so tapping a bike in this list has no effect.
     */
    override fun onBikeClick(data: MyBikeResp, position: Int) {

    }

}
