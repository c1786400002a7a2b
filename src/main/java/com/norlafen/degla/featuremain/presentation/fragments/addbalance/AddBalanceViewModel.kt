/*
 * Runs a balance top-up for the screen and reports each attempt as a stream of states. One call to
 * addBalance emits Loading, then exactly one Success or Error. The flag sends the input to the
 * amount use case or the code use case, and the response's status field decides which result
 * follows.
 */
package com.norlafen.degla.featuremain.presentation.fragments.addbalance

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norlafen.degla.core.Resource
import com.norlafen.degla.featuremain.domain.usecase.AddBalanceByCodeUseCase
import com.norlafen.degla.featuremain.domain.usecase.AddBalanceUseCase
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AddBalanceViewModel @Inject constructor(
    private val addBalanceUseCase: AddBalanceUseCase,
    private val addBalanceByCodeUseCase: AddBalanceByCodeUseCase,
) : ViewModel() {

    /**
     * With the default zero replay, any state emitted while no screen is collecting is dropped
     * rather than kept for later.
     */
    private val _addBalanceFlow = MutableSharedFlow<Resource<Any>>()
    val addBalanceFlow: SharedFlow<Resource<Any>> = _addBalanceFlow.asSharedFlow()

    fun addBalance(input:String,isAmount:Boolean): Job = viewModelScope.launch {
        _addBalanceFlow.emit(Resource.Loading())
        try {
            val response = if (isAmount){
                addBalanceUseCase.invoke(input)
            } else {
                addBalanceByCodeUseCase.invoke(input)
            }

            if (response.status) {
                // A null data field is replaced by Unit so Success still carries a non-null value.
                _addBalanceFlow.emit(Resource.Success(response.data ?: Unit))
            } else {
                _addBalanceFlow.emit(Resource.Error(null, response.msg))
            }
        } catch (ex: Exception) {
            // If the exception has no message, toString turns the null into the text "null".
            _addBalanceFlow.emit(Resource.Error(null, ex.message.toString()))
        }
    }


}
