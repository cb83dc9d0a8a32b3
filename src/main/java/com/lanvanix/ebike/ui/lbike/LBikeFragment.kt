/*
 * Shows the user's current bike, its battery level and a row of remote-control buttons, and sends
 * control commands through LBikeViewModel. The bike list loads in lazyInit when logged in, and its
 * first entry becomes the current bike through showData, which also fetches that bike's battery.
 * onResume fetches the battery again. Three LiveData observers turn Loading, Success and Error
 * results into the loading layout, toasts and button state. mCurBikeNumber is the shared state the
 * control clicks and battery refreshes read, and a RefreshBikeEvent either clears it on logout or
 * reloads the list.
 */
package com.lanvanix.ebike.ui.lbike

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.orhanobut.logger.Logger
import com.lanvanix.ebike.base.BaseFragment
import com.lanvanix.ebike.databinding.FragmentLbikeBinding
import com.lanvanix.ebike.model.bean.MyBikeResp
import com.lanvanix.ebike.network.MyResult
import com.lanvanix.ebike.ui.MainActivity
import com.lanvanix.ebike.ui.home.events.RefreshBikeEvent
import com.lanvanix.ebike.ui.lbike.activity.VolumeActivity
import com.lanvanix.ebike.ui.lbike.viewmodel.LBikeViewModel
import com.lanvanix.ebike.utils.clickWithTrigger
import com.lanvanix.ebike.utils.isLogin
import com.lanvanix.ebike.widget.OverdueDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LBikeFragment : BaseFragment<FragmentLbikeBinding>() {

    /**
     * Obtained with viewModels(), so the LiveData results belong to this fragment and survive its
     * view being recreated.
     */
    private val mViewModel: LBikeViewModel by viewModels()

    /**
     * Empty means no bike is chosen. onResume skips the battery fetch while it is blank, but the
     * control clicks pass it to bikeControl as it stands.
     */
    private var mCurBikeNumber = ""

    /**
     * Holds the most recent overdue dialog, and each showOverdueDialog call replaces it with a new
     * instance.
     */
    private var mDialog: OverdueDialog? = null

    private var mCurControlType: LBikeViewModel.ControlType = LBikeViewModel.ControlType.START

    override fun bind(inflater: LayoutInflater, container: ViewGroup?): FragmentLbikeBinding {
        return FragmentLbikeBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate and unregistered in onDestroy, so a recreated view keeps getting
        // the refresh events.
        EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.setStatusBar(false)
        // The first battery fetch comes from showData. This only refreshes it on later resumes
        // once a bike number is known.
        if (mCurBikeNumber.isNotBlank()) {
            mViewModel.getBattery(mCurBikeNumber)
        }
    }

    private fun showToast(msg: String) {
        Logger.t("devtag").d("showToast: $msg $isVisible  $isResumed")
        // Messages are only logged unless the fragment is both visible and resumed. The direct
        // Toast.makeText calls elsewhere skip this check.
        if (isVisible && isResumed) {
            Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
        }
    }

    override fun initObserver() {
        mViewModel.mBikeControlResp.observe(this) {
            when (it) {
                is MyResult.Loading -> {
                    binding.networkLayout.showLoadingLayout()
                }

                is MyResult.Success -> {
                    binding.networkLayout.hideLoadingLayout()
                    // The operation echoed in the response picks the reaction. START, FIND and
                    // STOP toggle button selection, EMERGENCY checks the Bluetooth switch, and BOX
                    // only toasts. Any other value just hides the loading layout.
                    when (it.data?.operation) {
                        LBikeViewModel.ControlType.START.value,
                        LBikeViewModel.ControlType.FIND.value,
                        LBikeViewModel.ControlType.STOP.value -> {
                            refreshControlView(it.data?.operation)
                        }

                        LBikeViewModel.ControlType.EMERGENCY.value -> {
                            Toast.makeText(requireContext(), "应急模式成功", Toast.LENGTH_SHORT).show()
                            // Checking the switch in code still fires its change listener, which
                            // is empty.
                            binding.switchBluetoothB.isChecked = true
                        }

                        LBikeViewModel.ControlType.BOX.value -> {
                            Toast.makeText(requireContext(), "打开坐桶成功", Toast.LENGTH_SHORT).show()
                        }
                    }
                }

                is MyResult.Error -> {
                    binding.networkLayout.hideLoadingLayout()
                    Toast.makeText(requireContext(), "操作失败${it.msg}", Toast.LENGTH_SHORT).show()
                }
            }
        }
        mViewModel.mBikes.observe(this) {
            when (it) {
                is MyResult.Loading -> {
                    binding.networkLayout.showLoadingLayout()
                }

                is MyResult.Success -> {
                    binding.networkLayout.hideLoadingLayout()
                    val data = it.data
                    // A null or empty list leaves the current bike unchanged and only toasts.
                    if (data.isNullOrEmpty()) {
                        showToast("暂无车辆")
                    } else {
                        // Only the first bike is shown. If it is the same bike as before, showData
                        // returns early and no new battery fetch is made.
                        showData(data[0])
                    }
                }

                is MyResult.Error -> {
                    binding.networkLayout.hideLoadingLayout()
                    showToast("获取车辆失败${it.msg}")
                }
            }
        }
        mViewModel.mBattery.observe(this) {
            when (it) {
                is MyResult.Loading -> {
                }

                is MyResult.Success -> {
                    // When data is null, the safe call yields null and toString() puts the text
                    // "null" on screen.
                    binding.tvElectrice.text = it.data?.soc.toString()
                    // A carstatus of 1 opens the dialog. Because onResume fetches the battery each
                    // time, every resume with that status while visible shows a fresh dialog.
                    if (it.data?.carstatus == 1) {
                        if (isVisible && isResumed) {
                            // 车辆欠费
                            showOverdueDialog()
                        }
                    }
                }

                is MyResult.Error -> {
                    showToast("获取电量失败${it.msg}")
                }
            }
        }
    }

    private fun showOverdueDialog() {
        mDialog = OverdueDialog()
        // Shown on the parent fragment manager under a fixed tag.
        mDialog?.show(parentFragmentManager, "OverdueDialog")
    }

    override fun lazyInit() {
        // When not logged in, nothing is loaded here, and the screen stays empty until a
        // RefreshBikeEvent triggers getBikes.
        if (isLogin) {
            mViewModel.getBikes()
        }
    }

    override fun initView() {
        binding.tvBikeNumber.clickWithTrigger {
            showBikePickerView()
        }
        binding.ivBoot.clickWithTrigger {
            // The UI does not change on click. Selection only changes once the matching response
            // reaches the mBikeControlResp observer.
            mViewModel.bikeControl(mCurBikeNumber, LBikeViewModel.ControlType.START)
        }
        binding.ivLock.clickWithTrigger {
            mViewModel.bikeControl(mCurBikeNumber, LBikeViewModel.ControlType.STOP)
        }
        binding.ivSearch.clickWithTrigger {
            mViewModel.bikeControl(mCurBikeNumber, LBikeViewModel.ControlType.FIND)
        }
        binding.ivLocation.clickWithTrigger {
            Toast.makeText(requireContext(), "功能待完善，敬请期待", Toast.LENGTH_SHORT).show()
        }
        binding.ivVolume.clickWithTrigger {
            VolumeActivity.startVolume(requireContext(), mCurBikeNumber)
        }
        binding.tvTrack.clickWithTrigger {
            Toast.makeText(requireContext(), "功能待完善，敬请期待", Toast.LENGTH_SHORT).show()
        }
        // Only checking the switch sends EMERGENCY. Unchecking it sends no command.
        binding.switchEmergency.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                mViewModel.bikeControl(mCurBikeNumber, LBikeViewModel.ControlType.EMERGENCY)
            }
        }
        binding.switchBluetoothB.setOnCheckedChangeListener { buttonView, isChecked ->

        }
        binding.tvOpenBucket.clickWithTrigger {
            mViewModel.bikeControl(mCurBikeNumber, LBikeViewModel.ControlType.BOX)
        }
    }

    // 刷新控制UI
    private fun refreshControlView(type: String?) {
        // Each branch flips its own button and clears the other four, so after any matched type at
        // most one button is selected. For example, with ivBoot selected, a STOP result clears
        // ivBoot and sets ivLock, and a second STOP clears ivLock again.
        when (type) {
            LBikeViewModel.ControlType.START.value -> {
                binding.ivBoot.isSelected = !binding.ivBoot.isSelected
                binding.ivLock.isSelected = false
                binding.ivSearch.isSelected = false
                binding.ivLocation.isSelected = false
                binding.ivVolume.isSelected = false
            }

            LBikeViewModel.ControlType.STOP.value -> {
                binding.ivBoot.isSelected = false
                binding.ivLock.isSelected = !binding.ivLock.isSelected
                binding.ivSearch.isSelected = false
                binding.ivLocation.isSelected = false
                binding.ivVolume.isSelected = false
            }

            LBikeViewModel.ControlType.FIND.value -> {
                binding.ivBoot.isSelected = false
                binding.ivLock.isSelected = false
                binding.ivSearch.isSelected = !binding.ivSearch.isSelected
                binding.ivLocation.isSelected = false
                binding.ivVolume.isSelected = false
            }

            LBikeViewModel.ControlType.LOCATION.value -> {
                binding.ivBoot.isSelected = false
                binding.ivLock.isSelected = false
                binding.ivSearch.isSelected = false
                binding.ivLocation.isSelected = !binding.ivLocation.isSelected
                binding.ivVolume.isSelected = false
            }

            LBikeViewModel.ControlType.VOLUME.value -> {
                binding.ivBoot.isSelected = false
                binding.ivLock.isSelected = false
                binding.ivSearch.isSelected = false
                binding.ivLocation.isSelected = false
                binding.ivVolume.isSelected = !binding.ivVolume.isSelected
            }
        }
    }

    private fun showData(data: MyBikeResp?) {
        // A null bike clears the number and label, but the battery text keeps its last value.
        if (data == null) {
            mCurBikeNumber = ""
            binding.tvBikeNumber.text = mCurBikeNumber
        } else {
            // The early return stops a repeat battery fetch when the same bike is chosen again.
            if (mCurBikeNumber == data.bikeNumber) return
            mCurBikeNumber = data.bikeNumber
            binding.tvBikeNumber.text = data.bikeNumber
            mViewModel.getBattery(data.bikeNumber)
        }
    }

    private fun showBikePickerView() {
        // The picker reads whatever list mBikes last held. After a logout, that is the null
        // success posted in onRefreshBike, so no picker opens.
        val data = mViewModel.mBikes.value?.data
        val bikes = mutableListOf<String>()
        data?.forEach {
            bikes.add(it.bikeNumber)
        }
        if (bikes.isEmpty()) {
            Toast.makeText(requireContext(), "暂无车辆", Toast.LENGTH_SHORT).show()
            return
        }
        // options1 indexes data directly, because bikes was built from data in the same order with
        // one entry per bike.
        val pvOptions = OptionsPickerBuilder(context) { options1, options2, options3, v ->
            //返回的分别是三个级别的选中位置
            showData(data?.get(options1))
        }.setTitleText("选择车辆")
            .setDividerColor(Color.GRAY)
            .setTextColorCenter(Color.BLACK)
            .setContentTextSize(16)
            .setTypeface(Typeface.DEFAULT_BOLD)
            .setLineSpacingMultiplier(2.0f)
            .build<String>()
        // Only the first picker level is filled, so options2 and options3 carry no meaning here.
        pvOptions.setPicker(bikes)
        pvOptions.show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshBike(event: RefreshBikeEvent) {
        // The MAIN thread mode is what allows mBikes.value to be set directly, since
        // LiveData.setValue must run on the main thread.
        if (event.isLogout) {
            // Posting a null success makes the mBikes observer show the no-bike toast and leaves
            // the picker with nothing to list.
            mViewModel.mBikes.value = MyResult.success(data = null)
            showData(null)
        } else {
            // Reloads the list. If the first bike is unchanged, showData keeps the current bike
            // and does not fetch its battery again.
            mViewModel.getBikes()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the register call in onCreate, so events stop once the fragment itself is
        // destroyed.
        EventBus.getDefault().unregister(this)
    }
}
