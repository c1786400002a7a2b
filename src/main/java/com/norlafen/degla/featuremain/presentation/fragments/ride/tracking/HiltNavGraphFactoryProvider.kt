/*
 * Builds a Hilt view model factory scoped to the back stack entry of a navigation graph.
 */
package com.norlafen.degla.featuremain.presentation.fragments.ride.tracking

import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy

class HiltNavGraphFactoryProvider(
    private val fragment: Fragment,
    private val backStackEntry: Lazy<NavBackStackEntry>
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws if the fragment is not attached. The entry's default factory is
        // what HiltViewModelFactory falls back on for view models that Hilt does not inject.
        return HiltViewModelFactory(
            fragment.requireActivity(),
            backStackEntry.value.defaultViewModelProviderFactory
        )
    }
}
