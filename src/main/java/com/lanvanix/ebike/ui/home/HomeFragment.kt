/*
 * Drives the home screen, where the user switches between a rent mode and a buy mode, picks a city
 * and an outlet, and scans a code to start an order. City and outlet lists come from an
 * activity-scoped HomeViewModel. Picking a city requests its outlets, and the outlet result can
 * open the outlet picker. A scan needs login first and then camera permission. The scanned text
 * and the current mode are passed on to order creation.
 */
package com.lanvanix.ebike.ui.home

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.orhanobut.logger.Logger
import com.lanvanix.ebike.R
import com.lanvanix.ebike.base.BaseFragment
import com.lanvanix.ebike.databinding.FragmentHomeBinding
import com.lanvanix.ebike.network.MyResult
import com.lanvanix.ebike.ui.MainActivity
import com.lanvanix.ebike.ui.home.activity.ScanActivity
import com.lanvanix.ebike.ui.home.fragment.BuyFragment
import com.lanvanix.ebike.ui.home.fragment.RentFragment
import com.lanvanix.ebike.ui.home.viewmodel.HomeViewModel
import com.lanvanix.ebike.ui.login.LoginActivity
import com.lanvanix.ebike.ui.order.activity.CreateOrderAcitivity
import com.lanvanix.ebike.utils.clickWithTrigger
import com.lanvanix.ebike.utils.isLogin

class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    /**
     * Scoped to the activity, so the city and outlet LiveData are shared with other fragments of
     * the same activity and outlive this fragment's view.
     */
    val mViewModel: HomeViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Location lookup starts on the host activity's getLocation, which assumes the host is always
     * MainActivity.
     */
    override fun lazyInit() {
        (activity as MainActivity).getLocation()
    }

    override fun bind(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater)
    }

    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.setStatusBar()
    }

    /**
     * Both observers use the fragment itself as lifecycle owner, so they stay registered across
     * view recreation until the fragment is destroyed.
     */
    override fun initObserver() {
        mViewModel.mCity.observe(this) {
            if (it is MyResult.Success) {
                // Only the first city of the returned list is shown, so a list such as ["A","B"]
                // puts "A" in the label; an empty list yields null and clears the text.
                binding.tvCity.text = it.data?.firstOrNull()
                Logger.t("devuser").i("getCity success $it")
            } else if (it is MyResult.Error) {
                Logger.t("devuser").i("getCity error $it")
            } else if (it is MyResult.Loading) {
                Logger.t("devuser").i("getCity 加载中")
            }
        }
        mViewModel.mOutlet.observe(this) {
            if (it is MyResult.Success) {
                // An outlet list that arrives while page 0, the rent page, is showing opens the
                // outlet picker at once; on the buy page the data is only cached for a later tap
                // on tvLocation.
                if (binding.vpHomeInner.currentItem == 0) {
                    showLocationPickerView()
                }
                Logger.t("devuser").i("getOutlet success $it")
            } else if (it is MyResult.Error) {
                Logger.t("devuser").i("getOutlet error $it")
            } else if (it is MyResult.Loading) {
                Logger.t("devuser").i("getOutlet 加载中")
            }
        }
    }

    override fun initView() {
        // Rent is the default mode on every view creation, before the click handlers and adapter
        // are set up.
        switchView(false)

        binding.tvRentTop.clickWithTrigger {
            switchView(false)
        }
        binding.tvBuyTop.clickWithTrigger {
            switchView(true)
        }

        // The adapter is built on this fragment, so its pages live in its child FragmentManager
        // and go with its view; index 0 is RentFragment and 1 is BuyFragment, matching the indices
        // switchView passes to setCurrentItem.
        binding.vpHomeInner.adapter = HomeInnerAdapter(fragment = this)
        // Swiping is disabled, so pages change only through switchView and the top labels stay in
        // step with the pager.
        binding.vpHomeInner.isUserInputEnabled = false
        // With two pages and a limit of 1, the page not on screen is kept alive as well.
        binding.vpHomeInner.offscreenPageLimit = 1
        binding.vpHomeInner.overScrollMode = View.OVER_SCROLL_NEVER

        // Login comes before the camera check, so an anonymous user never sees the permission
        // dialog.
        binding.tvScan.clickWithTrigger() {
            if (isLogin) {
                checkCameraAndJump()
            } else {
                loginForResult()
            }
        }

        // An empty or missing city list starts a new location lookup instead of opening an empty
        // picker.
        binding.tvCity.clickWithTrigger() {
            val cityData = mViewModel.mCity.value?.data
            if (cityData.isNullOrEmpty()) {
                (activity as MainActivity).getLocation()
            } else {
                showCityPickerView()
            }
        }

        // An empty outlet cache triggers a request for the city currently in tvCity, and the
        // picker only appears later through the mOutlet observer, and only on the rent page.
        binding.tvLocation.clickWithTrigger() {
            val city = binding.tvCity.text.toString()
            val locationData = mViewModel.mOutlet.value?.data
            if (locationData.isNullOrEmpty()) {
                mViewModel.getOutlet(city)
            } else {
                showLocationPickerView()
            }
        }
    }

    private fun checkCameraAndJump() {
        // 判断是否有相机权限
        when (PackageManager.PERMISSION_GRANTED) {
            // The when subject is the constant PERMISSION_GRANTED, so this branch matches only
            // when the permission check returns that same value.
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) -> {
                //有相机权限
                scanForResult()
            }
            else -> {
                //请求权限
                AlertDialog.Builder(requireContext()).apply {
                    setTitle("请允许身边换电使用相机权限")
                    setMessage("为了扫码设备的二维码，需要使用相机权限。不授权将无法使用租车和买车服务。")
                    // Request code 2022 must match the case handled in onRequestPermissionsResult,
                    // or the scan never starts after the grant.
                    setPositiveButton("确定") { _, _ ->
                        requestPermissions(arrayOf(Manifest.permission.CAMERA), 2022)
                    }
                    // The dialog cannot be dismissed by back or an outside tap, so the user must
                    // press the button that triggers the system request.
                    setCancelable(false)
                }.create().show()
            }
        }
    }

    /**
     * Registered as a property initializer, so it exists before the fragment is created, which the
     * result API requires.
     */
    private val launcherLogin =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent = result.data!!
                // 处理返回的数据
                val isLogin = data.getBooleanExtra("isLogin", false)
                Logger.t("devuser").i("isLogin: $isLogin")
                if (isLogin) {
                    Toast.makeText(requireContext(), "登陆成功", Toast.LENGTH_SHORT).show()
                }
            }
        }

    @SuppressLint("NeedOnResult")
    private fun loginForResult() {
        val intent = Intent(requireContext(), LoginActivity::class.java)
        launcherLogin.launch(intent)
    }

    /**
     * A non-blank scanned string creates an order, in rent or buy mode according to the tab
     * showing when the result comes back.
     */
    private val launcherScan =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent = result.data!!
                // 处理返回的数据
                val scanResult = data.getStringExtra("result")
                Logger.t("devuser").i("scanResult: $scanResult")
                scanResult?.let {
                    if (scanResult.isNotBlank()) {
                        CreateOrderAcitivity.startCreateOrder(requireContext(), scanResult, isRent())
                    }
                }
            }
        }

    @SuppressLint("NeedOnResult")
    private fun scanForResult() {
        val intent = Intent(requireContext(), ScanActivity::class.java)
        launcherScan.launch(intent)
    }

    /**
     * Mode is read from the rent underline's visibility, which only switchView sets.
     */
    private fun isRent(): Boolean = binding.viewRent.isVisible

    /**
     * Every mode change updates the tab labels, underlines, titles, scan button text, header
     * background and pager page together. Index 1 is buy and 0 is rent, matching HomeInnerAdapter.
     */
    private fun switchView(isBuy: Boolean) {
        if (isBuy) {
            binding.tvBuy.visibility = View.VISIBLE
            binding.tvBuyTop.visibility = View.INVISIBLE
            binding.tvRent.visibility = View.INVISIBLE
            binding.tvRentTop.visibility = View.VISIBLE
            binding.viewBuy.visibility = View.VISIBLE
            binding.viewRent.visibility = View.INVISIBLE
            binding.tvCityTitle.text = getString(R.string.city_buy)
            binding.tvLocationTitle.text = getString(R.string.location_buy)
            binding.tvScan.text = getString(R.string.home_buy)
            binding.clTop.setBackgroundResource(R.mipmap.bg_home_right)
            binding.vpHomeInner.setCurrentItem(1, false)
        } else {
            binding.tvBuy.visibility = View.INVISIBLE
            binding.tvBuyTop.visibility = View.VISIBLE
            binding.tvRent.visibility = View.VISIBLE
            binding.tvRentTop.visibility = View.INVISIBLE
            binding.viewRent.visibility = View.VISIBLE
            binding.viewBuy.visibility = View.INVISIBLE
            binding.tvCityTitle.text = getString(R.string.city_rent)
            binding.tvLocationTitle.text = getString(R.string.location_rent)
            binding.tvScan.text = getString(R.string.home_rent)
            binding.clTop.setBackgroundResource(R.mipmap.bg_home_left)
            binding.vpHomeInner.setCurrentItem(0, false)
        }
    }

    /**
     * City names from the view model are fed directly into a single-level picker, and nothing is
     * shown when that list is empty.
     */
    private fun showCityPickerView() {
        val options1Items = mViewModel.mCity.value?.data
        if (options1Items.isNullOrEmpty()) {
            return
        }
        // 条件选择器
        val pvOptions = OptionsPickerBuilder(
            context
        ) { options1: Int, option2: Int, options3: Int, v: View? ->
            // 返回的分别是三个级别的选中位置
            val city = if (options1Items.isNullOrEmpty()) "" else options1Items[options1]
            // For example, with cities ["A","B"] and the second row picked, options1 is 1, so "B"
            // is shown and its outlets are requested.
            binding.tvCity.text = city // 城市上显示
            // The outlet result feeds back through the mOutlet observer, so on the rent page
            // choosing a city chains straight into the outlet picker.
            mViewModel.getOutlet(city) // 网点更新
            Logger.t("devuser").i("网点选择 触发网点车型接口请求 $city")
        }.setTitleText("城市选择")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
            .setContentTextSize(16)
            .setTypeface(Typeface.DEFAULT_BOLD) //设置样式
            .setLineSpacingMultiplier(2.0f) // 设置行间距
            .build<Any>()

        pvOptions.setPicker(options1Items)
        pvOptions.show()
    }

    private fun showLocationPickerView() {
        val outletData = mViewModel.mOutlet.value?.data
        // Only outlet names go into the picker, in source order, so the selected index maps back
        // to the same position in mOutlet's data.
        val options1Items = arrayListOf<String>()
        outletData?.let {
            for (item in outletData) {
                options1Items.add(item.outletName)
            }
        }

        // 条件选择器
        val pvOptions = OptionsPickerBuilder(context) { options1: Int, option2: Int, options3: Int, v: View? ->
            // 返回的分别是三个级别的选中位置
            val location = if (options1Items.isEmpty()) null else options1Items[options1]
            binding.tvLocation.text = location // 网点上显示
            // The chosen outlet name, or null when the list was empty, is what the view model
            // receives to load bikes.
            mViewModel.getOutletBike(location)
        }.setTitleText("网点选择")
            .setDividerColor(Color.GRAY)
            .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
            .setContentTextSize(16)
            .setTypeface(Typeface.DEFAULT_BOLD) //设置样式
            .setLineSpacingMultiplier(2.0f) // 设置行间距
            .build<Any>()

        pvOptions.setPicker(options1Items)
        pvOptions.show()
    }

    /**
     * Only the camera request started in checkCameraAndJump is handled; other codes are ignored.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        Logger.t("devuser").i("MainActivity onRequestPermissionsResult")
        when (requestCode) {
            2022 -> {
                // An empty grant array, such as from an interrupted request, is treated as a
                // denial, so the scanner is not opened.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    scanForResult()
                } else {
                    Toast.makeText(requireContext(), "请打开相机权限", Toast.LENGTH_SHORT).show()
                }
            }
            else -> {}
        }
    }

    /**
     * Pages are created by this fragment's adapter and kept in its child FragmentManager, where
     * their state can be saved and restored.
     */
    class HomeInnerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment {
            // Any position beyond the two pages falls back to RentFragment, though getItemCount
            // limits positions to 0 and 1.
            return when (position) {
                0 -> RentFragment()
                1 -> BuyFragment()
                else -> RentFragment()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
