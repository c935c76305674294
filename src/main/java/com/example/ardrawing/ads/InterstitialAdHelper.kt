package com.example.ardrawing.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import com.example.ardrawing.utils.SealedClass
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Keeps one loaded interstitial for the gated actions. The action always goes on: after the ad
 * is dismissed or fails to show, or at once when no ad is loaded.
 */
object InterstitialAdHelper {
    private var loadedAd: InterstitialAd? = null
    /**
     * This stops a second request while one is still loading.
     */
    private var isLoading = false

    fun interstitialAd(context: Context, adUnitId: String) {
        // At most one ad is loaded or loading at any time.
        if (loadedAd != null || isLoading) return
        isLoading = true
        InterstitialAd.load(context, adUnitId, AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    loadedAd = interstitialAd
                    isLoading = false
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d("TAG_ADMOB", "Interstitial failed to load: " + loadAdError.message)
                    // Clearing the state lets the next call try again.
                    loadedAd = null
                    isLoading = false
                }
            })
    }

    fun showInterstitial(activity: Activity, listener: SealedClass.InterAdListener, adUnitId: String) {
        // The action runs first and the next load starts after it, so the user is never kept
        // waiting on a load.
        fun goOn() {
            listener.startIntent()
            // This returns at once if an ad is already held or loading.
            interstitialAd(activity, adUnitId)
        }

        // With no ad loaded, the action runs at once.
        val ad = loadedAd ?: return goOn()
        // An interstitial shows only once, so it is dropped before the next one loads.
        loadedAd = null
        // The callback is set before show, so neither outcome can be missed.
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() = goOn()

            override fun onAdFailedToShowFullScreenContent(adError: AdError) = goOn()
        }
        ad.show(activity)
    }
}
