/*
 * Drives the "mine" tab: it shows the stored name and avatar or a login prompt, and opens article,
 * share, bike, service and person pages. Rows that need a session start LoginActivity through one
 * activity-result launcher when isLogin is false. onResume redraws the personal area from the
 * token kept in MMKV each time the fragment comes back to the front, so a login made elsewhere
 * appears then. An EventBus subscription, registered in onCreate and removed in onDestroy, updates
 * the shown name on ChangePhoneEvent.
 */
package com.lanvanix.ebike.ui.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.orhanobut.logger.Logger
import com.lanvanix.ebike.base.BaseFragment
import com.lanvanix.ebike.databinding.FragmentMineBinding
import com.lanvanix.ebike.ui.MainActivity
import com.lanvanix.ebike.ui.home.activity.ArticleActivity
import com.lanvanix.ebike.ui.home.activity.ShareActivity
import com.lanvanix.ebike.ui.home.events.ChangePhoneEvent
import com.lanvanix.ebike.ui.login.LoginActivity
import com.lanvanix.ebike.ui.mine.activity.ContactServiceActivity
import com.lanvanix.ebike.ui.mine.activity.MyBikeActivity
import com.lanvanix.ebike.ui.mine.activity.PersonActivity
import com.lanvanix.ebike.ui.mine.viewmodel.MineViewModel
import com.lanvanix.ebike.utils.clickWithTrigger
import com.lanvanix.ebike.utils.isLogin
import com.tencent.mmkv.MMKV

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineFragment : BaseFragment<FragmentMineBinding>() {

    private val mViewModel by viewModels<MineViewModel>()

    /**
     * Registered in a property initializer, so registration happens while the fragment is
     * constructed, before it is started, as registerForActivityResult requires. The one launcher
     * serves every login entry point below.
     */
    private val launcher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            // A RESULT_OK result is taken to carry an Intent. A missing isLogin extra reads as
            // false, so no toast is shown.
            val data = it.data!!
            val isLogin = data.getBooleanExtra("isLogin", false)
            Logger.t("dev").i("isLogin: " + isLogin)

            if (isLogin)
                Toast.makeText(requireContext(), "登陆成功", Toast.LENGTH_SHORT).show()
        }
    }

    override fun bind(inflater: LayoutInflater, container: ViewGroup?): FragmentMineBinding {
        return FragmentMineBinding.inflate(inflater)
    }

    override fun initObserver() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.setStatusBar()
        // Rereads MMKV on every resume, so changes made in other activities show up without an
        // explicit callback.
        fillPersionalInfo()
    }

    override fun initView() {

        binding.clGuide.clickWithTrigger {
            ArticleActivity.startArticle(requireContext(), ArticleActivity.ARTICLE_TYPE_GUIDE)
        }

        binding.clAbort.clickWithTrigger {
            ArticleActivity.startArticle(requireContext(), ArticleActivity.ARTICLE_TYPE_ABOUT_US)
        }

        // The header only leads to login; once logged in, tapping it does nothing.
        binding.clTop.clickWithTrigger {
            if (!isLogin) {
                launcher.launch(Intent(requireContext(), LoginActivity::class.java))
            }
        }

        // Share, bike, service and person rows share one gate: open the page when logged in,
        // otherwise launch login so the result returns to the launcher above.
        binding.clShare.clickWithTrigger {
            if (isLogin) {
                ShareActivity.startShare(requireContext())
            } else
                launcher.launch(Intent(requireContext(), LoginActivity::class.java))

        }

        binding.clBike.clickWithTrigger {
            if (isLogin) {
                startActivity(Intent(requireContext(), MyBikeActivity::class.java))

            } else
                launcher.launch(Intent(requireContext(), LoginActivity::class.java))
        }

        binding.clService.clickWithTrigger {
            if (isLogin) {
                startActivity(Intent(requireContext(), ContactServiceActivity::class.java))
            } else
                launcher.launch(Intent(requireContext(), LoginActivity::class.java))
        }

        binding.clPerson.clickWithTrigger {
            if (isLogin) {
                startActivity(Intent(requireContext(), PersonActivity::class.java))
            } else
                launcher.launch(Intent(requireContext(), LoginActivity::class.java))
        }

        // Like guide and about, the settings row opens the privacy article without any login
        // check.
        binding.clSetting.clickWithTrigger {
            ArticleActivity.startArticle(requireContext(), ArticleActivity.ARTICLE_TYPE_PRIVACY)
        }
    }

    private fun fillPersionalInfo() {
        val token = MMKV.defaultMMKV().getString("token", "")

        // A null or blank token counts as logged out. For example, "" hides the name and member
        // views and shows the login prompt.
        if (token.isNullOrBlank()) {
            binding.tvName.visibility = View.GONE
            binding.clMember.visibility = View.GONE
            binding.tvLogin.visibility = View.VISIBLE
        } else {
            val userName = MMKV.defaultMMKV().getString("user_name", "")
            binding.tvName.text = userName

            val userAvatar = MMKV.defaultMMKV().getString("user_avatar", "")
            // The stored avatar string is handed to Glide unchanged and cropped to a circle in
            // ivPortrait.
            Glide.with(requireContext()).load(userAvatar)
                .apply(RequestOptions.circleCropTransform())
                .into(binding.ivPortrait)
            binding.tvName.visibility = View.VISIBLE
            binding.clMember.visibility = View.VISIBLE
            binding.tvLogin.visibility = View.GONE
        }

    }


    /**
     * Delivered on the main thread because it writes to a view. A null userName leaves the current
     * name as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangePhone(changePhoneEvent: ChangePhoneEvent) {
        val userName = changePhoneEvent.userName
        userName?.let { binding.tvName.text = userName }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate, so EventBus stops delivering events to this
        // fragment once it is destroyed.
        EventBus.getDefault().unregister(this)
    }
}
