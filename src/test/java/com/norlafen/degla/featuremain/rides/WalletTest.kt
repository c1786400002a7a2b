/*
 * Robolectric tests of coupons and of adding balance, online or by recharge code, plus
 * NoCouponsTest, which seeds an empty coupon list. On the online path the add-balance dialog
 * starts FastpayPaymentActivity for a result. payOnline finds that intent, builds the activity,
 * which sets its result in onCreate according to answerPaid, and delivers that result back to
 * MainActivity. Balances are checked on the server through balance(). Because answerPaid is a
 * static flag, it is reset after every test.
 */
package com.norlafen.degla.featuremain.rides

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.fastpay.payment.FastpayPaymentActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.norlafen.degla.R
import com.norlafen.degla.featuremain.idleUntil
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity

/** M12 coupons, M13 add balance (online through the payment stand-in, or a recharge code). */
@RunWith(RobolectricTestRunner::class)
class WalletTest : SignedIn() {

    @After
    fun unpaid() {
        // answerPaid lives in a companion object shared by all tests in the JVM, so a paid setting
        // must not carry over to the next test.
        FastpayPaymentActivity.answerPaid = false
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun couponsListTheServedOnesAndApplyAdds() {
        open(R.id.couponsFragment)
        // The condition expects the three coupons served by the seed, with row 0 laid out.
        idleUntil("3 coupons") { rows(R.id.coupons_rv) == 3 && runCatching { row(R.id.coupons_rv, 0) }.isSuccess }
        assertFalse(view<View>(R.id.empty_cl).isVisible)
        val first = row(R.id.coupons_rv, 0)
        assertEquals("WELCOME10", first.text(R.id.discount_code_et))
        assertEquals("10%", first.text(R.id.discount_percent_tv))

        first.findViewById<View>(R.id.apply_tv).performClick()
        toastShown(string(R.string.discount_code_applied))
        // A second apply of the same coupon gets the server's refusal, which is shown as sent.
        first.findViewById<View>(R.id.apply_tv).performClick()
        toastShown("You have already added this coupon.")
    }

    /** The payment screen the dialog started, if any (the home map asks for permissions first). */
    private fun paymentStarted(): ShadowActivity.IntentForResult? =
        generateSequence { shadowOf(activity).nextStartedActivityForResult }
            .firstOrNull { it.intent.component?.className == FastpayPaymentActivity::class.java.name }

    /** Pays in the stand-in's screen as started by the dialog and hands its answer back. */
    private fun payOnline() {
        val started = checkNotNull(paymentStarted()) { "no payment screen" }
        // setup() runs the activity's creation, during which it sets its result and finishes.
        val payment = Robolectric.buildActivity(FastpayPaymentActivity::class.java, started.intent).setup().get()
        // Hands the payment activity's result code and intent to MainActivity as the answer to the
        // started intent.
        shadowOf(activity).receiveResult(started.intent, shadowOf(payment).resultCode, shadowOf(payment).resultIntent)
        idle()
    }

    @Test
    fun onlineTopUpNeeds250AndAddsOnlyWhenPaid() {
        open(R.id.addBalanceDialog)
        // The same field takes the top-up amount here and, after charge_card, a recharge code.
        type(R.id.card_number_et, "100")
        click(R.id.add_balance_btn)
        assertEquals(string(R.string.amount_must_not_be_less_than_250), view<TextView>(R.id.card_number_et).error)
        assertNull(paymentStarted())

        type(R.id.card_number_et, "300")
        click(R.id.add_balance_btn)
        payOnline()
        toastShown(FastpayPaymentActivity.UNPAID_MESSAGE)
        // Unpaid leaves the seeded 50.00 in place and keeps the dialog open for another try.
        // BigDecimal equality also compares scale, so "50.00" must match exactly.
        assertEquals(BigDecimal("50.00"), balance())
        assertTrue(dialogOpen())

        FastpayPaymentActivity.answerPaid = true
        // The 300 is still in the field; when paid, 50.00 + 300 gives 350.00 and the dialog
        // closes.
        click(R.id.add_balance_btn)
        payOnline()
        toastShown(string(R.string.balance_added))
        assertEquals(BigDecimal("350.00"), balance())
        assertFalse(dialogOpen())
    }

    @Test
    fun rechargeCodeAddsItsValueOnce() {
        open(R.id.addBalanceDialog)
        click(R.id.charge_card)
        type(R.id.card_number_et, "10000001")
        click(R.id.add_balance_btn)
        toastShown(string(R.string.balance_added))
        // Code 10000001 adds 10: the balance goes from 50.00 to 60.00, and the dialog closes on
        // success.
        assertEquals(BigDecimal("60.00"), balance())
        assertFalse(dialogOpen())

        // The dialog closed after the first code, so it is opened again.
        open(R.id.addBalanceDialog)
        click(R.id.charge_card)
        type(R.id.card_number_et, "10000001")
        click(R.id.add_balance_btn)
        toastShown("This recharge code has already been used.")
        type(R.id.card_number_et, "99999999")
        click(R.id.add_balance_btn)
        toastShown("Invalid recharge code.")
        // Neither the reused code nor the unknown one changes the balance.
        assertEquals(BigDecimal("60.00"), balance())
    }
}

/** M12 with no coupons served: the empty state. */
@RunWith(RobolectricTestRunner::class)
class NoCouponsTest : SignedIn() {
    /**
     * Replaces the seed's coupons with an empty array before the server starts.
     */
    override fun seed(json: JsonObject) = json.add("coupons", JsonArray())

    @Test
    fun noCouponsShowsTheEmptyState() {
        open(R.id.couponsFragment)
        idleUntil("the empty state") { view<View>(R.id.empty_cl).isVisible }
        assertEquals(0, rows(R.id.coupons_rv))
    }
}
