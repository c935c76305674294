/*
 * Binds the activity_drawing_see_all layout to typed view references, using the same flow as the
 * sketch binding. inflate builds the view tree, bind finds each required child by id, and the
 * private constructor stores them in final fields. If any required view is absent, bind throws a
 * NullPointerException that names the first missing id, checking in the order of the field list.
 * The root is cast to ConstraintLayout only after all lookups pass.
 */
package com.example.ardrawing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ardrawing.R;

/**
 * Instances exist only after every one of the 16 child views was found, so no field is ever null.
 */
public final class ActivityDrawingSeeAllBinding implements ViewBinding {
  /**
   * Top view of the tree that bind was given, returned as a ConstraintLayout by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final RelativeLayout adsRl;

  @NonNull
  public final CardView animalCardView;

  @NonNull
  public final TextView animalTxt;

  @NonNull
  public final TextView arDrawingTxt;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final CardView birdsCardView;

  @NonNull
  public final TextView birdsTxt;

  @NonNull
  public final CardView buildingCardView;

  @NonNull
  public final TextView buildingTxt;

  @NonNull
  public final CardView cartoonCardView;

  @NonNull
  public final TextView cartoonTxt;

  @NonNull
  public final CardView flowerCardView;

  @NonNull
  public final TextView flowerTxt;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Called only from bind after each argument passed its null check, so every assignment stores a
   * view that is present.
   */
  private ActivityDrawingSeeAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull RelativeLayout adsRl,
      @NonNull CardView animalCardView, @NonNull TextView animalTxt,
      @NonNull TextView arDrawingTxt, @NonNull ImageView backIcon,
      @NonNull CardView birdsCardView, @NonNull TextView birdsTxt,
      @NonNull CardView buildingCardView, @NonNull TextView buildingTxt,
      @NonNull CardView cartoonCardView, @NonNull TextView cartoonTxt,
      @NonNull CardView flowerCardView, @NonNull TextView flowerTxt,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.adsRl = adsRl;
    this.animalCardView = animalCardView;
    this.animalTxt = animalTxt;
    this.arDrawingTxt = arDrawingTxt;
    this.backIcon = backIcon;
    this.birdsCardView = birdsCardView;
    this.birdsTxt = birdsTxt;
    this.buildingCardView = buildingCardView;
    this.buildingTxt = buildingTxt;
    this.cartoonCardView = cartoonCardView;
    this.cartoonTxt = cartoonTxt;
    this.flowerCardView = flowerCardView;
    this.flowerTxt = flowerTxt;
    this.horizontalScrollView = horizontalScrollView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no container layout params and is not attached.
   */
  @NonNull
  public static ActivityDrawingSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false, since a true value calls
   * parent.addView.
   */
  @NonNull
  public static ActivityDrawingSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params but attachToRoot is false, so root stays the layout's
    // own top view instead of the parent. That keeps the bind call correct in both cases.
    View root = inflater.inflate(R.layout.activity_drawing_see_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root already sits in parent.
    return bind(root);
  }

  /**
   * rootView must be the top view of this layout. Each id is searched under it, and it is cast to
   * ConstraintLayout once all views are found.
   */
  @NonNull
  public static ActivityDrawingSeeAllBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup means that any break leaves it holding the id that failed.
      // If ad_frame and recyclerview were both absent, ad_frame would be the one reported.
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

      id = R.id.animalCardView;
      CardView animalCardView = ViewBindings.findChildViewById(rootView, id);
      if (animalCardView == null) {
        break missingId;
      }

      id = R.id.animalTxt;
      TextView animalTxt = ViewBindings.findChildViewById(rootView, id);
      if (animalTxt == null) {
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

      id = R.id.birdsCardView;
      CardView birdsCardView = ViewBindings.findChildViewById(rootView, id);
      if (birdsCardView == null) {
        break missingId;
      }

      id = R.id.birdsTxt;
      TextView birdsTxt = ViewBindings.findChildViewById(rootView, id);
      if (birdsTxt == null) {
        break missingId;
      }

      id = R.id.buildingCardView;
      CardView buildingCardView = ViewBindings.findChildViewById(rootView, id);
      if (buildingCardView == null) {
        break missingId;
      }

      id = R.id.buildingTxt;
      TextView buildingTxt = ViewBindings.findChildViewById(rootView, id);
      if (buildingTxt == null) {
        break missingId;
      }

      id = R.id.cartoonCardView;
      CardView cartoonCardView = ViewBindings.findChildViewById(rootView, id);
      if (cartoonCardView == null) {
        break missingId;
      }

      id = R.id.cartoonTxt;
      TextView cartoonTxt = ViewBindings.findChildViewById(rootView, id);
      if (cartoonTxt == null) {
        break missingId;
      }

      id = R.id.flowerCardView;
      CardView flowerCardView = ViewBindings.findChildViewById(rootView, id);
      if (flowerCardView == null) {
        break missingId;
      }

      id = R.id.flowerTxt;
      TextView flowerTxt = ViewBindings.findChildViewById(rootView, id);
      if (flowerTxt == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // This line is reached only if all sixteen lookups returned a view. A root of another type
      // passes every check above and then fails here with ClassCastException.
      return new ActivityDrawingSeeAllBinding((ConstraintLayout) rootView, adFrame, adsRl,
          animalCardView, animalTxt, arDrawingTxt, backIcon, birdsCardView, birdsTxt,
          buildingCardView, buildingTxt, cartoonCardView, cartoonTxt, flowerCardView, flowerTxt,
          horizontalScrollView, recyclerview);
    }
    // The numeric id is turned into its package:type/name form for the message. A missing
    // recyclerview would end it with com.example.ardrawing:id/recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
