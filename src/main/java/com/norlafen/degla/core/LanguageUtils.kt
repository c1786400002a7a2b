package com.norlafen.degla.core

import android.app.Activity
import android.content.res.Configuration
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.util.Locale

/**
 * Applies PrefsHelper's language (ar/en) to the app. A screen already shown in another language is
 * drawn again; during onCreate the new language applies to what is inflated next.
 */
fun Activity.updateLanguage() {
    val locale = Locale(PrefsHelper.getLanguage())
    val changed = resources.configuration.locales[0].language != locale.language
    Locale.setDefault(locale)
    for (res in listOf(applicationContext.resources, resources)) {
        val config = Configuration(res.configuration).apply { setLocale(locale) }
        @Suppress("DEPRECATION")
        res.updateConfiguration(config, res.displayMetrics)
    }
    val shown = (this as? LifecycleOwner)?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) == true
    if (changed && shown) recreate()
}

fun Fragment.updateLanguage() = requireActivity().updateLanguage()
