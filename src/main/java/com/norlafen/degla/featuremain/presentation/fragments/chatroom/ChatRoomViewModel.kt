/*
 * Loads the chat history for one driver and sends new messages, each through a use case in
 * viewModelScope. The driver id is read from saved state, and the history load starts as soon as
 * the ViewModel is built. History is held in a StateFlow, so late collectors get the latest
 * result. Send results go to a separate SharedFlow with no replay.
 */
package com.norlafen.degla.featuremain.presentation.fragments.chatroom

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norlafen.degla.core.Resource
import com.norlafen.degla.featuremain.domain.models.Message
import com.norlafen.degla.featuremain.domain.usecase.GetMessageByDriverIdUseCase
import com.norlafen.degla.featuremain.domain.usecase.SendMessageUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ChatRoomViewModel @Inject constructor(
    private val getMessageByDriverIdUseCase: GetMessageByDriverIdUseCase,
    private val sendMessageUseCase: SendMessageUseCase, savedStateHandle: SavedStateHandle
): ViewModel(){

    private val _messagesFlow: MutableStateFlow<Resource<List<Message>>> = MutableStateFlow(Resource.Loading())
    val messagesFlow = _messagesFlow.asStateFlow()
    private val _send = MutableSharedFlow<Resource<Any?>>()
    val send = _send.asSharedFlow()
    /**
     * This is read once at construction; a missing "driver_id" entry makes !! throw, so the
     * ViewModel cannot be created.
     */
    private val driverId = savedStateHandle.get<Int>("driver_id")!!

    init {
        getMessageByDriverId()
    }

    /**
     * This is public so the screen can reload. Each call first resets the state to Loading and
     * then replaces it with the result or an Error.
     */
    fun getMessageByDriverId() = viewModelScope.launch {
        _messagesFlow.emit(Resource.Loading())
        try {
            val response = getMessageByDriverIdUseCase(driverId)
            if(response.status){
                // If data is not a MessagesResponse, this throws and the catch reports it as
                // Error.
                _messagesFlow.emit(Resource.Success(response.data.messages))

            }else
                _messagesFlow.emit(Resource.Error(message = response.msg))

        }catch (e: Exception) {
            _messagesFlow.emit(Resource.Error(message = e.message.toString()))
        }
    }

    /**
     * This does not touch messagesFlow, so the shown history changes only when
     * getMessageByDriverId runs again.
     */
    fun sendMessage(receiverId: Int,message: String) = viewModelScope.launch {
        try {
            _send.emit(Resource.Loading())
            val response = sendMessageUseCase(receiverId, message)
            if(response.status){
                // Unlike the password flow, a null payload passes through unchanged because the
                // type is Any?.
                _send.emit(Resource.Success(response.data))
            }else
                _send.emit(Resource.Error(message = response.msg))

        }catch (e: Exception) {
            _send.emit(Resource.Error(message = e.message.toString()))
        }
    }

}
