/*
 * Drives the template screen. Each of the six picture cards and the gallery pick store a category
 * name in SharPref and then open PreviewActivity. The cards pass an ITEM_ID, and the gallery
 * passes the picked image's uri as a string. A native ad is requested once in onCreate. The
 * loader's callback swaps that ad into Native's shared slot and places its filled view in the ad
 * frame.
 */
package com.example.ardrawing.activities

import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import com.example.ardrawing.R
import com.example.ardrawing.ads.Native
import com.example.ardrawing.databinding.ActivityArDrawingBinding
import com.example.ardrawing.databinding.LargeNativeBinding
import com.example.ardrawing.utils.SharPref
import com.google.android.gms.ads.AdLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Template screen: six pictures (ArDraw ids 1 to 6, as PreviewActivity maps them), a gallery pick
 * and a link to all categories, each leading to PreviewActivity.
 */
class ArDrawingActivity : AppCompatActivity() {
    lateinit var binding: ActivityArDrawingBinding
    /**
     * Request code that tags the gallery pick, so onActivityResult can tell its result apart from
     * others.
     */
    private val gallery = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityArDrawingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.backIcon.setOnClickListener { finish() }
        binding.seeAllTxt.setOnClickListener {
            startActivity(Intent(this, DrawingSeeAllActivity::class.java))
        }
        val cards = listOf(
            binding.imageOne, binding.imageTwo, binding.imageThree,
            binding.imageFour, binding.imageFive, binding.imageSix
        )
        // The card's list index plus one gives the ITEM_ID, so imageOne sends 1 and imageSix sends
        // 6.
        cards.forEachIndexed { index, card ->
            card.setOnClickListener {
                // Set before the launch, so the category is already stored when PreviewActivity
                // starts.
                SharPref.SharPrefs.instance?.whichCategory = "ArDraw"
                startActivity(Intent(this, PreviewActivity::class.java).putExtra("ITEM_ID", index + 1))
            }
        }
        binding.chooseFromGalleryBtn.setOnClickListener {
            val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            startActivityForResult(galleryIntent, gallery)
        }

        showAd()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val imageUri = data?.data
        // A cancelled pick, another request code or a result without a uri opens nothing.
        if (resultCode == RESULT_OK && requestCode == gallery && imageUri != null) {
            SharPref.SharPrefs.instance?.whichCategory = "ChooseGallery"
            val intent = Intent(this, PreviewActivity::class.java)
            intent.putExtra("galleryImage", imageUri.toString())
            startActivity(intent)
        }
    }

    private fun showAd() {
        val builder = AdLoader.Builder(this, resources.getString(R.string.native_id))
            .forNativeAd { nativeAd ->
                if (isDestroyed || isFinishing || isChangingConfigurations) {
                    nativeAd.destroy()
                    return@forNativeAd
                }
                // Destroying the previous ad before storing the new one keeps a single live ad in
                // the shared slot.
                Native.currentNativeAd?.destroy()
                Native.currentNativeAd = nativeAd
                val adBinding = LargeNativeBinding.inflate(layoutInflater)
                // Filling and attaching the views run on the main dispatcher, because only the
                // main thread may touch views.
                CoroutineScope(Dispatchers.Main).launch {
                    Native.populateNativeAdView(nativeAd, adBinding)
                    binding.adFrame.removeAllViews()
                    binding.adFrame.addView(adBinding.root)
                }
            }
        Native.loadNativeAd(this, builder)
    }
}
