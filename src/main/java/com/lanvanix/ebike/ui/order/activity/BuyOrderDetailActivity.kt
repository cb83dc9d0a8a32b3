/*
 * Shows a purchase order's details and lets the user cancel it, reorder, or pay for it with Alipay
 * or WeChat. The order-detail request fires from initObserver, and fillData renders the result,
 * computing realPayPrice and choosing which views to show based on payOrderStatus. Tapping pay
 * opens PayWayDialog, which stores the chosen type in mPayType. If the account is not yet
 * authorized for that channel, binding runs first, and its success continues into getPayInfo. The
 * signed data from mPayOrderResp is handed to payOrder, which starts the SDK. The outcome arrives
 * through mPayResult or a PayEvent on the EventBus; on success, both post RefreshBikeEvent and
 * close the screen.
 */
package com.lanvanix.ebike.ui.order.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.orhanobut.logger.Logger
import com.lanvanix.ebike.base.BaseActivity
import com.lanvanix.ebike.databinding.ActivityBuyOrderDetailBinding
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

class BuyOrderDetailActivity : BaseActivity<ActivityBuyOrderDetailBinding>() {

    private val mViewModel: OrderViewModel by viewModels()
    private val mLoginViewModel: LoginViewModel by viewModels()

    private var mPayWayDialog: PayWayDialog? = null
    /**
     * Stays 0 until the dialog callback sets it, so getPayInfo reaches its error toast if called
     * before a choice is made; both getPayInfo and payOrder read it.
     */
    private var mPayType = 0    // 支付宝-2，微信-3
    /**
     * The sum of totalPrice and guarantee from the loaded order, so totalPrice 100 and guarantee
     * 50 give 150.0, which the dialog shows as "150.0"; it stays 0 until details load.
     */
    private var realPayPrice: Float = 0f

    /**
     * Read from the launching intent on first use; falls back to an empty string when the extra is
     * absent.
     */
    private val orderSn by lazy { intent.getStringExtra(KEY_ORDER_SN) ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models get their WeChat setup here, before any authorization or payment can
        // start from this screen.
        mLoginViewModel.initWxLogin(this)
        mViewModel.initWxLogin(this)
        // Registration lets onAuthEvent and onPayEvent receive callbacks; onDestroy removes it.
        EventBus.getDefault().register(this)
    }

    override fun bind() = ActivityBuyOrderDetailBinding.inflate(layoutInflater)

    override fun initObserver() {
        mViewModel.mPayResult.observe(this) {
            Logger.t("orderlog").i("pay success: $it")
            // The pair's first value is the success flag; the second is only logged.
            if (it.first) {
                Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show()
                // Lets other screens reload their bike state before this one closes.
                EventBus.getDefault().post(RefreshBikeEvent())
                finish()
            } else {
                Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show()
            }
        }
        // 支付
        mViewModel.mPayOrderResp.observe(this) { result ->
            when (result) {
                is MyResult.Success -> {
                    Logger.t("orderlog").i("payOrder success: ${result.data}")
                    binding.networkLayout.hideLoadingLayout()
                    // A null payload only hides the loader; no payment is launched.
                    result.data?.let { payOrder(it) }
                }
                is MyResult.Error -> {
                    Logger.t("orderlog").i("payOrder error: ${result.msg}")
                    Toast.makeText(this, result.msg, Toast.LENGTH_SHORT).show()
                    binding.networkLayout.hideLoadingLayout()
                }
                is MyResult.Loading -> {
                    binding.networkLayout.showLoadingLayout()
                }
            }
        }

        // 绑定
        mLoginViewModel.mBindResult.observe(this) { result ->
            when (result) {
                is MyResult.Success -> {
                    Logger.t("orderlog").i("bind success: ${result.data}")
                    // Binding succeeded, so the payment continues with the mPayType already stored
                    // by the dialog.
                    getPayInfo()
                }
                is MyResult.Error -> {
                    Logger.t("orderlog").i("bind error: ${result.msg}")
                    Toast.makeText(this, result.msg, Toast.LENGTH_SHORT).show()
                    binding.networkLayout.hideLoadingLayout()
                }
                is MyResult.Loading -> {
                    binding.networkLayout.showLoadingLayout()
                }
            }
        }

        mViewModel.mOrderDetailResp.observe(this) { result ->
            when (result) {
                is MyResult.Success -> {
                    Logger.t("orderlog").i("orderDetail success: ${result.data}")
                    binding.networkLayout.hide()
                    // Only the first instalment entry is bound; a null or empty list binds null.
                    fillData(result.data?.main, result.data?.instalment)
                }
                is MyResult.Error -> {
                    Logger.t("orderlog").i("orderDetail error: ${result.msg}")
                    binding.networkLayout.showServerErrorLayout()
                }
                is MyResult.Loading -> {
                    binding.networkLayout.showLoadingLayout()
                }
            }
        }
        mViewModel.mCancelOrderResp.observe(this) { result ->
            when (result) {
                is MyResult.Success -> {
                    binding.networkLayout.hideLoadingLayout()
                    Toast.makeText(this, "取消订单成功", Toast.LENGTH_SHORT).show()
                    finish()
                }
                is MyResult.Error -> {
                    binding.networkLayout.hideLoadingLayout()
                    Toast.makeText(this, result.msg, Toast.LENGTH_SHORT).show()
                }
                is MyResult.Loading -> {
                    binding.networkLayout.showLoadingLayout()
                }
            }
        }

        Logger.t("orderlog").i("orderSn: $orderSn")
        // Issued after the observers above are attached, so its loading and result states reach
        // them.
        mViewModel.orderDetail(orderSn)

        mViewModel.mCountDown.observe(this) {
            // Values come from the countdown that fillData starts for unpaid orders.
            RentBindingAdapter.setCountDownText(binding.tvCountDown, it)
        }
    }

    override fun initView() {
        binding.ivBack.clickWithTrigger {
            finish()
        }
        binding.networkLayout.serverErrorLayout.setRefreshListener {
            // Retry from the error layout repeats the same detail request.
            mViewModel.orderDetail(orderSn)
        }
        binding.tvCancel.clickWithTrigger {
            // Cancels with no confirmation step; the cancel observer closes the screen on success.
            mViewModel.cancelOrder(orderSn)
        }
        binding.tvPay.clickWithTrigger {
            showPayWayDialog()
        }

        // 重新下单
        binding.tvReorder.clickWithTrigger {
            // Sends the home screen to its first tab so the user can order again, then closes this
            // screen.
            EventBus.getDefault().post(HomeNavEvent(0))
            finish()
        }
    }

    /**
     * [data] 获取到的签名数据
     */
    private fun payOrder(data: PayOrderResp) {
        // The stored payment type picks the SDK call; any value other than 2 or 3 does nothing.
        when (mPayType) {
            2 -> {
                Logger.t("orderlog").i("payStr: 支付宝 ${data.payStr}")
                mViewModel.payByAlipay(this, data.payStr)
            }
            3 -> {
                Logger.t("orderlog").i("payStr: 微信 ${data.payStr}")
                // WeChat needs the prepay id and payData, while Alipay needs only payStr.
                mViewModel.payByWechat(data.prepayId, data.payData)
            }
        }
    }

    private fun getPayInfo() {
        when (mPayType) {
            2 -> {
                // 支付宝
                val payTypeStr = if (mViewModel.isInstallment()) "4" else "5"
                mViewModel.payOrder(
                    orderSn,
                    payTypeStr
                )
            }
            3 -> {
                // 微信
                mViewModel.payOrder(orderSn, "6")
            }
            else -> {
                Toast.makeText(this, "支付方式有误", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun showPayWayDialog() {
        // A new dialog is built on each tap with the current price. Its callback stores the type,
        // then requests payment info directly when already authorized, or starts binding, whose
        // result reaches mBindResult.
        mPayWayDialog = PayWayDialog(realPayPrice.toString()) {
            Logger.t("orderlog").i("payWay: $it 支付宝-2，微信-3")
            mPayType = it
            when (it) {
                2 -> {
                    // 支付宝
                    if (isAliPayAuth) { // 已经绑定过了
                        getPayInfo()
                    } else {
                        mLoginViewModel.bindAlyPay(this)
                    }
                }
                3 -> {
                    // 微信
                    if (isWxAuth) {
                        getPayInfo()
                    } else {
                        // The authorization result comes back as an AuthEvent, which onAuthEvent
                        // turns into a bind request.
                        mLoginViewModel.wechatAuth()
                    }
                }
            }
        }
        mPayWayDialog?.show(supportFragmentManager, "payWayDialog")
    }

    private fun fillData(
        data: OrderDetailMainResp?,
        instalmentList: List<OrderDetailInstalmentResp>?
    ) {
        binding.main = data
        binding.instalment = instalmentList?.firstOrNull()
        // Pending bindings are applied now, so the visibility changes below are set after the
        // bound values and are not overwritten by them.
        binding.executePendingBindings()

        realPayPrice = (data?.totalPrice?.toFloat() ?: 0f) + (data?.guarantee?.toFloat() ?: 0f)
        // The price header, bottom bar and reorder button are hidden first, and only the status
        // branches reveal them. A null or unlisted status leaves all three hidden. tvCountDown is
        // never reset here.
        binding.tvTotalPriceTop.isGone = true
        binding.clBottom.isGone = true
        binding.tvReorder.isGone = true
        // For example, status 0 shows the price and pay/cancel bar and starts the countdown, while
        // 3 or 5 show the timeout text and the reorder button.
        when (data?.payOrderStatus) {
            0 -> {
                // 待支付，需要显示倒计时
                binding.tvTotalPriceTop.isVisible = true
                binding.clBottom.isVisible = true
                // The countdown starts from the server-provided endTimeSecond and feeds
                // mCountDown.
                mViewModel.countDown(data.endTimeSecond)
            }
            1 -> {
                // 已取消
                binding.tvCountDown.isGone = true
            }
            2 -> {
                // 待租车
                binding.tvCountDown.text = "下单时间：${data.createTime}"
            }
            3, 5 -> {
                // 待支付超时 或者 支付超时已取消
                binding.tvCountDown.text = "超时未支付，已自动取消订单，如有需要可重新下单"
                binding.tvReorder.isVisible = true
            }
            4 -> {
                // 已支付
                binding.tvCountDown.isGone = true
            }
        }
    }

    /**
     * 微信授权回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAuthEvent(event: AuthEvent) {
        Logger.t("orderlog").i("onAuthEvent: $event")
        // A blank code counts as a failed authorization, and the toast shows the event's message
        // instead.
        if (event.code.isNotBlank()) {
            mLoginViewModel.bindWeChat(event.code)
        } else {
            Toast.makeText(this, "授权失败: ${event.msg}", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 微信支付回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayEvent(event: PayEvent) {
        // Same handling as a successful mPayResult: refresh other screens, then close.
        if (event.success) {
            Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show()
            EventBus.getDefault().post(RefreshBikeEvent())
            finish()
        } else {
            Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        private const val KEY_ORDER_SN = "order_sn"

        /**
         * The only way shown to open this screen; orderSn is carried as an intent extra and read
         * lazily by the orderSn field.
         */
        fun startBuyOrderDetail(context: Context, orderSn: String) {
            val intent = Intent(context, BuyOrderDetailActivity::class.java)
            intent.putExtra(KEY_ORDER_SN, orderSn)
            context.startActivity(intent)
        }
    }
}
