/*
 * Shows the about-app screen inside MainActivity: a toolbar title and back button, a logo loaded
 * with Coil, and HTML text taken from AboutViewModel.aboutFlow. onViewCreated binds the view and
 * stores the host activity before observeData starts, because the collector uses both. Each
 * emitted state first hides the activity's loading indicator. It then shows the indicator again,
 * shows an error toast or renders the text.
 */
package com.norlafen.degla.featuremain.presentation.fragments.about

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import coil.Coil
import coil.request.ImageRequest
import com.norlafen.degla.R
import com.norlafen.degla.core.Resource
import com.norlafen.degla.core.ToastUtils
import com.norlafen.degla.databinding.FragmentTermsBinding
import com.norlafen.degla.featuremain.presentation.MainActivity
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint(Fragment::class)
class AboutFragment : Hilt_AboutFragment(R.layout.fragment_terms) {
    lateinit var binding: FragmentTermsBinding
    lateinit var parent: MainActivity
    private val viewModel: AboutViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentTermsBinding.bind(requireView())
        // The host activity is needed both for back navigation through its navController and for
        // the loading indicator calls.
        parent = requireActivity() as MainActivity
        binding.toolbar.titleTv.text = getString(R.string.about_app)
        val logo = binding.logo
        Coil.imageLoader(logo.context).enqueue(
            ImageRequest.Builder(logo.context).data(R.drawable.logo1).target(logo).build()
        )
        binding.toolbar.backImg.setOnClickListener {
            parent.navController.popBackStack()
        }
        observeData()
    }

    private fun observeData() {
        // Collection uses the view's lifecycle scope, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.aboutFlow.collectLatest { state ->
                // Stop loading
                parent.hideLoading()
                // Because hiding runs first for every state, the indicator stays visible only
                // while the latest state is Loading.
                when (state) {
                    is Resource.Error -> ToastUtils.showToast(
                        requireContext(),
                        state.message.toString()
                    )

                    is Resource.Loading -> parent.showLoading()
                    is Resource.Success -> binding.txtTv.text =
                        Html.fromHtml(state.data, Html.FROM_HTML_MODE_COMPACT)

                }
            }
        }
    }
}
