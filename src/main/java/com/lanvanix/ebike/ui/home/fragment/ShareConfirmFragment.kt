/*
 * Shows a confirmation screen for sharing a bike with the account behind a mobile number, and adds
 * that share when the user confirms. Both the bike number and the mobile number are read from a
 * ShareViewModel scoped to the host activity. Two observers handle the view model's results: one
 * for the account lookup and one for the add-share request. Each observer shows or hides the
 * loading layout for Loading, Success and Error. The lookup starts once both observers are
 * registered. Confirming a successful add pops back to the share account list.
 */
package com.lanvanix.ebike.ui.home.fragment

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.orhanobut.logger.Logger
import com.lanvanix.ebike.R
import com.lanvanix.ebike.base.BaseFragment
import com.lanvanix.ebike.databinding.FragmentShareConfirmBinding
import com.lanvanix.ebike.model.bean.ShareBikeResp
import com.lanvanix.ebike.network.MyResult
import com.lanvanix.ebike.ui.home.activity.ArticleActivity
import com.lanvanix.ebike.ui.home.viewmodel.ShareViewModel
import com.lanvanix.ebike.utils.clickWithTrigger
import com.lanvanix.ebike.utils.setSpan

class ShareConfirmFragment : BaseFragment<FragmentShareConfirmBinding>() {

    /**
     * Scoped to the activity, so this is the same instance other fragments of that activity use,
     * which is where mBikeNumber and mMobile are read from.
     */
    private val mViewModel by activityViewModels<ShareViewModel>()

    override fun bind(inflater: LayoutInflater, container: ViewGroup?): FragmentShareConfirmBinding {
        return FragmentShareConfirmBinding.inflate(inflater, container, false)
    }

    override fun initObserver() {
        mViewModel.mShareAccountInfo.observe(this) {
            when (it) {
                is MyResult.Success -> {
                    binding.networkLayout.hideLoadingLayout()
                    showAccountInfo(it.data)
                }
                is MyResult.Error -> {
                    Logger.t("haoran").i("addBike error = $it")
                    Toast.makeText(requireContext(), "获取信息失败", Toast.LENGTH_SHORT).show()
                    binding.networkLayout.hideLoadingLayout()
                }
                is MyResult.Loading -> {
                    binding.networkLayout.showLoadingLayout()
                }
            }
        }

        mViewModel.mAddShare.observe(this) {
            when (it) {
                is MyResult.Success -> {
                    binding.networkLayout.hideLoadingLayout()
                    // Passing false keeps ShareAccountListFragment on the stack and removes only
                    // the screens above it.
                    findNavController().popBackStack(R.id.ShareAccountListFragment, false)
                }
                is MyResult.Error -> {
                    Logger.t("haoran").i("add share account error = $it")
                    binding.networkLayout.hideLoadingLayout()
                    Toast.makeText(requireContext(), "添加失败", Toast.LENGTH_SHORT).show()
                }
                is MyResult.Loading -> {
                    binding.networkLayout.showLoadingLayout()
                }
            }
        }
        // Called after both observers are attached, so the observers also see the Loading result
        // from this lookup.
        mViewModel.getShareAccountInfo(mViewModel.mBikeNumber, mViewModel.mMobile)
    }

    override fun initView() {
        binding.ivBack.clickWithTrigger { findNavController().navigateUp() }

        initMobile()

        binding.tvConfirm.clickWithTrigger {
            mViewModel.addShare(mViewModel.mBikeNumber, mViewModel.mMobile)
        }
    }

    private fun initMobile() {
        // The share_add_account string is formatted with the mobile number, and that same number
        // is handed to setSpan with an action that opens the privacy article.
        val text = getString(R.string.share_add_account, mViewModel.mMobile)
        val spanText = SpannableStringBuilder(text)
        spanText.setSpan(mViewModel.mMobile) {
            ArticleActivity.startArticle(requireContext(), ArticleActivity.ARTICLE_TYPE_PRIVACY)
        }
        binding.tvMobile.text = spanText
    }

    /**
     * data may be null, and then each field passed to Glide or the text views is null.
     */
    private fun showAccountInfo(data: ShareBikeResp?) {
        Glide.with(requireContext())
            .load(data?.userAvatar)
            .apply(RequestOptions.circleCropTransform())
            .into(binding.ivAvatar)
        binding.tvPhoneNum.text = data?.mobile
        binding.tvNickname.text = getString(R.string.share_nick_name, data?.userName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model outlives this view, so LiveData would give its last value to the next
        // observer; without this reset, a stored Success from mAddShare could pop the screen again
        // at once.
        mViewModel.mShareAccountInfo.value = MyResult()
        mViewModel.mAddShare.value = MyResult()
    }
}
