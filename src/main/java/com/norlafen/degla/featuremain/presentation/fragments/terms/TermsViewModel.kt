/*
 * Fetches the terms once per view model instance and exposes the outcome as a read-only state
 * flow. The flow starts at Loading and then moves to Success with the terms text or to Error with
 * a message.
 */
package com.norlafen.degla.featuremain.presentation.fragments.terms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norlafen.degla.core.Resource
import com.norlafen.degla.featuremain.domain.usecase.GetTermsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TermsViewModel @Inject constructor(
    private val getTermsUseCase: GetTermsUseCase
) : ViewModel() {

    /**
     * Only this class can write the state; it starts as Loading so collectors show progress until
     * the request finishes.
     */
    private val _termsFlow =
        MutableStateFlow<Resource<String>>(Resource.Loading())
    val termsFlow = _termsFlow.asStateFlow()

    init {
        // Running the fetch from init ties it to the view model's lifetime, so a fragment
        // recreated while the view model survives reuses the last state instead of refetching.
        getTerms()
    }

    private fun getTerms() = viewModelScope.launch {
        try {
            val result = getTermsUseCase()

            // A response with a false status flag becomes an Error carrying its msg, even though
            // the call itself returned normally.
            if (result.status) {

                _termsFlow.emit(
                    Resource.Success(
                        result.data.terms
                    )
                )

            } else {
                _termsFlow.emit(
                    Resource.Error(
                        message = result.msg
                    )
                )
            }
        } catch (e: Exception) {
            // Any exception thrown by the use case is turned into an Error, so a failed call still
            // moves the flow off Loading.
            _termsFlow.emit(
                Resource.Error(
                    message = e.message.toString()
                )
            )
        }
    }
}
