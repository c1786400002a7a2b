/*
 * Collects a new password twice, checks the two fields on the device, then asks the view model to
 * reset the password for the country code and phone number passed in the fragment arguments.
 * Results come back through the view model's reset flow, which drives the screen: loading shows
 * the host activity's spinner, an error shows a toast, and success shows a toast and returns to
 * login. The host must be an AuthActivity, because its navController and loading methods are used
 * directly.
 */
package com.norlafen.degla.featureauth.presentation.forgot.newpassword

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.norlafen.degla.R
import com.norlafen.degla.core.Resource
import com.norlafen.degla.core.ToastUtils
import com.norlafen.degla.core.removeErrorOnTextChanged
import com.norlafen.degla.databinding.FragmentNewPasswordBinding
import com.norlafen.degla.featureauth.presentation.AuthActivity
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class NewPasswordFragment : Hilt_NewPasswordFragment(R.layout.fragment_new_password) {

    private lateinit var binding: FragmentNewPasswordBinding
    private val viewModel:NewPasswordViewModel by viewModels()
    lateinit var parent:AuthActivity
    private lateinit var countryCode:String
    private lateinit var phone:String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentNewPasswordBinding.bind(requireView())
        // The cast throws if this fragment is hosted by any other activity.
        parent=  requireActivity() as AuthActivity
        countryCode = requireArguments().getString("country_code", "")
        phone= requireArguments().getString("phone", "")
        binding.apply {

            toolbar.titleTv.text = getString(R.string.new_password)
        }
        onEvents()
        observeData()
    }

    private fun onEvents() {
        binding.toolbar.backImg.setOnClickListener {
            parent.navController.popBackStack()
        }

        binding.changePasswordBtn.setOnClickListener {
            if (validate())
                // Only the first field is sent, since validate has already made sure the
                // confirmation matches it.
                viewModel.resetPassword(countryCode,phone,binding.passwordEt.text.toString())
        }
    }

    private fun observeData() {
        lifecycleScope.launch {
            viewModel.resetPasswordFlow.collectLatest {
                // Hiding runs first for every emission, so only Loading brings the spinner back,
                // while Error and Success leave it hidden.
                parent.hideLoading()
                when(it)
                {
                    is Resource.Error -> {
                        ToastUtils.showToast(requireContext(), it.message.toString())
                    }
                    is Resource.Loading -> {

                        parent.showLoading()

                    }
                    is Resource.Success -> {
                        ToastUtils.showToast(requireContext(), getString(R.string.password_changed))

                        // Passing false keeps the login screen and pops only the screens above it.
                        parent.navController.popBackStack(R.id.loginFragment,false)

                    }
                }
            }
        }
    }

    /**
     * Checks stop at the first failure, so only one field is flagged at a time. For example, with
     * both fields empty, only the password field shows the error.
     */
    private fun validate(): Boolean {
        if (TextUtils.isEmpty(binding.passwordEt.text)){
            binding.passwordIl.error = getString(R.string.required_field)
            binding.passwordEt.removeErrorOnTextChanged(binding.passwordIl)
            return false
        }

        if (TextUtils.isEmpty(binding.cPasswordEt.text)){
            binding.cPasswordIl.error = getString(R.string.required_field)
            binding.cPasswordEt.removeErrorOnTextChanged(binding.cPasswordIl)
            return false
        }

        // The comparison is exact, so "abc" and "abc " count as a mismatch.
        if (binding.passwordEt.text.toString() != binding.cPasswordEt.text.toString()){
            binding.cPasswordIl.error = getString(R.string.password_not_match)
            binding.cPasswordEt.removeErrorOnTextChanged(binding.cPasswordIl)
            return false
        }
        return true
    }


}
