package com.example.ardrawing

import android.app.Application
import com.example.ardrawing.utils.SharPref

/**
 * Registered in the manifest so the shared preferences behind SharPref exist before any screen
 * reads or writes the category.
 */
class ArDrawingApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // Screens write through SharPref.SharPrefs.instance with ?., so until this runs their
        // writes are skipped.
        SharPref.SharPrefs.initInstance(this)
    }
}
