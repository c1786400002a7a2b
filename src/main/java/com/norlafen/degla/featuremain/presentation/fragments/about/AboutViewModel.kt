/*
 * Fetches the about text once, when the view model is created, and publishes it through a
 * read-only state flow as a Resource that starts as Loading and then becomes Success or Error.
 */
package com.norlafen.degla.featuremain.presentation.fragments.about

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norlafen.degla.core.Resource
import com.norlafen.degla.featuremain.domain.usecase.GetAboutUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AboutViewModel @Inject constructor(
    private val getAboutUseCase: GetAboutUseCase
): ViewModel() {

    /**
     * Starts as Loading so collectors see a loading state before the request finishes, and only
     * this class emits into it.
     */
    private val _aboutFlow = MutableStateFlow<Resource<String>>(Resource.Loading())
    val aboutFlow = _aboutFlow.asStateFlow()

    init {
        getAbout()
    }

    private fun getAbout() = viewModelScope.launch {
        try {
            val response = getAboutUseCase()
            if (response.status)
                // A null or non-About payload throws here, which ends in the Error
                // branch below.
                _aboutFlow.emit(Resource.Success(response.data.about))
            else
                _aboutFlow.emit(Resource.Error(message = response.msg))
        }
        catch (e: Exception) {
            // A null exception message turns into the text "null" through toString.
            _aboutFlow.emit(Resource.Error(message = e.message.toString()))
        }
    }
}
