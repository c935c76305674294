/*
 * Gives typed references to the two child views of the activity_on_boardings_two layout, whose
 * root is a LinearLayout. The inflate overloads build the layout and pass its root to bind. bind
 * finds continue_btn and on_boarding_image and builds the binding only when both exist; otherwise
 * it throws and names the missing id.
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

public final class ActivityOnBoardingsTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView continueBtn;

  @NonNull
  public final ImageView onBoardingImage;

  /**
   * Private, so it is reached only after both lookups in bind succeed.
   */
  private ActivityOnBoardingsTwoBinding(@NonNull LinearLayout rootView,
      @NonNull CardView continueBtn, @NonNull ImageView onBoardingImage) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.onBoardingImage = onBoardingImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingsTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingsTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_on_boardings_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because the cast before the constructor call throws
   * ClassCastException otherwise.
   */
  @NonNull
  public static ActivityOnBoardingsTwoBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // continue_btn is checked first, so it is the id reported when both views are absent.
      id = R.id.continue_btn;
      CardView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.on_boarding_image;
      ImageView onBoardingImage = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingImage == null) {
        break missingId;
      }

      return new ActivityOnBoardingsTwoBinding((LinearLayout) rootView, continueBtn,
          onBoardingImage);
    }
    // getResourceName gives the readable resource name of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
