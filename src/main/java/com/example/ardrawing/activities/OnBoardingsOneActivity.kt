/*
 * First onboarding screen. When created, it asks for a native ad through Native.loadNativeAd and
 * places the ad in adFrame once the ad arrives. Each time the screen resumes, a 2000 ms delay
 * runs, and after it the progress bar is swapped for the next button. The next button opens
 * OnBoardingsTwoActivity. The ad being shown is stored in the shared Native.currentNativeAd, so
 * each new ad replaces and destroys the previous one.
 */
package com.example.ardrawing.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.example.ardrawing.R
import com.example.ardrawing.ads.Native
import com.example.ardrawing.databinding.ActivityOnBoardingsOneBinding
import com.example.ardrawing.databinding.LargeNativeBinding
import com.google.android.gms.ads.AdLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OnBoardingsOneActivity : AppCompatActivity() {
    lateinit var binding: ActivityOnBoardingsOneBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnBoardingsOneBinding.inflate(layoutInflater)
        setContentView(binding.root)

        showAd()
    }

    private fun showAd() {
        val adLoader = AdLoader.Builder(this, resources.getString(R.string.native_id))
            .forNativeAd { nativeAd ->
                if (isDestroyed || isFinishing || isChangingConfigurations) {
                    nativeAd.destroy()
                    return@forNativeAd
                }
                // The previously held ad is destroyed before the new one is stored, so the old one
                // is released.
                Native.currentNativeAd?.destroy()
                Native.currentNativeAd = nativeAd
                val adBinding = LargeNativeBinding.inflate(layoutInflater)
                // Population and adding the view both run on Main, the ad's and views' thread.
                CoroutineScope(Dispatchers.Main).launch {
                    Native.populateNativeAdView(nativeAd, adBinding)
                    // Clearing the frame first means a later ad replaces the shown one rather than
                    // stacking under it.
                    binding.adFrame.removeAllViews()
                    binding.adFrame.addView(adBinding.root)
                }
            }
        Native.loadNativeAd(this, adLoader)
    }

    override fun onResume() {
        super.onResume()

        // Show the next button once a short loading delay has passed
        CoroutineScope(Dispatchers.Main).launch {
            delay(2000)
            binding.progressBar.visibility = View.INVISIBLE
            binding.nextBtn.visibility = View.VISIBLE
        }

        // The listener is set even while the button is invisible, so it only becomes usable after
        // the delay reveals the button.
        binding.nextBtn.setOnClickListener {
            val intent = Intent(this, OnBoardingsTwoActivity::class.java)
            startActivity(intent)
            // Finishing removes this screen, so pressing back on the next screen does not return
            // here.
            finish()
        }
    }
}
