/*
 * Fetches the terms text once, when the view model is created, and publishes it as a Resource
 * state that starts as Loading. A failed status or any thrown exception ends in Error, so
 * collectors get one final state after Loading.
 */
package com.norlafen.degla.featureauth.presentation.forgot.terms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norlafen.degla.core.Resource
import com.norlafen.degla.featureauth.domain.model.Terms
import com.norlafen.degla.featureauth.domain.usecase.GetTermsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TermsViewModel @Inject constructor(
    private val getTermsUseCase: GetTermsUseCase
) :
    ViewModel() {

    private val _termsFlow = MutableStateFlow<Resource<String>>(Resource.Loading())
    /**
     * Read-only view; since it is backed by a StateFlow, each new collector gets the current state
     * at once.
     */
    private val termsFlow = _termsFlow.asSharedFlow()

    fun getTermsFlow(): SharedFlow<Resource<String>> = termsFlow

    init {
        getTerms()
    }

    private fun getTerms(): Job =
        viewModelScope.launch {
            try {
                val getTermsResponse = getTermsUseCase()
                if (getTermsResponse.status) {
                    // If data is not a Terms, the cast throws and the catch below turns it into
                    // Error.
                    _termsFlow.emit(Resource.Success((getTermsResponse.data as Terms).terms))
                } else {
                    _termsFlow.emit(Resource.Error(message = getTermsResponse.msg))
                }
            } catch (e: Exception) {
                // A null exception message becomes the text "null".
                _termsFlow.emit(Resource.Error(message = e.message.toString()))
            }
        }
}
