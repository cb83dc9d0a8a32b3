/*
 * Shows the instalment schedule for one order. The order number arrives as an Intent extra, and
 * the order-detail request is made through OrderViewModel. Its LiveData result switches the
 * network layout between loading, error and content. On success only the instalment list reaches
 * the adapter, and the error layout's refresh listener repeats the same request. Open this screen
 * through startInstallmentInfo so the extra is stored under the expected key.
 */
package com.lanvanix.ebike.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.logger.Logger
import com.lanvanix.ebike.base.BaseActivity
import com.lanvanix.ebike.databinding.ActivityInstalmentInfoBinding
import com.lanvanix.ebike.model.bean.OrderDetailInstalmentResp
import com.lanvanix.ebike.model.bean.OrderDetailMainResp
import com.lanvanix.ebike.model.bean.OrderDetailResp
import com.lanvanix.ebike.network.MyResult
import com.lanvanix.ebike.ui.mine.adapter.InstalmentInfoAdapter
import com.lanvanix.ebike.ui.order.viewmodel.OrderViewModel
import com.lanvanix.ebike.utils.clickWithTrigger
import com.lanvanix.ebike.utils.getDp

class InstalmentInfoActivity : BaseActivity<ActivityInstalmentInfoBinding>() {
    /**
     * Read once on first use. A missing extra becomes an empty string, which is still passed to
     * orderDetail.
     */
    private val orderSn by lazy {
        intent.getStringExtra(KEY_ORDER_SN)?: ""
    }

    private val mAdapter = InstalmentInfoAdapter()

    private val orderViewModel by viewModels<OrderViewModel>()

    override fun bind(): ActivityInstalmentInfoBinding {
        return ActivityInstalmentInfoBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.ivBack.clickWithTrigger {
            finish()
        }

        binding.networkLayout.serverErrorLayout.setRefreshListener {
            orderViewModel.orderDetail(orderSn)
        }

        binding.rvInstalmentInfo.adapter = mAdapter
        // Adds 20dp of space below the last row only.
        binding.rvInstalmentInfo.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(rect: Rect, view: View, rv: RecyclerView, state: RecyclerView.State) {
                // The cast throws if the layout manager is not a LinearLayoutManager. With 5 items
                // lastPos is 4, so only the view at adapter position 4 gets the offset.
                val lastPos = (binding.rvInstalmentInfo.layoutManager as LinearLayoutManager).itemCount - 1
                if (binding.rvInstalmentInfo.getChildAdapterPosition(view) == lastPos) {
                    rect.bottom = 20.getDp()
                }
            }
        })
    }

    override fun initObserver() {
        orderViewModel.mOrderDetailResp.observe(this, object : Observer<MyResult<OrderDetailResp>> {
            override fun onChanged(result: MyResult<OrderDetailResp>) {
                if (result is MyResult.Success) {
                    Logger.t("ebike_dev").i("orderDetail success: ${result.data}")
                    binding.networkLayout.hide()
                    // The response and its fields are read null-safely, so a missing body or
                    // instalment list reaches fillData as null.
                    fillData(result.data?.main, result.data?.instalment)
                } else if (result is MyResult.Error) {
                    Logger.t("ebike_dev").i("orderDetail error: ${result.msg}")
                    binding.networkLayout.showServerErrorLayout()
                } else if (result is MyResult.Loading) {
                    binding.networkLayout.showLoadingLayout()
                }
            }
        })

        // Issued after observe is set up, so the Loading, Success or Error values for this request
        // reach the handler above.
        orderViewModel.orderDetail(orderSn)
    }

    private fun fillData(data: OrderDetailMainResp?, instalments: List<OrderDetailInstalmentResp>?) {
        // Only the instalment list is handed to the adapter.
        mAdapter.submitList(instalments)
    }

    companion object {
        private const val KEY_ORDER_SN = "orderSn"

        /**
         * Sets the order number under KEY_ORDER_SN, the same key orderSn reads back.
         */
        fun startInstallmentInfo(context: Context, orderSn: String) {
            val intent = Intent(context, InstalmentInfoActivity::class.java)
            intent.putExtra(KEY_ORDER_SN, orderSn)
            context.startActivity(intent)
        }
    }
}
