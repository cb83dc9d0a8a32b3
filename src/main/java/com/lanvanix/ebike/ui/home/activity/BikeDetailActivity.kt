/*
 * Shows the details of one bike that arrives as a Parcelable in the launch intent. The whole
 * object is bound to the data-binding layout, its intro list is fed to a list adapter, and its
 * introduction is rendered as HTML. startBikeDetail stores the bike under the same "bikeInfo" key
 * that mBikeInfo reads.
 */
package com.lanvanix.ebike.ui.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.lanvanix.ebike.base.BaseActivity
import com.lanvanix.ebike.databinding.ActivityBikeDetailBinding
import com.lanvanix.ebike.model.bean.BikeInfoRes
import com.lanvanix.ebike.ui.MainActivity
import com.lanvanix.ebike.ui.home.adapter.BikeIntroAdapter
import com.lanvanix.ebike.utils.clickWithTrigger
import com.lanvanix.ebike.utils.showHtml

class BikeDetailActivity : BaseActivity<ActivityBikeDetailBinding>() {

    /**
     * Non-null asserted: if the activity starts without the "bikeInfo" parcelable, this throws on
     * first access in initView.
     */
    private val mBikeInfo by lazy {  intent.extras?.getParcelable<BikeInfoRes>("bikeInfo")!! }

    /**
     * Falls back to "home" when the extra is missing.
     */
    private val mFrom by lazy { intent.extras?.getString("from")?:"home" }

    override fun bind(): ActivityBikeDetailBinding = ActivityBikeDetailBinding.inflate(layoutInflater)

    override fun initObserver() {
        // Lets the layout extend under the status bar.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    override fun initView() {
        binding.ivBack.clickWithTrigger(block = {
            finish()
        })
        binding.tvHomeScan.clickWithTrigger(block = {
            startActivity(Intent(this,MainActivity::class.java))
        })
        binding.data = mBikeInfo
        // Applies the bound values at once instead of on the next frame.
        binding.executePendingBindings()
        val adapter = BikeIntroAdapter()
        binding.rvIntro.adapter = adapter
        adapter.submitList(mBikeInfo.intro)
        binding.tvIntroduction.showHtml(mBikeInfo.introduction)
    }

    companion object{

        /**
         * Only the bike is put into the extras.
         */
        fun startBikeDetail(context: Context,bikeInfo: BikeInfoRes,from: String = "home"){
            val intent = Intent(context, BikeDetailActivity::class.java)
            intent.putExtras(Bundle().apply {
                putParcelable("bikeInfo",bikeInfo)
            })
            context.startActivity(intent)
        }
    }
}
