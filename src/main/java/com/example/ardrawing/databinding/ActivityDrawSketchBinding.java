/*
 * Binds the activity_draw_sketch layout to typed view references. inflate turns the layout
 * resource into a view tree and hands its top view to bind. bind looks up each of the 26 required
 * child views by id and passes them, with the root, to the private constructor. Every field is
 * final and set once, so a binding object always holds the views of a single inflated tree. A
 * missing view stops bind with a NullPointerException that names the first absent id, and the root
 * must be a ConstraintLayout for the final cast to succeed.
 */
package com.example.ardrawing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ardrawing.R;
import com.example.ardrawing.utils.DrawingView;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds one final reference per required view, so callers reach each view without repeating the
 * lookup. Instances come only from bind, because the constructor is private and both inflate
 * overloads end in bind.
 */
public final class ActivityDrawSketchBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, returned by getRoot. It is the same object bind received, kept
   * as a ConstraintLayout after the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arDrawingTxt;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageButton blackBtn;

  @NonNull
  public final ImageButton blueBtn;

  @NonNull
  public final MaterialCardView bottomCardView;

  @NonNull
  public final ImageView brushIcon;

  @NonNull
  public final ImageView colorsIconSketch;

  @NonNull
  public final DrawingView drawingView;

  @NonNull
  public final ImageView eraserIcon;

  @NonNull
  public final ImageView galleryIcon;

  @NonNull
  public final ImageButton greenBtn;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final RelativeLayout layoutrelative;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llPaintColors;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final ImageButton lollipopBtn;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ImageButton purpleBtn;

  @NonNull
  public final ImageButton redBtn;

  @NonNull
  public final ImageView redoIcon;

  @NonNull
  public final ImageView saveBtn;

  @NonNull
  public final MaterialCardView sketchCardView;

  @NonNull
  public final ImageView skinBtn;

  @NonNull
  public final ImageView undoIcon;

  @NonNull
  public final ImageButton yellowBtn;

  private ActivityDrawSketchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arDrawingTxt, @NonNull ImageView backIcon, @NonNull ImageButton blackBtn,
      @NonNull ImageButton blueBtn, @NonNull MaterialCardView bottomCardView,
      @NonNull ImageView brushIcon, @NonNull ImageView colorsIconSketch,
      @NonNull DrawingView drawingView, @NonNull ImageView eraserIcon, @NonNull ImageView galleryIcon,
      @NonNull ImageButton greenBtn, @NonNull ImageView ivBackground,
      @NonNull RelativeLayout layoutrelative, @NonNull LinearLayout llButtons,
      @NonNull LinearLayout llPaintColors, @NonNull ImageView lockIcon,
      @NonNull ImageButton lollipopBtn, @NonNull ImageView previewImage,
      @NonNull ImageButton purpleBtn, @NonNull ImageButton redBtn, @NonNull ImageView redoIcon,
      @NonNull ImageView saveBtn, @NonNull MaterialCardView sketchCardView,
      @NonNull ImageView skinBtn, @NonNull ImageView undoIcon, @NonNull ImageButton yellowBtn) {
    this.rootView = rootView;
    this.arDrawingTxt = arDrawingTxt;
    this.backIcon = backIcon;
    this.blackBtn = blackBtn;
    this.blueBtn = blueBtn;
    this.bottomCardView = bottomCardView;
    this.brushIcon = brushIcon;
    this.colorsIconSketch = colorsIconSketch;
    this.drawingView = drawingView;
    this.eraserIcon = eraserIcon;
    this.galleryIcon = galleryIcon;
    this.greenBtn = greenBtn;
    this.ivBackground = ivBackground;
    this.layoutrelative = layoutrelative;
    this.llButtons = llButtons;
    this.llPaintColors = llPaintColors;
    this.lockIcon = lockIcon;
    this.lollipopBtn = lollipopBtn;
    this.previewImage = previewImage;
    this.purpleBtn = purpleBtn;
    this.redBtn = redBtn;
    this.redoIcon = redoIcon;
    this.saveBtn = saveBtn;
    this.sketchCardView = sketchCardView;
    this.skinBtn = skinBtn;
    this.undoIcon = undoIcon;
    this.yellowBtn = yellowBtn;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to ConstraintLayout. Callers holding
   * this class get the typed root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere. The caller must add it to a window or view group itself.
   */
  @NonNull
  public static ActivityDrawSketchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because otherwise parent.addView is
   * called on it.
   */
  @NonNull
  public static ActivityDrawSketchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that match the parent's type
    // without attaching yet. The attach happens in the next step, so root is always the layout's
    // own top view rather than the parent, which inflate would return if attachToRoot were true.
    View root = inflater.inflate(R.layout.activity_draw_sketch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after any attach. If a view is missing, the exception is thrown while the
    // root is already a child of parent.
    return bind(root);
  }

  /**
   * Builds the binding from a tree that already exists, for example one inflated elsewhere.
   * rootView must be the layout's top view, because every id is searched under it and it is cast
   * to ConstraintLayout.
   */
  @NonNull
  public static ActivityDrawSketchBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so a break always leaves id naming the view
      // that was not found. The checks run in this fixed order, so when several views are missing
      // only the first in this sequence is reported.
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

      id = R.id.blackBtn;
      ImageButton blackBtn = ViewBindings.findChildViewById(rootView, id);
      if (blackBtn == null) {
        break missingId;
      }

      id = R.id.blueBtn;
      ImageButton blueBtn = ViewBindings.findChildViewById(rootView, id);
      if (blueBtn == null) {
        break missingId;
      }

      id = R.id.bottomCardView;
      MaterialCardView bottomCardView = ViewBindings.findChildViewById(rootView, id);
      if (bottomCardView == null) {
        break missingId;
      }

      id = R.id.brush_icon;
      ImageView brushIcon = ViewBindings.findChildViewById(rootView, id);
      if (brushIcon == null) {
        break missingId;
      }

      id = R.id.colors_icon_sketch;
      ImageView colorsIconSketch = ViewBindings.findChildViewById(rootView, id);
      if (colorsIconSketch == null) {
        break missingId;
      }

      // findChildViewById is generic, so if the view with this id is some other class, the
      // assignment throws ClassCastException instead of the missing-view exception.
      id = R.id.drawing_view;
      DrawingView drawingView = ViewBindings.findChildViewById(rootView, id);
      if (drawingView == null) {
        break missingId;
      }

      id = R.id.eraser_icon;
      ImageView eraserIcon = ViewBindings.findChildViewById(rootView, id);
      if (eraserIcon == null) {
        break missingId;
      }

      id = R.id.gallery_icon;
      ImageView galleryIcon = ViewBindings.findChildViewById(rootView, id);
      if (galleryIcon == null) {
        break missingId;
      }

      id = R.id.greenBtn;
      ImageButton greenBtn = ViewBindings.findChildViewById(rootView, id);
      if (greenBtn == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.layoutrelative;
      RelativeLayout layoutrelative = ViewBindings.findChildViewById(rootView, id);
      if (layoutrelative == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.ll_paint_colors;
      LinearLayout llPaintColors = ViewBindings.findChildViewById(rootView, id);
      if (llPaintColors == null) {
        break missingId;
      }

      id = R.id.lock_icon;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.lollipopBtn;
      ImageButton lollipopBtn = ViewBindings.findChildViewById(rootView, id);
      if (lollipopBtn == null) {
        break missingId;
      }

      id = R.id.previewImage;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.purpleBtn;
      ImageButton purpleBtn = ViewBindings.findChildViewById(rootView, id);
      if (purpleBtn == null) {
        break missingId;
      }

      id = R.id.redBtn;
      ImageButton redBtn = ViewBindings.findChildViewById(rootView, id);
      if (redBtn == null) {
        break missingId;
      }

      id = R.id.redo_icon;
      ImageView redoIcon = ViewBindings.findChildViewById(rootView, id);
      if (redoIcon == null) {
        break missingId;
      }

      id = R.id.save_btn;
      ImageView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.sketchCardView;
      MaterialCardView sketchCardView = ViewBindings.findChildViewById(rootView, id);
      if (sketchCardView == null) {
        break missingId;
      }

      id = R.id.skinBtn;
      ImageView skinBtn = ViewBindings.findChildViewById(rootView, id);
      if (skinBtn == null) {
        break missingId;
      }

      id = R.id.undo_icon;
      ImageView undoIcon = ViewBindings.findChildViewById(rootView, id);
      if (undoIcon == null) {
        break missingId;
      }

      id = R.id.yellowBtn;
      ImageButton yellowBtn = ViewBindings.findChildViewById(rootView, id);
      if (yellowBtn == null) {
        break missingId;
      }

      // This line is reached only when every lookup succeeded. The cast runs after all lookups, so
      // a layout whose ids are all present but whose root is not a ConstraintLayout fails here
      // with ClassCastException.
      return new ActivityDrawSketchBinding((ConstraintLayout) rootView, arDrawingTxt, backIcon,
          blackBtn, blueBtn, bottomCardView, brushIcon, colorsIconSketch, drawingView, eraserIcon,
          galleryIcon, greenBtn, ivBackground, layoutrelative, llButtons, llPaintColors, lockIcon,
          lollipopBtn, previewImage, purpleBtn, redBtn, redoIcon, saveBtn, sketchCardView, skinBtn,
          undoIcon, yellowBtn);
    }
    // getResourceName turns the numeric id into its full package:type/name form. For example, if
    // back_icon were the first view missing, the message would end with
    // com.example.ardrawing:id/back_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
