/*
 * Holds the profile screen's state. It loads the profile through GetProfileUseCase and submits
 * edits through UpdateProfileUseCase, each in a viewModelScope coroutine. Load results go to a
 * StateFlow that starts at Loading and keeps the latest Resource. Update results go to a
 * SharedFlow as one-off events. A successful update starts a fresh load, so the profile flow picks
 * up the changed values.
 */
package com.norlafen.degla.featuremain.presentation.fragments.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norlafen.degla.core.Resource
import com.norlafen.degla.featuremain.domain.models.Profile
import com.norlafen.degla.featuremain.domain.models.UpdateBody
import com.norlafen.degla.featuremain.domain.usecase.GetProfileUseCase
import com.norlafen.degla.featuremain.domain.usecase.UpdateProfileUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val getProfileUseCase: GetProfileUseCase,
    private val updateProfileUseCase: UpdateProfileUseCase,
) : ViewModel() {
    private val _profileFlow = MutableStateFlow<Resource<Profile>>(Resource.Loading())
    val profileFlow: StateFlow<Resource<Profile>> = _profileFlow.asStateFlow()

    /**
     * With no replay or buffer, emit suspends until every current collector has taken the value,
     * and a value emitted while nothing collects is lost.
     */
    private val _updateFlow = MutableSharedFlow<Resource<Any>>()
    val updateFlow: SharedFlow<Resource<Any>> = _updateFlow.asSharedFlow()

    init {
        getProfile()
    }

    /**
     * Emits no Loading of its own, so on a reload observers keep the previous Resource until the
     * new result arrives.
     */
    fun getProfile(): Job = viewModelScope.launch {
        try {
            val response = getProfileUseCase()
            if (!response.status) {
                _profileFlow.emit(Resource.Error(message = response.msg)).also { return@launch }
            }
            // A null or differently typed payload throws here, which the catch below
            // turns into an Error.
            _profileFlow.emit(Resource.Success(response.data.profile))
        } catch (e: Exception) {
            _profileFlow.emit(Resource.Error(message = e.message.toString()))
        }
    }

    fun updateProfile(updateBody: UpdateBody): Job = viewModelScope.launch {
        _updateFlow.emit(Resource.Loading())
        try {
            val response = updateProfileUseCase(updateBody)
            if (!response.status) {
                _updateFlow.emit(Resource.Error(message = response.msg)).also { return@launch }
            }
            // Resource<Any> cannot hold null, so an absent payload is reported as Unit.
            _updateFlow.emit(Resource.Success(response.data ?: Unit))
            // Reload the profile so observers see the updated values
            getProfile()
        } catch (e: Exception) {
            _updateFlow.emit(Resource.Error(message = e.message.toString()))
        }
    }
}
