/*
 * Runs registration through the injected use case in viewModelScope and publishes progress on a
 * hot flow: Loading first, then Success with the user or Error with a message.
 */
package com.norlafen.degla.featureauth.presentation.register

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norlafen.degla.core.Resource
import com.norlafen.degla.featureauth.domain.model.RegBody
import com.norlafen.degla.featureauth.domain.model.User
import com.norlafen.degla.featureauth.domain.model.UserResponse
import com.norlafen.degla.featureauth.domain.usecase.RegisterUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class RegisterViewModel @Inject constructor(
    private val registerUseCase: RegisterUseCase
): ViewModel() {

    /**
     * With no replay or buffer, a collector that subscribes after an emission misses it, and
     * emissions made while nobody collects are dropped.
     */
    private val _registerFlow = MutableSharedFlow<Resource<User>>()
    val registerFlow: SharedFlow<Resource<User>> = _registerFlow.asSharedFlow()

    /**
     * Returns the Job so the caller can cancel or join it; each call emits its own Loading and
     * result pair.
     */
    fun register(regBody: RegBody): Job = viewModelScope.launch {
        _registerFlow.emit(Resource.Loading())
        try {
            registerUseCase(regBody).let {
                if (it.status)
                    // When status is true, data must be a UserResponse; any other type throws
                    // ClassCastException, which the catch below turns into an Error.
                    _registerFlow.emit(Resource.Success((it.data as UserResponse).user))
                else
                    _registerFlow.emit(Resource.Error(message = it.msg))
            }
        } catch (e: Exception){
            // Also covers exceptions thrown by the use case; a null message becomes the text
            // "null".
            _registerFlow.emit(Resource.Error(message = e.message.toString()))
        }
    }
}
