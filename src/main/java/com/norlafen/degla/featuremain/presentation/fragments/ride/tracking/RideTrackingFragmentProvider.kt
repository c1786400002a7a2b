/*
 * Wraps one fixed fragment as a no-argument function that returns that same instance.
 */
package com.norlafen.degla.featuremain.presentation.fragments.ride.tracking

import androidx.fragment.app.Fragment

class RideTrackingFragmentProvider(
    private val fragment: Fragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
