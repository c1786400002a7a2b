/*
 * Runs the login screen. It binds the layout, loads the logo, links to registration and password
 * recovery, and on the order button checks the phone and password before asking LoginViewModel to
 * log in. The view model's loginFlow is collected while the view exists, and each result drives
 * the host activity's loading indicator, an error toast, or saving the user to PrefsHelper and
 * moving to the main screen. The fragment must be hosted by AuthActivity, because navigation and
 * loading calls go through it.
 */
package com.norlafen.degla.featureauth.presentation.login

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import coil.Coil
import coil.request.ImageRequest
import com.norlafen.degla.R
import com.norlafen.degla.core.PrefsHelper
import com.norlafen.degla.core.Resource
import com.norlafen.degla.core.ToastUtils
import com.norlafen.degla.core.isPhoneNumberValid
import com.norlafen.degla.core.removeErrorOnTextChanged
import com.norlafen.degla.core.underline
import com.norlafen.degla.databinding.FragmentLoginBinding
import com.norlafen.degla.featureauth.presentation.AuthActivity
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint(Fragment::class)
class LoginFragment : Hilt_LoginFragment(R.layout.fragment_login) {
    lateinit var parent: AuthActivity
    private lateinit var binding:FragmentLoginBinding
    private val viewModel: LoginViewModel by viewModels()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentLoginBinding.bind(requireView())
        // The cast throws ClassCastException if any other activity hosts this fragment.
        parent = requireActivity() as AuthActivity
        val logo = binding.logo
        Coil.imageLoader(logo.context)
            .enqueue(ImageRequest.Builder(logo.context).data(R.drawable.logo1).target(logo).build())
        binding.forgotPasswordTv.underline()
        onEvents()
        observeData()
    }

    private fun onEvents() {
        binding.firstTimeBtn.setOnClickListener {
            parent.navController.navigate(R.id.registerFragment,null,parent.generalAnimationOptions)
        }
        binding.forgotPasswordTv.setOnClickListener {
            parent.navController.navigate(R.id.phoneFragment,null,parent.generalAnimationOptions)
        }

        binding.orderBtn.setOnClickListener {
            // The dial code gets a "+" prefix, so a selected code of 20 is passed as "+20",
            // separately from the typed number.
            if (validate())viewModel.login("+${binding.ccp.selectedCountryCode}",binding.phoneEt.text.toString(),binding.passwordEt.text.toString())
        }

    }

    /**
     * Checks stop at the first failure, so only one field shows an error at a time. Each error is
     * tied to removeErrorOnTextChanged on the same field.
     */
    private fun validate(): Boolean {
        if(TextUtils.isEmpty(binding.phoneEt.text)) {
            binding.phoneIl.error = getString(R.string.required_field)
            binding.phoneEt.removeErrorOnTextChanged(binding.phoneIl)
            return false
        }
        if (!isPhoneNumberValid(
                WeakReference(requireContext()),
                binding.phoneEt.text.toString(),
                "+${binding.ccp.selectedCountryCode}"
            )
        ) {
            binding.phoneIl.error = getString(R.string.invalid_phone)
            binding.phoneEt.removeErrorOnTextChanged(binding.phoneIl)
            return false
        }
        if(TextUtils.isEmpty(binding.passwordEt.text)) {
            binding.passwordIl.error = getString(R.string.required_field)
            binding.passwordEt.removeErrorOnTextChanged(binding.passwordIl)
            return false
        }
        return true
    }

    private fun observeData() {
        // The scope belongs to the view's lifecycle, so collection is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // With collectLatest, a newer emission cancels any handling of the previous one that
            // has not finished.
            viewModel.loginFlow.collectLatest {
                // The indicator is hidden on every emission, so Error and Success leave it hidden
                // and only Loading shows it again.
                parent.hideLoading()
                when (it) {
                    is Resource.Error -> ToastUtils.showToast(requireContext(), it.message.toString())
                    is Resource.Loading -> parent.showLoading()
                    is Resource.Success -> {
                        // If data is null, nothing is saved, but gotoMain still runs.
                        it.data?.let { user ->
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


}
