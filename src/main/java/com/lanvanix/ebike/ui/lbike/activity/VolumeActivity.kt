/*
 * Shows and changes the volume of one bike. Each time the screen resumes, it asks VolumeViewModel
 * for the current volume, and the fetch observer copies it into the seek bar and lastVolume. The
 * plus and minus buttons move the bar in steps of 10, and the bar listener keeps the number label
 * in step with it. Confirm sends the bar value through setVolume, asking first when that value is
 * zero. Both requests show the loading layout while loading and hide it once a result arrives.
 */
package com.lanvanix.ebike.ui.lbike.activity

import android.content.Context
import android.content.Intent
import android.widget.SeekBar
import android.widget.Toast
import androidx.activity.viewModels
import com.lanvanix.ebike.base.BaseActivity
import com.lanvanix.ebike.databinding.ActivityVolumeBinding
import com.lanvanix.ebike.model.bean.BikeVolumeResp
import com.lanvanix.ebike.model.bean.SetBikeVolumeResp
import com.lanvanix.ebike.network.MyResult
import com.lanvanix.ebike.ui.lbike.viewmodel.VolumeViewModel
import com.lanvanix.ebike.utils.clickWithTrigger
import com.lanvanix.ebike.widget.CustomDialog
import com.lanvanix.ebike.widget.SHOW_VOLUME

class VolumeActivity : BaseActivity<ActivityVolumeBinding>() {

    /**
     * Read lazily from the extra that startVolume puts in the intent; if the extra is missing this
     * becomes an empty string, which is still used in the title and in both requests.
     */
    private val bikeNumber by lazy { intent.getStringExtra("bikeNumber") ?: "" }
    override fun bind(): ActivityVolumeBinding {
        return ActivityVolumeBinding.inflate(layoutInflater)
    }

    private var lastVolume = 0//上一次音量值

    private val mViewModel by viewModels<VolumeViewModel>()

    override fun initObserver() {
        mViewModel.mBikeVolumeResp.observe(this) {
            when (it) {
                is MyResult.Success -> {
                    binding.networkLayout.hideLoadingLayout()
                    // A Success with null data only hides the loading layout, so the bar and
                    // lastVolume keep their previous values.
                    it.data?.let { resp ->
                        lastVolume = resp.volume
                        binding.seekBar.progress = lastVolume
                        binding.tvProgress.text = lastVolume.toString()
                    }
                }

                is MyResult.Error -> {
                    binding.networkLayout.hideLoadingLayout()
                    Toast.makeText(this@VolumeActivity, "获取音量失败：${it.msg}", Toast.LENGTH_SHORT)
                        .show()
                }

                is MyResult.Loading -> {
                    binding.networkLayout.showLoadingLayout()
                }
            }
        }
        mViewModel.mSetBikeVolumeResp.observe(this) {
            when (it) {
                is MyResult.Success -> {
                    binding.networkLayout.hideLoadingLayout()
                    // Takes the bar's position when the response arrives as the new baseline,
                    // rather than the value passed to the request.
                    lastVolume = binding.seekBar.progress
                    Toast.makeText(this@VolumeActivity, "设置音量成功", Toast.LENGTH_SHORT).show()
                }

                is MyResult.Error -> {
                    binding.networkLayout.hideLoadingLayout()
                    Toast.makeText(this@VolumeActivity, "设置音量失败：${it.msg}", Toast.LENGTH_SHORT)
                        .show()
                }

                is MyResult.Loading -> {
                    binding.networkLayout.showLoadingLayout()
                }
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Fetching in onResume reloads the volume whenever the screen comes back to the front,
        // which replaces any bar change that was not sent.
        mViewModel.getVolume(bikeNumber)
    }

    override fun initView() {
        binding.tvTitleBike.text = "车牌：$bikeNumber"
        binding.ivBack.clickWithTrigger {
            finish()
        }
        binding.tvNext.clickWithTrigger {
            val curVolume = binding.seekBar.progress
            // Zero goes through the mute dialog, so setVolume runs only if the user confirms
            // there; any other value is sent directly.
            if (curVolume == 0) {
                showVolumeDialog {
                    setVolume(curVolume)
                }
            } else {
                setVolume(curVolume)
            }
        }
        binding.tvAdd.clickWithTrigger {
            val volume = binding.seekBar.progress
            if (volume < 100) {
                // At 95 this asks for 105, which the bar clamps to its range; likewise, minus at 5
                // asks for -5, which is clamped to the bar's minimum.
                binding.seekBar.progress = volume + 10
            }
        }
        binding.tvDecrease.clickWithTrigger {
            val volume = binding.seekBar.progress
            if (volume > 0) {
                binding.seekBar.progress = volume - 10
            }
        }

        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // This also fires for programmatic changes, so the label follows fetched values
                // and button steps as well as drags.
                binding.tvProgress.text = progress.toString()
                binding.tvProgress.width
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })
    }

    private var mDialog: CustomDialog? = null

    //显示设为静音 弹窗
    private fun showVolumeDialog(onConfirm: () -> Unit) {
        // A new dialog is built on each call and replaces mDialog; its callback dismisses the
        // dialog before it runs onConfirm.
        mDialog = CustomDialog(SHOW_VOLUME) {
            mDialog?.dismiss()
            onConfirm.invoke()
        }
        mDialog?.show(supportFragmentManager, "volumeDialog")
    }

    //设置音量
    fun setVolume(curVolume: Int) {
        // Skips the request when the value equals the bike's last known volume, so pressing
        // confirm without moving the bar sends nothing. lastVolume is updated on a successful
        // fetch and after a successful set.
        if (lastVolume != curVolume) {
            mViewModel.setVolume(bikeNumber, curVolume.toString())
        }
    }

    companion object {

        /**
         * Entry point for other screens; the bike number goes in as the "bikeNumber" extra that
         * bikeNumber reads.
         */
        fun startVolume(context: Context, bikeNumber: String) {
            context.startActivity(Intent(context, VolumeActivity::class.java).apply {
                putExtra("bikeNumber", bikeNumber)
            })
        }
    }
}
