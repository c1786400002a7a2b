/*
 * Checks a phone number with libphonenumber by joining the country code and the local number into
 * one string.
 */
package com.norlafen.degla.core

import android.content.Context
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber
import java.lang.ref.WeakReference

 fun isPhoneNumberValid(
    weakReference: WeakReference<Context>,
    phoneNumber: String,
    countryCode: String
): Boolean {
    val instance = PhoneNumberUtil.createInstance(weakReference.get())
    return try {
        // With a null default region, the joined text must start with a plus sign, so countryCode
        // has to carry it.
        val number: Phonenumber.PhoneNumber = instance.parse(countryCode + phoneNumber, null)
        weakReference.clear()
        instance.isValidNumber(number)
    } catch (e: NumberParseException) {
        System.err.println("NumberParseException was thrown: $e")
        weakReference.clear()
        false
    }
}
