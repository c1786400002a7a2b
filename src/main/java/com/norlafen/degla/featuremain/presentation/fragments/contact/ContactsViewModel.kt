/*
 * Fetches the contact once when the view model is created and exposes the outcome as a StateFlow
 * that starts as Loading. Because it is a StateFlow, a fragment that starts collecting after the
 * fetch finishes still receives the latest Success or Error.
 */
package com.norlafen.degla.featuremain.presentation.fragments.contact

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norlafen.degla.core.Resource
import com.norlafen.degla.featuremain.domain.models.Contact
import com.norlafen.degla.featuremain.domain.usecase.GetContactsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ContactsViewModel @Inject constructor(private val getContactsUseCase: GetContactsUseCase) :
    ViewModel() {
    private val _contactFlow = MutableStateFlow<Resource<Contact>>(Resource.Loading())
    val contactFlow = _contactFlow.asStateFlow()
    /**
     * The fetch runs once per view model instance, so recreating the fragment's view reuses the
     * stored result.
     */
    init {
        getContacts()
    }

    private fun getContacts(): Job = viewModelScope.launch {
        try {
            val response = getContactsUseCase()
            // A false status becomes an Error carrying the server's msg, not a Success.
            if (response.status) {
                _contactFlow.emit(Resource.Success(response.data.contact))
            } else {
                _contactFlow.emit(Resource.Error(message = response.msg))
            }
        } catch (e: Exception) {
            // Any exception from the use case becomes an Error state; a null message turns into
            // the text "null" through toString.
            _contactFlow.emit(Resource.Error(message = e.message.toString()))
        }
    }
}
