/*
 * Shows one order, fetched by the number passed in the "order_sn" extra, and lets the user cancel
 * it, pay for it or go back to reorder. The order detail request is sent at the end of
 * initObserver, and fillData shows or hides parts of the screen based on the order's
 * payOrderStatus. Paying starts in the pay-way dialog, which stores mPayType. If the user is not
 * yet authorized, the flow first goes through account binding or WeChat auth (AuthEvent, then
 * mBindResult). getPayInfo then requests payment data, and payOrder hands it to the chosen SDK. A
 * successful payment reported through mPayResult or PayEvent posts RefreshBikeEvent and closes the
 * screen.
 */
package com.lanvanix.ebike.ui.order.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.orhanobut.logger.Logger
import com.lanvanix.ebike.base.BaseActivity
import com.lanvanix.ebike.databinding.ActivityRentOrderDetailBinding
import com.lanvanix.ebike.model.bean.OrderDetailInstalmentResp
import com.lanvanix.ebike.model.bean.OrderDetailMainResp
import com.lanvanix.ebike.model.bean.PayOrderResp
import com.lanvanix.ebike.network.MyResult
import com.lanvanix.ebike.ui.home.adapter.RentBindingAdapter
import com.lanvanix.ebike.ui.home.events.HomeNavEvent
import com.lanvanix.ebike.ui.home.events.RefreshBikeEvent
import com.lanvanix.ebike.ui.login.viewmodel.LoginViewModel
import com.lanvanix.ebike.ui.order.viewmodel.OrderViewModel
import com.lanvanix.ebike.utils.clickWithTrigger
import com.lanvanix.ebike.utils.isAliPayAuth
import com.lanvanix.ebike.utils.isWxAuth
import com.lanvanix.ebike.widget.PayWayDialog
import com.lanvanix.ebike.wxapi.AuthEvent
import com.lanvanix.ebike.wxapi.PayEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RentOrderDetailActivity : BaseActivity<ActivityRentOrderDetailBinding>() {
    private val mViewModel: OrderViewModel by viewModels()
    private val mLoginViewModel: LoginViewModel by viewModels()

    /**
     * Read once on first use; a missing extra gives an empty string instead of null, so every
     * request below still receives a String.
     */
    private val orderSn: String by lazy {
        intent.getStringExtra("order_sn") ?: ""
    }
    // 2 = Alipay, 3 = WeChat Pay
    private var mPayType = 0
    private var mPayWayDialog: PayWayDialog? = null

    /**
     * The EventBus registration here is paired with the unregister in onDestroy. Both view models
     * set up WeChat login because auth is handled by LoginViewModel and payment by OrderViewModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mLoginViewModel.initWxLogin(this)
        mViewModel.initWxLogin(this)
        EventBus.getDefault().register(this)
    }

    override fun bind(): ActivityRentOrderDetailBinding {
        return ActivityRentOrderDetailBinding.inflate(layoutInflater)
    }

    override fun initObserver() {
        // The result is a pair whose first value is the success flag. On success, RefreshBikeEvent
        // is posted before finish so that subscribers can refresh their data.
        mViewModel.mPayResult.observe(this) {
            Logger.t("appdev").i("pay success: $it")
            if (it.first) {
                Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show()

                EventBus.getDefault().post(RefreshBikeEvent())
                finish()
            } else {
                Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show()
            }
        }
        mViewModel.mPayOrderResp.observe(this) {
            when (it) {
                is MyResult.Success -> {
                    Logger.t("appdev").i("payOrder success: ${it.data}")
                    binding.networkLayout.hideLoadingLayout()
                    // If the Success result carries null data, the loading layout is hidden and no
                    // payment starts.
                    it.data?.let { resp ->
                        payOrder(resp)
                    }
                }

                is MyResult.Error -> {
                    Logger.t("appdev").i("payOrder error: ${it.msg}")
                    Toast.makeText(this, it.msg, Toast.LENGTH_SHORT).show()
                    binding.networkLayout.hideLoadingLayout()
                }

                is MyResult.Loading -> {
                    binding.networkLayout.showLoadingLayout()
                }
            }
        }

        // Reached after Alipay binding or WeChat binding (from onAuthEvent). Success continues the
        // payment with getPayInfo, which reuses the mPayType chosen earlier in the dialog.
        mLoginViewModel.mBindResult.observe(this) {
            when (it) {
                is MyResult.Success -> {
                    Logger.t("appdev").i("bind success: ${it.data}")
                    getPayInfo()
                }

                is MyResult.Error -> {
                    Logger.t("appdev").i("bind error: ${it.msg}")
                    Toast.makeText(this, it.msg, Toast.LENGTH_SHORT).show()
                    binding.networkLayout.hideLoadingLayout()
                }

                is MyResult.Loading -> {
                    binding.networkLayout.showLoadingLayout()
                }
            }
        }

        mViewModel.mOrderDetailResp.observe(this) {
            when (it) {
                is MyResult.Success -> {
                    Logger.t("appdev").i("orderDetail success: ${it.data}")
                    // On success the whole network layout is hidden. On error the server-error
                    // layout is shown, and its refresh listener in initView sends the request
                    // again.
                    binding.networkLayout.hide()
                    fillData(it.data?.main, it.data?.instalment)
                }

                is MyResult.Error -> {
                    Logger.t("appdev").i("orderDetail error: ${it.msg}")
                    binding.networkLayout.showServerErrorLayout()
                }

                is MyResult.Loading -> {
                    binding.networkLayout.showLoadingLayout()
                }
            }
        }

        mViewModel.mCancelOrderResp.observe(this) {
            when (it) {
                is MyResult.Success -> {
                    binding.networkLayout.hideLoadingLayout()
                    Toast.makeText(this, "取消订单成功", Toast.LENGTH_SHORT).show()
                    finish()
                }

                is MyResult.Error -> {
                    binding.networkLayout.hideLoadingLayout()
                    Toast.makeText(this, it.msg, Toast.LENGTH_SHORT).show()
                }

                is MyResult.Loading -> {
                    binding.networkLayout.showLoadingLayout()
                }
            }
        }

        Logger.t("appdev").i("orderSn: $orderSn")
        // Sent after the detail observer above is attached, so the response is handled by it.
        mViewModel.orderDetail(orderSn)

        // Ticks come from the countdown that fillData starts for orders with payOrderStatus 0.
        mViewModel.mCountDown.observe(this) {
            RentBindingAdapter.setCountDownText(binding.tvCountDown, it)
        }

    }

    override fun initView() {
        binding.ivBack.clickWithTrigger {
            finish()
        }

        binding.networkLayout.serverErrorLayout.setRefreshListener {
            mViewModel.orderDetail(orderSn)
        }
        binding.tvCancel.clickWithTrigger {
            mViewModel.cancelOrder(orderSn)
        }
        binding.tvPay.clickWithTrigger {
            showPayWayDialog()
        }
        binding.tvReorder.clickWithTrigger {
            // Posts HomeNavEvent(0) for a subscriber to handle, then closes this screen.
            EventBus.getDefault().post(HomeNavEvent(0))
            finish()
        }
    }

    /**
     * Picks the SDK by mPayType: 2 passes payStr to Alipay, and 3 passes prepayId and payData to
     * WeChat. Any other value does nothing.
     */
    private fun payOrder(data: PayOrderResp) {
        when (mPayType) {
            2 -> {
                Logger.t("appdev").i("payStr: 支付宝 ${data.payStr}")
                mViewModel.payByAlipay(this, data.payStr)
            }

            3 -> {
                Logger.t("appdev").i("payStr: 微信 $data")
                mViewModel.payByWechat(data.prepayId, data.payData)
            }
        }
    }

    private fun getPayInfo() {
        when (mPayType) {
            2 -> {
                // Alipay sends "4" when the view model reports an installment order and "5"
                // otherwise. WeChat always sends "6". Any other mPayType shows an error toast and
                // sends no request.
                mViewModel.payOrder(orderSn, if (mViewModel.isInstallment()) "4" else "5")
            }

            3 -> {
                mViewModel.payOrder(orderSn, "6")
            }

            else -> {
                Toast.makeText(this, "支付方式有误", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun showPayWayDialog() {
        // The price is taken from the on-screen total text as it is shown, without parsing.
        val price = binding.tvTotalPrice.text.toString()
        mPayWayDialog = PayWayDialog(price) {
            Logger.t("appdev").i("payWay: $it 支付宝-2，微信-3")
            // Stored before branching because later async steps (the bind result and the auth
            // event) read mPayType to decide what to request.
            mPayType = it
            when (it) {
                2 -> {
                    if (isAliPayAuth) {
                        getPayInfo()
                    } else {
                        // If the user is not yet authorized with Alipay, the app binds first. The
                        // result arrives through mBindResult, which then calls getPayInfo.
                        mLoginViewModel.bindAlyPay(this)
                    }
                }

                3 -> {
                    if (isWxAuth) {
                        getPayInfo()
                    } else {
                        // The WeChat path is longer: auth sends an AuthEvent, onAuthEvent binds
                        // with its code, and mBindResult then calls getPayInfo.
                        mLoginViewModel.wechatAuth()
                    }
                }
            }
        }
        mPayWayDialog!!.show(this.supportFragmentManager, "payWayDialog")
    }


    /**
     * Only the first installment is bound. Pending bindings run right away, then the four optional
     * views are hidden before the status check reveals some of them, so nothing stays visible from
     * an earlier state. With null data, all four stay hidden. For example, status 3 shows the
     * create time and the reorder button.
     */
    private fun fillData(data: OrderDetailMainResp?, instalments: List<OrderDetailInstalmentResp>?) {
        binding.main = data
        binding.instalment = instalments?.firstOrNull()
        binding.executePendingBindings()
        binding.tvTotalPriceTop.visibility = View.GONE
        binding.tvCreateTime.visibility = View.GONE
        binding.clBottom.visibility = View.GONE
        binding.tvReorder.visibility = View.GONE

        when (data?.payOrderStatus) {
            0 -> {
                binding.tvTotalPriceTop.visibility = View.VISIBLE
                binding.clBottom.visibility = View.VISIBLE

                // Starts the countdown from endTimeSecond. Each tick updates tvCountDown through
                // the mCountDown observer.
                mViewModel.countDown(data.endTimeSecond)
            }

            1 -> {
                binding.tvCreateTime.visibility = View.VISIBLE
            }

            2 -> {
                // Status 2 reuses the countdown view to show the order time and changes no
                // visibility.
                binding.tvCountDown.text = "下单时间：${data.createTime}"
            }

            4 -> {
                binding.tvCreateTime.visibility = View.VISIBLE
            }

            3,
            5 -> {
                binding.tvCountDown.text = "超时未支付，已自动取消订单，如有需要可重新下单"
                binding.tvCreateTime.visibility = View.VISIBLE
                binding.tvReorder.visibility = View.VISIBLE
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAuthEvent(event: AuthEvent) {
        Logger.t("appdev").i("onAuthEvent: $event")
        if (event.code.isNotBlank()) {
            mLoginViewModel.bindWeChat(event.code)
        } else {
            Toast.makeText(this, "授权失败: ${event.msg}", Toast.LENGTH_SHORT).show()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayEvent(event: PayEvent) {
        if (event.success) {
            Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show()
            EventBus.getDefault().post(RefreshBikeEvent())
            finish()
        } else {
            Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show()
        }
    }

    private fun isRent(): Boolean {
        // True only when main is bound and its orderType contains the rent marker. A null main or
        // null orderType gives false.
        return binding.main?.orderType?.contains("租赁") == true
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * Puts the number under the same "order_sn" key that orderSn reads.
         */
        fun startRentOrderDetail(context: Context, orderSn: String) {
            val intent = Intent(context, RentOrderDetailActivity::class.java)
            intent.putExtra("order_sn", orderSn)
            context.startActivity(intent)
        }
    }
}
