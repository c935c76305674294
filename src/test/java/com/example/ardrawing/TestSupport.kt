package com.example.ardrawing

import android.os.Looper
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
    val end = System.currentTimeMillis() + timeoutMillis
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        assertTrue("condition not met within $timeoutMillis ms", System.currentTimeMillis() < end)
        Thread.sleep(20)
    }
}
