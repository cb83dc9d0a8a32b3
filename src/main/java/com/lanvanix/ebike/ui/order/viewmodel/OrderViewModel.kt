/*
 * Backs the order screens. Each network action hands requestNet three lambdas: one marking its
 * LiveData as loading, one calling the repository, and one storing the result for observers.
 * Paying is split across calls: payOrder fetches payment data from the server, then payByAlipay or
 * payByWechat hands it to the matching SDK. payByWechat depends on initWxLogin having created the
 * WeChat API first; otherwise its send is skipped. countDown feeds a per-second countdown into
 * mCountDown, and onCleared unregisters the WeChat refresh receiver that initWxLogin registered.
 */
package com.lanvanix.ebike.ui.order.viewmodel

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.orhanobut.logger.Logger
import com.alipay.sdk.app.PayTask
import com.lanvanix.ebike.App
import com.lanvanix.ebike.base.BaseViewModel
import com.lanvanix.ebike.model.bean.CreateOrderResp
import com.lanvanix.ebike.model.bean.OrderDetailResp
import com.lanvanix.ebike.model.bean.OrderListResp
import com.lanvanix.ebike.model.bean.PayData
import com.lanvanix.ebike.model.bean.PayOrderResp
import com.lanvanix.ebike.model.bean.ScanBikeResp
import com.lanvanix.ebike.model.source.repository.OrderRepository
import com.lanvanix.ebike.network.MyResult
import com.lanvanix.ebike.ui.Injection
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class OrderViewModel : BaseViewModel() {

    /**
     * Obtained from Injection once per view model instance and shared by all the request methods
     * below.
     */
    private val mRepository: OrderRepository = Injection.provideOrderRepository()

    var mScanBikeResp: MutableLiveData<MyResult<ScanBikeResp>> = MutableLiveData()
    var mCreateOrderResp: MutableLiveData<MyResult<CreateOrderResp>> = MutableLiveData()
    var mOrderDetailResp: MutableLiveData<MyResult<OrderDetailResp>> = MutableLiveData()
    var mOrderListResp: MutableLiveData<MyResult<List<OrderListResp>>> = MutableLiveData()
    var mDeleteOrderResp: MutableLiveData<MyResult<Any>> = MutableLiveData()
    var mCancelOrderResp: MutableLiveData<MyResult<Any>> = MutableLiveData()
    var mPayOrderResp: MutableLiveData<MyResult<PayOrderResp>> = MutableLiveData()
    /**
     * First is the success flag. Second is the Alipay "result" entry, which can be null when the
     * map lacks it, or the exception message (empty when absent) on failure.
     */
    var mPayResult:MutableLiveData<Pair<Boolean,String?>> = MutableLiveData()
    var mCountDown:MutableLiveData<Int> = MutableLiveData()

    /**
     * Reads whatever order detail was last posted. It is false both for other payment values and
     * when no detail, data or main has arrived yet, because a null compared with 0 is not equal.
     */
    fun isInstallment(): Boolean {
        return mOrderDetailResp.value?.data?.main?.payment == 0
    }

    /**
     * Same shape as the request methods that follow: the view observes only the matching LiveData,
     * which first receives MyResult.loading().
     */
    fun scanBike(bikeNumber: String, orderSn: String) {
        requestNet(
            { mScanBikeResp.value = MyResult.loading() },
            { mRepository.scanBike(bikeNumber, orderSn) },
            { mScanBikeResp.value = it }
        )
    }

    fun createOrder(bikeNumber: String, packageId: String, orderSn: String) {
        requestNet(
            { mCreateOrderResp.value = MyResult.loading() },
            { mRepository.createOrder(bikeNumber, packageId, orderSn) },
            { mCreateOrderResp.value = it }
        )
    }

    fun deleteOrder(orderSn: String) {
        requestNet(
            { mDeleteOrderResp.value = MyResult.loading() },
            { mRepository.deleteOrder(orderSn) },
            { mDeleteOrderResp.value = it }
        )
    }

    fun cancelOrder(orderSn: String) {
        requestNet(
            { mCancelOrderResp.value = MyResult.loading() },
            { mRepository.cancelOrder(orderSn) },
            { mCancelOrderResp.value = it }
        )
    }

    fun orderList(orderType: String) {
        requestNet(
            { mOrderListResp.value = MyResult.loading() },
            { mRepository.orderList(orderType) },
            { mOrderListResp.value = it }
        )
    }

    fun orderDetail(orderSn: String) {
        requestNet(
            { mOrderDetailResp.value = MyResult.loading() },
            { mRepository.orderDetail(orderSn) },
            { mOrderDetailResp.value = it }
        )
    }

    fun payOrder(orderSn: String, paymentMethod: String) {
        requestNet(
            { mPayOrderResp.value = MyResult.loading() },
            { mRepository.payOrder(orderSn, paymentMethod) },
            { mPayOrderResp.value = it }
        )
    }


    /**
     * Stays null until initWxLogin runs. payByWechat uses a safe call, so a request made before
     * then is dropped without error.
     */
    private var api: IWXAPI? = null
    private var mWxRefreshReceiver: BroadcastReceiver? = null

    fun initWxLogin(context: Context) {
        // Creation and registration happen once per view model; later calls keep the first context
        // and receiver, which is registered on the application context until onCleared.
        if (api != null) {
            return
        }
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
        api?.registerApp("YOUR_WECHAT_APP_ID")
        // Re-register whenever WeChat asks its client apps to refresh
        App.instance.registerReceiver(
            object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    api?.registerApp("YOUR_WECHAT_APP_ID")
                }
            }.also { mWxRefreshReceiver = it },
            IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")
        )
    }

    fun payByAlipay(activity: Activity, payStr: String) {
        // Launched on Main so that collect writes mPayResult.value on the main thread. The flowOn
        // below moves only the blocking PayTask work upstream onto IO.
        viewModelScope.launch(Dispatchers.Main) {
            flow {
                val payTask = PayTask(activity)
                // payV2 blocks until the Alipay flow returns, which is why it must not run on the
                // main thread.
                val result = payTask.payV2(payStr, true)
                Logger.t("OrderViewModel").i("payByAlipay result $result")
                val resultStatus = result["resultStatus"]
                val resultStr = result["result"]
                val memo = result["memo"]

                // status "9000" is treated as a successful payment
                if (resultStatus == "9000") {
                    emit(Pair(true,resultStr))
                } else {
                    emit(Pair(false,resultStr))
                }

            }.flowOn(Dispatchers.IO).catch { error ->
                Logger.t("OrderViewModel").i("payByAlipay catch $error")
                val message = error.message
                // Emitting from catch turns any exception thrown upstream into an ordinary failure
                // pair, so observers see one result type for every outcome.
                emit(Pair(false, message ?: ""))

            }.collect {
                Logger.t("OrderViewModel").i("payByAlipay collect $it")
                mPayResult.value = it
            }

        }
    }

    /**
     * The nonce, timestamp and signature come from the server-issued PayData and are copied
     * unchanged. The payment outcome is not reported back through this view model.
     */
    fun payByWechat(prepayId: String, data: PayData) {
        val request = PayReq().apply {
            appId = "YOUR_WECHAT_APP_ID"
            partnerId = "YOUR_WECHAT_PARTNER_ID"
            this.prepayId = prepayId
            packageValue = "Sign=WXPay"
            nonceStr = data.nonceStr
            timeStamp = data.timeStamp
            sign = data.paySign
            signType = data.signType
        }
        api?.sendReq(request)
    }

    fun countDown(endTimeSecond:Int) {
        // Each call launches an independent coroutine. Earlier countdowns keep running until
        // viewModelScope is cancelled.
        viewModelScope.launch(Dispatchers.Main) {
            flow  {
                // The argument is read as milliseconds despite its name: 90500 gives ticks from
                // 90 down to 0, one per second; anything under 1000 emits 0 at once.
                for (i in endTimeSecond/1000 downTo 0) {
                    emit(i)
                    delay(1000)
                }
            }.flowOn(Dispatchers.IO).catch { error->
                Logger.t("OrderViewModel").i("countDown catch $error")
                // If the flow fails, the countdown is reported as finished by posting 0.
                mCountDown.value = 0

            }.collect{
                mCountDown.value = it
            }

        }
    }

    override fun onCleared() {
        super.onCleared()
        // Non-null only if initWxLogin registered a receiver. It is unregistered from the same
        // application context it was registered on.
        mWxRefreshReceiver?.let { App.instance.unregisterReceiver(it) }
    }

}
