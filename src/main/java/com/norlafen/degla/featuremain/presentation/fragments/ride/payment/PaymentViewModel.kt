/*
 * Runs two independent requests for the payment screen: checking a coupon code and paying a trip's
 * price. Each publishes Loading, then Success or Error, on its own shared flow. Every call
 * launches a new coroutine, so repeated calls can overlap and their results interleave on the
 * flow. The status flag chooses between Success and Error with the server message, and a thrown
 * exception becomes Error.
 */
package com.norlafen.degla.featuremain.presentation.fragments.ride.payment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norlafen.degla.core.Resource
import com.norlafen.degla.featuremain.domain.models.Coupon
import com.norlafen.degla.featuremain.domain.usecase.CheckCouponUseCase
import com.norlafen.degla.featuremain.domain.usecase.PayTripPriceUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PaymentViewModel @Inject constructor(
    private val checkCouponUseCase: CheckCouponUseCase,
    private val payTripPriceUseCase: PayTripPriceUseCase
) : ViewModel() {

    /**
     * Created with no replay, so anything emitted while nothing is collecting is lost; the screen
     * must be collecting before it calls checkCoupon.
     */
    private val _checkCouponFlow = MutableSharedFlow<Resource<Coupon>>()
    val checkCouponFlow: SharedFlow<Resource<Coupon>> = _checkCouponFlow.asSharedFlow()

    private val _payFlow = MutableSharedFlow<Resource<Any>>()
    val payFlow: SharedFlow<Resource<Any>> = _payFlow.asSharedFlow()

    fun checkCoupon(code: String) = viewModelScope.launch {
        _checkCouponFlow.emit(Resource.Loading())

        try {
            val response = checkCouponUseCase(code)
            if (response.status) {
                _checkCouponFlow.emit(Resource.Success(response.data.coupon))
            } else {
                _checkCouponFlow.emit(Resource.Error(message = response.msg))
            }
        } catch (e: Exception) {
            _checkCouponFlow.emit(Resource.Error(message = e.message.toString()))
        }
    }

    fun payTripPrice(tripId: Int, paymentMethod: Int, couponCode: String) = viewModelScope.launch {
        _payFlow.emit(Resource.Loading())

        try {
            val response = payTripPriceUseCase(tripId, paymentMethod, couponCode)
            if (response.status) {
                // A null payload is replaced with Unit so that Success always holds a non-null
                // value.
                _payFlow.emit(Resource.Success(response.data ?: Unit))
            } else {
                _payFlow.emit(Resource.Error(message = response.msg))
            }
        } catch (e: Exception) {
            _payFlow.emit(Resource.Error(message = e.message.toString()))
        }
    }

}
