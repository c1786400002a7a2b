/*
 * Loads the user's trips once, when the view model is created, and publishes the outcome as a
 * Resource in a StateFlow. Screens collect rides and get Loading first, then either Success with
 * the trip list or Error with a message.
 */
package com.norlafen.degla.featuremain.presentation.fragments.myrides

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norlafen.degla.core.Resource
import com.norlafen.degla.featuremain.domain.models.Trip
import com.norlafen.degla.featuremain.domain.usecase.GetMyTripsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** The user's past trips (POST user/my-trips), loaded once per view model. */
@HiltViewModel
class MyRidesViewModel @Inject constructor(
    private val getMyTripsUseCase: GetMyTripsUseCase
) : ViewModel() {

    /**
     * Starts as Loading, so a collector gets a loading state before any response arrives.
     */
    private val _rides = MutableStateFlow<Resource<List<Trip>>>(Resource.Loading())
    val rides: StateFlow<Resource<List<Trip>>> = _rides.asStateFlow()

    init {
        // Runs once per view model, so recreating the screen reuses the loaded result instead of
        // asking again.
        getMyTrips()
    }

    private fun getMyTrips(): Job = viewModelScope.launch {
        try {
            val response = getMyTripsUseCase()
            // A response with status false becomes an Error carrying the server's msg; a thrown
            // exception becomes an Error carrying its message, which reads "null" when the
            // exception has none.
            if (response.status)
                _rides.emit(Resource.Success(response.data.trips))
            else
                _rides.emit(Resource.Error(message = response.msg))
        } catch (e: Exception) {
            _rides.emit(Resource.Error(message = e.message.toString()))
        }
    }
}
