/*
 * Shows a menu screen that displays the user's balance, navigates to other screens and saves two
 * settings. onViewCreated sets up the binding and host activity first, then fills the switches
 * from PrefsHelper, starts watching the profile flow, and attaches the listeners. The balance
 * comes from ProfileViewModel.profileFlow and is drawn in the toolbar. Every navigation action
 * goes through the host MainActivity's navController, and most of them reuse its
 * generalAnimationOptions. A "balance_added" fragment result makes the view model fetch the
 * profile again.
 */
package com.norlafen.degla.featuremain.presentation.fragments.menu

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.norlafen.degla.R
import com.norlafen.degla.core.Resource
import com.norlafen.degla.core.ToastUtils
import com.norlafen.degla.core.PrefsHelper
import com.norlafen.degla.core.shareApp
import com.norlafen.degla.core.updateLanguage
import com.norlafen.degla.core.visitWebsite
import com.norlafen.degla.databinding.FragmentMenuBinding
import com.norlafen.degla.featuremain.presentation.MainActivity
import com.norlafen.degla.featuremain.presentation.fragments.profile.ProfileViewModel
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import java.math.RoundingMode
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class MenuFragment : Hilt_MenuFragment(R.layout.fragment_menu) {

    /**
     * Bound again from the view on each onViewCreated, so it only refers to the current view while
     * that view exists.
     */
    private lateinit var binding: FragmentMenuBinding
    /**
     * The cast fails with ClassCastException unless the hosting activity is a MainActivity.
     */
    private lateinit var parent: MainActivity
    private val viewModel: ProfileViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding and parent must be assigned here, before observeData and onEvents, because both
        // of them read these lateinit fields.
        binding = FragmentMenuBinding.bind(requireView())
        parent = requireActivity() as MainActivity

        // Reload the profile (and its balance) after a balance top-up
        setFragmentResultListener("balance_added") { _, _ ->
            viewModel.getProfile()
        }

        // The switch states are set before onEvents attaches the checked-change listeners, so
        // loading the saved values does not write them back or call updateLanguage.
        with(binding) {
            notificationsSwitch.isChecked = PrefsHelper.isNotificationsEnabled()
            // Any saved language other than "ar", including an empty one, leaves the switch off.
            langSwitch.isChecked = PrefsHelper.getLanguage() == "ar"

            observeData()

            onEvents()
        }
    }

    private fun observeData() {
        // The collector is tied to viewLifecycleOwner, so it stops when the view is destroyed
        // rather than when the fragment is.
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the handling of an older emission as soon as a newer one
            // arrives.
            viewModel.profileFlow.collectLatest {
                // The spinner is hidden on every emission and only the Loading branch shows it
                // again, so it is visible only while Loading is the latest state.
                binding.toolbar.progress.visibility = View.GONE
                when(it) {
                    is Resource.Error -> {
                        ToastUtils.showToast(requireContext(), it.message.toString())
                    }
                    is Resource.Loading -> {
                        binding.toolbar.progress.visibility = View.VISIBLE
                    }
                    is Resource.Success -> {
                        // The balance is rounded to two decimals with HALF_UP. For example, 12.345
                        // becomes 12.35 and 7 becomes 7.00, and the currency string is appended
                        // after a space.
                        binding.toolbar.myBalanceTv.text = "${it.data!!.balance.setScale(2, RoundingMode.HALF_UP)} ${getString(R.string.currency)}"
                    }
                }
            }
        }
    }

    private fun onEvents() = with(binding) {

        toolbar.backImg.setOnClickListener {
            parent.navController.popBackStack()
        }

        toolbar.myBalanceTv.setOnClickListener {
            // When a "balance_added" result arrives, the listener registered in onViewCreated
            // refreshes the displayed balance.
            parent.navController.navigate(R.id.addBalanceDialog)
        }

        toolbar.myRidesTv.setOnClickListener {
            parent.navController.navigate(
                R.id.myRidesFragment,
                null,
                parent.generalAnimationOptions
            )
        }

        toolbar.myAccTv.setOnClickListener {
            parent.navController.navigate(
                R.id.profile_nav_graph,
                null,
                parent.generalAnimationOptions
            )
        }

        logoutTv.setOnClickListener {
            parent.navController.navigate(R.id.logoutDialog)
        }

        aboutTv.setOnClickListener {
            parent.navController.navigate(
                R.id.aboutFragment,
                null,
                parent.generalAnimationOptions
            )
        }

        termsTv.setOnClickListener {
            parent.navController.navigate(
                R.id.termsFragment,
                null,
                parent.generalAnimationOptions
            )
        }

        contactUsTv.setOnClickListener {
            parent.navController.navigate(
                R.id.contactsFragment,
                null,
                parent.generalAnimationOptions
            )
        }

        helpTv.setOnClickListener {
            parent.navController.navigate(
                R.id.helpFragment,
                null,
                parent.generalAnimationOptions
            )
        }

        notificationTv.setOnClickListener {
            parent.navController.navigate(
                R.id.notificationsFragment,
                null,
                parent.generalAnimationOptions
            )
        }

        discountCodesTv.setOnClickListener {
            parent.navController.navigate(
                R.id.couponsFragment,
                null,
                parent.generalAnimationOptions
            )
        }

        technicalTv.setOnClickListener {
            parent.navController.navigate(
                R.id.techSupportFragment,
                null,
                parent.generalAnimationOptions
            )
        }

        notificationsSwitch.setOnCheckedChangeListener { _, isChecked ->
            PrefsHelper.setNotificationsEnabled(isChecked)
        }

        // The switch maps to exactly two language codes: on gives "ar" and off gives "en". The
        // choice is saved before updateLanguage runs.
        langSwitch.setOnCheckedChangeListener { _, isChecked ->
            PrefsHelper.setLanguage(if (isChecked) "ar" else "en")

            updateLanguage()
        }

        shareTv.setOnClickListener {
            requireContext().shareApp()
        }

        joinTv.setOnClickListener {
            // Opens the store listing URL given here through the context extension visitWebsite.
            requireContext().visitWebsite("https://play.google.com/store/apps/details?id=com.norlafen.degla_driver")
        }


    }


}
