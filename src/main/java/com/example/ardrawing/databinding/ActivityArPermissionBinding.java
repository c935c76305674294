/*
 * Binds the activity_ar_permission layout. inflate builds the tree, and bind looks up
 * grantPermissionBtn and then on_boarding_image. bind either throws with the name of the first id
 * missing or returns an instance holding both views under a LinearLayout root.
 */
package com.example.ardrawing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ardrawing.R;

public final class ActivityArPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView grantPermissionBtn;

  @NonNull
  public final ImageView onBoardingImage;

  private ActivityArPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull CardView grantPermissionBtn, @NonNull ImageView onBoardingImage) {
    this.rootView = rootView;
    this.grantPermissionBtn = grantPermissionBtn;
    this.onBoardingImage = onBoardingImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must place getRoot into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the explicit addView does the attach. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ar_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArPermissionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // If both views are absent, only grantPermissionBtn is reported, because it is looked up
      // first.
      id = R.id.grantPermissionBtn;
      CardView grantPermissionBtn = ViewBindings.findChildViewById(rootView, id);
      if (grantPermissionBtn == null) {
        break missingId;
      }

      id = R.id.on_boarding_image;
      ImageView onBoardingImage = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingImage == null) {
        break missingId;
      }

      // The cast happens only after both lookups succeed. A root that is not a LinearLayout throws
      // a ClassCastException here.
      return new ActivityArPermissionBinding((LinearLayout) rootView, grantPermissionBtn,
          onBoardingImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
