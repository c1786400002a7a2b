/*
 * Shows the notification list in a RecyclerView and sets the back arrow on the toolbar. It
 * collects the view model's notificationsFlow and maps each Resource to the host activity's
 * loading overlay, a toast or the list. After a success with no items, the empty-state layout is
 * shown in place of the list.
 */
package com.norlafen.degla.featuremain.presentation.fragments.notifications

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.norlafen.degla.R
import com.norlafen.degla.core.Resource
import com.norlafen.degla.core.ToastUtils
import com.norlafen.degla.databinding.FragmentNotificationsBinding
import com.norlafen.degla.featuremain.presentation.MainActivity
import com.norlafen.degla.featuremain.presentation.adapters.NotificationsAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/** The user's notifications as the view model gives them, or the empty state. */
@AndroidEntryPoint(Fragment::class)
class NotificationsFragment : Hilt_NotificationsFragment(R.layout.fragment_notifications) {

    private lateinit var binding: FragmentNotificationsBinding
    private lateinit var parent: MainActivity
    private val viewModel: NotificationsViewModel by viewModels()
    /**
     * The adapter is created with the fragment rather than the view, so it is handed again to each
     * new RecyclerView.
     */
    private val adapter = NotificationsAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentNotificationsBinding.bind(requireView())
        // The cast requires the fragment to be hosted by MainActivity; the loading overlay and
        // navigation both come from it.
        parent = requireActivity() as MainActivity
        binding.toolbar.titleTv.text = getString(R.string.notifications)
        binding.toolbar.backImg.setOnClickListener { parent.navController.popBackStack() }
        binding.notificationsRv.adapter = adapter

        lifecycleScope.launch {
            viewModel.notificationsFlow.collectLatest {
                // The overlay is hidden for every value first; only Loading shows it again, so an
                // error or a success always ends the loading state.
                parent.hideLoading()
                when (it) {
                    is Resource.Error -> ToastUtils.showToast(requireContext(), it.message.toString())
                    is Resource.Loading -> parent.showLoading()
                    is Resource.Success -> {
                        adapter.submitList(it.data)
                        // A null or empty list shows the empty-state layout; any item hides it.
                        binding.emptyCl.visibility = if (it.data.isNullOrEmpty()) View.VISIBLE else View.GONE
                    }
                }
            }
        }
    }
}
