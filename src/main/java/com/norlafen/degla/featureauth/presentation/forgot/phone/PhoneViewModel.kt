/*
 * Checks whether a phone number exists and reports each step as a Resource on a shared flow.
 * checkPhone runs the use case in viewModelScope and emits Loading first, then Success with the
 * response data or Error with the response message or the exception message.
 */
package com.norlafen.degla.featureauth.presentation.forgot.phone

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norlafen.degla.core.Resource
import com.norlafen.degla.featureauth.domain.model.Exist
import com.norlafen.degla.featureauth.domain.usecase.CheckPhoneUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PhoneViewModel @Inject constructor(
    private val checkPhoneUseCase: CheckPhoneUseCase
) : ViewModel() {
    /**
     * This flow has no replay, so a screen must already be collecting when checkPhone runs, or the
     * emissions are lost.
     */
    private val _checkPhoneFlow = MutableSharedFlow<Resource<Exist?>>()
    val checkPhoneFlow: SharedFlow<Resource<Exist?>> = _checkPhoneFlow.asSharedFlow()
    fun checkPhone(countryCode :String, phone :String): Job = viewModelScope.launch {
        _checkPhoneFlow.emit(Resource.Loading())
        try {
            val response = checkPhoneUseCase.invoke(countryCode, phone)
            if (response.status) {
                _checkPhoneFlow.emit(Resource.Success(data = response.data))
            } else _checkPhoneFlow.emit(Resource.Error(message = response.msg))
        } catch (e: Exception) {
            // If the exception has no message, toString turns the null into the text "null".
            _checkPhoneFlow.emit(Resource.Error(message = e.message.toString()))
        }
    }
}
