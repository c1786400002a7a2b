// Stand-in for the FastPay payment SDK (billing; not served by any registry here): its payment screen
// takes no money and answers unpaid (RESULT_CANCELED with a "PAYMENT_MESSAGE").
package com.fastpay.payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import com.fastpay.payment.model.merchant.FastpayResult

class FastpayPaymentActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (answerPaid) {
            val result = FastpayResult(intent.getStringExtra(EXTRA_ORDER_ID).orEmpty(), intent.getStringExtra(EXTRA_AMOUNT).orEmpty())
            setResult(RESULT_OK, Intent().putExtra("PAYMENT_RESULT", result))
        } else {
            setResult(RESULT_CANCELED, Intent().putExtra("PAYMENT_MESSAGE", UNPAID_MESSAGE))
        }
        finish()
    }

    companion object {
        const val EXTRA_AMOUNT = "amount"
        const val EXTRA_ORDER_ID = "merchant_order_id"
        const val UNPAID_MESSAGE = "Payment not completed"

        /** Unpaid always; only code among the tests may set this to answer paid. */
        @VisibleForTesting
        @JvmStatic
        var answerPaid = false
    }
}
