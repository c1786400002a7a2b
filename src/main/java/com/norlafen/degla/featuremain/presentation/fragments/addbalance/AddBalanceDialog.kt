/*
 * Shows a dialog where the user adds balance in one of two modes, picked with two toggle cards. In
 * online mode (the starting state, isCharge false), an amount of at least 250 goes to an external
 * Fastpay payment activity. The view model's addBalance is called with true only when that
 * activity returns RESULT_OK with a payment result. In charge mode, the entered text goes straight
 * to addBalance with false. The view model's addBalanceFlow then drives the host activity's
 * loading indicator and the toasts, and on success it sends a "balance_added" fragment result and
 * dismisses the dialog.
 */
package com.norlafen.degla.featuremain.presentation.fragments.addbalance

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.fastpay.payment.model.merchant.FastpayRequest
import com.fastpay.payment.model.merchant.FastpayResult
import com.norlafen.degla.R
import com.norlafen.degla.core.PrefsHelper
import com.norlafen.degla.core.Resource
import com.norlafen.degla.core.ToastUtils
import com.norlafen.degla.databinding.DialogAddBalanceBinding
import com.norlafen.degla.featuremain.presentation.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlin.random.Random
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(DialogFragment::class)
class AddBalanceDialog : Hilt_AddBalanceDialog() {
    private lateinit var binding: DialogAddBalanceBinding
    private val viewModel: AddBalanceViewModel by viewModels()
    /**
     * Chooses the submit path: false sends the input through the Fastpay flow, true sends it
     * straight to the view model. Only setChargeClicked and setOnlineClicked change it.
     */
    private var isCharge: Boolean = false
    lateinit var parent: MainActivity

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogAddBalanceBinding.inflate(inflater)
        // The cast throws ClassCastException unless the dialog is hosted by MainActivity.
        // observeData needs this reference to show and hide the loading indicator.
        parent = requireActivity() as MainActivity
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each of these reads binding or the dialog window, so they can only run after
        // onCreateView has assigned binding.
        setupUI()
        onEvents()
        observeData()
    }


    private fun setupUI() {
        // Set the desired width to 90% of the screen width
        val screenWidth = resources.displayMetrics.widthPixels
        // For example, a screen 1080 px wide gives a dialog 972 px wide.
        val dialogWidth = (screenWidth * 0.9).toInt()

        // Set the width and height of the dialog
        requireDialog().window!!.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Make the background transparent
        requireDialog().window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun onEvents() {
        binding.addBalanceBtn.setOnClickListener {
            // The empty check comes first, so the numeric parse below never sees blank text.
            if (TextUtils.isEmpty(binding.cardNumberEt.text)) {
                binding.cardNumberEt.error = getString(R.string.required_field)
            } else if (!isCharge){
                // The 250 minimum applies only in online mode. For example, "249.5" is rejected
                // and "250" passes.
                if (binding.cardNumberEt.text.toString().toFloat() < 250f){
                    binding.cardNumberEt.error = getString(R.string.amount_must_not_be_less_than_250)
                }else{
                    // The order id is the user id followed by a random number from 100000 to
                    // 899999, since the upper bound is exclusive. For example, user 42 with 123456
                    // gives "42123456". The response callback only logs, and the balance is added
                    // from fastPayLauncher instead.
                    val request = FastpayRequest(
                        activity = requireContext(),
                        merchantID =  "YOUR_MERCHANT_ID",
                        secretCode =  "YOUR_SECRET_CODE",
                        amount =   binding.cardNumberEt.text.toString(),
                        merchantOrderId = "${PrefsHelper.getUserId()}${Random.nextInt(100000,900000)}",
                        secreteHash =  "FASTPAY_LIVE",
                        callBackUrl =   "https://api.example/api/",
                        onRespondMessage = { isSuccess,message ->
                            Log.d(TAG, "onEvents: ${message}")

                        }
                    )

                    // The payment activity's result returns to fastPayLauncher.
                    fastPayLauncher.launch(request.getIntent())
                }
            }else{
                // Charge mode has no minimum check and passes false as the second argument.
                viewModel.addBalance(binding.cardNumberEt.text.toString(),false)
            }
        }
        binding.closeImg.setOnClickListener {
            dismiss()
        }
        binding.chargeCard.setOnClickListener {
            setChargeClicked()
        }
        binding.onlineCard.setOnClickListener {
            setOnlineClicked()
        }


    }

    private fun setChargeClicked() {
        // Repeat taps on the active card do nothing. Otherwise the colours flip to the charge
        // card, the hint changes, and the field is cleared so text typed in one mode is not
        // submitted in the other.
        if (!isCharge){
            isCharge = true
            binding.chargeCard.setBackgroundTintList(
                ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.blue
                )
            )
            binding.chargeTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.onlineCard.setBackgroundTintList(
                ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.white
                )
            )
            binding.onlineTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            binding.cardNumberEt.hint = getString(R.string.card_number)
            binding.cardNumberEt.setText("")


        }
    }
    private fun setOnlineClicked() {
        // Mirror of setChargeClicked: it restores the online colours and the price hint, and it
        // also clears the field.
        if (isCharge){
            isCharge = false
            binding.chargeCard.setBackgroundTintList(
                ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.white
                )
            )
            binding.chargeTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            binding.onlineCard.setBackgroundTintList(
                ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.blue
                )
            )
            binding.onlineTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.cardNumberEt.hint = getString(R.string.price)
            binding.cardNumberEt.setText("")

        }

    }

    private fun observeData() {
        lifecycleScope.launch {
            // Loading is hidden on every emission and shown again only for Loading, so the
            // indicator stays visible only while the latest state is Loading.
            viewModel.addBalanceFlow.collectLatest {
                parent.hideLoading()
                if (it is Resource.Error) {
                    ToastUtils.showToast(requireContext(), it.message.toString())
                } else if (it is Resource.Loading) {
                    parent.showLoading()
                } else if (it is Resource.Success) {
                    ToastUtils.showToast(requireContext(), getString(R.string.balance_added))
                    // The bundle is empty; the result key alone tells listeners that balance was
                    // added.
                    setFragmentResult("balance_added", bundleOf())
                    dismiss()
                }
            }
        }
    }
    /**
     * This is registered as a property initializer, so registration happens when the fragment is
     * constructed, before it starts, as the Activity Result API requires.
     */
    private val fastPayLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                result.data?.let { data ->
                    if (data.hasExtra("PAYMENT_RESULT")) {
                        val paymentResult: FastpayResult? = data.getParcelableExtra(
                            "PAYMENT_RESULT")
                        Log.d(TAG, "Payment result: $paymentResult")
                        // This re-reads the amount field, which still holds the submitted amount.
                        // The parsed payment result is only logged and is not passed on.
                        viewModel.addBalance(binding.cardNumberEt.text.toString(),true)

                    }
                }
            } else if (result.resultCode == RESULT_CANCELED) {
                // A cancelled payment only shows the returned message, if there is one; no balance
                // request is made.
                result.data?.let { data ->
                    if (data.hasExtra("PAYMENT_MESSAGE")) {
                        val paymentMessage: String? = data.getStringExtra(
                            "PAYMENT_MESSAGE")
                        Log.d(TAG, "Payment canceled: $paymentMessage")
                        ToastUtils.showToast(requireContext(),"$paymentMessage")
                    }
                }
            }
        }

    companion object{
        private const val TAG = "AddBalanceDialog"
    }
}
