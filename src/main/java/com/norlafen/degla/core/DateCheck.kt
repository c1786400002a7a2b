package com.norlafen.degla.core

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * True while now is before the date this text gives with [pattern], e.g. a coupon's end date
 * "2099-12-31 23:59:59" with "yyyy-MM-dd HH:mm:ss"; text that doesn't match the pattern gives false.
 */
fun String.isTodayBefore(pattern: String): Boolean = try {
    SimpleDateFormat(pattern, Locale.ENGLISH).parse(this)?.after(Date()) ?: false
} catch (e: ParseException) {
    false
}
