/*
 * Shows the list of help questions. Once the view exists it binds the layout, wires the toolbar
 * back button to pop the activity's navigation stack and attaches the adapter, then collects the
 * view model's question state. Each state first hides the activity's loading indicator. Loading
 * then shows it again, Error shows a toast and Success passes the list to the adapter.
 */
package com.norlafen.degla.featuremain.presentation.fragments.help

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.norlafen.degla.R
import com.norlafen.degla.core.Resource
import com.norlafen.degla.core.ToastUtils
import com.norlafen.degla.databinding.FragmentHelpBinding
import com.norlafen.degla.featuremain.presentation.MainActivity
import com.norlafen.degla.featuremain.presentation.adapters.QuestionsAdapter
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint(Fragment::class)
class HelpFragment : Hilt_HelpFragment(R.layout.fragment_help) {

    private lateinit var binding: FragmentHelpBinding
    internal lateinit var parent: MainActivity
    private val viewModel: HelpViewModel by viewModels()
    internal val adapter by lazy { QuestionsAdapter() }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding and parent fields are lateinit, so they must be set here before observeData
        // runs, because every collected state reads parent.
        binding = FragmentHelpBinding.bind(requireView())
        parent = requireActivity() as MainActivity

        with(binding) {

            toolbar.titleTv.text = getString(R.string.help)
            toolbar.backImg.setOnClickListener {
                parent.navController.popBackStack()
            }

            questionsRv.adapter = adapter
        }
        observeData()

    }

    private fun observeData() {
        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed.
        // collectLatest drops the handling of a state once a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.questionsFlow.collectLatest {
                parent.hideLoading()
                when (it) {
                    is Resource.Error -> ToastUtils.showToast(requireContext(), it.message.toString())
                    is Resource.Loading -> parent.showLoading()
                    is Resource.Success -> adapter.submitList(it.data)
                }
            }
        }
    }

}
