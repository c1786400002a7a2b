/*
 * Runs a password change as a coroutine in viewModelScope and reports its progress on a hot
 * SharedFlow: first Loading, then Success or Error depending on the use case result or a thrown
 * exception.
 */
package com.norlafen.degla.featuremain.presentation.fragments.changepassword

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norlafen.degla.core.Resource
import com.norlafen.degla.featuremain.domain.usecase.ChangePasswordUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ChangePasswordViewModel  @Inject constructor(
    private val changePasswordUseCase: ChangePasswordUseCase
) : ViewModel() {
    /**
     * This flow has no replay buffer, so any state emitted while nothing collects is lost; collect
     * it before calling changePassword.
     */
    private val _changePasswordFlow = MutableSharedFlow<Resource<Any>>()
    val changePasswordFlow: SharedFlow<Resource<Any>> = _changePasswordFlow.asSharedFlow()
    fun changePassword(oldPassword: String, newPassword: String) = viewModelScope.launch {
        _changePasswordFlow.emit(Resource.Loading())
        try {
            val response = changePasswordUseCase(oldPassword, newPassword)
            if(response.status)
                // Resource<Any> needs a non-null value, so a missing payload becomes Unit.
                _changePasswordFlow.emit(Resource.Success(response.data ?: Unit))
            else
                _changePasswordFlow.emit(Resource.Error(message = response.msg))

        }catch (e: Exception) {
            // If the exception message is null, this yields the string "null".
            _changePasswordFlow.emit(Resource.Error(message = e.message.toString()))
        }
    }
}
