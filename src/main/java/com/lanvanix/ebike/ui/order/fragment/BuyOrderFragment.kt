/*
 * Shows the "buy" order list and lets the user cancel, delete, pay for or return an order from it.
 * The view model publishes three results: cancel, delete and list. Each observer maps Loading,
 * Success and Error onto the network layout's loading, hidden, empty or server-error states. The
 * list is loaded on every resume, on error refresh, and after each successful cancel or delete.
 * The adapter reports row taps and action taps back through the listener methods at the end of the
 * class.
 */
package com.lanvanix.ebike.ui.order.fragment

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.orhanobut.logger.Logger
import com.lanvanix.ebike.base.BaseFragment
import com.lanvanix.ebike.databinding.FragmentBuyOrderBinding
import com.lanvanix.ebike.model.bean.OrderListResp
import com.lanvanix.ebike.network.MyResult
import com.lanvanix.ebike.ui.order.activity.BuyOrderDetailActivity
import com.lanvanix.ebike.ui.order.adapter.BuyOrderAdapter
import com.lanvanix.ebike.ui.order.viewmodel.OrderViewModel
import com.lanvanix.ebike.utils.dp

class BuyOrderFragment : BaseFragment<FragmentBuyOrderBinding>(),
    BuyOrderAdapter.OnBuyOrderClickListener {

    /**
     * Scoped to this fragment, so its LiveData survives configuration changes and ends when the
     * fragment is removed.
     */
    private val mViewModel: OrderViewModel by viewModels()
    /**
     * Built on first use and given the view model's coroutine scope. Any work the adapter launches
     * there is cancelled when the view model is cleared.
     */
    private val mAdapter: BuyOrderAdapter by lazy {
        BuyOrderAdapter(this, mViewModel.viewModelScope)
    }

    override fun bind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBuyOrderBinding {
        // Inflated without the container, so the root view gets no layout params from a parent.
        return FragmentBuyOrderBinding.inflate(inflater)
    }

    override fun initObserver() {
        mViewModel.run {
            // A successful cancel hides the loader and reloads the list so the row's new status
            // appears. On error the current list stays as it is.
            mCancelOrderResp.observe(this@BuyOrderFragment) {
                when (it) {
                    is MyResult.Success -> {
                        Logger.t("devlog").d("cancelOrderResp: ${it.data}")
                        Toast.makeText(requireContext(), "取消成功", Toast.LENGTH_SHORT).show()
                        binding.networkLayout.hideLoadingLayout()
                        mViewModel.orderList("buy")
                    }

                    is MyResult.Error -> {
                        Logger.t("devlog").d("cancelOrderResp: ${it.msg}")
                        Toast.makeText(requireContext(), it.msg, Toast.LENGTH_SHORT).show()
                        binding.networkLayout.hideLoadingLayout()
                    }

                    is MyResult.Loading -> {
                        binding.networkLayout.showLoadingLayout()
                    }
                }
            }

            // Mirrors the cancel observer: a successful delete triggers a reload, and a failure
            // shows a toast and keeps the rows already shown.
            mDeleteOrderResp.observe(this@BuyOrderFragment) {
                when (it) {
                    is MyResult.Success -> {
                        Logger.t("devlog").d("deleteOrderResp: ${it.data}")
                        Toast.makeText(requireContext(), "删除成功", Toast.LENGTH_SHORT).show()
                        binding.networkLayout.hideLoadingLayout()
                        mViewModel.orderList("buy")
                    }

                    is MyResult.Error -> {
                        Logger.t("devlog").d("deleteOrderResp: ${it.msg}")
                        Toast.makeText(requireContext(), it.msg, Toast.LENGTH_SHORT).show()
                        binding.networkLayout.hideLoadingLayout()
                    }

                    is MyResult.Loading -> {
                        binding.networkLayout.showLoadingLayout()
                    }
                }
            }

            // Success hides the whole overlay before calling showList. For an empty list, showList
            // immediately puts the empty-state overlay back.
            mOrderListResp.observe(this@BuyOrderFragment) {
                when (it) {
                    is MyResult.Success -> {
                        Logger.t("devlog").d("orderListResp: ${it.data.toString()}")
                        binding.networkLayout.hide()
                        showList(it.data)
                    }

                    is MyResult.Error -> {
                        Logger.t("devlog").d("orderListResp: ${it.msg}")
                        Toast.makeText(requireContext(), it.msg, Toast.LENGTH_SHORT).show()
                        // The previous adapter contents stay behind the error layout. Its refresh
                        // listener, set in initView, retries the load.
                        binding.networkLayout.showServerErrorLayout()
                    }

                    is MyResult.Loading -> {
                        binding.networkLayout.showLoadingLayout()
                    }
                }
            }
        }
    }

    /**
     * Reloading on every resume refreshes the list after returning from another screen, such as
     * the detail activity. Each reload shows the loading overlay again.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.orderList("buy")
    }

    override fun initView() {
        binding.networkLayout.serverErrorLayout.setRefreshListener {
            mViewModel.orderList("buy")
        }
        binding.run {
            rvBuy.isNestedScrollingEnabled = false
            rvBuy.adapter = mAdapter
            // Extra bottom spacing below the last item
            rvBuy.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Only the view at the last adapter position gets the extra inset. For
                    // example, with 5 items only position 4 gets a 20 dp bottom offset, and the
                    // rest keep zero.
                    val curPos = rvBuy.getChildAdapterPosition(view)
                    val itemCount = (rvBuy.layoutManager as LinearLayoutManager).itemCount
                    if (curPos == itemCount - 1) {
                        outRect.bottom = 20.dp
                    }
                }
            })
        }
    }

    private fun showList(data: List<OrderListResp>?) {
        // Null and empty both show the empty layout. The adapter keeps whatever list it had
        // before, hidden behind the overlay.
        if (data.isNullOrEmpty()) {
            binding.networkLayout.showDataEmptyLayout()
        } else {
            mAdapter.submitList(data)
        }
    }

    override fun onBuyOrderClick(data: OrderListResp, position: Int) {
        // Only the order number is passed to the detail screen.
        BuyOrderDetailActivity.startBuyOrderDetail(requireContext(), data.orderSn)
    }

    /**
     * funName is matched against fixed strings, and an unmatched value does nothing. Cancel and
     * delete go through the view model, and their results arrive in the observers above. Pay opens
     * the detail screen exactly like a row tap. Return only shows a long toast telling the user to
     * return the bike at a service point.
     */
    override fun onFunClick(funName: String, data: OrderListResp, position: Int) {
        when (funName) {
            "取消订单" -> {
                mViewModel.cancelOrder(data.orderSn)
            }

            "删除订单" -> {
                mViewModel.deleteOrder(data.orderSn)
            }

            "立即支付" -> {
                onBuyOrderClick(data, position)
            }

            "归还车辆" -> {
                Toast.makeText(requireContext(), "请到网点进行归还", Toast.LENGTH_LONG).show()
            }
        }
    }
}
