// Stand-in for the ad server behind the Google Mobile Ads SDK, which can't be reached here: it
// serves no ad, so every load reports "no fill", unless a test's own call hands it the next ad.
package com.google.android.gms.ads;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

public final class StandInAdServer {
  /** The next interstitial a load gets; only a test sets it. */
  public static InterstitialAd nextInterstitialAd;
  /** The next native ad a load gets; only a test sets it. */
  public static NativeAd nextNativeAd;

  private StandInAdServer() {}

  public static InterstitialAd takeInterstitialAd() {
    InterstitialAd ad = nextInterstitialAd;
    nextInterstitialAd = null;
    return ad;
  }

  static NativeAd takeNativeAd() {
    NativeAd ad = nextNativeAd;
    nextNativeAd = null;
    return ad;
  }
}
