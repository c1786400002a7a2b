/*
 * Supplies the default creation extras of a back stack entry that is resolved lazily, so view
 * models created in the graph's scope receive that entry's extras, such as its arguments.
 */
package com.norlafen.degla.featuremain.presentation.fragments.ride.tracking

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy

class HiltNavGraphCreationExtrasProvider(
    private val backStackEntry: Lazy<NavBackStackEntry>
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        return backStackEntry.value.defaultViewModelCreationExtras
    }
}
