/*
 * Collects a new account's details, checks them on the device, and asks the backend whether the
 * phone number is already taken. If the number is free, it sends an SMS code through Firebase
 * phone auth and moves to the code screen with the collected data. A register click runs
 * validate(), fills regBody and calls PhoneViewModel.checkPhone. observeData() reacts to
 * checkPhoneFlow by calling sendVerificationCode(), whose callbacks navigate. A second collector
 * on registerFlow saves the session in PrefsHelper and opens the main screen. The host
 * AuthActivity supplies the loading indicator, navigation and animation options.
 */
package com.norlafen.degla.featureauth.presentation.register.register

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import coil.Coil
import coil.request.ImageRequest
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.norlafen.degla.R
import com.norlafen.degla.core.PrefsHelper
import com.norlafen.degla.core.Resource
import com.norlafen.degla.core.ToastUtils
import com.norlafen.degla.core.isPhoneNumberValid
import com.norlafen.degla.core.isValidEmail
import com.norlafen.degla.core.removeErrorOnTextChanged
import com.norlafen.degla.core.underline
import com.norlafen.degla.databinding.FragmentRegisterBinding
import com.norlafen.degla.featureauth.domain.model.RegBody
import com.norlafen.degla.featureauth.presentation.AuthActivity
import com.norlafen.degla.featureauth.presentation.forgot.phone.PhoneViewModel
import com.norlafen.degla.featureauth.presentation.register.RegisterViewModel
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Hilt injects the view models through the generated base class, which also receives the layout id
 * so the view is inflated before onViewCreated.
 */
@AndroidEntryPoint(Fragment::class)
class RegisterFragment : Hilt_RegisterFragment(R.layout.fragment_register) {

    /**
     * Assigned in onViewCreated, so any use before that throws an uninitialized-property error.
     */
    private lateinit var binding: FragmentRegisterBinding
    lateinit var parent: AuthActivity
    /**
     * Set only after validate() passes, just before the phone check starts, so it is always
     * assigned by the time sendVerificationCode() reads it.
     */
    lateinit var regBody: RegBody
    private val phoneViewModel: PhoneViewModel by viewModels()
    val registerViewModel: RegisterViewModel by viewModels()
    private val auth = FirebaseAuth.getInstance()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view already inflated from the layout passed to the constructor rather than
        // inflating a second one.
        binding = FragmentRegisterBinding.bind(requireView())
        // The host must be an AuthActivity, otherwise this cast throws ClassCastException.
        parent = requireActivity() as AuthActivity
        Coil.imageLoader(binding.logo.context).enqueue(
            ImageRequest.Builder(binding.logo.context).data(R.drawable.logo1).target(binding.logo).build()
        )
        binding.termsConditionsTv.underline()
        onEvents()
        observeData()
    }

    private fun onEvents() {
        binding.backImg.setOnClickListener { parent.navController.popBackStack() }
        // Does the same as the back arrow and returns to the previous screen.
        binding.orderNowBtn.setOnClickListener { parent.navController.popBackStack() }
        binding.termsConditionsTv.setOnClickListener { parent.navController.navigate(R.id.termsFragment, null, parent.generalAnimationOptions) }
        binding.registerBtn.setOnClickListener {
            // Nothing is sent unless every field passes, and validate() marks only the first bad
            // field.
            if (validate()) {
                regBody = RegBody(
                    binding.usernameEt.text.toString(), "+" + binding.ccp.selectedCountryCode,
                    binding.phoneEt.text.toString(), binding.emailEt.text.toString(), binding.passwordEt.text.toString()
                )
                // Registration is not called here. It starts only when this check reports that the
                // number does not exist yet and its SMS code is accepted (RegOtpFragment).
                phoneViewModel.checkPhone("+" + binding.ccp.selectedCountryCode, binding.phoneEt.text.toString())
            }
        }
    }

    /**
     * Checks run in this order: name, phone presence, phone format, email presence, email format,
     * password. The first failure sets its error and returns false, so an empty name together with
     * a bad email shows only the name error. Each error is cleared as soon as that field is
     * edited.
     */
    private fun validate(): Boolean {
        if (TextUtils.isEmpty(binding.usernameEt.text)) {
            binding.usernameIl.error = getString(R.string.required_field)
            binding.usernameEt.removeErrorOnTextChanged(binding.usernameIl)
            return false
        }
        if (TextUtils.isEmpty(binding.phoneEt.text)) {
            binding.phoneIl.error = getString(R.string.required_field)
            binding.phoneEt.removeErrorOnTextChanged(binding.phoneIl)
            return false
        }
        // The country code gets the same "+" prefix that RegBody stores, so code 20 is checked as
        // "+20".
        if (!isPhoneNumberValid(WeakReference(requireContext()), binding.phoneEt.text.toString(), "+" + binding.ccp.selectedCountryCode)) {
            binding.phoneIl.error = getString(R.string.invalid_phone)
            binding.phoneEt.removeErrorOnTextChanged(binding.phoneIl)
            return false
        }
        if (TextUtils.isEmpty(binding.emailEt.text)) {
            binding.emailIl.error = getString(R.string.required_field)
            binding.emailEt.removeErrorOnTextChanged(binding.emailIl)
            return false
        }
        if (!binding.emailEt.text.toString().isValidEmail()) {
            binding.emailIl.error = getString(R.string.invalid_email)
            binding.emailEt.removeErrorOnTextChanged(binding.emailIl)
            return false
        }
        if (TextUtils.isEmpty(binding.passwordEt.text)) {
            binding.passwordIl.error = getString(R.string.required_field)
            binding.passwordEt.removeErrorOnTextChanged(binding.passwordIl)
            return false
        }
        return true
    }

    private fun observeData() {
        // Tied to the view lifecycle, so collection stops when the view is destroyed.
        // collectLatest drops the handling of a state as soon as a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            phoneViewModel.checkPhoneFlow.collectLatest {
                when (it) {
                    is Resource.Error -> {
                        parent.hideLoading()
                        ToastUtils.showToast(requireContext(), it.message.toString())
                    }
                    is Resource.Loading -> parent.showLoading()
                    is Resource.Success -> {
                        // Loading is left on when the code is sent, since the send's callbacks
                        // take over the indicator.
                        if (!it.data!!.exists)
                            sendVerificationCode()
                        else {
                            parent.hideLoading()
                            ToastUtils.showToast(requireContext(), getString(R.string.phone_already_exists))
                        }
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            registerViewModel.registerFlow.collectLatest {
                // Hiding first for every state means the Loading branch turns the indicator back
                // on. Error and Success leave it off.
                parent.hideLoading()
                when (it) {
                    is Resource.Error -> ToastUtils.showToast(requireContext(), it.message.toString())
                    is Resource.Loading -> parent.showLoading()
                    is Resource.Success -> {
                        // If the success carries no user, nothing is stored, but the app still
                        // moves to the main screen.
                        it.data?.let { user ->
                            PrefsHelper.setUsername(user.firstName)
                            PrefsHelper.setToken(user.token)
                            PrefsHelper.setUserId(user.id)
                        }
                        // Registration ends on the main screen.
                        parent.gotoMain()
                    }
                }
            }
        }
    }

    /**
     * Sends the SMS code to the new number; RegOtpFragment gets the verification id and the
     * RegBody and registers once the code is accepted.
     */
    private fun sendVerificationCode() {
        // Country code and number are joined and all whitespace is removed, so "+20" and "100 123
        // 4567" become "+201001234567". Firebase waits up to 60 seconds for auto-retrieval.
        val options = PhoneAuthOptions.newBuilder(auth)
            .setPhoneNumber("${regBody.countryCode}${regBody.phone}".replace("\\s".toRegex(), ""))
            .setTimeout(60L, TimeUnit.SECONDS)
            .setActivity(requireActivity())
            .setCallbacks(object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                override fun onCodeSent(verificationId: String, token: PhoneAuthProvider.ForceResendingToken) {
                    parent.hideLoading()
                    // The code screen reads the keys "ver_code" and "reg_body". bundleOf accepts
                    // regBody only if it is Parcelable or Serializable, and throws otherwise.
                    parent.navController.navigate(
                        R.id.action_registerFragment_to_regOtpFragment,
                        bundleOf("ver_code" to verificationId, "reg_body" to regBody),
                        parent.generalAnimationOptions
                    )
                }

                // The code screen checks the code itself, so an automatic verification only ends the wait.
                override fun onVerificationCompleted(credential: PhoneAuthCredential) {
                    parent.hideLoading()
                }

                // The user stays on the form. Pressing register again repeats the whole phone
                // check before a new code is sent.
                override fun onVerificationFailed(e: FirebaseException) {
                    parent.hideLoading()
                    ToastUtils.showToast(requireContext(), e.message.toString())
                }
            }).build()
        // Starts verification asynchronously; results arrive only through the callbacks above.
        PhoneAuthProvider.verifyPhoneNumber(options)
    }

    companion object {
        private const val TAG = "RegisterFragment"
    }
}
