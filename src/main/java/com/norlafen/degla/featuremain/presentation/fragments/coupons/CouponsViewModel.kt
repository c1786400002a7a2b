/*
 * Exposes a coupon list and the outcome of adding a coupon to the UI, each as a Resource stream.
 * The list is fetched once when the view model is created and published through a StateFlow that
 * starts as Loading and keeps the latest result. Adding a coupon emits Loading, then Success or
 * Error, on a separate SharedFlow, and does not reload the list.
 */
package com.norlafen.degla.featuremain.presentation.fragments.coupons

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norlafen.degla.core.Resource
import com.norlafen.degla.featuremain.domain.models.Coupon
import com.norlafen.degla.featuremain.domain.usecase.AddCouponUseCase
import com.norlafen.degla.featuremain.domain.usecase.GetCouponsUseCase
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CouponsViewModel @Inject constructor(
    private val getCouponsUseCase: GetCouponsUseCase,
    private val addCouponUseCase: AddCouponUseCase
) : ViewModel(){

    private val _couponsFlow = MutableStateFlow<Resource<List<Coupon>>>(Resource.Loading())
    val couponsFlow: StateFlow<Resource<List<Coupon>>> = _couponsFlow.asStateFlow()

    /**
     * With no replay, results emitted while nothing collects are dropped, so a late collector sees
     * only later add attempts.
     */
    private val _addCouponFlow = MutableSharedFlow<Resource<Any>>()
    val addCouponFlow: SharedFlow<Resource<Any>> = _addCouponFlow.asSharedFlow()

    /**
     * Runs the only load of the list, since the class offers no public way to reload it.
     */
    init {
        getCoupons()
    }

    private fun getCoupons(): Job = viewModelScope.launch {
        try {
            val response = getCouponsUseCase.invoke()
            if (response.status)
                _couponsFlow.emit(Resource.Success(response.data.coupons))
            else
                _couponsFlow.emit(Resource.Error(message = response.msg))
        } catch (e: Exception){
            // A null exception message becomes the text "null" here.
            _couponsFlow.emit(Resource.Error(message = e.message.toString()))
        }

    }

    fun addCoupon(couponCode: String): Job = viewModelScope.launch {
        _addCouponFlow.emit(Resource.Loading())
        try {
            val response = addCouponUseCase.invoke(couponCode)
            if (response.status)
                // Unit stands in for a null payload so that Success always carries a value.
                _addCouponFlow.emit(Resource.Success(response.data ?: Unit))
            else
                _addCouponFlow.emit(Resource.Error(message = response.msg))
        } catch (e: Exception) {
            _addCouponFlow.emit(Resource.Error(message = e.message.toString()))
        }
    }

}
