// Stand-in for the Google Mobile Ads SDK (not served here): a native ad's assets, each null when
// the ad lacks it. Only a test builds one and hands it to StandInAdServer.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public class NativeAd {
  public interface OnNativeAdLoadedListener {
    void onNativeAdLoaded(NativeAd nativeAd);
  }

  public static class Image {
    private final Drawable drawable;

    public Image(Drawable drawable) {
      this.drawable = drawable;
    }

    public Drawable getDrawable() {
      return drawable;
    }
  }

  public String headline;
  public String body;
  public String callToAction;
  public Image icon;
  public MediaContent mediaContent;
  public Double starRating;
  public String price;
  public String store;
  public String advertiser;
  public boolean destroyed;

  /**
   * Only sets destroyed; the SDK releases the ad.
   */
  public void destroy() {
    destroyed = true;
  }
}
