/*
 * Looks up the back stack entry of a navigation graph through the fragment's NavController, giving
 * the entry that scopes view models to that graph.
 */
package com.norlafen.degla.featuremain.presentation.fragments.ride.tracking

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class HiltNavGraphBackStackEntryProvider(
    private val fragment: Fragment,
    private val navGraphId: Int
) : Function0<NavBackStackEntry> {

    override fun invoke(): NavBackStackEntry {
        // getBackStackEntry throws if no entry with navGraphId is on the back stack, so call this
        // only while that graph is shown.
        return fragment.findNavController().getBackStackEntry(navGraphId)
    }
}
