/*
 * Drives the app's start-up path under Robolectric and prints what each screen shows, for reading
 * in the console rather than for asserting. The launcher activity comes from the manifest through
 * the package manager, is set up, and is polled until its Start button is shown. After the click,
 * the activity it started is read from the shadow and built from that same intent.
 */
package com.example.ardrawing

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Not a test: the README's start command (`mvn -q test -Dtest=Launcher`). Starts the manifest's
 * LAUNCHER activity in Robolectric, lets the splash run, prints the screen, presses Start and
 * prints the screen that opens.
 */
@RunWith(RobolectricTestRunner::class)
class Launcher {
    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcherClass = Class.forName(launch.component!!.className) as Class<Activity>
        val splash = Robolectric.buildActivity(launcherClass, launch).setup().get()
        val startBtn = splash.findViewById<View>(R.id.startBtn)
        waitUntil { startBtn.isShown }
        printScreen(splash)

        startBtn.performClick()
        // Reads the intent the Start click started; the !! below fails if that intent names no
        // component.
        val next: Intent = shadowOf(splash).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val nextClass = Class.forName(next.component!!.className) as Class<Activity>
        printScreen(Robolectric.buildActivity(nextClass, next).setup().get())
    }

    private fun printScreen(activity: Activity) {
        println("Screen: ${activity.javaClass.simpleName}")
        printTexts(activity.window.decorView)
    }

    private fun printTexts(view: View) {
        // A hidden view's whole subtree is skipped, so only texts visible on screen are printed.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) {
            // Newlines are flattened so each text prints on one line.
            println("  " + view.text.toString().replace("\n", " "))
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
        }
    }
}
