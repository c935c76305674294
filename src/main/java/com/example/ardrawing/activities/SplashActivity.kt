/*
 * Runs a splash screen that loads an AdMob interstitial while a progress bar fills from a flow.
 * When that flow ends, the bar is hidden and a start button appears. Tapping it shows the
 * interstitial if one has loaded, or goes straight on to ArPrivacyPolicyActivity. The field
 * interstitialAdAdmob is shared state: the load callback sets it, dismissal or a show failure
 * clears it, and showInterstitial reads it to pick a path.
 */
package com.example.ardrawing.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.example.ardrawing.R
import com.example.ardrawing.ads.InterstitialAdHelper
import com.example.ardrawing.databinding.ActivitySplashBinding
import com.example.ardrawing.utils.SealedClass
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flowOn

class SplashActivity : BaseActivity() {

    lateinit var binding: ActivitySplashBinding

    private var mainJob: Job? = null


    var interstitialAdAdmob: InterstitialAd? = null


    /**
     * Bound to the main dispatcher, so the ad load and the view setup in onCreate's coroutine run
     * on the UI thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mainJob = scope.launch {
            initInterstitialAdmob()
            InterstitialAdHelper.interstitialAd(
                this@SplashActivity, resources.getString(R.string.interstitial)
            )
            // The flow's values are produced on Dispatchers.Default because of flowOn, but are
            // collected on the main thread, so the progress bar can be written directly;
            // lifecycleScope cancels the collection when the activity is destroyed.
            lifecycleScope.launch {
                SealedClass.ProgressUtils.simulateProgress()
                    .flowOn(Dispatchers.Default)
                    .collect { progress ->
                        binding.horizontalProgressBar.progress = progress
                    }
            }.invokeOnCompletion { throwable ->
                if (throwable != null) {
                    println("Coroutine cancelled or completed with an exception: $throwable")
                } else {
                    println("Coroutine completed successfully.")
                }

                // This runs on normal completion and on cancellation alike, so the start button is
                // shown in both cases.
                binding.horizontalProgressBar.visibility = View.INVISIBLE
                binding.startBtn.visibility = View.VISIBLE

            }

            // The button stays hidden until the progress job completes, so in practice this
            // listener only fires after that.
            binding.startBtn.setOnClickListener {
                showInterstitial()
            }
        }


    }

    /**
     * Loading is asynchronous; if the user taps start before onAdLoaded fires, the field is still
     * null and showInterstitial navigates without an ad.
     */
    private fun initInterstitialAdmob() {
        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(
            this,
            this.resources.getString(R.string.interstitial),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAdMob: InterstitialAd) {
                    // Stored so that showInterstitial can find the ad later.
                    this@SplashActivity.interstitialAdAdmob = interstitialAdMob
                    interstitialAdMob.fullScreenContentCallback = object :
                        FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            // Cleared so the consumed ad is never shown again; navigation then
                            // follows the dismissal.
                            this@SplashActivity.interstitialAdAdmob = null
                            Log.d("TAG_ADMOB", "The ad was dismissed.")
                            openFirstActivity()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            this@SplashActivity.interstitialAdAdmob = null
                            Log.d("TAG_ADMOB", "The ad failed to show.")
                        }

                        override fun onAdShowedFullScreenContent() {
                            Log.d("TAG_ADMOB", "The ad was shown.")
                        }
                    }
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("TAG_ADMOB", "The ad was error." + adError.message)
                    this@SplashActivity.interstitialAdAdmob = null
                }
            })
    }
    private fun showInterstitial() {
        // When an ad exists, navigation waits for its dismissal callback; otherwise the next
        // screen opens at once.
        interstitialAdAdmob?.let { interstitialAdAdmob ->
            interstitialAdAdmob.show(this@SplashActivity)

        } ?: run {
            openFirstActivity()
        }

    }

    internal fun openFirstActivity() {
        val intent = Intent(this, ArPrivacyPolicyActivity::class.java)
        startActivity(intent)
        // Finishing removes the splash screen, so pressing back from the next screen does not
        // return here.
        finish()
    }
}
