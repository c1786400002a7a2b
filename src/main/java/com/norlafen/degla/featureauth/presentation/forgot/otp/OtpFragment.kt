/*
 * Verifies a phone number with a one-time code as a step of the forgot-password flow. It reads the
 * verification id, country code and phone from its arguments and starts a two-minute countdown
 * that re-enables the resend link when it ends. Once the code is fully typed, it signs in with
 * Firebase and, on success, opens the new-password screen with the country code and phone. A
 * resend asks Firebase for a new code, and when that code is sent its id replaces the stored one,
 * so later entries are checked against the newest id. The host activity's loading overlay is shown
 * and hidden around each Firebase call.
 */
package com.norlafen.degla.featureauth.presentation.forgot.otp

import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.norlafen.degla.R
import com.norlafen.degla.core.ToastUtils
import com.norlafen.degla.core.underline
import com.norlafen.degla.databinding.FragmentOtpBinding
import com.norlafen.degla.featureauth.presentation.AuthActivity
import `in`.aabhasjindal.otptextview.OTPListener
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

class OtpFragment : Fragment(R.layout.fragment_otp) {
    companion object {
        private const val TAG = "OtpFragment"
    }
    private lateinit var binding: FragmentOtpBinding
    private lateinit var timer: CountDownTimer
    private lateinit var verCode : String
    private lateinit var parent: AuthActivity
    private lateinit var phone : String
    private lateinit var countryCode : String
    private val auth : FirebaseAuth = FirebaseAuth.getInstance()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentOtpBinding.bind(requireView())
        parent = requireActivity() as AuthActivity
        // Missing arguments become empty strings here rather than failing.
        verCode = requireArguments().getString("ver_code", "")
        countryCode = requireArguments().getString("country_code", "")
        phone = requireArguments().getString("phone", "")
        binding.toolbar.titleTv.text = getString(R.string.verification_code)
        binding.resendTv.underline()
        onEvents()
        startCountDown()
    }

    private fun startCountDown() {
        // The countdown runs for 120000 ms (two minutes) and ticks once a second.
        timer = object : CountDownTimer(60 * 2 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The "00" pattern pads each part to two digits, for example 5 becomes "05".
                val df = DecimalFormat("00")
                // Example: at 95000 ms left, minutes are 95000 / 60000 = 1 and seconds are 95 % 60
                // = 35, so the label shows "01:35".
                val min = millisUntilFinished / (1000 * 60) % 60
                val sec = millisUntilFinished / 1000 % 60
                binding.timerTv.text = "${df.format(min)}:${df.format(sec)}"
            }

            // The resend link becomes usable again only when the countdown ends.
            override fun onFinish() {
                binding.resendTv.apply {
                    isEnabled = true
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.blue))
                }
                timer.cancel()
            }

        }
        timer.start()
    }

    private fun onEvents() {
        binding.toolbar.backImg.setOnClickListener {
            parent.navController.popBackStack()
        }
        // A resend greys out and disables the link, then starts a fresh countdown. That countdown
        // replaces the timer field, which onDestroyView later cancels.
        binding.resendTv.setOnClickListener {
            binding.resendTv.apply {
                isEnabled = false
                setTextColor(ContextCompat.getColor(requireContext(), R.color.gray))
            }
            sendVerificationCode()
            startCountDown()
        }
        binding.otpView.otpListener = object : OTPListener {
            override fun onInteractionListener() {

            }

            override fun onOTPComplete(otp: String) {
                // The credential pairs the current verification id, which a resend may have
                // replaced, with the text now in the OTP view.
                val credential  = PhoneAuthProvider.getCredential(verCode, binding.otpView.otp.toString())
                loginWithCredential(credential)
            }
        }
    }

    private fun loginWithCredential(credential: PhoneAuthCredential) {
        parent.showLoading()
        auth.signInWithCredential(credential)
            .addOnCompleteListener {
                parent.hideLoading()
                // The user left this screen meanwhile: nothing here to go on from.
                if (view == null) return@addOnCompleteListener
                when {
                    it.isSuccessful -> {
                        // The country code and phone are passed on so the new-password screen can
                        // identify the account to reset.
                        parent.navController.navigate(
                            R.id.newPasswordFragment,
                            bundleOf(
                                "country_code" to countryCode,
                                "phone" to phone
                            ),
                            parent.generalAnimationOptions
                        )
                    }
                    else -> {
                        ToastUtils.showToast(requireContext(), it.exception?.message.toString())
                    }
                }

            }
    }

    private fun sendVerificationCode() {
        parent.showLoading()
        // The number is the country code and phone joined, with all whitespace removed. For
        // example, "+20" and "100 123 4567" give "+201001234567".
        val options = PhoneAuthOptions.newBuilder(auth)
            .setPhoneNumber((countryCode + phone).replace("\\s".toRegex(), ""))
            .setTimeout(60, TimeUnit.SECONDS) // Timeout and unit
            .setActivity(requireActivity()) // Activity (for callback binding)
            .setCallbacks(object: PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                override fun onCodeSent(verificationId: String, token: PhoneAuthProvider.ForceResendingToken) {
                    super.onCodeSent(verificationId, token)
                    // Later code entries are checked against this newly sent verification id.
                    verCode = verificationId
                    Log.d("OtpDebug", "onCodeSent")
                    parent.hideLoading()
                }

                override fun onVerificationCompleted(credential: PhoneAuthCredential) {
                    // The overlay shown before the request is hidden by loginWithCredential when
                    // sign-in completes.
                    Log.d(TAG, "onVerificationCompleted: $credential")
                    // Verified without typing the code: signed in as a typed code would be.
                    loginWithCredential(credential)
                }

                override fun onVerificationFailed(e: FirebaseException) {
                    parent.hideLoading()
                    ToastUtils.showToast(requireContext(), e.message.toString())
                    Log.d("OtpDebug", "onVerificationFailed: ${e.message}")
                }
            })
            .build()
        PhoneAuthProvider.verifyPhoneNumber(options)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops further ticks from writing into the binding of a view that has been
        // destroyed.
        timer.cancel()
    }

}
