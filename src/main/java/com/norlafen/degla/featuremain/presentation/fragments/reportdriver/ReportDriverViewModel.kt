/*
 * Sends a driver report for a trip and publishes its progress as a stream of Resource states.
 * reportDriver emits Loading, calls the use case, and then emits Success or Error depending on
 * response.status; any exception becomes Error. The flow has no replay, so a state emitted while
 * nothing is collecting is not delivered later.
 */
package com.norlafen.degla.featuremain.presentation.fragments.reportdriver

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norlafen.degla.core.Resource
import com.norlafen.degla.featuremain.domain.usecase.ReportDriverUseCase
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ReportDriverViewModel @Inject constructor(
    private val reportDriverUseCase: ReportDriverUseCase
) : ViewModel() {

    private val _reportFlow = MutableSharedFlow<Resource<Any>>()
    val reportFlow: SharedFlow<Resource<Any>> = _reportFlow.asSharedFlow()
    /**
     * Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared. The
     * returned Job lets a caller cancel it sooner.
     */
    fun reportDriver(tripId: Int, comment: String): Job = viewModelScope.launch {
        _reportFlow.emit(Resource.Loading())
        try {
            val response = reportDriverUseCase.invoke(tripId , comment)
            if (response.status)
                // Falls back to Unit, so Success always carries a non-null value even when the
                // response has no data.
                _reportFlow.emit(Resource.Success(response.data ?: Unit))
            else
                _reportFlow.emit(Resource.Error(message = response.msg))
        } catch (e: Exception) {
            // A null exception message becomes the text "null" here.
            _reportFlow.emit(Resource.Error(message = e.message.toString()))
        }
    }
}
