/*
 * Stores three app settings in one SharedPreferences file: a first-launch flag, a category and a
 * draw-or-sketch mode. initInstance must run first, since every getter and setter reaches the
 * shared sharedPref and edit fields through !!. Each setter reuses the single editor and applies
 * asynchronously.
 */
package com.example.ardrawing.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

class SharPref private constructor(context: Context?) {
    private var context: Context? = null

    object SharPrefs {
        @SuppressLint("StaticFieldLeak")
        var instance: SharPref? = null
            private set
        var sharedPref: SharedPreferences? = null
        var edit: SharedPreferences.Editor? = null
        fun initInstance(context: Context?) {
            // Only the first call builds an instance, so a first call with a null context leaves
            // the fields unset for good.
            if (instance == null) {
                instance = SharPref(context)

            }

        }
    }


    var isFirstLaunch: Boolean
        get() {
            // Returns true until false is stored, so a new install counts as a first launch.
            return SharPref.SharPrefs.sharedPref!!.getBoolean("isFirstLaunch", true)

        }
        set(isFirstLaunch) {
            SharPref.SharPrefs.edit!!.putBoolean("isFirstLaunch", isFirstLaunch)
            SharPref.SharPrefs.edit?.apply()
        }

    var whichCategory: String?
        get() {
            return SharPref.SharPrefs.sharedPref!!.getString("whichCategory", "Animal")

        }
        set(whichCategory) {
            SharPref.SharPrefs.edit!!.putString("whichCategory", whichCategory)
            SharPref.SharPrefs.edit?.apply()
        }

    var drawOrSketch: String?
        get() {
            return SharPref.SharPrefs.sharedPref!!.getString("drawOrSketch", "Draw")

        }
        set(drawOrSketch) {
            SharPref.SharPrefs.edit!!.putString("drawOrSketch", drawOrSketch)
            SharPref.SharPrefs.edit?.apply()
        }


    init {
        if (context != null) {
            this.context = context
            // The file name is the package name followed by _preferences.
            SharPref.SharPrefs.sharedPref = this.context?.getSharedPreferences(
                context.getApplicationInfo().packageName + "_preferences", Context.MODE_PRIVATE
            )
            // One editor is kept and shared by every setter.
            SharPref.SharPrefs.edit = SharPref.SharPrefs.sharedPref?.edit()
        }
    }
}
