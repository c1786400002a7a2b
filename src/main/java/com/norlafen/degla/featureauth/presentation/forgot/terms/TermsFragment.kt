/*
 * Shows the terms text from TermsViewModel as HTML, using the host AuthActivity's loading
 * indicator and a toast to report status. onViewCreated binds the layout, keeps the activity and
 * wires the back arrow to pop the nav stack. It starts collecting only at the end, because the
 * collector uses both binding and parent.
 */
package com.norlafen.degla.featureauth.presentation.forgot.terms

import android.os.Bundle
import android.text.Html
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import coil.load

import com.norlafen.degla.R
import com.norlafen.degla.core.Resource
import com.norlafen.degla.core.ToastUtils
import com.norlafen.degla.databinding.FragmentTermsBinding
import com.norlafen.degla.featureauth.presentation.AuthActivity

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class TermsFragment: Hilt_TermsFragment(R.layout.fragment_terms) {
    lateinit var binding: FragmentTermsBinding
    lateinit var parent: AuthActivity
    private val viewModel: TermsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentTermsBinding.bind(requireView())
        // The cast throws ClassCastException if this fragment is hosted by any other activity.
        parent = (requireActivity() as AuthActivity)
        binding.logo.load(R.drawable.logo1)
        binding.toolbar.titleTv.text = getString(R.string.terms_conditions)
        binding.toolbar.backImg.setOnClickListener {
            parent.navController.popBackStack()
        }
        observeData()
    }

    private fun observeData() {
        lifecycleScope.launch {
            viewModel.getTermsFlow().collectLatest {
                // The indicator is hidden on every emission first, so Loading shows it again while
                // Success and Error leave it hidden.
                parent.hideLoading()
                when(it){
                    is Resource.Error -> ToastUtils.showToast(requireContext(), it.message.toString())
                    is Resource.Loading -> parent.showLoading()
                    is Resource.Success ->{
                        // Compact mode separates block elements with single line breaks rather
                        // than blank lines.
                        binding.txtTv.text = Html.fromHtml(it.data, Html.FROM_HTML_MODE_COMPACT)
                    }
                }
            }
        }
    }

}
