package com.example.ardrawing.ads

import android.content.Context
import android.view.View
import android.widget.TextView
import com.example.ardrawing.databinding.LargeNativeBinding
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Loads native ads for the screens' ad frames and fills the large_native layout with one.
 */
object Native {
    /** The one native ad kept alive; a screen destroys it before it replaces it. */
    var currentNativeAd: NativeAd? = null

    /** Requests an ad through the loader that the caller configured with its forNativeAd. */
    fun loadNativeAd(context: Context, builder: AdLoader.Builder) {
        builder.build().loadAd(AdRequest.Builder().build())
    }

    /** Puts each asset into its view, hides the view of an asset the ad lacks, registers the ad. */
    fun populateNativeAdView(nativeAd: NativeAd, binding: LargeNativeBinding) {
        // The root must be the NativeAdView that the asset views are registered with.
        val adView = binding.root
        // Every asset view is registered before setNativeAd, which runs last and needs them in
        // place.
        adView.headlineView = binding.adHeadline
        adView.bodyView = binding.adBody
        adView.callToActionView = binding.adCallToAction
        adView.iconView = binding.adAppIcon
        adView.mediaView = binding.adMedia
        adView.starRatingView = binding.adStars
        adView.priceView = binding.adPrice
        adView.storeView = binding.adStore
        adView.advertiserView = binding.adAdvertiser

        showText(binding.adHeadline, nativeAd.headline)
        showText(binding.adBody, nativeAd.body)
        showText(binding.adCallToAction, nativeAd.callToAction)
        showText(binding.adPrice, nativeAd.price)
        showText(binding.adStore, nativeAd.store)
        showText(binding.adAdvertiser, nativeAd.advertiser)

        val icon = nativeAd.icon
        binding.adAppIcon.setImageDrawable(icon?.drawable)
        // A missing icon hides the view instead of leaving an empty space.
        binding.adAppIcon.visibility = if (icon == null) View.GONE else View.VISIBLE

        val mediaContent = nativeAd.mediaContent
        binding.adMedia.mediaContent = mediaContent
        // Without media content the media view is hidden.
        binding.adMedia.visibility = if (mediaContent == null) View.GONE else View.VISIBLE

        val starRating = nativeAd.starRating
        // A rating of 4.5 shows as 4.5f. A missing rating sets 0 and hides the stars.
        binding.adStars.rating = starRating?.toFloat() ?: 0f
        binding.adStars.visibility = if (starRating == null) View.GONE else View.VISIBLE

        // The ad is attached only after all assets are in place.
        adView.setNativeAd(nativeAd)
    }

    /**
     * Only null hides a view; any non-null text, even a blank one, keeps it visible.
     */
    private fun showText(view: TextView, text: String?) {
        view.text = text
        view.visibility = if (text == null) View.GONE else View.VISIBLE
    }
}
