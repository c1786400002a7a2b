/*
 * Handles the code-entry step of sign-up: the user types the SMS code, which is paired with a
 * verification id to sign in with Firebase, and a successful sign-in then asks RegisterViewModel
 * to register the RegBody passed in. The verification id and RegBody arrive as fragment arguments,
 * and the id is replaced whenever a resend brings a new one. A two-minute countdown keeps the
 * resend link disabled, and each resend restarts it. Registration results come back through
 * registerFlow, which drives the activity's loading overlay and, on success, stores the user in
 * PrefsHelper before opening the main screen.
 */
package com.norlafen.degla.featureauth.presentation.register.otp

import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.norlafen.degla.R
import com.norlafen.degla.core.PrefsHelper
import com.norlafen.degla.core.Resource
import com.norlafen.degla.core.ToastUtils
import com.norlafen.degla.core.underline
import com.norlafen.degla.databinding.FragmentOtpBinding
import com.norlafen.degla.featureauth.domain.model.RegBody
import com.norlafen.degla.featureauth.presentation.AuthActivity
import com.norlafen.degla.featureauth.presentation.register.RegisterViewModel
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import `in`.aabhasjindal.otptextview.OTPListener
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class RegOtpFragment : Hilt_RegOtpFragment(R.layout.fragment_otp) {

    private lateinit var binding: FragmentOtpBinding
    lateinit var parent: AuthActivity
    private lateinit var timer: CountDownTimer
    private lateinit var regBody: RegBody

    private val viewModel: RegisterViewModel by viewModels()

    private val auth = FirebaseAuth.getInstance()
    private lateinit var verCode: String


    companion object {
        private const val TAG = "OtpFragment"
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentOtpBinding.bind(requireView())
        parent = requireActivity() as AuthActivity

        // With no "ver_code" argument verCode starts empty and stays so until a resend's
        // onCodeSent fills it.
        verCode = requireArguments().getString("ver_code", "")
        // regBody serves twice: its phone builds the number for a resend, and the whole object is
        // sent to register after sign-in.
        regBody = requireArguments().getSerializable("reg_body") as RegBody

        binding.toolbar.titleTv.text = getString(R.string.verification_code)
        binding.resendTv.underline()
        onEvents()
        startCountDown()
        observeData()

    }

    private fun startCountDown() {
        // 2 * 60 * 1000 gives a 120000 ms countdown that ticks once a second.
        timer = object : CountDownTimer(2 * 60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val df = DecimalFormat("00")
                // For 95000 ms left, min is 1 and sec is 95 % 60 = 35, shown as "01:35".
                val min = millisUntilFinished / 60_000 % 60
                val sec = millisUntilFinished / 1000 % 60
                binding.timerTv.text = "${df.format(min)}:${df.format(sec)}"
            }

            // Only when the countdown ends does the resend link become usable again, turned blue.
            override fun onFinish() {
                binding.resendTv.isEnabled = true
                binding.resendTv.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.blue)
                )
                timer.cancel()
            }

        }.start()
    }

    private fun onEvents() {
        binding.toolbar.backImg.setOnClickListener { parent.navController.popBackStack() }
        // A resend disables and greys the link first, so it cannot be tapped again while the new
        // code and fresh countdown are under way.
        binding.resendTv.setOnClickListener {
            binding.resendTv.isEnabled = false
            binding.resendTv.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.gray)
            )
            sendVerificationCode()
            startCountDown()

        }
        binding.otpView.otpListener = object : OTPListener {
            override fun onInteractionListener() {
            }

            override fun onOTPComplete(otp: String) {
                // The credential pairs whatever id verCode holds now, the latest from onCodeSent
                // or else the argument, with the digits read back from the view.
                val credential =
                    PhoneAuthProvider.getCredential(verCode, binding.otpView.otp.toString())
                loginWithCredential(credential)
            }
        }
    }


    /**
     * Shared by typed codes and automatic verification; success here only starts registration, and
     * leaving the screen waits for registerFlow to report Success.
     */
    private fun loginWithCredential(credential: PhoneAuthCredential) {
        parent.showLoading()
        auth.signInWithCredential(credential).addOnCompleteListener { task ->
            parent.hideLoading()
            // The user left this screen meanwhile: nothing here to go on from.
            if (view == null) return@addOnCompleteListener
            if (task.isSuccessful) {
                viewModel.register(regBody)
            } else ToastUtils.showToast(requireContext(), task.exception?.message.toString())
        }
    }

    private fun sendVerificationCode() {
        parent.showLoading()
        // Whitespace is stripped from the joined number, so countryCode "+1" with phone "555 0100"
        // becomes "+15550100".
        val options = PhoneAuthOptions.newBuilder(auth)
            .setPhoneNumber("${regBody.countryCode}${regBody.phone}".replace("\\s".toRegex(), ""))
            .setTimeout(60L, TimeUnit.SECONDS)
            .setActivity(requireActivity())
            .setCallbacks(object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                override fun onVerificationCompleted(phoneAuthCredential: PhoneAuthCredential) {
                    Log.d(TAG, "onVerificationCompleted: $phoneAuthCredential")
                    // Verified without typing the code: signed in as a typed code would be.
                    loginWithCredential(phoneAuthCredential)
                }

                // On failure only the overlay is hidden and the message shown; the resend link
                // stays as the countdown left it.
                override fun onVerificationFailed(e: FirebaseException) {
                    parent.hideLoading()
                    ToastUtils.showToast(requireContext(), e.message.toString())
                    Log.d("RegOtp", "onVerificationFailed: ${e.message}")
                }

                override fun onCodeSent(
                    verificationId: String,
                    forceResendingToken: PhoneAuthProvider.ForceResendingToken,
                ) {
                    super.onCodeSent(verificationId, forceResendingToken)
                    // Storing the new id makes later typed codes verify against the most recent
                    // SMS rather than the first.
                    verCode = verificationId
                    Log.d("RegOtp", "onCodeSent: $verificationId")
                    parent.hideLoading()
                }
            }).build()
        PhoneAuthProvider.verifyPhoneNumber(options)
    }

    private fun observeData() {
        lifecycleScope.launch {
            // Each emission hides the overlay first, so a Loading result re-shows it and Error or
            // Success leave it hidden.
            viewModel.registerFlow.collectLatest { result ->
                parent.hideLoading()

                when (result) {
                    is Resource.Error -> {
                        ToastUtils.showToast(
                            requireContext(), result.message.toString()
                        )
                    }
                    is Resource.Loading -> {
                        parent.showLoading()
                    }
                    is Resource.Success -> {
                        // A Success with null data skips saving the user but still goes on to the
                        // main screen.
                        result.data?.let { user ->
                            PrefsHelper.setUsername(user.firstName)
                            PrefsHelper.setToken(user.token)
                            PrefsHelper.setUserId(user.id)
                        }
                        parent.gotoMain()
                    }
                }

            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops further ticks from writing to the binding of a view that is gone.
        timer.cancel()
    }
}
