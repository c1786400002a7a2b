package com.norlafen.degla.core

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Re-formats a date text from inPattern to outPattern, e.g. "2024-05-01T14:05:00" with
 * ("yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy") gives "01/05/2024". Text that doesn't match inPattern
 * (an empty string included) gives "".
 */
fun String.getCustomDate(inPattern: String, outPattern: String): String = try {
    SimpleDateFormat(inPattern, Locale.ENGLISH).parse(this)
        ?.let { SimpleDateFormat(outPattern, Locale.getDefault()).format(it) } ?: ""
} catch (e: ParseException) {
    ""
}
