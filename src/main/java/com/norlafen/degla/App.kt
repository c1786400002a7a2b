/*
 * Hilt-enabled application class that gives PrefsHelper the application context as the process
 * starts.
 */
package com.norlafen.degla

import android.app.Application
import com.norlafen.degla.core.PrefsHelper
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class App : Hilt_App() {

    override fun onCreate() {
        super.onCreate()
        PrefsHelper.init(this)
    }
}
