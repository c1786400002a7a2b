/*
 * Lets the user change their password: three text fields are checked locally, then the old and new
 * values go to ChangePasswordViewModel, whose changePasswordFlow drives the screen's response.
 * onViewCreated binds the view, caches the hosting MainActivity, then wires click handlers and
 * starts collecting the flow. binding and parent must be set before either step, since both use
 * them. Loading, error and success are mapped to the activity's loading indicator, a toast, and
 * popping back through the activity's navController.
 */
package com.norlafen.degla.featuremain.presentation.fragments.changepassword

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.norlafen.degla.R
import com.norlafen.degla.core.Resource
import com.norlafen.degla.core.ToastUtils
import com.norlafen.degla.core.removeErrorOnTextChanged
import com.norlafen.degla.databinding.FragmentChangePasswordBinding
import com.norlafen.degla.featuremain.presentation.MainActivity

import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class ChangePasswordFragment :
    Hilt_ChangePasswordFragment(R.layout.fragment_change_password) {


    private lateinit var binding: FragmentChangePasswordBinding
    lateinit var parent: MainActivity
    private val viewModel by viewModels<ChangePasswordViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentChangePasswordBinding.bind(requireView())
        // Throws ClassCastException if the fragment is hosted by any activity other than
        // MainActivity.
        parent = requireActivity() as MainActivity
        binding.toolbar.titleTv.text = getString(R.string.change_password)
        onEvents()
        observeData()
    }

    private fun onEvents() {
        binding.apply {
            toolbar.backImg.setOnClickListener {
                parent.navController.popBackStack()
            }

            changePasswordBtn.setOnClickListener {
                // Only the old and new passwords are sent; the confirmation field is used just by
                // validate.
                if (validate()) {
                    viewModel.changePassword(
                        oldPasswordEt.text.toString(),
                        newPasswordEt.text.toString()
                    )
                }
            }
        }
    }

    /**
     * Checks the old, new and confirmation fields in that order and returns false at the first
     * failure, so only one field shows an error per tap. For example, an empty old password
     * together with mismatched new ones reports only the old field.
     */
    private fun validate(): Boolean {
        binding.apply {
            if (TextUtils.isEmpty(oldPasswordEt.text)) {
                oldPasswordIl.error = getString(R.string.required_field)
                oldPasswordEt.removeErrorOnTextChanged(oldPasswordIl)
                return false
            } else if (TextUtils.isEmpty(newPasswordEt.text)) {
                newPasswordIl.error = getString(R.string.required_field)
                newPasswordEt.removeErrorOnTextChanged(newPasswordIl)
                return false
            } else if (TextUtils.isEmpty(cNewPasswordEt.text)) {
                cNewPasswordIl.error = getString(R.string.required_field)
                cNewPasswordEt.removeErrorOnTextChanged(cNewPasswordIl)
                return false
            } else if (newPasswordEt.text.toString() != cNewPasswordEt.text.toString()) {
                cNewPasswordIl.error = getString(R.string.password_not_match)
                cNewPasswordEt.removeErrorOnTextChanged(cNewPasswordIl)
                return false
            }
        }
        return true
    }


    private fun observeData() {
        lifecycleScope.launch {
            viewModel.changePasswordFlow.collectLatest {
                // The loader is hidden on every emission, so only Loading shows it again, and
                // Error or Success leave it hidden.
                parent.hideLoading()

                when (it) {
                    is Resource.Error -> {
                        ToastUtils.showToast(requireContext(), it.message.toString())
                    }

                    is Resource.Loading -> {
                        parent.showLoading()
                    }

                    is Resource.Success -> {
                        parent.navController.popBackStack()
                        ToastUtils.showToast(
                            requireContext(),
                            getString(R.string.password_changed)
                        )
                    }
                }
            }
        }
    }

}
