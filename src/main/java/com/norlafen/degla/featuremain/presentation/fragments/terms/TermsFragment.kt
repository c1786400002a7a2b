/*
 * Shows the terms text as formatted HTML on a screen with a title, logo and back button, all set
 * up in onViewCreated. The view model's state flow drives the screen: each emission first hides
 * the activity's loading indicator. Then it renders the text on success, shows a toast on error,
 * or shows the indicator again while loading.
 */
package com.norlafen.degla.featuremain.presentation.fragments.terms

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import coil.load
import com.norlafen.degla.R
import com.norlafen.degla.core.Resource
import com.norlafen.degla.core.ToastUtils
import com.norlafen.degla.databinding.FragmentTermsBinding
import com.norlafen.degla.featuremain.presentation.MainActivity
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class TermsFragment : Hilt_TermsFragment(R.layout.fragment_terms) {
    private val viewModel: TermsViewModel by viewModels()

    lateinit var binding: FragmentTermsBinding

    lateinit var parent: MainActivity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds to the view already inflated from the layout passed to the constructor; binding
        // and parent are lateinit, so observeData is called only after both are assigned.
        binding = FragmentTermsBinding.bind(requireView())

        parent = (requireActivity() as MainActivity)

        binding.toolbar.titleTv.text = getString(R.string.terms_conditions)
        binding.logo.load(R.drawable.logo1)

        binding.toolbar.backImg.setOnClickListener {
            // Back returns to the previous destination through the activity's navigation
            // controller.
            parent.navController.popBackStack()
        }

        observeData()
    }

    private fun observeData() {
        // Tying collection to the view lifecycle stops it when the view is destroyed, so it never
        // writes to a binding from a torn-down view; it restarts on the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            // The state flow replays its current value, so a freshly created view immediately
            // receives Loading, Success or Error.
            viewModel.termsFlow.collectLatest { result ->
                parent.hideLoading()
                when (result) {
                    is Resource.Success -> {
                        // Parsing as HTML renders tags in the terms string as styled text instead
                        // of literal markup.
                        binding.txtTv.text = Html.fromHtml(
                            result.data,
                            Html.FROM_HTML_MODE_COMPACT
                        )
                    }

                    is Resource.Error -> {
                        ToastUtils.showToast(requireContext(), result.message.toString())
                    }

                    is Resource.Loading -> {
                        parent.showLoading()
                    }
                }
            }
        }
    }
}
