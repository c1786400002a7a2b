/*
 * Supplies the ViewModelStore of a lazily resolved back stack entry, so view models stored there
 * live as long as that entry stays on the back stack.
 */
package com.norlafen.degla.featuremain.presentation.fragments.ride.tracking

import androidx.lifecycle.ViewModelStore
import kotlin.Lazy
import androidx.navigation.NavBackStackEntry

class HiltNavGraphViewModelStoreProvider(
    private val backStackEntry: Lazy<NavBackStackEntry>
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return backStackEntry.value.viewModelStore
    }
}
