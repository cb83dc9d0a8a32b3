/*
 * Shows two lists fed by the activity-scoped HomeViewModel: nearby outlets and bikes recommended
 * for purchase. initObserver subscribes to mOutlet and mOutletBike and passes each Success or
 * Error result to showOutlet or showRecommend. Those methods hide a list and its header when there
 * is no data, and otherwise submit the data to the list's adapter. initView attaches both adapters
 * and their spacing decorations. Item clicks open a detail activity through the listener objects
 * held in fields.
 */
package com.lanvanix.ebike.ui.home.fragment

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.logger.Logger
import com.lanvanix.ebike.base.BaseFragment
import com.lanvanix.ebike.databinding.FragmentBuyBinding
import com.lanvanix.ebike.model.bean.BikeInfoRes
import com.lanvanix.ebike.model.bean.OutletBikeRes
import com.lanvanix.ebike.model.bean.OutletRes
import com.lanvanix.ebike.network.MyResult
import com.lanvanix.ebike.ui.home.activity.BikeDetailActivity
import com.lanvanix.ebike.ui.home.activity.OutletDetailActivity
import com.lanvanix.ebike.ui.home.adapter.HomeOutletAdapter
import com.lanvanix.ebike.ui.home.adapter.RentAdapter
import com.lanvanix.ebike.ui.home.viewmodel.HomeViewModel
import com.lanvanix.ebike.utils.getDp

class BuyFragment : BaseFragment<FragmentBuyBinding>() {

    /**
     * activityViewModels shares one HomeViewModel with the host activity, so results loaded there
     * reach this fragment.
     */
    private val mViewModel by activityViewModels<HomeViewModel>()

    private val mOnItemClickListener: RentAdapter.OnRentClickListener = object : RentAdapter.OnRentClickListener {
        override fun onRentClick(data: BikeInfoRes, position: Int) {
            BikeDetailActivity.startBikeDetail(requireContext(), data)
        }
    }

    private val mOnOutletClickListener = object : HomeOutletAdapter.OnOutletClickListener {
        override fun onOutletClick(data: OutletRes, position: Int) {
            OutletDetailActivity.startOutlet(
                requireContext(),
                data.outletId,
                data.outletName,
                data.outletImg,
                data.address,
                data.businessHours,
                data.phone
            )
        }
    }

    /**
     * Both adapters are built when the fragment is constructed, using the listener fields above.
     * Kotlin runs property initializers top to bottom, so those listeners must stay declared
     * before this line.
     */
    private val mAdapter = RentAdapter(mOnItemClickListener)

    private val mOutletAdapter = HomeOutletAdapter(mOnOutletClickListener)

    override fun bind(inflater: LayoutInflater, container: ViewGroup?): FragmentBuyBinding {
        return FragmentBuyBinding.inflate(inflater)
    }

    override fun initObserver() {

        mViewModel.mOutlet.observe(this) {
            when (it) {
                is MyResult.Success -> {
                    Logger.t("ebike").d("BuyFragment 网点获取成功 ${it.data.toString()}")
                    showOutlet(it.data)
                }

                is MyResult.Error -> {
                    Logger.t("ebike").d("BuyFragment 网点获取失败 ${it.msg}")
                    Toast.makeText(context, it.msg, Toast.LENGTH_SHORT).show()
                    // An error hides the outlet section by passing null, so an outlet list from an
                    // earlier success is no longer visible.
                    showOutlet(null)
                }

                is MyResult.Loading -> {
                    // Loading only logs, and whatever the list showed before stays on screen.
                    Logger.t("ebike").d("BuyFragment 网点获取加载中")

                }
            }
        }

        // An Error is treated like empty data: showRecommend(null) hides the recommendation
        // header, the "more" text and the list.
        mViewModel.mOutletBike.observe(this) {
            when (it) {
                is MyResult.Success -> showRecommend(it.data)
                is MyResult.Error -> showRecommend(null)
                is MyResult.Loading -> {}
            }
        }
    }

    private fun showOutlet(data: List<OutletRes>?) {
        // isNullOrEmpty covers both the Error path (null) and an empty Success list. In that case
        // the adapter is not updated, so it keeps its old items while hidden.
        if (data.isNullOrEmpty()) {
            binding.tvNearbyOutlet.visibility = View.GONE
            binding.rvNearbyOutlet.visibility = View.GONE
        } else {
            binding.tvNearbyOutlet.visibility = View.VISIBLE
            binding.rvNearbyOutlet.visibility = View.VISIBLE
            mOutletAdapter.submitList(data)
        }
    }

    private fun showRecommend(data: OutletBikeRes?) {
        // The safe call makes a null response count as empty. Only the buy list of OutletBikeRes
        // is used here.
        if (data?.buy.isNullOrEmpty()) {
            binding.tvRecommend.visibility = View.GONE
            binding.tvMore.visibility = View.GONE
            binding.rvBuy.visibility = View.GONE
        } else {
            binding.tvRecommend.visibility = View.VISIBLE
            binding.tvMore.visibility = View.VISIBLE
            binding.rvBuy.visibility = View.VISIBLE
            mAdapter.submitList(data?.buy)
        }
    }

    override fun initView() {
        // 设置附近网点的适配器
        binding.rvNearbyOutlet.adapter = mOutletAdapter

        // 设置附近网点列表的间距，最后一项补底部间距
        binding.rvNearbyOutlet.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
            ) {
                // The cast requires the list's layout manager to be a LinearLayoutManager; any
                // other type throws ClassCastException.
                val layoutManager = binding.rvNearbyOutlet.layoutManager as LinearLayoutManager
                val position = binding.rvNearbyOutlet.getChildAdapterPosition(view)
                val count = layoutManager.itemCount
                outRect.left = 10.getDp()
                outRect.right = 10.getDp()
                outRect.top = 10.getDp()
                // Only the last item gets bottom spacing, so each gap between items is a single
                // 10dp top offset. For example, with 3 items all get a 10dp top, and only position
                // 2 also gets a 10dp bottom.
                if (position == count - 1) {
                    outRect.bottom = 10.getDp()
                }
            }
        })

        // 设置推荐的适配器
        binding.rvBuy.adapter = mAdapter

        // 设置推荐列表的间距
        binding.rvBuy.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Every item gets 5dp on all sides, so neighbouring items end up 10dp apart (5 +
                // 5) while the list edges get 5dp.
                outRect.left = 5.getDp()
                outRect.right = 5.getDp()
                outRect.top = 5.getDp()
                outRect.bottom = 5.getDp()
            }
        })
    }
}
