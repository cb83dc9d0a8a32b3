package com.lanvanix.ebike.ui.order.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.orhanobut.logger.Logger
import com.lanvanix.ebike.R
import com.lanvanix.ebike.base.BaseFragment
import com.lanvanix.ebike.databinding.FragmentCreateOrderBinding
import com.lanvanix.ebike.model.bean.PackageResp
import com.lanvanix.ebike.network.MyResult
import com.lanvanix.ebike.ui.home.adapter.BikeIntroAdapter
import com.lanvanix.ebike.ui.order.adapter.PackageAdapter
import com.lanvanix.ebike.ui.order.viewmodel.OrderViewModel
import com.lanvanix.ebike.utils.clickWithTrigger
import com.lanvanix.ebike.utils.showHtml
import com.lanvanix.ebike.widget.PriceDetailDialog

/**
 * Start of create_order_nav: scans the bike from the host's extras (bikeNumber, isRent, orderSn),
 * shows it with its rent or buy packages, and creates the order for the chosen package, then
 * opens OrderDetailFragment with its order_sn.
 */
class CreateOrderFragment : BaseFragment<FragmentCreateOrderBinding>(),
    PackageAdapter.OnPackageClickListner {

    /**
     * Scoped to this fragment, so it lives while the fragment stays on the back stack.
     */
    private val mViewModel: OrderViewModel by viewModels()
    /**
     * A missing extra gives an empty number, which is still sent to scanBike.
     */
    private val bikeNumber by lazy { activity?.intent?.getStringExtra("bikeNumber") ?: "" }
    /**
     * A missing extra means rent.
     */
    private val isRent by lazy { activity?.intent?.getBooleanExtra("isRent", true) ?: true }
    // The order being renewed; empty for a new order.
    private val orderSn by lazy { activity?.intent?.getStringExtra("orderSn") ?: "" }
    private val mPackageAdapter by lazy { PackageAdapter(this) }
    private val mIntroAdapter by lazy { BikeIntroAdapter() }
    private var mPackage: PackageResp? = null
    /**
     * "0" until a package is picked; the price dialog shows these values.
     */
    private var mPrice = "0"
    private var mTotalPrice = "0"

    override fun bind(inflater: LayoutInflater, container: ViewGroup?): FragmentCreateOrderBinding =
        FragmentCreateOrderBinding.inflate(inflater)

    override fun initObserver() {
        // Observed with the view's lifecycle: the fragment stays on the back stack under the
        // detail, and its view is made again on return.
        mViewModel.mScanBikeResp.observe(viewLifecycleOwner) {
            when (it) {
                is MyResult.Success -> {
                    Logger.t("appdev").i("scanBike success: ${it.data}")
                    binding.networkLayout.hide()
                    binding.data = it.data
                    binding.isRent = isRent
                    // Only the package list that matches isRent is shown.
                    mPackageAdapter.submitList(if (isRent) it.data?.packages?.rent else it.data?.packages?.buy)
                    mIntroAdapter.submitList(it.data?.intro)
                    binding.tvIntroduction.showHtml(it.data?.introduction)
                }
                is MyResult.Error -> {
                    Logger.t("appdev").i("scanBike error: ${it.msg}")
                    Toast.makeText(requireContext(), it.msg, Toast.LENGTH_SHORT).show()
                    // The error layout's refresh button runs the scan again.
                    binding.networkLayout.showServerErrorLayout()
                }
                is MyResult.Loading -> {
                    binding.networkLayout.showLoadingLayout()
                }
            }
        }
        mViewModel.mCreateOrderResp.observe(viewLifecycleOwner) {
            // The when has no else branch, so the plain MyResult set after navigating is ignored.
            when (it) {
                is MyResult.Success -> {
                    Logger.t("appdev").i("createOrder success: ${it.data}")
                    binding.networkLayout.hideLoadingLayout()
                    // Cleared once handled, so coming back from the detail does not open it again.
                    mViewModel.mCreateOrderResp.value = MyResult()
                    findNavController().navigate(R.id.toOrderDetail, bundleOf("order_sn" to it.data?.orderSn))
                }
                is MyResult.Error -> {
                    Logger.t("appdev").i("createOrder error: ${it.msg}")
                    binding.networkLayout.hideLoadingLayout()
                    Toast.makeText(requireContext(), it.msg, Toast.LENGTH_SHORT).show()
                }
                is MyResult.Loading -> {
                    binding.networkLayout.showLoadingLayout()
                }
            }
        }

        // Called after both observers are attached, so they see Loading.
        mViewModel.scanBike(bikeNumber, orderSn)
    }

    override fun initView() {
        binding.ivBack.clickWithTrigger {
            // Back closes the whole host activity, not only this step.
            requireActivity().finish()
        }
        binding.networkLayout.serverErrorLayout.setRefreshListener {
            mViewModel.scanBike(bikeNumber, orderSn)
        }
        binding.rvPackages.adapter = mPackageAdapter
        binding.rvIntro.adapter = mIntroAdapter
        binding.viewDetail.clickWithTrigger {
            // With no package picked, the dialog gets a null guarantee and "0" prices.
            PriceDetailDialog(isRent, mPackage?.guarantee, mPrice, mTotalPrice)
                .show(parentFragmentManager, "priceDetailDialog")
        }
        binding.clSubmit.clickWithTrigger {
            val pkg = mPackage
            if (pkg == null) {
                Toast.makeText(requireContext(), "请选择套餐", Toast.LENGTH_SHORT).show()
            } else {
                // Only runs once a package is picked; the id is sent as a string.
                mViewModel.createOrder(bikeNumber, pkg.packageId.toString(), orderSn)
            }
        }
    }

    override fun onPackageClick(data: PackageResp, position: Int) {
        // The adapter has cleared every selection before this call.
        data.isSelected.set(true)
        mPackage = data
        // Price as the package row shows it (price per cycle times cycles); the guarantee is added
        // to the total.
        val price = data.cyclePrice.toFloat() * data.cycleNumber
        // For cyclePrice "30" and cycleNumber 3, mPrice is "90.0". With guarantee "200",
        // mTotalPrice is "290.0". A guarantee that does not parse counts as 0.
        mPrice = price.toString()
        mTotalPrice = (price + (data.guarantee.toFloatOrNull() ?: 0f)).toString()
        // Shows the total, guarantee included, through the text_price format.
        binding.tvTotalPrice.text = getString(R.string.text_price, mTotalPrice)
    }
}
