// Stand-in for the FastPay payment SDK (billing; not served by any registry here): the result a paid
// payment returns under "PAYMENT_RESULT".
package com.fastpay.payment.model.merchant

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FastpayResult(val orderId: String, val amount: String) : Parcelable
