// Stand-in for the Google Mobile Ads SDK (not served here): a load asks the stand-in ad server,
// which has no ad unless a test handed it one; show() only reports the ad as shown, and dismiss()
// stands for the user closing it.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.StandInAdServer;

public class InterstitialAd {
  private FullScreenContentCallback fullScreenContentCallback;

  public static void load(Context context, String adUnitId, AdRequest adRequest,
      InterstitialAdLoadCallback loadCallback) {
    // Answers inside load(); the real SDK calls back later on the main thread.
    InterstitialAd ad = StandInAdServer.takeInterstitialAd();
    if (ad != null) {
      loadCallback.onAdLoaded(ad);
    } else {
      loadCallback.onAdFailedToLoad(new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL,
          "No fill: no ad server here"));
    }
  }

  public FullScreenContentCallback getFullScreenContentCallback() {
    return fullScreenContentCallback;
  }

  public void setFullScreenContentCallback(FullScreenContentCallback callback) {
    this.fullScreenContentCallback = callback;
  }

  public void show(Activity activity) {
    if (fullScreenContentCallback != null) {
      fullScreenContentCallback.onAdShowedFullScreenContent();
    }
  }

  /** Stand-in only: the user closes the ad. */
  public void dismiss() {
    if (fullScreenContentCallback != null) {
      fullScreenContentCallback.onAdDismissedFullScreenContent();
    }
  }
}
