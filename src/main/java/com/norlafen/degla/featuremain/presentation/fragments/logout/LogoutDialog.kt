/*
 * Asks the user to confirm logout and carries it out through the view model, whose flow this
 * dialog collects. onCreateView must run first, because it sets the binding and the host activity
 * that the setup, listeners and collector all use. While the request runs, the host activity's
 * loading indicator is shown, and an error appears as a toast. On success the stored session
 * values are reset and the host is replaced by the auth screen.
 */
package com.norlafen.degla.featuremain.presentation.fragments.logout

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.norlafen.degla.core.Resource
import com.norlafen.degla.core.PrefsHelper
import com.norlafen.degla.core.ToastUtils
import com.norlafen.degla.databinding.DialogLogoutBinding
import com.norlafen.degla.featureauth.presentation.AuthActivity
import com.norlafen.degla.featuremain.presentation.MainActivity
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(DialogFragment::class)
class LogoutDialog : Hilt_LogoutDialog() {
    private lateinit var binding: DialogLogoutBinding
    private val viewModel: LogoutViewModel by viewModels()
    lateinit var parent: MainActivity

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogLogoutBinding.inflate(inflater)
        // The cast throws a ClassCastException if the dialog is shown from any activity other than
        // MainActivity.
        parent = (requireActivity() as MainActivity)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        onEvents()
        observeData()
    }

    private fun setupUI() {
        val screenWidth = resources.displayMetrics.widthPixels
        // The dialog takes 90% of the screen width; for example, a 1080 px wide screen gives 972
        // px.
        val width = (screenWidth * 0.90).toInt()
        requireDialog().window!!.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT)
        requireDialog().window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun onEvents() {
        binding.comeBackBtn.setOnClickListener {
            viewModel.logout()
        }

        binding.closeImg.setOnClickListener {
            dismiss()
        }

        binding.noBtn.setOnClickListener {
            dismiss()
        }
    }

    private fun observeData() {
        lifecycleScope.launch {
            viewModel.logoutFlow.collectLatest {
                // The indicator is hidden on every emission, so only Loading leaves it visible and
                // Error or Success always clear it.
                parent.hideLoading()
                when (it) {
                    is Resource.Error -> {
                        ToastUtils.showToast(requireContext(), it.message.toString())
                    }

                    is Resource.Loading -> {
                        parent.showLoading()
                    }

                    is Resource.Success -> {
                        // Prefs are cleared before navigating, so the auth screen starts with no
                        // user id (-1), an empty token and an empty username, and the FCM token is
                        // flagged for re-sending.
                        resetPrefs()
                        parent.startActivity(Intent(parent, AuthActivity::class.java))
                        // Finishing the host removes it from the back stack, so Back cannot return
                        // to the main screen.
                        parent.finish()
                    }
                }
            }
        }
    }

    fun resetPrefs() {
        PrefsHelper.setUserId(-1)
        PrefsHelper.setToken("")
        PrefsHelper.setUsername("")
        PrefsHelper.shouldUpdateFCMToken(true)
    }

}
