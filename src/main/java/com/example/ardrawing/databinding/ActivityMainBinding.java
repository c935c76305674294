/*
 * Gives typed references to the views of the activity_main layout, whose root is a DrawerLayout.
 * The inflate overloads build the tree and pass its root to bind. bind looks up twenty-one child
 * views by id and reuses the root itself as the drawerLayout field. It then passes all of them to
 * the private constructor. If any looked-up view is absent, bind throws and names the first absent
 * id, so a constructed binding has no null field.
 */
package com.example.ardrawing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ardrawing.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that is stored in drawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final RelativeLayout adsRl;

  @NonNull
  public final MaterialCardView arDrawingBtn;

  @NonNull
  public final ImageView arDrawingBtnImage;

  @NonNull
  public final TextView arDrawingBtnTxt;

  @NonNull
  public final ImageView arDrawingImage;

  /**
   * Bound to the id arDrawingTxt. arDrawingTxt1 below is bound to a different id, ar_drawing_txt,
   * and the trailing 1 only keeps the two field names apart.
   */
  @NonNull
  public final TextView arDrawingTxt;

  @NonNull
  public final TextView arDrawingTxt1;

  @NonNull
  public final LinearLayout categoriesBtn;

  /**
   * Not a child view: bind assigns the layout root here, so this field and getRoot always refer to
   * the same DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final MaterialCardView drawingSketchBtn;

  @NonNull
  public final ImageView drawingSketchBtnImage;

  @NonNull
  public final TextView drawingSketchBtnTxt;

  @NonNull
  public final LinearLayout languagesBtn;

  @NonNull
  public final MaterialCardView mainScreenImage;

  @NonNull
  public final ImageView menuIcon;

  /**
   * Typed as a LinearLayout, so the layout's nav_view element must be a LinearLayout or a subclass
   * of it.
   */
  @NonNull
  public final LinearLayout navView;

  @NonNull
  public final LinearLayout privacyPolicyBtn;

  @NonNull
  public final LinearLayout rateBtn;

  @NonNull
  public final LinearLayout shareBtn;

  @NonNull
  public final TextView textView;

  /**
   * A plain CardView, while the other card-style buttons here are MaterialCardView; the types must
   * match the layout, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final CardView viewTemplatesBtn;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout adFrame,
      @NonNull RelativeLayout adsRl, @NonNull MaterialCardView arDrawingBtn,
      @NonNull ImageView arDrawingBtnImage, @NonNull TextView arDrawingBtnTxt,
      @NonNull ImageView arDrawingImage, @NonNull TextView arDrawingTxt,
      @NonNull TextView arDrawingTxt1, @NonNull LinearLayout categoriesBtn,
      @NonNull DrawerLayout drawerLayout, @NonNull MaterialCardView drawingSketchBtn,
      @NonNull ImageView drawingSketchBtnImage, @NonNull TextView drawingSketchBtnTxt,
      @NonNull LinearLayout languagesBtn, @NonNull MaterialCardView mainScreenImage,
      @NonNull ImageView menuIcon, @NonNull LinearLayout navView,
      @NonNull LinearLayout privacyPolicyBtn, @NonNull LinearLayout rateBtn,
      @NonNull LinearLayout shareBtn, @NonNull TextView textView,
      @NonNull CardView viewTemplatesBtn) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.adsRl = adsRl;
    this.arDrawingBtn = arDrawingBtn;
    this.arDrawingBtnImage = arDrawingBtnImage;
    this.arDrawingBtnTxt = arDrawingBtnTxt;
    this.arDrawingImage = arDrawingImage;
    this.arDrawingTxt = arDrawingTxt;
    this.arDrawingTxt1 = arDrawingTxt1;
    this.categoriesBtn = categoriesBtn;
    this.drawerLayout = drawerLayout;
    this.drawingSketchBtn = drawingSketchBtn;
    this.drawingSketchBtnImage = drawingSketchBtnImage;
    this.drawingSketchBtnTxt = drawingSketchBtnTxt;
    this.languagesBtn = languagesBtn;
    this.mainScreenImage = mainScreenImage;
    this.menuIcon = menuIcon;
    this.navView = navView;
    this.privacyPolicyBtn = privacyPolicyBtn;
    this.rateBtn = rateBtn;
    this.shareBtn = shareBtn;
    this.textView = textView;
    this.viewTemplatesBtn = viewTemplatesBtn;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated root and not the parent, while
    // the parent still supplies the layout params type. Attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // addView is called on parent here, so a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view tree from this layout can be bound. Its root must be a DrawerLayout, because both the
   * cast to drawerLayout and the constructor argument cast it.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // If several views are absent, the one checked first is the one named in the exception.
      id = R.id.ad_frame;
      // The result is cast to FrameLayout on assignment, so a view of another class with this id
      // throws ClassCastException rather than the missing-view error.
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.adsRl;
      RelativeLayout adsRl = ViewBindings.findChildViewById(rootView, id);
      if (adsRl == null) {
        break missingId;
      }

      id = R.id.ar_drawing_btn;
      MaterialCardView arDrawingBtn = ViewBindings.findChildViewById(rootView, id);
      if (arDrawingBtn == null) {
        break missingId;
      }

      id = R.id.ar_drawing_btn_image;
      ImageView arDrawingBtnImage = ViewBindings.findChildViewById(rootView, id);
      if (arDrawingBtnImage == null) {
        break missingId;
      }

      id = R.id.ar_drawing_btn_txt;
      TextView arDrawingBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (arDrawingBtnTxt == null) {
        break missingId;
      }

      id = R.id.ar_drawing_image;
      ImageView arDrawingImage = ViewBindings.findChildViewById(rootView, id);
      if (arDrawingImage == null) {
        break missingId;
      }

      id = R.id.arDrawingTxt;
      TextView arDrawingTxt = ViewBindings.findChildViewById(rootView, id);
      if (arDrawingTxt == null) {
        break missingId;
      }

      id = R.id.ar_drawing_txt;
      TextView arDrawingTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (arDrawingTxt1 == null) {
        break missingId;
      }

      id = R.id.categoriesBtn;
      LinearLayout categoriesBtn = ViewBindings.findChildViewById(rootView, id);
      if (categoriesBtn == null) {
        break missingId;
      }

      // The root is itself the drawer, so it is cast instead of looked up. Because this cast sits
      // after the first nine lookups, a view missing among those is reported first, but a wrong
      // root type throws before any later view is checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.drawing_sketch_btn;
      MaterialCardView drawingSketchBtn = ViewBindings.findChildViewById(rootView, id);
      if (drawingSketchBtn == null) {
        break missingId;
      }

      id = R.id.drawing_sketch_btn_image;
      ImageView drawingSketchBtnImage = ViewBindings.findChildViewById(rootView, id);
      if (drawingSketchBtnImage == null) {
        break missingId;
      }

      id = R.id.drawing_sketch_btn_txt;
      TextView drawingSketchBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (drawingSketchBtnTxt == null) {
        break missingId;
      }

      id = R.id.languagesBtn;
      LinearLayout languagesBtn = ViewBindings.findChildViewById(rootView, id);
      if (languagesBtn == null) {
        break missingId;
      }

      id = R.id.main_screen_image;
      MaterialCardView mainScreenImage = ViewBindings.findChildViewById(rootView, id);
      if (mainScreenImage == null) {
        break missingId;
      }

      id = R.id.menu_icon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.nav_view;
      LinearLayout navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.privacyPolicyBtn;
      LinearLayout privacyPolicyBtn = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyBtn == null) {
        break missingId;
      }

      id = R.id.rateBtn;
      LinearLayout rateBtn = ViewBindings.findChildViewById(rootView, id);
      if (rateBtn == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      LinearLayout shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.viewTemplatesBtn;
      CardView viewTemplatesBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewTemplatesBtn == null) {
        break missingId;
      }

      // Reached only when every lookup has produced a non-null view.
      return new ActivityMainBinding((DrawerLayout) rootView, adFrame, adsRl, arDrawingBtn,
          arDrawingBtnImage, arDrawingBtnTxt, arDrawingImage, arDrawingTxt, arDrawingTxt1,
          categoriesBtn, drawerLayout, drawingSketchBtn, drawingSketchBtnImage, drawingSketchBtnTxt,
          languagesBtn, mainScreenImage, menuIcon, navView, privacyPolicyBtn, rateBtn,
          shareBtn, textView, viewTemplatesBtn);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here ensures a partly filled binding never reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
