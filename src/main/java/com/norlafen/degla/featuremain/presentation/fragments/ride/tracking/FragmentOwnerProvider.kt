/*
 * Returns the same fragment on every call, so that fragment acts as its own store owner.
 */
package com.norlafen.degla.featuremain.presentation.fragments.ride.tracking

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment) :
  Function0<Fragment> {

  override fun invoke() = fragment
}
