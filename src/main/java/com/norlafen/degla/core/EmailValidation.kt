package com.norlafen.degla.core

import android.util.Patterns

/** True when the text is an email address by Android's own pattern. */
fun String.isValidEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()
