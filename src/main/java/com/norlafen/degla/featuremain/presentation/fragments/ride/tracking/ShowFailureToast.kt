/*
 * Shows a throwable's message as a toast on the main thread; a null message is shown as the text
 * "null" through toString().
 */
package com.norlafen.degla.featuremain.presentation.fragments.ride.tracking

import com.norlafen.degla.core.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RideTrackingFragment.showFailureToast(e: Throwable) {
    withContext(Dispatchers.Main) {
        ToastUtils.showToast(requireContext(), e.message.toString())
    }
}
