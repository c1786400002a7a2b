/*
 * Runs the logout use case in viewModelScope and reports its progress as Resource values on a
 * shared flow: Loading first, then either Success or Error. The flow has no replay, so values
 * emitted while no collector is active are lost.
 */
package com.norlafen.degla.featuremain.presentation.fragments.logout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norlafen.degla.core.Resource
import com.norlafen.degla.featuremain.domain.usecase.LogoutUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LogoutViewModel @Inject constructor(
    private val logoutUseCase: LogoutUseCase
) : ViewModel() {
    private val _logoutFlow = MutableSharedFlow<Resource<Any>>()
    val logoutFlow: SharedFlow<Resource<Any>> = _logoutFlow.asSharedFlow()

    /**
     * Each call starts a new coroutine, so repeated taps each emit their own Loading-then-result
     * sequence.
     */
    fun logout(): Job = viewModelScope.launch {
        _logoutFlow.emit(Resource.Loading())
        try {
            val res = logoutUseCase.invoke()
            // A false status means the call completed but reported failure, so its msg becomes the
            // error text.
            if (res.status) {
                _logoutFlow.emit(Resource.Success(res.data))
            } else {
                _logoutFlow.emit(Resource.Error(message = res.msg))
            }
        } catch (e: Exception) {
            // Thrown exceptions also become Error; a null message is turned into the text "null"
            // by toString.
            _logoutFlow.emit(Resource.Error(message = e.message.toString()))
        }
    }
}
