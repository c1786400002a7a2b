// Stand-in for the FastPay payment SDK (billing; not served by any registry here): builds the intent of
// the stand-in payment screen, which answers unpaid.
package com.fastpay.payment.model.merchant

import android.content.Context
import android.content.Intent
import com.fastpay.payment.FastpayPaymentActivity

class FastpayRequest(
    private val activity: Context,
    val merchantID: String,
    val secretCode: String,
    val amount: String,
    val merchantOrderId: String,
    val secreteHash: String,
    val callBackUrl: String,
    val onRespondMessage: (Boolean, String?) -> Unit,
) {
    fun getIntent(): Intent = Intent(activity, FastpayPaymentActivity::class.java)
        .putExtra(FastpayPaymentActivity.EXTRA_AMOUNT, amount)
        .putExtra(FastpayPaymentActivity.EXTRA_ORDER_ID, merchantOrderId)
}
