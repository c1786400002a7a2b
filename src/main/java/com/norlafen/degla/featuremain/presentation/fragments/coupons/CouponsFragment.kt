/*
 * Shows the user's discount coupons and lets them apply one. After the view is created, the
 * fragment binds the layout, sets the toolbar, attaches the adapter and starts collecting two view
 * model flows. One flow fills the list and toggles an empty-state view. The other reports whether
 * applying a code succeeded. Both flows drive the host activity's shared loading indicator. A tap
 * on apply in the adapter comes back through the OnEvents callback, and the fragment forwards the
 * coupon code to the view model.
 */
package com.norlafen.degla.featuremain.presentation.fragments.coupons

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.norlafen.degla.R
import com.norlafen.degla.core.Resource
import com.norlafen.degla.core.ToastUtils
import com.norlafen.degla.databinding.FragmentCouponsBinding
import com.norlafen.degla.featuremain.domain.models.Coupon
import com.norlafen.degla.featuremain.presentation.MainActivity
import com.norlafen.degla.featuremain.presentation.adapters.CouponsAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class CouponsFragment :
    Hilt_CouponsFragment(R.layout.fragment_coupons), CouponsAdapter.OnEvents {

    lateinit var binding: FragmentCouponsBinding
    lateinit var parent: MainActivity
    private val viewModel by viewModels<CouponsViewModel>()
    /**
     * Built lazily, so only one adapter is created, with this fragment as its apply listener.
     */
    internal val adapter by lazy { CouponsAdapter(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentCouponsBinding.bind(requireView())
        // The cast requires the host to be MainActivity; any other activity throws
        // ClassCastException here.
        parent = requireActivity() as MainActivity
        initToolbar()
        initRv()
        initListeners()
        observeData()

    }

    private fun initToolbar() {
        binding.toolbar.titleTv.text = getString(R.string.discount_codes)
    }

    private fun initRv() {
        binding.couponsRv.adapter = adapter
    }

    private fun initListeners() {
        binding.toolbar.backImg.setOnClickListener {
            parent.navController.popBackStack()
        }
    }

    private fun observeData() {
        lifecycleScope.launch {
            // Every emission first hides the loader, and Loading shows it again. collectLatest
            // abandons an unfinished handler when a newer state arrives.
            viewModel.couponsFlow.collectLatest { state ->
                parent.hideLoading()
                when (state) {
                    is Resource.Success -> {
                        // A Success state must carry non-null data, or this throws.
                        val list = state.data!!
                        adapter.submitList(list)
                        // For example, zero coupons shows emptyCl, and three coupons hides it.
                        binding.emptyCl.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                    }

                    is Resource.Loading -> {
                        parent.showLoading()
                    }

                    is Resource.Error -> {
                        ToastUtils.showToast(requireContext(), state.message.toString())
                    }
                }
            }
        }
        lifecycleScope.launch {
            viewModel.addCouponFlow.collectLatest { state ->
                parent.hideLoading()
                when (state) {
                    is Resource.Success -> {
                        ToastUtils.showToast(requireContext(), getString(R.string.discount_code_applied))
                    }

                    is Resource.Loading -> {
                        parent.showLoading()
                    }

                    is Resource.Error -> {
                        ToastUtils.showToast(requireContext(), state.message.toString())
                    }
                }
            }
        }
    }

    override fun onApplyClickListener(coupon: Coupon) {
        // Only the code string is sent; the outcome arrives through addCouponFlow.
        viewModel.addCoupon(coupon.code)
    }
}
