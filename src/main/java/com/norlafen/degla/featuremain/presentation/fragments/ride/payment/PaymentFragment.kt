/*
 * Shows the bill for the current ride and lets the user choose a payment method, apply a coupon
 * and pay. The trip comes from a ride view model shared across the ride navigation graph; each
 * successful emission fills the bill and stores the trip in currentTrip. A coupon check and the
 * payment go through this fragment's own PaymentViewModel. Both the coupon math and the pay
 * request read currentTrip, which is set only once the trip flow delivers a Success with data.
 * Adapter callbacks record the chosen method id, and the pay button sends that id with the trip id
 * and any accepted coupon code.
 */
package com.norlafen.degla.featuremain.presentation.fragments.ride.payment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import com.norlafen.degla.R
import com.norlafen.degla.core.ToastUtils
import com.norlafen.degla.core.getCustomDate
import com.norlafen.degla.core.isTodayBefore
import com.norlafen.degla.core.Resource
import com.norlafen.degla.core.underline
import com.norlafen.degla.databinding.FragmentPaymentBinding
import com.norlafen.degla.featuremain.domain.models.PaymentMethod
import com.norlafen.degla.featuremain.domain.models.Trip
import com.norlafen.degla.featuremain.presentation.MainActivity
import com.norlafen.degla.featuremain.presentation.adapters.PaymentMethodsAdapter
import com.norlafen.degla.featuremain.presentation.fragments.ride.RideViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Also the adapter's callback target, so row taps set the payment method id and the add-balance
 * action opens its dialog.
 */
@AndroidEntryPoint(Fragment::class)
class PaymentFragment : Hilt_PaymentFragment(R.layout.fragment_payment),
    PaymentMethodsAdapter.OnEvents {

    lateinit var binding: FragmentPaymentBinding
    lateinit var parent: MainActivity
    /**
     * Scoped to ride_nav_graph, so the fragments in that graph share one instance and see the same
     * current trip.
     */
    private val rideViewModel: RideViewModel by hiltNavGraphViewModels(R.id.ride_nav_graph)
    /**
     * Scoped to this fragment alone and holds the coupon-check and payment flows.
     */
    private val paymentViewModel: PaymentViewModel by viewModels()
    /**
     * Created lazily on first use in initPaymentMethodsRecycler, with this fragment passed as its
     * event listener.
     */
    private val adapter: PaymentMethodsAdapter by lazy { PaymentMethodsAdapter(this) }
    lateinit var currentTrip: Trip
    /**
     * -1 marks that no method is chosen yet, and the pay button refuses to send while it holds.
     */
    private var paymentMethodId = -1
    /**
     * Stays empty until a coupon passes the checks in observeData, and is sent with the payment as
     * it stands.
     */
    var couponCode = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view already inflated from the layout id given to the superclass
        // constructor.
        binding = FragmentPaymentBinding.bind(requireView())
        // The fragment expects MainActivity as its host, since loading display and navigation go
        // through it.
        parent = requireActivity() as MainActivity
        binding.toolbar.titleTv.text = getString(R.string.payment_method)
        binding.billLayout.payBtn.text = getString(R.string.confirm_payment)
        binding.applyTv.underline()
        initPaymentMethodsRecycler()

        observeData()
        onEvents()

    }

    private fun initPaymentMethodsRecycler() {
        // The third argument is the id later sent to payTripPrice, so list order (cash, wallet,
        // online) differs from id order (2, 0, 1).
        val paymentMethodList = listOf(
            PaymentMethod(getString(R.string.cash), R.drawable.ic_cash, 2),
            PaymentMethod(getString(R.string.wallet), R.drawable.ic_wallet, 0),
            PaymentMethod(getString(R.string.online), R.drawable.ic_visa, 1)
        )
        binding.paymentMethodsRv.adapter = adapter
        adapter.submitList(paymentMethodList)
    }

    private fun observeData() {
        // Runs in the view's lifecycle scope so collection ends with the view, and collectLatest
        // cancels an unfinished handler when a newer state arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            rideViewModel.currentTrip.collectLatest {
                // Hidden on every emission, so only a Loading state leaves it shown.
                parent.hideLoading()
                when (it) {
                    is Resource.Loading -> {
                        parent.showLoading()
                    }

                    is Resource.Success -> {
                        // A Success with null data changes nothing, leaving currentTrip unset.
                        it.data?.let { trip ->
                            currentTrip = trip
                            binding.billLayout.root.visibility = View.VISIBLE

                            // Parses createdAt with the first pattern and shows it as
                            // day/month/year.
                            binding.billLayout.dateTv.text = trip.createdAt.getCustomDate(
                                "yyyy-MM-dd'T'HH:mm:ss",
                                "dd/MM/yyyy"
                            )
                            binding.billLayout.tripNumTv.text =
                                "${getString(R.string.trip_number)} #${trip.id}"
                            binding.billLayout.tripCostTv.text =
                                "${
                                    trip.price?.setScale(
                                        2,
                                        RoundingMode.HALF_UP
                                    )
                                } ${getString(R.string.currency)}"
                            // The check uses signum rather than equals because BigDecimal equality
                            // also compares scale, so 0.00 would not equal ZERO.
                            binding.billLayout.destinationsFeesLabelTv.visibility =
                                if (trip.additionalCost != null && trip.additionalCost.signum() != 0
                                ) View.VISIBLE else View.GONE
                            binding.billLayout.destinationsFeesTv.visibility =
                                if (trip.additionalCost != null && trip.additionalCost.signum() != 0
                                ) View.VISIBLE else View.GONE
                            binding.billLayout.destinationsFeesTv.text =
                                "${
                                    trip.additionalCost?.setScale(
                                        2,
                                        RoundingMode.HALF_UP
                                    )
                                } ${getString(R.string.currency)}"
                            // Part of the total already covered by the wallet
                            val fromWallet = trip.finalTotal.subtract(trip.theRest)
                            // With finalTotal 50 and theRest 30, fromWallet is 20, so the total
                            // shows 30.00 and the wallet row 20.00; when theRest equals
                            // finalTotal, fromWallet is 0 and the total shows finalTotal.
                            binding.billLayout.totalTv.text =
                                "${
                                    if (fromWallet > BigDecimal.ZERO) trip.theRest
                                        .setScale(
                                            2,
                                            RoundingMode.HALF_UP
                                        ) else trip.finalTotal.setScale(
                                        2,
                                        RoundingMode.HALF_UP
                                    )
                                } ${getString(R.string.currency)}"
                            // The wallet row and its label appear only when part of the total is
                            // covered by the wallet.
                            binding.billLayout.walletTv.visibility =
                                if (fromWallet > BigDecimal.ZERO) View.VISIBLE else View.GONE
                            binding.billLayout.walletLabelTv.visibility =
                                if (fromWallet > BigDecimal.ZERO) View.VISIBLE else View.GONE

                            binding.billLayout.walletTv.text =
                                "${
                                    fromWallet.setScale(
                                        2,
                                        RoundingMode.HALF_UP
                                    )
                                } ${getString(R.string.currency)}"

                            binding.billLayout.taxTv.text =
                                "${
                                    trip.tax?.setScale(
                                        2,
                                        RoundingMode.HALF_UP
                                    )
                                } ${getString(R.string.currency)}"
                            binding.billLayout.discountTv.text =
                                "${
                                    trip.discount?.setScale(
                                        2,
                                        RoundingMode.HALF_UP
                                    )
                                } ${getString(R.string.currency)}"
                            // The discount row appears only when the trip carries a non-zero
                            // discount, again tested by signum to ignore scale.
                            binding.billLayout.discountCl.visibility =
                                if (trip.discount != null && trip.discount.signum() != 0
                                ) View.VISIBLE else View.GONE
                        }
                    }

                    is Resource.Error -> {
                        ToastUtils.showToast(requireContext(), it.message.toString())
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Result of the coupon check started by the apply button.
            paymentViewModel.checkCouponFlow.collectLatest {
                parent.hideLoading()
                when (it) {
                    is Resource.Loading -> {
                        parent.showLoading()
                    }

                    is Resource.Success -> {
                        val coupon = it.data!!
                        // Accepted only when isTodayBefore returns true for endDate read with this
                        // pattern and countOfUse is positive; any other coupon shows the expired
                        // message and leaves couponCode unchanged.
                        if (coupon.endDate.isTodayBefore("yyyy-MM-dd HH:mm:ss") &&
                            coupon.countOfUse > 0
                        ) {
                            couponCode = coupon.code
                            // Goes through toString so the percent becomes an exact decimal;
                            // dividing by 100 always ends, so with percent 10 and finalTotal 50
                            // the discount is 0.1 × 50 = 5.
                            val discountCost = BigDecimal(coupon.percent.toString())
                                .divide(BigDecimal(100))
                                .multiply(currentTrip.finalTotal)
                            // Hiding the apply link stops a second coupon from being applied on
                            // top of this one.
                            binding.applyTv.visibility = View.GONE
                            binding.billLayout.discountTv.text =
                                "${
                                    discountCost.setScale(2, RoundingMode.HALF_UP)
                                } ${getString(R.string.currency)}"
                            // The discount is subtracted from the amount still owed: with
                            // finalTotal 50, theRest 30 and discount 5 the total shows 25.00,
                            // while without a wallet part it shows 45.00.
                            binding.billLayout.totalTv.text = "${
                                currentTrip.finalTotal.subtract(currentTrip.theRest)
                                    .let { fromWallet ->
                                        if (fromWallet > BigDecimal.ZERO) currentTrip.theRest
                                            .subtract(discountCost).setScale(
                                                2,
                                                RoundingMode.HALF_UP
                                            ) else currentTrip.finalTotal.subtract(
                                            discountCost
                                        ).setScale(
                                            2,
                                            RoundingMode.HALF_UP
                                        )
                                    }
                            } ${getString(R.string.currency)}"
                            // Shown even when the trip itself had no discount, since a coupon
                            // discount now applies.
                            binding.billLayout.discountCl.visibility = View.VISIBLE
                        } else {
                            ToastUtils.showToast(
                                requireContext(),
                                getString(R.string.expired_coupon)
                            )
                        }
                    }

                    is Resource.Error -> {
                        ToastUtils.showToast(requireContext(), it.message.toString())
                    }

                }
            }
        }

        // The payment's result: the server's refusal or the paid confirmation.
        viewLifecycleOwner.lifecycleScope.launch {
            paymentViewModel.payFlow.collectLatest {
                // As in the other collectors, the loading display is cleared first and shown again
                // only for Loading.
                parent.hideLoading()
                when (it) {
                    is Resource.Loading -> parent.showLoading()
                    is Resource.Success -> ToastUtils.showToast(requireContext(), getString(R.string.trip_paid))
                    is Resource.Error -> ToastUtils.showToast(requireContext(), it.message.toString())
                }
            }
        }
    }

    private fun onEvents() {
        // Leaves the payment screen by popping the host's back stack.
        binding.toolbar.backImg.setOnClickListener {
            parent.navController.popBackStack()
        }

        binding.applyTv.setOnClickListener {
            // An empty code gets a required-field error on the input and no request is made.
            if (TextUtils.isEmpty(binding.discountCodeEt.text)) {
                binding.discountCodeEt.error = getString(R.string.required_field)
            } else {
                paymentViewModel.checkCoupon(binding.discountCodeEt.text.toString())
            }
        }

        binding.billLayout.payBtn.setOnClickListener {
            // Payment stays blocked until a method row has reported its id.
            if (paymentMethodId == -1) {
                ToastUtils.showToast(requireContext(), getString(R.string.please_choose_payment_method))
            } else {
                // couponCode is empty here unless a coupon was accepted earlier.
                paymentViewModel.payTripPrice(currentTrip.id, paymentMethodId, couponCode)
            }
        }
    }

    override fun onPaymentMethodSelectedListener(paymentMethod: PaymentMethod) {
        // Each selection overwrites the previous one, so the last row chosen is what gets paid
        // with.
        paymentMethodId = paymentMethod.id
    }

    override fun onAddBalanceClickListener() {
        // Opens the add-balance dialog through the activity's nav controller.
        parent.navController.navigate(R.id.addBalanceDialog)
    }

}
