/*
 * Handles the phone step of password recovery. The user picks a country code and enters a number,
 * and the view model checks whether that number exists; a Firebase SMS verification starts only
 * when it does. onEvents sends clicks to PhoneViewModel.checkPhone, and observeData reacts to
 * checkPhoneFlow by switching the host activity's loading indicator, showing errors or calling
 * sendVerificationCode. The verification callbacks then navigate to the OTP screen with the
 * verification id, or straight to the new password screen when Firebase finishes verification by
 * itself. binding and parent are set in onViewCreated and must exist before any listener or
 * callback runs.
 */
package com.norlafen.degla.featureauth.presentation.forgot.phone

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.norlafen.degla.R
import com.norlafen.degla.core.Resource
import com.norlafen.degla.core.ToastUtils
import com.norlafen.degla.core.removeErrorOnTextChanged
import com.norlafen.degla.databinding.FragmentPhoneBinding
import com.norlafen.degla.featureauth.presentation.AuthActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class PhoneFragment : Hilt_PhoneFragment(R.layout.fragment_phone) {
    private lateinit var binding: FragmentPhoneBinding
    private val viewModel: PhoneViewModel by viewModels()
    lateinit var parent: AuthActivity
    private val auth: FirebaseAuth = FirebaseAuth.getInstance()
    /**
     * Holds the verification id from the latest onCodeSent. It is empty until then and is read
     * only when building the OTP bundle.
     */
    private var verificationCode: String = ""
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding and parent are lateinit and are assigned here before onEvents and observeData,
        // because both use them. The cast throws if the host activity is not an AuthActivity.
        binding = FragmentPhoneBinding.bind(requireView())
        parent = (requireActivity() as AuthActivity)
        binding.toolbar.titleTv.text = getString(R.string.forgot_password_)
        onEvents()
        observeData()
    }

    private fun onEvents() {

        binding.toolbar.backImg.setOnClickListener { parent.navController.popBackStack() }
        binding.nextBtn.setOnClickListener {
            // An empty field shows the error on the layout, which is cleared once the user types,
            // and sends no request. Only emptiness is checked, so text made of spaces still
            // passes.
            if (TextUtils.isEmpty(binding.phoneEt.text)) {
                binding.phoneIl.error = getString(R.string.required_field)
                binding.phoneEt.removeErrorOnTextChanged(binding.phoneIl)
            } else {
                // The country code gets a leading "+", so code 20 is sent as "+20", and the number
                // is sent as typed.
                viewModel.checkPhone(
                    "+" + binding.ccp.selectedCountryCode.toString(),
                    binding.phoneEt.text.toString()
                )

            }
        }
    }

    private fun observeData() {
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed.
        // collectLatest cancels handling of an older emission when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.checkPhoneFlow.collectLatest {
                when (it) {
                    is Resource.Error -> {
                        // Loading shown for the Loading state is hidden on every Error and on a
                        // Success whose number does not exist. For an existing number it stays
                        // visible until a verification callback hides it.
                        parent.hideLoading()
                        ToastUtils.showToast(requireContext(), it.message.toString())
                    }
                    is Resource.Loading -> {
                        parent.showLoading()
                    }
                    is Resource.Success -> {
                        // data is asserted non-null, so a Success without data throws here.
                        if (it.data!!.exists) {
                            sendVerificationCode()
                        } else {
                            parent.hideLoading()
                            ToastUtils.showToast(requireContext(), getString(R.string.phone_not_exist))

                        }
                    }
                }
            }
        }
    }

    /**
     * Returns nothing useful; the outcome arrives later through one of the callbacks below.
     */
    fun sendVerificationCode() {
        parent.showLoading()
        Log.d(TAG, "sendVerificationCode: ${binding.ccp.selectedCountryCode}")
        // All whitespace is stripped from the number given to Firebase. For example, code 20 with
        // "10 1234 5678" becomes "+201012345678".
        val options = PhoneAuthOptions.newBuilder(auth)
            .setPhoneNumber(
                "+" + binding.ccp.selectedCountryCode + binding.phoneEt.text.toString()
                    .replace("\\s".toRegex(), "")
            )        // Phone number to verify
            .setTimeout(
                60L,
                TimeUnit.SECONDS
            ) // Timeout and unit
            .setActivity(requireActivity())                 // Activity (for callback binding)
            .setCallbacks(object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

                // The verification id is passed on as "ver_code" with the country code
                // and the phone text as typed, spaces kept.
                override fun onCodeSent(
                    verificationId: String,
                    forceResendingToken: PhoneAuthProvider.ForceResendingToken
                ) {
                    super.onCodeSent(verificationId, forceResendingToken)
                    // The id is stored in the field first, because the bundle below reads the
                    // field.
                    verificationCode = verificationId;
                    Log.d("alex", "onCodeSent: $verificationId");
                    parent.hideLoading()
                    parent.navController.navigate(
                        R.id.otpFragment,
                        bundleOf(
                            "ver_code" to verificationCode,
                            "country_code" to "+" + binding.ccp.selectedCountryCode,
                            "phone" to binding.phoneEt.text.toString()
                        ),
                        parent.generalAnimationOptions
                    )
                }

                // Firebase can verify without the user typing a code. The OTP screen is then
                // skipped, and only the country code and phone are passed on, not the credential.
                override fun onVerificationCompleted(phoneAuthCredential: PhoneAuthCredential) {
                    parent.hideLoading()
                    parent.navController.navigate(
                        R.id.newPasswordFragment,
                        bundleOf(
                            "country_code" to "+" + binding.ccp.selectedCountryCode,
                            "phone" to binding.phoneEt.text.toString()
                        ),
                        parent.generalAnimationOptions
                    )
                }

                // Loading is hidden so the user can press next again. The exception message is
                // shown as it is.
                override fun onVerificationFailed(e: FirebaseException) {
                    parent.hideLoading()
                    ToastUtils.showToast(requireContext(), e.message.toString());
                    Log.d("alex", "onVerificationFailed: ${e.message}");
                }
            })          // OnVerificationStateChangedCallbacks
            .build()
        PhoneAuthProvider.verifyPhoneNumber(options)

    }

    companion object {
        /**
         * Used only by the log in sendVerificationCode; the callbacks log under a separate tag.
         */
        private const val TAG = "PhoneFragment"
    }
}
