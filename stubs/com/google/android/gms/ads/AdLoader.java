// Stand-in for the Google Mobile Ads SDK (not served here): loads a native ad from the stand-in
// ad server, which has none unless a test handed it one.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
  private final NativeAd.OnNativeAdLoadedListener listener;

  private AdLoader(NativeAd.OnNativeAdLoadedListener listener) {
    this.listener = listener;
  }

  public void loadAd(AdRequest adRequest) {
    NativeAd ad = StandInAdServer.takeNativeAd();
    // No ad: silence, where the real loader reports a load failure.
    if (ad != null && listener != null) {
      listener.onNativeAdLoaded(ad);
    }
  }

  public static class Builder {
    private NativeAd.OnNativeAdLoadedListener listener;

    public Builder(Context context, String adUnitId) {}

    public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
      this.listener = listener;
      return this;
    }

    public AdLoader build() {
      return new AdLoader(listener);
    }
  }
}
