/*
 * Shows one outlet's details, passed in as Intent extras, and lists its bikes under two tabs: rent
 * and buy. startOutlet writes the extras, and the lazy fields read them back on first use.
 * initObserver asks HomeViewModel for this outlet's bikes and watches the result. On success or
 * error it redraws the tab that is currently selected through switchLabel, which reads the newest
 * value held in mOutletBike. Tapping a bike row opens BikeDetailActivity.
 */
package com.lanvanix.ebike.ui.home.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.lanvanix.ebike.R
import com.lanvanix.ebike.base.BaseActivity
import com.lanvanix.ebike.databinding.ActivityOutletDetailBinding
import com.lanvanix.ebike.model.bean.BikeInfoRes
import com.lanvanix.ebike.network.MyResult
import com.lanvanix.ebike.ui.home.adapter.OutletDetailAdapter
import com.lanvanix.ebike.ui.home.viewmodel.HomeViewModel
import com.lanvanix.ebike.utils.clickWithTrigger

class OutletDetailActivity : BaseActivity<ActivityOutletDetailBinding>(),
    OutletDetailAdapter.OnOutletDetailClickListener {

    private val mViewModel: HomeViewModel by viewModels()

    private val mAdapter: OutletDetailAdapter by lazy { OutletDetailAdapter(this) }

    /**
     * Falls back to -1 when the extra is missing, and that id is still passed to getOutletBike.
     */
    private val mOutletId: Int by lazy { intent.getIntExtra("outletId", -1) }
    private val mOutletName: String? by lazy { intent.getStringExtra("outletName") }
    private val mOutletImg: String? by lazy { intent.getStringExtra("outletImg") }
    private val mOutletAddress: String? by lazy { intent.getStringExtra("outletAddress") }
    private val mOutletBusinessHours: String? by lazy { intent.getStringExtra("outletBusinessHours") }
    private val mOutletPhone: String? by lazy { intent.getStringExtra("outletPhone") }

    override fun bind(): ActivityOutletDetailBinding {
        return ActivityOutletDetailBinding.inflate(layoutInflater)
    }

    /**
     * The request is started first, and the same observer then handles its Loading, Success and
     * Error states.
     */
    override fun initObserver() {
        mViewModel.getOutletBike(mOutletId)

        mViewModel.mOutletBike.observe(this) { state ->
            when (state) {
                is MyResult.Success -> {
                    // switchLabel always shows exactly one of viewRent and viewBuy, so viewRent's
                    // visibility tells which tab is selected. The refresh keeps that tab instead
                    // of jumping back to rent.
                    if (binding.viewRent.isVisible) {
                        switchLabel(true)
                    } else {
                        switchLabel(false)
                    }
                    binding.networkLayout.hideLoadingLayout()
                }

                is MyResult.Error -> {
                    // Even on error the labels are redrawn, so the counts show whatever the
                    // current value's data holds, or 0 when it is null. The message is then shown
                    // in a toast.
                    binding.networkLayout.hideLoadingLayout()
                    if (binding.viewRent.isVisible) {
                        switchLabel(true)
                    } else {
                        switchLabel(false)
                    }
                    Toast.makeText(this, state.msg.toString(), Toast.LENGTH_SHORT).show()
                }

                is MyResult.Loading -> {
                    // Only the overlay is shown while loading. The list and counts keep their
                    // previous content.
                    binding.networkLayout.showLoadingLayout()
                }
            }
        }
    }

    override fun initView() {
        binding.tvTitle.text = mOutletName

        // 门店图片
        Glide.with(this).load(mOutletImg).into(binding.ivOutlet)
        // 门店地址
        binding.tvOutletAddress.text = mOutletAddress
        // 营业时间
        binding.tvOutletBusinessHours.text = "营业时间：${mOutletBusinessHours}"
        // 门店电话
        binding.tvOutletPhone.text = mOutletPhone

        binding.tvOutletAddress.clickWithTrigger {
        }

        binding.tvOutletPhone.clickWithTrigger {
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:${mOutletPhone}")
            startActivity(intent)
        }

        binding.ivBack.clickWithTrigger { finish() }

        // With no argument, switchLabel selects the rent tab.
        binding.clRent.clickWithTrigger { switchLabel() }

        binding.clBuy.clickWithTrigger { switchLabel(false) }

        binding.networkLayout.dataEmpty.setEmptyImage(R.mipmap.ic_empty_bike)
        binding.networkLayout.dataEmpty.setNotice("暂无车辆")
    }

    /**
     * Both counts are recomputed on every call, whichever tab is chosen. For example, 3 rent bikes
     * and no buy data give 3 and 0 through the string resources, because a null list counts as 0.
     * The chosen tab gets the dark title color, its marker view and the tinted background. The
     * other tab gets the muted color and a transparent background. The adapter then receives that
     * tab's list.
     */
    private fun switchLabel(isRent: Boolean = true) {
        val data = mViewModel.mOutletBike.value?.data

        binding.tvRentCount.text = getString(R.string.rent_available_count, data?.rent?.size ?: 0)
        binding.tvBuyCount.text = getString(R.string.buy_available_count, data?.buy?.size ?: 0)

        // The same lazily built adapter is attached again each time, so both tabs share one
        // adapter and only its list changes.
        binding.rvBike.adapter = mAdapter

        if (isRent) {
            binding.tvRentTitle.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
            binding.tvBuyTitle.setTextColor(ContextCompat.getColor(this, R.color.color_5C6168))
            binding.viewRent.isVisible = true
            binding.viewBuy.isVisible = false
            binding.clRent.background = ContextCompat.getDrawable(this, R.color.color_F2F6F9)
            binding.clBuy.background =
                ContextCompat.getDrawable(this, android.R.color.transparent)

            // data?.rent is null when no result has arrived yet, and that null is passed to the
            // adapter.
            mAdapter.submitList(data?.rent)
        } else {
            binding.tvBuyTitle.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
            binding.tvRentTitle.setTextColor(ContextCompat.getColor(this, R.color.color_5C6168))
            binding.viewBuy.isVisible = true
            binding.viewRent.isVisible = false
            binding.clBuy.background = ContextCompat.getDrawable(this, R.color.color_F2F6F9)
            binding.clRent.background =
                ContextCompat.getDrawable(this, android.R.color.transparent)

            mAdapter.submitList(data?.buy)
        }
    }

    /**
     * Only the tapped bike is forwarded to BikeDetailActivity; position is not used.
     */
    override fun onOutletDetailClick(data: BikeInfoRes, position: Int) {
        BikeDetailActivity.startBikeDetail(this, data)
    }

    companion object {
        /**
         * The extra keys written here must match the keys read by the lazy fields above, or those
         * fields get -1 or null.
         */
        fun startOutlet(
            context: Context,
            outletId: Int,
            outletName: String,
            outletImg: String,
            outletAddress: String,
            outletBusinessHours: String,
            outletPhone: String,
        ) {
            val intent = Intent(context, OutletDetailActivity::class.java)
            intent.putExtra("outletId", outletId)
            intent.putExtra("outletName", outletName)
            intent.putExtra("outletImg", outletImg)
            intent.putExtra("outletAddress", outletAddress)
            intent.putExtra("outletBusinessHours", outletBusinessHours)
            intent.putExtra("outletPhone", outletPhone)
            context.startActivity(intent)
        }
    }
}
