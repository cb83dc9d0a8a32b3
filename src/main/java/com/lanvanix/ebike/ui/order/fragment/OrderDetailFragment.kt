/*
 * Shows one order's details and runs its cancel and payment flows. The order number is read once.
 * The details load through OrderViewModel and are bound to the layout, and the cancel and pay
 * buttons call back into the view models. Payment runs in stages: the pay-way dialog records the
 * chosen type, an account that is not yet authorized is bound through LoginViewModel, then a pay
 * order is requested with a scene code and its payload goes to the Alipay or WeChat call. Success
 * from either mPayResult or a PayEvent posts RefreshBikeEvent and finishes the hosting activity.
 */
package com.lanvanix.ebike.ui.order.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.orhanobut.logger.Logger
import com.lanvanix.ebike.base.BaseFragment
import com.lanvanix.ebike.databinding.FragmentOrderDetailBinding
import com.lanvanix.ebike.model.bean.OrderDetailInstalmentResp
import com.lanvanix.ebike.model.bean.OrderDetailMainResp
import com.lanvanix.ebike.model.bean.OrderDetailResp
import com.lanvanix.ebike.model.bean.PayOrderResp
import com.lanvanix.ebike.network.MyResult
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

class OrderDetailFragment : BaseFragment<FragmentOrderDetailBinding>() {

    private val mViewModel: OrderViewModel by viewModels()
    private val mLoginViewModel: LoginViewModel by viewModels()
    private var mPayWayDialog: PayWayDialog? = null
    /**
     * Starts at 0 and is set to 2 (Alipay) or 3 (WeChat) by the dialog callback. It must be set
     * before any auth step, because the bind observer later calls getPayInfo, which reads this
     * stored value.
     */
    private var mPayType: Int = 0
    /**
     * Computed on first use: the fragment argument wins, then the activity intent extra, then an
     * empty string. Later changes to either source are not seen.
     */
    private val orderSn by lazy { arguments?.getString("order_sn") ?: activity?.intent?.getStringExtra("order_sn") ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mLoginViewModel.initWxLogin(requireContext())
        mViewModel.initWxLogin(requireContext())
        // Registered in onCreate and unregistered in onDestroy, so a recreated view keeps getting
        // the auth and pay events.
        EventBus.getDefault().register(this)
    }

    override fun bind(inflater: LayoutInflater, container: ViewGroup?): FragmentOrderDetailBinding =
        FragmentOrderDetailBinding.inflate(inflater)

    override fun initObserver() {
        // The pair's first value decides the outcome. On true, the bike list is told to refresh
        // and the activity closes. On false, the screen stays open so the user can pay again.
        mViewModel.mPayResult.observe(this) {
            Logger.t("appdev").i("pay success: $it")
            if (it.first) {
                Toast.makeText(requireContext(), "支付成功", Toast.LENGTH_SHORT).show()
                EventBus.getDefault().post(RefreshBikeEvent())
                requireActivity().finish()
            } else {
                Toast.makeText(requireContext(), "支付失败", Toast.LENGTH_SHORT).show()
            }
        }
        // This is the second stage of paying. A successful pay-order response carries the SDK
        // payload, which payOrder routes by mPayType. A null payload only hides the loader.
        mViewModel.mPayOrderResp.observe(this) {
            when (it) {
                is MyResult.Success -> {
                    Logger.t("appdev").i("payOrder success: ${it.data}")
                    binding.networkLayout.hideLoadingLayout()
                    it.data?.let { data -> payOrder(data) }
                }
                is MyResult.Error -> {
                    Logger.t("appdev").i("payOrder error: ${it.msg}")
                    Toast.makeText(requireContext(), it.msg, Toast.LENGTH_SHORT).show()
                    binding.networkLayout.hideLoadingLayout()
                }
                is MyResult.Loading -> {
                    binding.networkLayout.showLoadingLayout()
                }
            }
        }
        // Fires after the account is bound to a pay provider. Success continues straight into
        // getPayInfo with the type chosen in the dialog, so the user does not have to tap pay
        // again.
        mLoginViewModel.mBindResult.observe(this) {
            when (it) {
                is MyResult.Success -> {
                    Logger.t("appdev").i("bind success: ${it.data}")
                    getPayInfo()
                }
                is MyResult.Error -> {
                    Logger.t("appdev").i("bind error: ${it.msg}")
                    Toast.makeText(requireContext(), it.msg, Toast.LENGTH_SHORT).show()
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
                    // Uses hide() rather than hideLoadingLayout(), so the whole network overlay is
                    // removed, including any error page from an earlier failed load.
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
                    Toast.makeText(requireContext(), "取消订单成功", Toast.LENGTH_SHORT).show()
                    requireActivity().finish()
                }
                is MyResult.Error -> {
                    binding.networkLayout.hideLoadingLayout()
                    Toast.makeText(requireContext(), it.msg, Toast.LENGTH_SHORT).show()
                }
                is MyResult.Loading -> {
                    binding.networkLayout.showLoadingLayout()
                }
            }
        }

        Logger.t("appdev").i("orderSn: $orderSn")

        // The first detail request starts only after every observer is attached.
        mViewModel.orderDetail(orderSn)
    }

    override fun initView() {
        binding.ivBack.clickWithTrigger {
            findNavController().navigateUp()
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
    }

    /**
     * Only types 2 and 3 are handled. Any other stored value drops the payload without feedback.
     */
    private fun payOrder(data: PayOrderResp) {
        when (mPayType) {
            2 -> {// 支付宝支付
                Logger.t("appdev").i("payStr: 支付宝 ${data.payStr}")
                mViewModel.payByAlipay(requireActivity(), data.payStr)
            }
            3 -> {// 微信支付
                Logger.t("appdev").i("payStr: 微信 $data")
                mViewModel.payByWechat(data.prepayId, data.payData)
            }
        }
    }

    /**
     * Alipay picks its scene code from the view model's isInstallment(). WeChat always sends the
     * same code. A type other than 2 or 3 sends no request and only shows a toast.
     */
    private fun getPayInfo() {
        when (mPayType) {
            2 -> {// 支付宝支付
                val scene = if (mViewModel.isInstallment()) {// 分期-支付宝
                    "4"
                } else {// 一次付清-支付宝
                    "5"
                }
                mViewModel.payOrder(orderSn, scene)
            }
            3 -> {// 微信支付
                mViewModel.payOrder(orderSn, "6")
            }
            else -> Toast.makeText(requireContext(), "支付方式有误", Toast.LENGTH_SHORT).show()
        }
    }

    private fun showPayWayDialog() {
        // The amount is read from the displayed text, so it is whatever fillData last bound to the
        // total-price view.
        val totalMoney = binding.tvTotalPrice.text.toString()
        // A new dialog is created on each tap, replacing the previous reference.
        mPayWayDialog = PayWayDialog(totalMoney) {
            Logger.t("appdev").i("payWay: $it 支付宝-2，微信-3")
            mPayType = it
            when (it) {
                2 -> {// 支付宝支付
                    // If already authorized, the flow skips binding and goes straight to
                    // requesting pay info. Otherwise it binds first and resumes through the
                    // mBindResult observer.
                    if (isAliPayAuth) {
                        getPayInfo()
                    } else {
                        mLoginViewModel.bindAlyPay(requireActivity())
                    }
                }
                3 -> {// 微信支付
                    if (isWxAuth) {
                        getPayInfo()
                    } else {
                        mLoginViewModel.wechatAuth()
                    }
                }
            }
        }
        mPayWayDialog?.show(parentFragmentManager, "payWayDialog")
    }

    /**
     * Only the first instalment is shown. A null or empty list binds null. executePendingBindings
     * applies the values right away instead of on the next frame.
     */
    private fun fillData(data: OrderDetailMainResp?, instalments: List<OrderDetailInstalmentResp>?) {
        binding.main = data
        binding.instalment = instalments?.firstOrNull()
        binding.executePendingBindings()
    }

    // 微信登录授权
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAuthEvent(event: AuthEvent) {
        Logger.t("appdev").i("onAuthEvent: $event")
        // A non-blank code continues to the WeChat binding, whose result reaches the mBindResult
        // observer. A blank code ends the flow with the event's message.
        if (event.code.isNotBlank()) {
            mLoginViewModel.bindWeChat(event.code)
        } else {
            Toast.makeText(requireContext(), "授权失败: ${event.msg}", Toast.LENGTH_SHORT).show()
        }
    }

    // 支付回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayEvent(event: PayEvent) {
        // Mirrors the mPayResult observer, so a result delivered through the event bus ends the
        // screen in the same way.
        if (event.success) {
            Toast.makeText(requireContext(), "支付成功", Toast.LENGTH_SHORT).show()
            EventBus.getDefault().post(RefreshBikeEvent())
            requireActivity().finish()
        } else {
            Toast.makeText(requireContext(), "支付失败", Toast.LENGTH_SHORT).show()
        }
    }

    private fun isRent() = binding.main?.orderType?.contains("租赁") ?: false

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
