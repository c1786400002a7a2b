/*
 * Loads the support chat history and sends new messages to support, publishing each outcome as a
 * Resource of Loading, Success or Error. History goes to a StateFlow that is fetched on creation
 * and again on each refresh call, while send results go to a separate SharedFlow.
 */
package com.norlafen.degla.featuremain.presentation.fragments.techsupport

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norlafen.degla.core.Resource
import com.norlafen.degla.featuremain.domain.models.Message
import com.norlafen.degla.featuremain.domain.usecase.GetMessageWithSupportUseCase
import com.norlafen.degla.featuremain.domain.usecase.SendMessageToSupportUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class TechSupportViewModel @Inject constructor(
    private val getMessageWithSupportUseCase: GetMessageWithSupportUseCase,
    private val sendMessageToSupportUseCase: SendMessageToSupportUseCase
) :ViewModel(){
    private val _messagesFlow = MutableStateFlow<Resource<List<Message>>>(Resource.Loading())
    val messagesFlow = _messagesFlow.asStateFlow()

    /**
     * This is created with no replay, so a send result emitted while nothing is collecting is not
     * delivered later.
     */
    private val _send = MutableSharedFlow<Resource<Any?>>()
    val send = _send.asSharedFlow()

    init {
        getMessageWithSupport()
    }

    /**
     * Loading is emitted first so that a refresh resets the screen, and a false status becomes an
     * Error carrying the response msg.
     */
    fun getMessageWithSupport() = viewModelScope.launch{
        _messagesFlow.emit(Resource.Loading())
        try {
            val result = getMessageWithSupportUseCase.invoke()
            if (result.status) _messagesFlow.emit(Resource.Success(result.data.messages))
            else _messagesFlow.emit(Resource.Error(message = result.msg))
        }catch (e: Exception){
            // A null exception message turns into the text "null" through toString.
            _messagesFlow.emit(Resource.Error(message = e.message.toString()))
        }
    }

    fun sendMessageToSupport(message: String) = viewModelScope.launch {
        try {
            _send.emit(Resource.Loading())
            val response = sendMessageToSupportUseCase.invoke(message)
            // This uses the same status check as the history fetch, and on success the response
            // data is passed through untyped as Any?.
            if (response.status)_send.emit(Resource.Success(response.data))
            else _send.emit(Resource.Error(message = response.msg))
        }catch (e:Exception){
            _send.emit(Resource.Error(message = e.message.toString()))
        }
    }
}
