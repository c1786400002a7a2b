package com.norlafen.degla.featuremain.presentation.fragments.notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norlafen.degla.core.Resource
import com.norlafen.degla.featuremain.domain.models.Notification
import com.norlafen.degla.featuremain.domain.usecase.GetNotificationsUseCase

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class NotificationsViewModel @Inject constructor(
    private val getNotificationsUseCase: GetNotificationsUseCase
): ViewModel() {

    /**
     * Collectors see Loading until the first fetch finishes.
     */
    private val _notificationsFlow = MutableStateFlow<Resource<List<Notification>>>(Resource.Loading())
    val notificationsFlow: StateFlow<Resource<List<Notification>>> = _notificationsFlow.asStateFlow()

    init{
        getNotifications()
    }

    private fun getNotifications(): Job = viewModelScope.launch{
        try {
            val result = getNotificationsUseCase()
            if(result.status){
                // Data of another type throws here and ends up as an Error through the catch.
                // asReversed wraps the response list as a reversed view, not a copy, so items show
                // in reverse response order.
                _notificationsFlow.emit(
                    Resource.Success(
                        result.data.notifications.asReversed()
                    )
                )
            } else {
                _notificationsFlow.emit(Resource.Error(message = result.msg))
            }
        }catch (e: Exception){
            // A null exception message becomes the string "null" here, so Error always carries
            // text.
            _notificationsFlow.emit(Resource.Error(message = e.message.toString()))
        }
    }
}
