/*
 * Loads the help questions once for each view model and exposes them as a read-only state flow
 * that starts as Loading. The fetch starts in init, so a collector that subscribes later still
 * receives the latest state.
 */
package com.norlafen.degla.featuremain.presentation.fragments.help

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norlafen.degla.core.Resource
import com.norlafen.degla.featuremain.domain.models.Question
import com.norlafen.degla.featuremain.domain.usecase.GetQuestionsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class HelpViewModel @Inject constructor(
    private val getQuestionsUseCase: GetQuestionsUseCase
) : ViewModel() {

    private val _questionsFlow = MutableStateFlow<Resource<List<Question>>>(Resource.Loading())
    val questionsFlow = _questionsFlow.asStateFlow()

    init {
        getQuestions()
    }

    private fun getQuestions() = viewModelScope.launch {
        try {
            val res = getQuestionsUseCase()
            // A false status turns the response message into an Error. A true status publishes the
            // questions as a Success.
            if (res.status) {
                _questionsFlow.emit(Resource.Success(res.data.questions))
            } else _questionsFlow.emit(Resource.Error(message = res.msg))

        } catch (e: Exception) {
            // An exception from the use case also ends as an Error, so a failed call does not
            // leave the screen stuck on Loading.
            _questionsFlow.emit(Resource.Error(message = e.message.toString()))
        }
    }
}
