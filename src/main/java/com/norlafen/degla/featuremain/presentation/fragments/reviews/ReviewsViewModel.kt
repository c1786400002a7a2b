/*
 * Loads one driver's reviews when the view model is created and publishes the outcome on a state
 * flow that starts as Loading. The driver id comes from saved state, and the use case runs in
 * viewModelScope. The response's status flag chooses Success with the reviews or Error with the
 * server message, and a thrown exception also becomes Error.
 */
package com.norlafen.degla.featuremain.presentation.fragments.reviews

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norlafen.degla.core.Resource
import com.norlafen.degla.featuremain.domain.models.Review
import com.norlafen.degla.featuremain.domain.usecase.GetReviewsByDriverIdUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ReviewsViewModel @Inject constructor(
    private val getReviewsByDriverIdUseCase: GetReviewsByDriverIdUseCase,
    savedStateHandle: SavedStateHandle
): ViewModel() {

    private val _reviewsFlow = MutableStateFlow<Resource<List<Review>>>(Resource.Loading())
    val reviewsFlow: StateFlow<Resource<List<Review>>> = _reviewsFlow.asStateFlow()

    /**
     * Read once at construction; if the "driver_id" key is missing, the !! throws and the view
     * model is not created.
     */
    private val driverId: Int = savedStateHandle.get<Int>("driver_id")!!

    init {
        getReviewsByDriverId()
    }

    private fun getReviewsByDriverId() = viewModelScope.launch {
        try {
            val response = getReviewsByDriverIdUseCase(driverId)
            if (response.status) {
                _reviewsFlow.emit(Resource.Success(response.data.reviews))
            } else {
                _reviewsFlow.emit(Resource.Error(message = response.msg))
            }
        } catch (e: Exception) {
            // If the exception has no message, toString() on null produces the text "null".
            _reviewsFlow.emit(Resource.Error(message = e.message.toString()))
        }
    }

}
