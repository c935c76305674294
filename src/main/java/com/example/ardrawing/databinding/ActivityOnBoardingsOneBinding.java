/*
 * Gives typed references to the five child views of the activity_on_boardings_one layout, whose
 * root is a LinearLayout. Each inflate overload builds that layout and passes the root to bind.
 * bind looks up the children by id and constructs the binding only if all five are present;
 * otherwise it throws and names the first missing id.
 */
package com.example.ardrawing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ardrawing.R;

public final class ActivityOnBoardingsOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final RelativeLayout adsRl;

  @NonNull
  public final CardView nextBtn;

  @NonNull
  public final ImageView onBoardingImage;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private, so bind is the only caller and every field it sets is non-null.
   */
  private ActivityOnBoardingsOneBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull RelativeLayout adsRl, @NonNull CardView nextBtn,
      @NonNull ImageView onBoardingImage, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.adsRl = adsRl;
    this.nextBtn = nextBtn;
    this.onBoardingImage = onBoardingImage;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingsOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, for callers that attach it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingsOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot is false, so the inflated root is
    // returned; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_on_boardings_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because it is cast before the constructor call and throws
   * ClassCastException otherwise.
   */
  @NonNull
  public static ActivityOnBoardingsOneBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in this order, and if several views are absent, the first one checked is
      // reported.
      id = R.id.ad_frame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.adsRl;
      RelativeLayout adsRl = ViewBindings.findChildViewById(rootView, id);
      if (adsRl == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      CardView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.on_boarding_image;
      ImageView onBoardingImage = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivityOnBoardingsOneBinding((LinearLayout) rootView, adFrame, adsRl, nextBtn,
          onBoardingImage, progressBar);
    }
    // Converts the numeric id into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
