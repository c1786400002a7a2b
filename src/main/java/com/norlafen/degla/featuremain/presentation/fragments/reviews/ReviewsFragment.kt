/*
 * Shows the reviews of previous clients in a list fed by ReviewsViewModel. onViewCreated binds the
 * layout, stores the host activity, sets up the toolbar and adapter, and then starts collecting
 * the ViewModel's flow. Each collected state first hides the host's loader. Then Loading shows the
 * loader again, Error shows a toast, and Success hands the list to the adapter. The fragment only
 * works inside MainActivity.
 */
package com.norlafen.degla.featuremain.presentation.fragments.reviews

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.norlafen.degla.R
import com.norlafen.degla.core.Resource
import com.norlafen.degla.core.ToastUtils
import com.norlafen.degla.databinding.FragmentReviewsBinding
import com.norlafen.degla.featuremain.presentation.MainActivity
import com.norlafen.degla.featuremain.presentation.adapters.ReviewsAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class ReviewsFragment  : Hilt_ReviewsFragment( R.layout.fragment_reviews){
    private lateinit var binding : FragmentReviewsBinding
    private val viewModel : ReviewsViewModel by viewModels()
     /**
      * Built lazily once per fragment instance, so the same adapter is reattached if the view is
      * recreated.
      */
     internal val adapter : ReviewsAdapter by lazy {ReviewsAdapter()}
    lateinit var parent : MainActivity
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentReviewsBinding.bind(requireView())
        // The cast throws if the fragment is hosted by any activity other than MainActivity.
        parent = requireActivity() as MainActivity
        binding.toolbar.titleTv.text = getString(R.string.reviews_of_previous_clients)
        binding.reviewsRv.adapter = adapter
        binding.toolbar.backImg.setOnClickListener {
            parent.navController.popBackStack()
        }
        // Called after parent is assigned, because the collector uses parent for the loader.
        observeData()
    }
    private fun observeData() {
        lifecycleScope.launch {
            // collectLatest cancels unfinished handling of an earlier state when a newer one
            // arrives.
            viewModel.reviewsFlow.collectLatest {res->
                parent.hideLoading()
                // Because hiding comes first, the loader stays visible only while the latest state
                // is Loading.
                when (res) {
                    is Resource.Error -> ToastUtils.showToast(
                        requireContext(),
                        res.message.toString()
                    )

                    is Resource.Loading -> parent.showLoading()
                    is Resource.Success -> {
                        adapter.submitList(res.data)
                    }
                }
            }
        }
    }
}
