/*
 * Gives checked access to the five views of the activity_ar_privacy_policy layout. Both inflate
 * paths, and any existing tree, go through bind, which resolves the ids in a fixed order. bind
 * either throws a NullPointerException naming the first missing id or builds an instance with
 * every field set. getRoot returns the ConstraintLayout root of that instance.
 */
package com.example.ardrawing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ardrawing.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityArPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView agreeAndContinueBtn;

  @NonNull
  public final CheckBox policyCheckBox;

  /**
   * policyCheckBoxLl and policyCheckBox have separate ids and bind requires both, so the layout
   * must declare each of them, not only the box.
   */
  @NonNull
  public final LinearLayout policyCheckBoxLl;

  @NonNull
  public final TextView privacyPolicyHeader;

  /**
   * R.id.scrollView is a single id shared across the app, and ActivityArDrawingBinding also
   * requires it. Renaming it in one layout only breaks the binding for whichever layout no longer
   * declares it.
   */
  @NonNull
  public final ScrollView scrollView;

  private ActivityArPrivacyPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView agreeAndContinueBtn, @NonNull CheckBox policyCheckBox,
      @NonNull LinearLayout policyCheckBoxLl, @NonNull TextView privacyPolicyHeader,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.agreeAndContinueBtn = agreeAndContinueBtn;
    this.policyCheckBox = policyCheckBox;
    this.policyCheckBoxLl = policyCheckBoxLl;
    this.privacyPolicyHeader = privacyPolicyHeader;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller is responsible for adding
    // getRoot to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root. The parent only
    // shapes layout params, and addView attaches it, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ar_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that the break reports the view that failed. Lookup
      // order decides which missing view is named when several are absent.
      id = R.id.agreeAndContinueBtn;
      MaterialCardView agreeAndContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeAndContinueBtn == null) {
        break missingId;
      }

      id = R.id.policyCheckBox;
      CheckBox policyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (policyCheckBox == null) {
        break missingId;
      }

      id = R.id.policyCheckBoxLl;
      LinearLayout policyCheckBoxLl = ViewBindings.findChildViewById(rootView, id);
      if (policyCheckBoxLl == null) {
        break missingId;
      }

      // The id name privacy_policy_header differs from the field name, and the error message uses
      // the id form.
      id = R.id.privacy_policy_header;
      TextView privacyPolicyHeader = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyHeader == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root cast runs only after all five views are found. A different root class causes a
      // ClassCastException instead of the missing-view message.
      return new ActivityArPrivacyPolicyBinding((ConstraintLayout) rootView, agreeAndContinueBtn,
          policyCheckBox, policyCheckBoxLl, privacyPolicyHeader, scrollView);
    }
    // getResourceName expands the numeric id into a readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
