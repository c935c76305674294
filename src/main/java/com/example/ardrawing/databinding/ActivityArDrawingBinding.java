/*
 * Holds typed references to the views of the activity_ar_drawing layout so callers can use them
 * without lookups or casts. Both inflate overloads build the view tree and pass it to bind.
 * Callers may also call bind directly on a tree that is already inflated. bind finds each required
 * child by id and stops at the first one that is absent, throwing with that id's name. Otherwise
 * it passes every view to the private constructor, and getRoot later returns the same root, typed
 * as ConstraintLayout.
 */
package com.example.ardrawing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ardrawing.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityArDrawingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the root cannot be reassigned and is read only
   * through the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The six Img* fields are ImageViews and the six image* fields further down are
   * MaterialCardViews. Each set has its own ids, and only the case of the first letter tells them
   * apart, for example R.id.ImgOne and R.id.imageOne.
   */
  @NonNull
  public final ImageView ImgFive;

  @NonNull
  public final ImageView ImgFour;

  @NonNull
  public final ImageView ImgOne;

  @NonNull
  public final ImageView ImgSix;

  @NonNull
  public final ImageView ImgThree;

  @NonNull
  public final ImageView ImgTwo;

  /**
   * Field names are the camel-case form of their ids, for example ad_frame becomes adFrame and
   * main_screen_banner becomes mainScreenBanner. Error messages from bind report the id form.
   */
  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final RelativeLayout adsRl;

  @NonNull
  public final TextView arDrawingTxt;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final CardView chooseFromGalleryBtn;

  @NonNull
  public final MaterialCardView imageFive;

  @NonNull
  public final MaterialCardView imageFour;

  @NonNull
  public final MaterialCardView imageOne;

  @NonNull
  public final MaterialCardView imageSix;

  @NonNull
  public final MaterialCardView imageThree;

  @NonNull
  public final MaterialCardView imageTwo;

  @NonNull
  public final MaterialCardView mainScreenBanner;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView seeAllTxt;

  @NonNull
  public final TextView templatesTxt;

  /**
   * Arguments are matched by position, and many of them share a type. If two ImageView or
   * MaterialCardView arguments are swapped in the call in bind, the code still compiles but the
   * fields point at the wrong views.
   */
  private ActivityArDrawingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ImgFive,
      @NonNull ImageView ImgFour, @NonNull ImageView ImgOne, @NonNull ImageView ImgSix,
      @NonNull ImageView ImgThree, @NonNull ImageView ImgTwo, @NonNull FrameLayout adFrame,
      @NonNull RelativeLayout adsRl, @NonNull TextView arDrawingTxt, @NonNull ImageView backIcon,
      @NonNull CardView chooseFromGalleryBtn, @NonNull MaterialCardView imageFive,
      @NonNull MaterialCardView imageFour, @NonNull MaterialCardView imageOne,
      @NonNull MaterialCardView imageSix, @NonNull MaterialCardView imageThree,
      @NonNull MaterialCardView imageTwo, @NonNull MaterialCardView mainScreenBanner,
      @NonNull ScrollView scrollView, @NonNull TextView seeAllTxt, @NonNull TextView templatesTxt) {
    this.rootView = rootView;
    this.ImgFive = ImgFive;
    this.ImgFour = ImgFour;
    this.ImgOne = ImgOne;
    this.ImgSix = ImgSix;
    this.ImgThree = ImgThree;
    this.ImgTwo = ImgTwo;
    this.adFrame = adFrame;
    this.adsRl = adsRl;
    this.arDrawingTxt = arDrawingTxt;
    this.backIcon = backIcon;
    this.chooseFromGalleryBtn = chooseFromGalleryBtn;
    this.imageFive = imageFive;
    this.imageFour = imageFour;
    this.imageOne = imageOne;
    this.imageSix = imageSix;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.mainScreenBanner = mainScreenBanner;
    this.scrollView = scrollView;
    this.seeAllTxt = seeAllTxt;
    this.templatesTxt = templatesTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArDrawingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach. The root is created without layout params derived from its
    // XML layout_ attributes, and the caller must add getRoot to a hierarchy, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArDrawingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent then only supplies layout
    // params, and the returned view is the layout root rather than the parent. addView then does
    // the attach. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_ar_drawing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the layout root in both cases, so attaching has no effect on which views are
    // found.
    return bind(root);
  }

  @NonNull
  public static ActivityArDrawingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so a null result breaks out with the id that failed. Lookups
      // run in field order. For example, if both ImgFive and templatesTxt are absent, only
      // R.id.ImgFive is reported.
      id = R.id.ImgFive;
      ImageView ImgFive = ViewBindings.findChildViewById(rootView, id);
      if (ImgFive == null) {
        break missingId;
      }

      id = R.id.ImgFour;
      ImageView ImgFour = ViewBindings.findChildViewById(rootView, id);
      if (ImgFour == null) {
        break missingId;
      }

      id = R.id.ImgOne;
      ImageView ImgOne = ViewBindings.findChildViewById(rootView, id);
      if (ImgOne == null) {
        break missingId;
      }

      id = R.id.ImgSix;
      ImageView ImgSix = ViewBindings.findChildViewById(rootView, id);
      if (ImgSix == null) {
        break missingId;
      }

      id = R.id.ImgThree;
      ImageView ImgThree = ViewBindings.findChildViewById(rootView, id);
      if (ImgThree == null) {
        break missingId;
      }

      id = R.id.ImgTwo;
      ImageView ImgTwo = ViewBindings.findChildViewById(rootView, id);
      if (ImgTwo == null) {
        break missingId;
      }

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

      id = R.id.arDrawingTxt;
      TextView arDrawingTxt = ViewBindings.findChildViewById(rootView, id);
      if (arDrawingTxt == null) {
        break missingId;
      }

      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.chooseFromGalleryBtn;
      CardView chooseFromGalleryBtn = ViewBindings.findChildViewById(rootView, id);
      if (chooseFromGalleryBtn == null) {
        break missingId;
      }

      id = R.id.imageFive;
      MaterialCardView imageFive = ViewBindings.findChildViewById(rootView, id);
      if (imageFive == null) {
        break missingId;
      }

      id = R.id.imageFour;
      MaterialCardView imageFour = ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = R.id.imageOne;
      MaterialCardView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.imageSix;
      MaterialCardView imageSix = ViewBindings.findChildViewById(rootView, id);
      if (imageSix == null) {
        break missingId;
      }

      id = R.id.imageThree;
      MaterialCardView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.imageTwo;
      MaterialCardView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.main_screen_banner;
      MaterialCardView mainScreenBanner = ViewBindings.findChildViewById(rootView, id);
      if (mainScreenBanner == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seeAllTxt;
      TextView seeAllTxt = ViewBindings.findChildViewById(rootView, id);
      if (seeAllTxt == null) {
        break missingId;
      }

      id = R.id.templatesTxt;
      TextView templatesTxt = ViewBindings.findChildViewById(rootView, id);
      if (templatesTxt == null) {
        break missingId;
      }

      // The cast runs only after all 21 lookups succeed. A root that is not a ConstraintLayout
      // fails here with a ClassCastException instead of the missing-view error.
      return new ActivityArDrawingBinding((ConstraintLayout) rootView, ImgFive, ImgFour, ImgOne,
          ImgSix, ImgThree, ImgTwo, adFrame, adsRl, arDrawingTxt, backIcon, chooseFromGalleryBtn,
          imageFive, imageFour, imageOne, imageSix, imageThree, imageTwo, mainScreenBanner,
          scrollView, seeAllTxt, templatesTxt);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message ends in something like id/templatesTxt instead of a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so its @NonNull return holds for every call that
    // returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
