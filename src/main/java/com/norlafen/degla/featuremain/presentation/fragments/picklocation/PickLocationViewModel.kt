/*
 * Keeps one LocationLiveData in a view model, so it outlives the dialog's view. Its updates start
 * only on request and are stopped through removeUpdates when the view model is cleared.
 */
package com.norlafen.degla.featuremain.presentation.fragments.picklocation

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.norlafen.degla.core.LocationLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PickLocationViewModel @Inject constructor(application: Application) :
    AndroidViewModel(application) {

    val locationLiveData = LocationLiveData(application)

    fun startLocationUpdates() {
        locationLiveData.startLocationUpdates()
    }

    override fun onCleared() {
        super.onCleared()
        locationLiveData.removeUpdates()
    }

}
