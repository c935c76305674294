/*
 * Robolectric tests of the ad flows, with StandInAdServer handing out the next interstitial or
 * native ad a load receives. The interstitial tests check that navigation or the caller's action
 * is held until the ad is dismissed or fails to show. They also check that a new ad is then
 * loaded, and that the action runs at once when no ad is loaded. The native test checks that the
 * ad fills MainActivity's ad frame on the main thread, hides absent assets and is destroyed with
 * the screen.
 */
package com.example.ardrawing

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import com.example.ardrawing.activities.ArPrivacyPolicyActivity
import com.example.ardrawing.activities.MainActivity
import com.example.ardrawing.activities.SplashActivity
import com.example.ardrawing.ads.InterstitialAdHelper
import com.example.ardrawing.databinding.LargeNativeBinding
import com.example.ardrawing.utils.SealedClass
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.StandInAdServer
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    /**
     * An interstitial whose show reports a failure at once through its full-screen callback, to
     * exercise the path where no ad appears.
     */
    private class FailingToShow : InterstitialAd() {
        override fun show(activity: android.app.Activity) {
            fullScreenContentCallback.onAdFailedToShowFullScreenContent(AdError(0, "cannot show"))
        }
    }

    @Test
    fun splashStartWaitsForTheLoadedInterstitialToBeDismissed() {
        val ad = InterstitialAd()
        StandInAdServer.nextInterstitialAd = ad
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The test clicks only once the start button is visible; from then until dismissal no
        // activity may start.
        waitUntil { splash.binding.startBtn.visibility == View.VISIBLE }

        splash.binding.startBtn.performClick()
        // Nothing starts while the ad is up; dismissing it releases the navigation checked below.
        assertNull(shadowOf(splash).nextStartedActivity)
        ad.dismiss()
        assertEquals(ArPrivacyPolicyActivity::class.java.name,
            shadowOf(splash).nextStartedActivity.component?.className)
    }

    @Test
    fun showInterstitialHoldsTheActionUntilTheAdIsDoneThenLoadsTheNext() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var actions = 0
        val listener = object : SealedClass.InterAdListener {
            override fun startIntent() {
                actions++
            }
        }
        val first = InterstitialAd()
        StandInAdServer.nextInterstitialAd = first
        // Loads the first ad into the helper under the unit id "unit"; the show call below must
        // then hold the listener rather than run it.
        InterstitialAdHelper.interstitialAd(activity, "unit")
        InterstitialAdHelper.showInterstitial(activity, listener, "unit")
        assertEquals(0, actions)

        // Queued before the dismissal, so the reload that dismissing the first ad triggers picks
        // up the failing ad. The null check below confirms it was taken.
        StandInAdServer.nextInterstitialAd = FailingToShow()
        first.dismiss()
        assertEquals(1, actions)
        assertNull("the next ad was loaded", StandInAdServer.nextInterstitialAd)

        // The failing ad's show reports failure, and the action still runs, raising the count to
        // 2.
        InterstitialAdHelper.showInterstitial(activity, listener, "unit")
        assertEquals(2, actions)

        // With the failing ad used up, this third call finds no ad and counts 3 without waiting on
        // any callback.
        InterstitialAdHelper.showInterstitial(activity, listener, "unit")
        assertEquals("no ad loaded: at once", 3, actions)
    }

    @Test
    fun nativeAdFillsTheFrameOnTheMainThreadHidesMissingAssetsAndIsReleased() {
        var iconThread: Thread? = null
        val ad = NativeAd().apply {
            headline = "Paint kit"
            callToAction = "Install"
            // The icon drawable records the first thread that asks for its width, which ImageView
            // does when the drawable is set. That shows population ran on the main looper.
            icon = NativeAd.Image(object : ColorDrawable(0xFF00FF00.toInt()) {
                override fun getIntrinsicWidth(): Int {
                    if (iconThread == null) iconThread = Thread.currentThread()
                    return super.getIntrinsicWidth()
                }
            })
            // Body, media, price and advertiser are left unset, so their views are expected to be
            // gone.
            starRating = 4.5
            store = "Store"
        }
        StandInAdServer.nextNativeAd = ad
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val frame = controller.get().binding.adFrame
        waitUntil { frame.childCount == 1 }

        // The frame's single child is rebound to reach the views Native filled.
        val shown = LargeNativeBinding.bind(frame.getChildAt(0))
        assertSame(ad, shown.root.nativeAd)
        assertSame("populated on the main thread", Looper.getMainLooper().thread, iconThread)
        assertSame(shown.adHeadline, shown.root.headlineView)
        assertEquals("Paint kit", shown.adHeadline.text.toString())
        assertEquals("Install", shown.adCallToAction.text.toString())
        assertEquals("Store", shown.adStore.text.toString())
        assertEquals(4.5f, shown.adStars.rating, 0.01f)
        val visible = listOf(shown.adHeadline, shown.adCallToAction, shown.adAppIcon, shown.adStars, shown.adStore)
        assertTrue(visible.all { it.visibility == View.VISIBLE })
        val hidden = listOf(shown.adBody, shown.adMedia, shown.adPrice, shown.adAdvertiser)
        assertTrue(hidden.all { it.visibility == View.GONE })

        // Destroying the screen is expected to release the shown ad.
        controller.pause().stop().destroy()
        assertTrue(ad.destroyed)
    }
}
