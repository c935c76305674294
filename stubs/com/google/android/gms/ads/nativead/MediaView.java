// Stand-in for the Google Mobile Ads SDK (not served here): shows a native ad's main picture.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
  private MediaContent mediaContent;

  public MediaView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MediaContent getMediaContent() {
    return mediaContent;
  }

  public void setMediaContent(MediaContent mediaContent) {
    this.mediaContent = mediaContent;
    // Drawn as a stretched background, unlike the real view.
    setBackground(mediaContent == null ? null : mediaContent.getMainImage());
  }
}
