/*
 * Runs a password reset through the injected use case and reports it as a stream of Resource
 * values. The stream gets Loading first, then Success with the returned data or Error with the
 * returned message. If the call throws, it gets Error with the exception message. Each call
 * launches its own coroutine in viewModelScope, so overlapping calls interleave their emissions on
 * the one shared flow.
 */
package com.norlafen.degla.featureauth.presentation.forgot.newpassword

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norlafen.degla.core.Resource
import com.norlafen.degla.featureauth.domain.usecase.ResetPasswordUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class NewPasswordViewModel @Inject constructor(
    private val resetPasswordUseCase: ResetPasswordUseCase
) : ViewModel() {

    /**
     * The flow is created with no replay or buffer, so a collector that subscribes after an
     * emission never sees it.
     */
    private val _resetPasswordFlow = MutableSharedFlow<Resource<Any?>>()
    val resetPasswordFlow: SharedFlow<Resource<Any?>> = _resetPasswordFlow.asSharedFlow()
    fun resetPassword(countryCode: String, phone: String, newPassword: String) = viewModelScope.launch {
        _resetPasswordFlow.emit(Resource.Loading())
        try {
            resetPasswordUseCase(countryCode, phone, newPassword).also {
                if (it.status) {
                    _resetPasswordFlow.emit(
                        Resource.Success(it.data)
                    )
                } else {
                    _resetPasswordFlow.emit(
                        Resource.Error(message = it.msg)
                    )
                }
            }
        } catch (e: Exception) {
            _resetPasswordFlow.emit(
                Resource.Error(message = e.message.toString())
            )
        }
    }

}
