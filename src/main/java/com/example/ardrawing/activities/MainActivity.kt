/*
 * Home screen that routes to the drawing screens, shows ads and hosts a side navigation drawer.
 * Each drawing button opens its screen and then stores a label through DataStoreManager in a
 * main-thread coroutine. The two AR buttons go through handleInterstitial, whose clickCount makes
 * ads alternate with direct launches. A native ad is loaded once in onCreate and placed into
 * adFrame. The ad itself lives in the shared Native.currentNativeAd, which onDestroy releases.
 */
package com.example.ardrawing.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import com.example.ardrawing.R
import com.example.ardrawing.ads.InterstitialAdHelper
import com.example.ardrawing.ads.Native
import com.example.ardrawing.databinding.ActivityMainBinding
import com.example.ardrawing.databinding.LargeNativeBinding
import com.example.ardrawing.utils.DataStoreManager
import com.example.ardrawing.utils.SealedClass
import com.google.android.gms.ads.AdLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainActivity : AppCompatActivity() {
    lateinit var binding: ActivityMainBinding
    lateinit var dataStoreManager: DataStoreManager
    lateinit var dataStoreScope: CoroutineScope
    /**
     * Starts at 0 and stays at 1 or 2 once any AR button has been tapped; it is shared by both AR
     * buttons, so their taps count together.
     */
    var clickCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        dataStoreManager = DataStoreManager(this)
        dataStoreScope = CoroutineScope(Dispatchers.Main)

        navigationDrawer()

        binding.viewTemplatesBtn.setOnClickListener {
            startActivity(Intent(this, DrawingSeeAllActivity::class.java))
            // The label is written after startActivity is called, so the new screen opens without
            // waiting for the store to finish.
            dataStoreScope.launch {
                dataStoreManager.drawOrSketch("ViewTemplates")
            }
        }

        binding.arDrawingBtn.setOnClickListener {
            // Both AR buttons open ArDrawingActivity; only the stored label ("Draw" or "Sketch")
            // tells the two choices apart.
            handleInterstitial {
                startActivity(Intent(this, ArDrawingActivity::class.java))
                dataStoreScope.launch {
                    dataStoreManager.drawOrSketch("Draw")
                }
            }
        }

        binding.drawingSketchBtn.setOnClickListener {
            handleInterstitial {
                startActivity(Intent(this, ArDrawingActivity::class.java))
                dataStoreScope.launch {
                    dataStoreManager.drawOrSketch("Sketch")
                }
            }
        }

        showAd()
    }

    // Shows an interstitial on the first click, then runs the action directly once before showing one again
    private fun handleInterstitial(action: () -> Unit) {
        // Trace: 0 goes to the ad branch and becomes 1; 1 passes this test, becomes 2 and runs
        // directly; 2 fails the test, goes back to the ad branch and resets to 1.
        if (clickCount != 0 && clickCount < 2) {
            clickCount++
            action()
        } else {
            clickCount = 1
            // The action runs only when the helper calls startIntent on this listener, so
            // navigation waits on the ad flow.
            InterstitialAdHelper.showInterstitial(this,
                object : SealedClass.InterAdListener {
                    override fun startIntent() {
                        action()
                    }
                },
                resources.getString(R.string.interstitial)
            )
        }
    }

    private fun showAd() {
        val adLoader = AdLoader.Builder(this, resources.getString(R.string.native_id))
            .forNativeAd { nativeAd ->
                if (isDestroyed || isFinishing || isChangingConfigurations) {
                    nativeAd.destroy()
                    return@forNativeAd
                }
                // Native keeps one ad at a time, so the earlier ad is destroyed before the new one
                // replaces it.
                Native.currentNativeAd?.destroy()
                Native.currentNativeAd = nativeAd
                val adView: LargeNativeBinding = LargeNativeBinding.inflate(layoutInflater)
                CoroutineScope(Dispatchers.Main).launch {
                    Native.populateNativeAdView(nativeAd, adView)
                    // Views are attached only on the main thread, after population finishes.
                    // Clearing first keeps exactly one ad view in the frame when an ad
                    // reloads.
                    binding.adFrame.removeAllViews()
                    binding.adFrame.addView(adView.root)
                }
            }
        Native.loadNativeAd(this, adLoader)
    }

    override fun onDestroy() {
        // Frees the shared ad together with this screen, before the superclass teardown runs.
        Native.currentNativeAd?.destroy()
        super.onDestroy()
    }

    private fun navigationDrawer() {
        binding.menuIcon.setOnClickListener {
            if (!binding.drawerLayout.isDrawerVisible(GravityCompat.START)) {
                binding.drawerLayout.openDrawer(GravityCompat.START)
            }
        }

        // Raises the navigation view above the other drawer content so it draws on top and gets
        // the touches.
        binding.navView.bringToFront()

        // No toolbar is passed, so the drawer is opened through menuIcon; the toggle is registered
        // as a drawer listener and syncState matches its state to the drawer.
        val toggle = ActionBarDrawerToggle(
            this, binding.drawerLayout,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )

        binding.drawerLayout.addDrawerListener(toggle)
        toggle.syncState()

        binding.rateBtn.setOnClickListener {
            val uri =
                Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            // If no app can open the store link, the exception is printed and the drawer still
            // closes.
            try {
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }

        binding.shareBtn.setOnClickListener {
            val share = Intent()
            // Uses a plain-text ACTION_SEND with the store link, so any app that accepts shared
            // text can take it.
            share.action = Intent.ACTION_SEND
            share.putExtra(
                Intent.EXTRA_TEXT,
                "Hey check out my app at: https://play.google.com/store/apps/details?id=${applicationContext.packageName}"
            )
            share.type = "text/plain"
            startActivity(share)
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }

        binding.privacyPolicyBtn.setOnClickListener {
            val privacyIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(resources.getString(R.string.privacy_policy_link))
            )
            startActivity(privacyIntent)
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }

        binding.categoriesBtn.setOnClickListener {
            startActivity(Intent(this, DrawingSeeAllActivity::class.java))
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }

        binding.languagesBtn.setOnClickListener {
            startActivity(Intent(this, LanguageActivity::class.java))
        }
    }
}
