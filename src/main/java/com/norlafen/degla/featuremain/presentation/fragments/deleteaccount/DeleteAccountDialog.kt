/*
 * Asks the user to confirm account deletion and reacts to the outcome. The yes button starts
 * DeleteAccountViewModel.deleteAccount, and observeData collects its deleteAccFlow to drive the
 * host MainActivity. While the deletion is pending the host shows a loading indicator and an error
 * produces a toast. On success the dialog shows a toast, clears the stored session and switches to
 * AuthActivity. onCreateView assigns binding and parent, so it must run before onViewCreated uses
 * them.
 */
package com.norlafen.degla.featuremain.presentation.fragments.deleteaccount

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.norlafen.degla.R
import com.norlafen.degla.core.PrefsHelper
import com.norlafen.degla.core.Resource
import com.norlafen.degla.core.ToastUtils
import com.norlafen.degla.databinding.DialogDeleteProfileBinding
import com.norlafen.degla.featureauth.presentation.AuthActivity
import com.norlafen.degla.featuremain.presentation.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(DialogFragment::class)
class DeleteAccountDialog : Hilt_DeleteAccountDialog() {
    private lateinit var binding: DialogDeleteProfileBinding
    lateinit var parent: MainActivity
    private val viewModel: DeleteAccountViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogDeleteProfileBinding.inflate(inflater)
        // The hosting activity must be a MainActivity, or this cast throws; the loading and
        // navigation calls below depend on it.
        parent = requireActivity() as MainActivity
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        onEvents()
        observeData()
    }

    private fun setupUI() {
        // The dialog takes 90% of the screen width, so a 1080 px wide screen gives 972 px, and its
        // height follows the content.
        val width = (resources.displayMetrics.widthPixels * 0.90).toInt()

        requireDialog().window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        requireDialog().window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun onEvents() {
        binding.run {
            yesBtn.setOnClickListener {
                viewModel.deleteAccount()
            }
            closeImg.setOnClickListener { dismiss() }
            noBtn.setOnClickListener { dismiss() }
        }
    }

    private fun observeData() {
        lifecycleScope.launch {
            viewModel.deleteAccFlow.collectLatest {
                // Loading is hidden on every emission first, so only the Loading branch shows it
                // again, and Error and Success both leave it hidden.
                parent.hideLoading()
                when (it) {
                    is Resource.Error -> {
                        ToastUtils.showToast(requireContext(), it.message.toString())
                    }

                    is Resource.Loading -> {
                        parent.showLoading()
                    }

                    is Resource.Success -> {
                        ToastUtils.showToast(requireContext(), getString(R.string.account_deleted))
                        // Stored user id, token and username are overwritten before leaving, so
                        // AuthActivity does not start with the deleted user's session.
                        resetPrefs()
                        parent.startActivity(Intent(parent, AuthActivity::class.java))
                        // Finishing MainActivity stops back navigation from returning to it after
                        // the switch to AuthActivity.
                        parent.finish()
                    }
                }
            }
        }
    }

    private fun resetPrefs() {
        PrefsHelper.apply {
            setUserId(-1)
            setToken("")
            setUsername("")
        }
    }
}
