/*
 * Backs a ride screen by holding device location updates and exposing the results of category,
 * trip, cancel, rating and place requests as flows that the UI collects. Each action launches a
 * coroutine in viewModelScope and turns the use case's status flag, message or thrown exception
 * into a Resource of Success or Error. State flows (categories, current trip, places) keep their
 * latest value for new collectors, while shared flows (add trip, cancel, rate) carry one-off
 * results. Construction starts the current-trip and places fetches and, when flagged, an FCM token
 * update. A successful cancel or rating also clears the current trip.
 */
package com.norlafen.degla.featuremain.presentation.fragments.ride

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.norlafen.degla.core.LocationLiveData
import com.norlafen.degla.core.PrefsHelper
import com.norlafen.degla.core.Resource
import com.norlafen.degla.featuremain.domain.models.Cat
import com.norlafen.degla.featuremain.domain.models.Place
import com.norlafen.degla.featuremain.domain.models.Trip
import com.norlafen.degla.featuremain.domain.models.TripBody
import com.norlafen.degla.featuremain.domain.usecase.AddTripUseCase
import com.norlafen.degla.featuremain.domain.usecase.CancelTripUseCase
import com.norlafen.degla.featuremain.domain.usecase.GetAvailablePlacesUseCase
import com.norlafen.degla.featuremain.domain.usecase.GetCatsUseCase
import com.norlafen.degla.featuremain.domain.usecase.GetCurrentTripUseCase
import com.norlafen.degla.featuremain.domain.usecase.RateDriverUseCase
import com.norlafen.degla.featuremain.domain.usecase.UpdateFcmTokenUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class RideViewModel @Inject constructor(
    private val getCatsUseCase: GetCatsUseCase,
    private val addTripUseCase: AddTripUseCase,
    private val getCurrentTripUseCase: GetCurrentTripUseCase,
    private val cancelTripUseCase: CancelTripUseCase,
    private val rateDriverUseCase: RateDriverUseCase,
    private val updateFcmTokenUseCase: UpdateFcmTokenUseCase,
    private val getAvailablePlacesUseCase: GetAvailablePlacesUseCase,
    app: Application
) : AndroidViewModel(app) {

        /**
         * Owned by this ViewModel: the screen calls startLocationUpdates, and onCleared removes
         * the updates when the ViewModel is discarded.
         */
        val locationLiveData: LocationLiveData = LocationLiveData(app)

    fun startLocationUpdates() {
        locationLiveData.startLocationUpdates()
    }

    private fun removeLocationUpdates() {
        locationLiveData.removeUpdates()
    }

    /**
     * Starts as Loading, and nothing fetches categories until getCats is called, so collectors see
     * Loading until then.
     */
    private val _catFlow = MutableStateFlow<Resource<List<Cat>>>(Resource.Loading())
    val catsFlow: StateFlow<Resource<List<Cat>>> = _catFlow.asStateFlow()

    /**
     * With the default of no replay and no buffer, a result emitted while nobody collects is
     * dropped, and a late collector never sees earlier results; the cancel and rate flows behave
     * the same way.
     */
    private val _addTripFlow = MutableSharedFlow<Resource<Trip>>()
    val addTripFlow: SharedFlow<Resource<Trip>> = _addTripFlow.asSharedFlow()

    private val _currentTrip = MutableStateFlow<Resource<Trip?>>(Resource.Loading())
    val currentTrip: StateFlow<Resource<Trip?>> = _currentTrip.asStateFlow()

    private val _cancelTripFlow = MutableSharedFlow<Resource<Any?>>()
    val cancelTripFlow: SharedFlow<Resource<Any?>> = _cancelTripFlow.asSharedFlow()

    private val _rateFlow = MutableSharedFlow<Resource<Any?>>()
    val rateFlow: SharedFlow<Resource<Any?>> = _rateFlow.asSharedFlow()

    private val _availablePlaces = MutableStateFlow<Resource<List<Place>>>(Resource.Loading())
    val availablePlaces: StateFlow<Resource<List<Place>>> = _availablePlaces.asStateFlow()

    init {
        // The update runs only when the changed flag is set and a stored token is non-empty;
        // updateFcmToken writes its outcome back to the flag.
        if (PrefsHelper.isFCMTokenChanged() && PrefsHelper.getToken().isNotEmpty()) updateFcmToken()
        fetchCurrentTrip()
        fetchAvailablePlaces()
    }

    /**
     * Unlike the other fetches, this emits no Loading first, so after an error the flow keeps
     * showing that Error until the new result arrives.
     */
    fun getCats() = viewModelScope.launch {
        try {
            val res = getCatsUseCase()
            if (res.status) {
                _catFlow.emit(Resource.Success(res.data.cats))
            } else {
                _catFlow.emit(Resource.Error(message = res.msg))
            }
        } catch (e: Exception) {
            // When the exception has no message, toString turns the null into the text "null".
            _catFlow.emit(Resource.Error(message = e.message.toString()))
        }
    }

    fun addTrip(tripBody: TripBody) = viewModelScope.launch {

        _addTripFlow.emit(Resource.Loading())

        try {
            val res = addTripUseCase(tripBody)
            if (res.status) {
                // If a successful response has no trip, the !! throws inside the try, and the
                // catch below emits that exception as an Error.
                _addTripFlow.emit(Resource.Success(res.data.trip!!))
            } else {
                _addTripFlow.emit(Resource.Error(message = res.msg))
            }
        } catch (e: Exception) {
            _addTripFlow.emit(Resource.Error(message = e.message.toString()))
        }

    }

    /**
     * Public so the screen can refresh; each call first resets the state to Loading.
     */
    fun fetchCurrentTrip() = viewModelScope.launch {

        _currentTrip.emit(Resource.Loading())

        try {
            val res = getCurrentTripUseCase()
            if (res.status) {
                // On a successful response, a null trip is no current trip: Success(null).
                _currentTrip.emit(Resource.Success(res.data.trip))
            } else {
                _currentTrip.emit(Resource.Error(message = res.msg))
            }
        } catch (e: Exception) {
            _currentTrip.emit(Resource.Error(message = e.message.toString()))
        }

    }

    fun cancelTrip(tripId: Int) = viewModelScope.launch {

        _cancelTripFlow.emit(Resource.Loading())

        try {
            val res = cancelTripUseCase(tripId)
            if (res.status) {
                _cancelTripFlow.emit(Resource.Success(res.data))
                // Clearing runs in its own coroutine after Success is emitted, so the current trip
                // becomes Success(null) only afterward.
                removeCurrentTrip()
            } else {
                _cancelTripFlow.emit(Resource.Error(message = res.msg))
            }
        } catch (e: Exception) {
            _cancelTripFlow.emit(Resource.Error(message = e.message.toString()))
        }

    }

    fun rateDriver(
        driverId: Int,
        rating: Float,
        comment: String
    ) = viewModelScope.launch {

        _rateFlow.emit(Resource.Loading())

        try {
            val res = rateDriverUseCase(driverId, rating, comment)
            if (res.status) {
                _rateFlow.emit(Resource.Success(res.data))
                // As with cancelling, a successful rating ends the current trip.
                removeCurrentTrip()
            } else {
                _rateFlow.emit(Resource.Error(message = res.msg))
            }
        } catch (e: Exception) {
            _rateFlow.emit(Resource.Error(message = e.message.toString()))
        }

    }

    /**
     * The flag is cleared only on success; a failed status or an exception sets it to true, so the
     * next construction with a stored token tries again.
     */
    private fun updateFcmToken() = viewModelScope.launch {
        try {
            val res = updateFcmTokenUseCase()
            if (res.status) {
                PrefsHelper.shouldUpdateFCMToken(false)
            } else {
                PrefsHelper.shouldUpdateFCMToken(true)
            }
        } catch (e: Exception) {
            PrefsHelper.shouldUpdateFCMToken(true)
        }
    }

    // A successful result without a trip means there is no current trip.
    fun removeCurrentTrip() = viewModelScope.launch {
        // Clearing twice in a row notifies collectors only once, because a StateFlow ignores a
        // value equal to its current one.
        _currentTrip.emit(Resource.Success(null))
    }

    private fun fetchAvailablePlaces() = viewModelScope.launch {

        _availablePlaces.emit(Resource.Loading())

        try {
            val res = getAvailablePlacesUseCase()
            if (res.status) {
                _availablePlaces.emit(Resource.Success(res.data.places))
            } else {
                _availablePlaces.emit(Resource.Error(message = res.msg))
            }
        } catch (e: Exception) {
            _availablePlaces.emit(Resource.Error(message = e.message.toString()))
        }

    }

    /**
     * Location updates are stopped here, so they last as long as the ViewModel rather than a
     * single view of the fragment.
     */
    override fun onCleared() {
        super.onCleared()
        removeLocationUpdates()
    }

}
