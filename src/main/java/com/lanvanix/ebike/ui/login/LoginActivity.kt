/*
 * Hosts the login navigation graph and returns the outcome to its caller through quitLogin, which
 * sets RESULT_OK with an isLogin extra and finishes. On creation it sets up WeChat login on its
 * LoginViewModel and registers with EventBus. AuthEvents then arrive on the main thread, and a
 * non-blank code is passed to wxAccessToken. The view model is the same instance the fragments get
 * through activityViewModels, and the EventBus registration is undone in onDestroy.
 */
package com.lanvanix.ebike.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.orhanobut.logger.Logger
import com.lanvanix.ebike.R
import com.lanvanix.ebike.base.BaseActivity
import com.lanvanix.ebike.databinding.ActivityLoginBinding
import com.lanvanix.ebike.ui.login.viewmodel.LoginViewModel
import com.lanvanix.ebike.wxapi.AuthEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginActivity : BaseActivity<ActivityLoginBinding>() {
    companion object {
        fun startLogin(context: Context) {
            val intent = Intent(context, LoginActivity::class.java)
            // Starting an activity from a context that is not an activity, such as the application
            // context, needs FLAG_ACTIVITY_NEW_TASK; any context that is not a BaseActivity gets
            // it here.
            if (context !is BaseActivity<*>) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private val mViewModel: LoginViewModel by lazy {
        ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    override fun bind(): ActivityLoginBinding = ActivityLoginBinding.inflate(layoutInflater)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logDisplayMetrics()
        setStatusBar()
        mViewModel.initWxLogin(this@LoginActivity)
        EventBus.getDefault().register(this@LoginActivity)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    /**
     * MAIN delivery lets the handler touch the view model and UI even when the event is posted
     * from another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAuthEvent(event: AuthEvent) {
        val code = event.code
        val msg = event.msg
        Logger.t("appdev").i("code= $code msg= $msg")
        // A blank code is logged but not exchanged.
        if (code.isNotBlank()) {
            mViewModel.wxAccessToken(code)
        }
    }

    /**
     * InputCodeFragment calls this with true after a successful login.
     */
    fun quitLogin(isLogin: Boolean) {
        val intent = Intent()
        intent.putExtra("isLogin", isLogin)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun initObserver() {
    }

    override fun initView() {
        findNavController(R.id.fContainer)
    }

    private fun setStatusBar() {
        // Lets content draw behind the status bar and switches the status bar icons to dark for a
        // light background.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    private fun logDisplayMetrics() {
        // 获取屏幕密度
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)

        Logger.t("appdev").d("metrics.density= ${dm.density} metrics.densityDpi = ${dm.densityDpi}")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Must mirror the register call in onCreate; otherwise the bus keeps a reference to the
        // destroyed activity and keeps delivering events to it.
        EventBus.getDefault().unregister(this@LoginActivity)
    }
}
