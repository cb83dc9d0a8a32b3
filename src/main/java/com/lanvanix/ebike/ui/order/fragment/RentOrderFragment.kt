/*
 * Lists the user's rental orders and handles the actions offered on each one. Every onResume asks
 * OrderViewModel for the "rent" order list. Observers on three LiveData results move networkLayout
 * between its loading, error, empty and content states, and a successful list goes to
 * RentOrderAdapter. The adapter reports taps back through the two listener methods. Cancel and
 * delete are sent to the view model, and when either succeeds the list is requested again. Delete
 * first goes through a confirmation dialog held in mDialog.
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
import com.lanvanix.ebike.databinding.FragmentRentOrderBinding
import com.lanvanix.ebike.model.bean.OrderListResp
import com.lanvanix.ebike.network.MyResult
import com.lanvanix.ebike.ui.order.activity.CreateOrderAcitivity
import com.lanvanix.ebike.ui.order.activity.RentOrderDetailActivity
import com.lanvanix.ebike.ui.order.adapter.RentOrderAdapter
import com.lanvanix.ebike.ui.order.viewmodel.OrderViewModel
import com.lanvanix.ebike.utils.getDp
import com.lanvanix.ebike.widget.DeleteOrderDialog

class RentOrderFragment : BaseFragment<FragmentRentOrderBinding>(),
    RentOrderAdapter.OnRentOrderClickListener {
    private val mViewModel: OrderViewModel by viewModels()
    /**
     * The adapter is lazy so that the view model, and its viewModelScope, is first touched after
     * the fragment is attached. The adapter receives this fragment as its click listener.
     */
    private val mAdapter by lazy { RentOrderAdapter(this@RentOrderFragment, mViewModel.viewModelScope) }
    /**
     * Holds the most recently shown confirmation dialog so that its own callback can dismiss it.
     * It is replaced on every delete request.
     */
    private var mDialog: DeleteOrderDialog? = null

    override fun bind(inflater: LayoutInflater, container: ViewGroup?): FragmentRentOrderBinding {
        return FragmentRentOrderBinding.inflate(inflater)
    }

    override fun initObserver() {
        // On Success the status overlay is hidden before the list is shown, so an empty result can
        // bring the overlay back with the empty state. On Error a toast is shown along with the
        // server-error layout, whose refresh listener retries.
        mViewModel.mOrderListResp.observe(this) { result ->
            when (result) {
                is MyResult.Success -> {
                    Logger.t("devtag").d("orderListResp: ${result.data}")
                    binding.networkLayout.hide()
                    showList(result.data)

                }
                is MyResult.Error -> {
                    Logger.t("devtag").d("orderListResp: ${result.msg}")
                    Toast.makeText(requireContext(), result.msg, Toast.LENGTH_SHORT).show()
                    binding.networkLayout.showServerErrorLayout()
                }
                is MyResult.Loading -> {
                    binding.networkLayout.showLoadingLayout()
                }
            }
        }
        mViewModel.mDeleteOrderResp.observe(this){
            when (it) {
                is MyResult.Success -> {
                    Logger.t("devtag").d("deleteOrderResp: ${it.data}")
                    Toast.makeText(requireContext(), "删除成功", Toast.LENGTH_SHORT).show()
                    binding.networkLayout.hideLoadingLayout()
                    // The list is reloaded so that it matches the server. The reload's Loading
                    // state puts the loading layout up again until the new list arrives.
                    mViewModel.orderList("rent")
                }
                is MyResult.Error -> {
                    Logger.t("devtag").d("deleteOrderResp: ${it.msg}")
                    Toast.makeText(requireContext(), it.msg, Toast.LENGTH_SHORT).show()
                    binding.networkLayout.hideLoadingLayout()
                }
                is MyResult.Loading -> {
                    binding.networkLayout.showLoadingLayout()
                }
            }
        }
        // Handled the same way as delete: the overlay is hidden on either outcome, and only
        // success triggers a reload.
        mViewModel.mCancelOrderResp.observe(this){
            when (it) {
                is MyResult.Success -> {
                    Logger.t("devtag").d("cancelOrderResp: ${it.data}")
                    Toast.makeText(requireContext(), "取消成功", Toast.LENGTH_SHORT).show()
                    binding.networkLayout.hideLoadingLayout()
                    mViewModel.orderList("rent")
                }
                is MyResult.Error -> {
                    Logger.t("devtag").d("cancelOrderResp: ${it.msg}")
                    Toast.makeText(requireContext(), it.msg, Toast.LENGTH_SHORT).show()
                    binding.networkLayout.hideLoadingLayout()
                }
                is MyResult.Loading -> {
                    binding.networkLayout.showLoadingLayout()
                }
            }
        }

    }

    /**
     * This is also the first load, because initView fetches nothing. Coming back from the detail
     * or create-order screens therefore refreshes the list.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.orderList("rent")
    }

    override fun initView() {
        binding.networkLayout.serverErrorLayout.setRefreshListener {
            mViewModel.orderList("rent")
        }
        // Turning off nested scrolling lets an enclosing scroll container handle scrolling instead
        // of the list.
        binding.rvRent.isNestedScrollingEnabled = false
        binding.rvRent.adapter = mAdapter
        // Extra bottom spacing below the last item
        binding.rvRent.addItemDecoration(object : RecyclerView.ItemDecoration(){
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // For example, with 5 items only adapter position 4 gets the 20dp bottom offset. A
                // view with no adapter position returns -1, which matches only if the count is 0.
                val itemPosition = binding.rvRent.getChildAdapterPosition(view)
                val itemCount = (binding.rvRent.layoutManager as LinearLayoutManager).itemCount
                if (itemPosition == itemCount - 1) {
                    outRect.bottom = 20.getDp()
                }
            }

        })
    }

    private fun showList(data: List<OrderListResp>?) {
        // Both null and empty data show the empty layout, and in that case nothing is submitted to
        // the adapter.
        if (data == null || data.isEmpty()) binding.networkLayout.showDataEmptyLayout()
        else {
            mAdapter.submitList(data)
        }
    }

    override fun onRentOrderClick(data: OrderListResp, position: Int) {
        RentOrderDetailActivity.startRentOrderDetail(requireContext(), data.orderSn)
    }

    /**
     * The action is chosen by the button's label text, and a label not listed here does nothing.
     * "立即支付" opens the same detail screen as tapping the row. Renewal starts CreateOrderAcitivity
     * with the bike number, true and the current orderSn.
     */
    override fun onFunClick(funName: String, data: OrderListResp, position: Int) {
        when (funName) {
            "立即支付" -> onRentOrderClick(data, position)
            "取消订单" -> mViewModel.cancelOrder(data.orderSn)
            "归还车辆" -> {
                Toast.makeText(requireContext(), "请到网点进行归还", Toast.LENGTH_SHORT).show()
            }
            "续租车辆" -> {
                CreateOrderAcitivity.startCreateOrder(requireContext(), data.bikeNumber, true, data.orderSn)
            }
            "删除订单"->{
                showDeleteOrderDialog(data)
            }
        }
    }

    private fun showDeleteOrderDialog(data: OrderListResp) {
        // The callback dismisses the dialog and then requests deletion for this order. The dialog
        // is shown on parentFragmentManager under a fixed tag.
        mDialog=DeleteOrderDialog(
            callback = {
                mDialog?.dismiss()
                mViewModel.deleteOrder(data.orderSn)
            }
        ).also { it.show(this.parentFragmentManager, "deleteOrderDialog") }
    }

}
