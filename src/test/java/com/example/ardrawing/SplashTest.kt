/*
 * Checks under Robolectric that the splash's start button begins invisible and, once shown, finds
 * the progress bar at 100 and hidden; a click on it then starts the privacy-policy activity and
 * finishes the splash.
 */
package com.example.ardrawing

import android.view.View
import com.example.ardrawing.activities.ArPrivacyPolicyActivity
import com.example.ardrawing.activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    @Test
    fun progressReachesHundredThenStartOpensThePrivacyPolicy() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(View.INVISIBLE, splash.binding.startBtn.visibility)

        // waitUntil idles the looper and sleeps in real time, and fails the test if the button is
        // still not visible after its 15-second default.
        waitUntil { splash.binding.startBtn.visibility == View.VISIBLE }
        assertEquals(100, splash.binding.horizontalProgressBar.progress)
        assertEquals(View.INVISIBLE, splash.binding.horizontalProgressBar.visibility)

        splash.binding.startBtn.performClick()
        assertEquals(
            ArPrivacyPolicyActivity::class.java.name,
            shadowOf(splash).nextStartedActivity.component?.className
        )
        assertTrue(splash.isFinishing)
    }
}
