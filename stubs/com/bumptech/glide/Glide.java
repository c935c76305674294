// Stand-in for Glide (its androidx dependencies are not served here, so the real one can't load):
// with(..).load(..).into(imageView) puts a drawable resource or a uri's picture into the view.
package com.bumptech.glide;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public final class Glide {
  private Glide() {}

  public static RequestManager with(Context context) {
    return new RequestManager();
  }

  public static final class RequestManager {
    public RequestBuilder load(int resourceId) {
      return new RequestBuilder(imageView -> imageView.setImageResource(resourceId));
    }

    public RequestBuilder load(Uri uri) {
      // Set at once; real Glide decodes off the main thread.
      return new RequestBuilder(imageView -> imageView.setImageURI(uri));
    }
  }

  public static final class RequestBuilder {
    private final java.util.function.Consumer<ImageView> target;

    RequestBuilder(java.util.function.Consumer<ImageView> target) {
      this.target = target;
    }

    public void into(ImageView imageView) {
      target.accept(imageView);
    }
  }
}
