package com.example.ardrawing

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper's work, coroutines on Dispatchers.Main included, for [millis] of clock. */
fun idleFor(millis: Long) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
}

/**
 * Idles the main looper until [condition] holds, for work that other dispatchers finish in real
 * time (their delays and IO do not follow the looper's clock).
 */
fun waitUntil(timeoutMillis: Long = 15_000, condition: () -> Boolean) {
    // Wall clock, since idle() leaves the looper's clock where it is.
    val end = System.currentTimeMillis() + timeoutMillis
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        // Checked after the condition, so a condition met right at the deadline still passes.
        assertTrue("condition not met within $timeoutMillis ms", System.currentTimeMillis() < end)
        // Gives other threads real time to finish before the next pass.
        Thread.sleep(20)
    }
}

/** The root view of the layout that [activity] set as its content. */
fun contentRoot(activity: android.app.Activity): View =
    (activity.findViewById<View>(android.R.id.content) as android.view.ViewGroup).getChildAt(0)

fun touch(view: View, action: Int, x: Float, y: Float) {
    val now = SystemClock.uptimeMillis()
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
}

/** A horizontal finger stroke across [view] at height [y]. */
fun stroke(view: View, y: Float) {
    touch(view, MotionEvent.ACTION_DOWN, 20f, y)
    touch(view, MotionEvent.ACTION_MOVE, 100f, y)
    touch(view, MotionEvent.ACTION_UP, 180f, y)
}

fun render(view: View): Bitmap {
    // Throws if the view has zero width or height, so lay it out first.
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    return bitmap
}
