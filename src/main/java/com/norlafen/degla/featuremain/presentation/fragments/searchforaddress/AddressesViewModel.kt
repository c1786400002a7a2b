/*
 * Exposes locally stored addresses as a Flow and saves new ones through the injected use cases,
 * with each insert running in the ViewModel's coroutine scope.
 */
package com.norlafen.degla.featuremain.presentation.fragments.searchforaddress

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norlafen.degla.featuremain.domain.models.Address
import com.norlafen.degla.featuremain.domain.usecase.GetAddressesFromLocalUseCase
import com.norlafen.degla.featuremain.domain.usecase.InsertAddressToLocalUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@HiltViewModel
class AddressesViewModel @Inject constructor(
    getAddressesFromLocalUseCase: GetAddressesFromLocalUseCase,
    private val insertAddressToLocalUseCase: InsertAddressToLocalUseCase
) :ViewModel(){
    companion object{
        private const val TAG = "AddressesViewModel"
    }
    /**
     * This is invoked once, when the ViewModel is created, so every getAddress call hands back
     * this same Flow.
     */
    private val address = getAddressesFromLocalUseCase.invoke()
    fun getAddress(): Flow<List<Address>> = address


    /**
     * Returns the launched Job, and any exception from the insert is only logged at debug level,
     * so callers see no failure.
     */
    fun insertAddress(address: Address) = viewModelScope.launch {
        try {
            insertAddressToLocalUseCase.invoke(address)
        }catch (e:Exception){
            Log.d(TAG, "insertAddress: ${e.message}")
        }
    }
}
