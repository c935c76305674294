// Stand-in for the Google Mobile Ads SDK (not served here): a native ad's main picture.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public class MediaContent {
  private final Drawable mainImage;

  public MediaContent(Drawable mainImage) {
    this.mainImage = mainImage;
  }

  public Drawable getMainImage() {
    return mainImage;
  }
}
