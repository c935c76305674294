/*
 * Gives direct, typed references to the views of the activity_language layout, so callers need no
 * findViewById calls of their own. Either inflate overload builds the view tree from that layout
 * and passes its root to bind. bind looks up twenty-two child views by id, casts the root to
 * ConstraintLayout and hands everything to the private constructor. A binding therefore exists
 * only when every listed view was found; otherwise bind throws and names the first absent id. All
 * fields are final and set once, so a binding stays tied to the single view tree it was built
 * from.
 */
package com.example.ardrawing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ActivityLanguageBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same object that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nine language entries each pair a MaterialCardView with an ImageView, but the names do not
   * follow one pattern: arabic and english have no Btn suffix, and this icon starts with a capital
   * letter. Match fields by the ids bind looks up, not by their names.
   */
  @NonNull
  public final ImageView JapaneseTrueIcon;

  @NonNull
  public final TextView arDrawingTxt;

  @NonNull
  public final MaterialCardView arabic;

  @NonNull
  public final ImageView arabicTrueIcon;

  @NonNull
  public final MaterialCardView bengaliBtn;

  @NonNull
  public final ImageView bengaliTrueIcon;

  @NonNull
  public final MaterialCardView english;

  @NonNull
  public final ImageView englishTrueIcon;

  @NonNull
  public final MaterialCardView frenchBtn;

  @NonNull
  public final ImageView frenchTrueIcon;

  @NonNull
  public final MaterialCardView hindiBtn;

  @NonNull
  public final ImageView hindiTrueIcon;

  @NonNull
  public final MaterialCardView italianBtn;

  @NonNull
  public final ImageView italianTrueIcon;

  @NonNull
  public final MaterialCardView japaneseBtn;

  @NonNull
  public final MaterialCardView russianBtn;

  @NonNull
  public final ImageView russianTrueIcon;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialCardView spanishBtn;

  @NonNull
  public final ImageView spanishTrueIcon;

  @NonNull
  public final ImageView splashLogo;

  /**
   * A plain CardView, unlike the MaterialCardView language cards; the view with this id in the
   * layout must be a CardView or a subclass of it.
   */
  @NonNull
  public final CardView startBtn;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup has succeeded; no field is ever null.
   */
  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView JapaneseTrueIcon, @NonNull TextView arDrawingTxt,
      @NonNull MaterialCardView arabic, @NonNull ImageView arabicTrueIcon,
      @NonNull MaterialCardView bengaliBtn, @NonNull ImageView bengaliTrueIcon,
      @NonNull MaterialCardView english, @NonNull ImageView englishTrueIcon,
      @NonNull MaterialCardView frenchBtn, @NonNull ImageView frenchTrueIcon,
      @NonNull MaterialCardView hindiBtn, @NonNull ImageView hindiTrueIcon,
      @NonNull MaterialCardView italianBtn, @NonNull ImageView italianTrueIcon,
      @NonNull MaterialCardView japaneseBtn, @NonNull MaterialCardView russianBtn,
      @NonNull ImageView russianTrueIcon, @NonNull ScrollView scrollView,
      @NonNull MaterialCardView spanishBtn, @NonNull ImageView spanishTrueIcon,
      @NonNull ImageView splashLogo, @NonNull CardView startBtn) {
    this.rootView = rootView;
    this.JapaneseTrueIcon = JapaneseTrueIcon;
    this.arDrawingTxt = arDrawingTxt;
    this.arabic = arabic;
    this.arabicTrueIcon = arabicTrueIcon;
    this.bengaliBtn = bengaliBtn;
    this.bengaliTrueIcon = bengaliTrueIcon;
    this.english = english;
    this.englishTrueIcon = englishTrueIcon;
    this.frenchBtn = frenchBtn;
    this.frenchTrueIcon = frenchTrueIcon;
    this.hindiBtn = hindiBtn;
    this.hindiTrueIcon = hindiTrueIcon;
    this.italianBtn = italianBtn;
    this.italianTrueIcon = italianTrueIcon;
    this.japaneseBtn = japaneseBtn;
    this.russianBtn = russianBtn;
    this.russianTrueIcon = russianTrueIcon;
    this.scrollView = scrollView;
    this.spanishBtn = spanishBtn;
    this.spanishTrueIcon = spanishTrueIcon;
    this.splashLogo = splashLogo;
    this.startBtn = startBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is narrowed from View to ConstraintLayout, so callers get the layout root
    // without casting.
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached, for
    // callers that attach it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // for that parent type, and it returns the inflated root rather than the parent. Attaching is
    // then done separately below.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, including one inflated elsewhere. rootView
   * itself must be a ConstraintLayout, because the cast before the constructor call throws
   * ClassCastException otherwise.
   */
  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one breaks out with its id.
    int id;
    // Leaving this labeled block through a break is the only way to reach the throw after it; the
    // successful path returns from inside the block.
    missingId: {
      // The lookup order matters only for reporting: if several views are absent, the one checked
      // first is the one named in the exception.
      id = R.id.Japanese_true_icon;
      // The generic result is cast to the variable's type on assignment, so a view with this id
      // but of another class causes ClassCastException here instead of the missing-view error.
      ImageView JapaneseTrueIcon = ViewBindings.findChildViewById(rootView, id);
      if (JapaneseTrueIcon == null) {
        break missingId;
      }

      id = R.id.arDrawingTxt;
      TextView arDrawingTxt = ViewBindings.findChildViewById(rootView, id);
      if (arDrawingTxt == null) {
        break missingId;
      }

      id = R.id.arabic;
      MaterialCardView arabic = ViewBindings.findChildViewById(rootView, id);
      if (arabic == null) {
        break missingId;
      }

      id = R.id.arabic_true_icon;
      ImageView arabicTrueIcon = ViewBindings.findChildViewById(rootView, id);
      if (arabicTrueIcon == null) {
        break missingId;
      }

      id = R.id.bengaliBtn;
      MaterialCardView bengaliBtn = ViewBindings.findChildViewById(rootView, id);
      if (bengaliBtn == null) {
        break missingId;
      }

      id = R.id.bengali_true_icon;
      ImageView bengaliTrueIcon = ViewBindings.findChildViewById(rootView, id);
      if (bengaliTrueIcon == null) {
        break missingId;
      }

      id = R.id.english;
      MaterialCardView english = ViewBindings.findChildViewById(rootView, id);
      if (english == null) {
        break missingId;
      }

      id = R.id.english_true_icon;
      ImageView englishTrueIcon = ViewBindings.findChildViewById(rootView, id);
      if (englishTrueIcon == null) {
        break missingId;
      }

      id = R.id.frenchBtn;
      MaterialCardView frenchBtn = ViewBindings.findChildViewById(rootView, id);
      if (frenchBtn == null) {
        break missingId;
      }

      id = R.id.french_true_icon;
      ImageView frenchTrueIcon = ViewBindings.findChildViewById(rootView, id);
      if (frenchTrueIcon == null) {
        break missingId;
      }

      id = R.id.hindiBtn;
      MaterialCardView hindiBtn = ViewBindings.findChildViewById(rootView, id);
      if (hindiBtn == null) {
        break missingId;
      }

      id = R.id.hindi_true_icon;
      ImageView hindiTrueIcon = ViewBindings.findChildViewById(rootView, id);
      if (hindiTrueIcon == null) {
        break missingId;
      }

      id = R.id.italianBtn;
      MaterialCardView italianBtn = ViewBindings.findChildViewById(rootView, id);
      if (italianBtn == null) {
        break missingId;
      }

      id = R.id.italian_true_icon;
      ImageView italianTrueIcon = ViewBindings.findChildViewById(rootView, id);
      if (italianTrueIcon == null) {
        break missingId;
      }

      id = R.id.japaneseBtn;
      MaterialCardView japaneseBtn = ViewBindings.findChildViewById(rootView, id);
      if (japaneseBtn == null) {
        break missingId;
      }

      id = R.id.russianBtn;
      MaterialCardView russianBtn = ViewBindings.findChildViewById(rootView, id);
      if (russianBtn == null) {
        break missingId;
      }

      id = R.id.russian_true_icon;
      ImageView russianTrueIcon = ViewBindings.findChildViewById(rootView, id);
      if (russianTrueIcon == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spanishBtn;
      MaterialCardView spanishBtn = ViewBindings.findChildViewById(rootView, id);
      if (spanishBtn == null) {
        break missingId;
      }

      id = R.id.spanish_true_icon;
      ImageView spanishTrueIcon = ViewBindings.findChildViewById(rootView, id);
      if (spanishTrueIcon == null) {
        break missingId;
      }

      id = R.id.splash_logo;
      ImageView splashLogo = ViewBindings.findChildViewById(rootView, id);
      if (splashLogo == null) {
        break missingId;
      }

      id = R.id.startBtn;
      CardView startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      // Reached only when all twenty-two locals are non-null.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, JapaneseTrueIcon, arDrawingTxt,
          arabic, arabicTrueIcon, bengaliBtn, bengaliTrueIcon, english, englishTrueIcon,
          frenchBtn, frenchTrueIcon, hindiBtn, hindiTrueIcon, italianBtn, italianTrueIcon,
          japaneseBtn, russianBtn, russianTrueIcon, scrollView, spanishBtn, spanishTrueIcon,
          splashLogo, startBtn);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in something like ":id/startBtn" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
