/*
 * Runs the account deletion use case and publishes each stage as a Resource on a shared flow that
 * the dialog collects.
 */
package com.norlafen.degla.featuremain.presentation.fragments.deleteaccount

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norlafen.degla.core.Resource
import com.norlafen.degla.featuremain.domain.usecase.DeleteAccountUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class DeleteAccountViewModel @Inject constructor(private val deleteAccountUseCase: DeleteAccountUseCase) : ViewModel() {
    /**
     * The flow is created with no replay, so only collectors active at emission time see a value,
     * and emit suspends until they have taken it.
     */
    private val _deleteAccFlow = MutableSharedFlow<Resource<Any>>()
    val deleteAccFlow: SharedFlow<Resource<Any>> = _deleteAccFlow.asSharedFlow()

    fun deleteAccount(): Job = viewModelScope.launch {
        _deleteAccFlow.emit(Resource.Loading())
        try {
            val response = deleteAccountUseCase.invoke()
            // The response's status flag picks the branch: true wraps data in Success, and false
            // passes msg into Error.
            if (response.status)
                _deleteAccFlow.emit(Resource.Success(response.data))
            else
                _deleteAccFlow.emit(Resource.Error(message = response.msg))
        } catch (e: Exception) {
            // Exceptions from the use case become an Error carrying their message text instead of
            // escaping the coroutine.
            _deleteAccFlow.emit(Resource.Error(message = e.message.toString()))
        }
    }
}
