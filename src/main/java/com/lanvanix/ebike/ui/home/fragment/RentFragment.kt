/*
 * Renders the rental home screen: a set of entry tiles, plus a recommended-bike list fed by the
 * HomeViewModel shared with the host activity. initObserver subscribes to mOutletBike. Loading
 * shows the activity's spinner, while Success and Error both hide it and pass the data, or null on
 * error, to showRecommend. showRecommend shows or hides the header, the "more" link and the list
 * together. The stage tile and the "more" link depend on mCurOutLet having been set elsewhere in
 * the shared view model. Sharing needs a login, so a logged-out tap records mLoginTo and starts
 * LoginActivity through launcher.
 */
package com.lanvanix.ebike.ui.home.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.logger.Logger
import com.lanvanix.ebike.base.BaseFragment
import com.lanvanix.ebike.databinding.FragmentRentBinding
import com.lanvanix.ebike.model.bean.BikeInfoRes
import com.lanvanix.ebike.model.bean.OutletBikeRes
import com.lanvanix.ebike.network.MyResult
import com.lanvanix.ebike.ui.MainActivity
import com.lanvanix.ebike.ui.home.activity.ArticleActivity
import com.lanvanix.ebike.ui.home.activity.BikeDetailActivity
import com.lanvanix.ebike.ui.home.activity.OutletDetailActivity
import com.lanvanix.ebike.ui.home.activity.ShareActivity
import com.lanvanix.ebike.ui.home.adapter.RentAdapter
import com.lanvanix.ebike.ui.home.viewmodel.HomeViewModel
import com.lanvanix.ebike.ui.login.LoginActivity
import com.lanvanix.ebike.utils.clickWithTrigger
import com.lanvanix.ebike.utils.getDp
import com.lanvanix.ebike.utils.isLogin
import com.lanvanix.ebike.widget.CustomDialog
import com.lanvanix.ebike.widget.SHOW_SERVICE

class RentFragment : BaseFragment<FragmentRentBinding>() {

    /**
     * Kept in a field so the dialog's own confirm callback can dismiss it; each callService call
     * replaces it with a new dialog.
     */
    private var mDialog: CustomDialog? = null
    private var mLoginTo = 0    // which entry started the login; 1 = share
    /**
     * Registered in a property initializer because the Activity Result API requires registration
     * before the fragment is created. A RESULT_OK from LoginActivity must carry an Intent, or the
     * !! throws.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val isLogin = it.data!!.getBooleanExtra("isLogin", false)
            Logger.t("devlog").i("isLogin: $isLogin")
            if (isLogin) {
                Toast.makeText(requireContext(), "登陆成功", Toast.LENGTH_SHORT).show()
                when (mLoginTo) {
                    1 -> {

                    }
                }
            }
        }
    }
    /**
     * activityViewModels returns the instance scoped to the host activity, so outlet selection and
     * bike data loaded by other screens are seen here.
     */
    private val mViewModel: HomeViewModel by activityViewModels()
    /**
     * A tapped row opens that bike's detail page; position is not used. context!! requires the
     * fragment to be attached, which is the case while its rows can be tapped.
     */
    private val mAdapter= RentAdapter(object : RentAdapter.OnRentClickListener{
        override fun onRentClick(data: BikeInfoRes, position: Int) {
            BikeDetailActivity.startBikeDetail(context!!, data)
        }
    })

    override fun bind(inflater: LayoutInflater, container: ViewGroup?): FragmentRentBinding {
        return FragmentRentBinding.inflate(inflater)
    }

    override fun initObserver() {
        // Every branch casts the host to MainActivity, so this fragment can only live inside
        // MainActivity.
        mViewModel.mOutletBike.observe(this) {state ->
            when(state) {
                is MyResult.Success -> {
                    Logger.t("devlog").d("网点车型获取成功 ${state.data}")
                    (activity as MainActivity).hideLoading()
                    showRecommend(state.data)
                }
                is MyResult.Error -> {
                    Logger.t("devlog").d("网点车型获取失败 ${state.msg}")
                    (activity as MainActivity).hideLoading()
                    Toast.makeText(context, state.msg, Toast.LENGTH_SHORT).show()
                    // Null hides the whole recommendation section rather than leaving a header
                    // over an empty list.
                    showRecommend(null)
                }
                is MyResult.Loading -> {
                    Logger.t("devlog").d("网点车型获取加载中")
                    (activity as MainActivity).showLoading()
                }
            }
        }
    }

    private fun showRecommend(data: OutletBikeRes?) {
        // Covers a null response, a null rent list and an empty one alike; for example, the error
        // path's null hides all three views.
        if (data?.rent.isNullOrEmpty()) {
            binding.tvRecommend.visibility = View.GONE
            binding.tvMore.visibility = View.GONE
            binding.rvRent.visibility = View.GONE
        } else {
            binding.tvRecommend.visibility = View.VISIBLE
            binding.tvMore.visibility = View.VISIBLE
            binding.rvRent.visibility = View.VISIBLE
            // Only reached when rent is non-empty, so the submitted list is never null here.
            mAdapter.submitList(data?.rent)
        }
    }

    override fun initView() {
        binding.clBranch.clickWithTrigger {
            Toast.makeText(context, "功能待完善，敬请期待", Toast.LENGTH_SHORT).show()
        }
        binding.clRecovery.clickWithTrigger {
            callService()
        }
        binding.clChange.clickWithTrigger {
            callService()
        }
        binding.clGuide.clickWithTrigger {
            ArticleActivity.startArticle(requireContext(), ArticleActivity.ARTICLE_TYPE_GUIDE)
        }
        binding.clStage.clickWithTrigger {
            toOutletDetail()
        }
        binding.clShare.clickWithTrigger {
            if (isLogin) {
                ShareActivity.startShare(requireContext())
            } else {
                mLoginTo = 1
                launcher.launch(Intent(context, LoginActivity::class.java))
            }
        }
        binding.clService.clickWithTrigger {
            ArticleActivity.startArticle(requireContext(), ArticleActivity.ARTICLE_TYPE_SERVICE)
        }
        binding.tvMore.clickWithTrigger {
            toOutletDetail()
        }

        binding.rvRent.adapter = mAdapter
        // Each item gets 5dp on every side, so neighbouring items sit 10dp apart and the outer
        // edge gets 5dp.
        binding.rvRent.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val offset = 5.getDp()
                outRect.left = offset
                outRect.right = offset
                outRect.top = offset
                outRect.bottom = offset
            }
        })
    }

    override fun lazyInit() {

    }

    private fun callService() {
        // The callback runs when the dialog is confirmed. ACTION_DIAL only opens the dialer with
        // the number filled in, so no call permission is needed.
        mDialog = CustomDialog(SHOW_SERVICE) {
            mDialog?.dismiss()
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-123-4567"))
            startActivity(intent)
        }
        mDialog?.show(parentFragmentManager, "dialog")
    }

    private fun toOutletDetail() {
        // With no outlet chosen, the user gets a toast and no screen opens. Otherwise the chosen
        // outlet's fields are passed individually to the detail screen.
        if (mViewModel.mCurOutLet == null) {
            Toast.makeText(context, "请先选择网点", Toast.LENGTH_SHORT).show()
            return
        }
        mViewModel.mCurOutLet?.let {
            OutletDetailActivity.startOutlet(requireContext(), it.outletId, it.outletName,
                it.outletImg, it.address, it.businessHours, it.phone)
        }
    }
}
