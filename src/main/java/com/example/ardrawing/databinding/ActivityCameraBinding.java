/*
 * Wraps the activity_camera layout in typed fields: eleven required views under a ConstraintLayout
 * root. inflate produces the tree, and bind resolves each id with ViewBindings.findChildViewById
 * in a fixed sequence. The first id not found is reported by name through a NullPointerException.
 * Only when all eleven exist does bind build the instance, whose root getRoot then exposes.
 */
package com.example.ardrawing.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ardrawing.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arDrawingTxt;

  @NonNull
  public final ImageView backIcon;

  /**
   * Only the reference is stored; nothing here creates, sizes or listens to the SurfaceView's
   * surface.
   */
  @NonNull
  public final SurfaceView cameraPreview;

  @NonNull
  public final ImageView flashIcon;

  @NonNull
  public final ImageView galleryIcon;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final RelativeLayout previewImageRl;

  @NonNull
  public final ImageView saveBtn;

  @NonNull
  public final MaterialCardView sketchCardView;

  @NonNull
  public final ImageView takePictureIcon;

  /**
   * The constructor takes seven ImageView parameters. The call in bind must keep them in this
   * order, because swapping two of them compiles but binds the wrong views.
   */
  private ActivityCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arDrawingTxt, @NonNull ImageView backIcon,
      @NonNull SurfaceView cameraPreview, @NonNull ImageView flashIcon,
      @NonNull ImageView galleryIcon, @NonNull ImageView lockIcon, @NonNull ImageView previewImage,
      @NonNull RelativeLayout previewImageRl, @NonNull ImageView saveBtn,
      @NonNull MaterialCardView sketchCardView, @NonNull ImageView takePictureIcon) {
    this.rootView = rootView;
    this.arDrawingTxt = arDrawingTxt;
    this.backIcon = backIcon;
    this.cameraPreview = cameraPreview;
    this.flashIcon = flashIcon;
    this.galleryIcon = galleryIcon;
    this.lockIcon = lockIcon;
    this.previewImage = previewImage;
    this.previewImageRl = previewImageRl;
    this.saveBtn = saveBtn;
    this.sketchCardView = sketchCardView;
    this.takePictureIcon = takePictureIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout itself, the same object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's XML layout_ attributes are not turned into
    // layout params until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that root is the layout's own root. The explicit addView
    // does any attach, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before every lookup so that a null result breaks out with the right id. The
      // lookups follow field order, so arDrawingTxt is reported first if several views are
      // missing.
      id = R.id.arDrawingTxt;
      // Each field type must match the view class declared in the layout. findChildViewById
      // returns the view as the declared type, and a mismatch fails with a ClassCastException
      // inside bind.
      TextView arDrawingTxt = ViewBindings.findChildViewById(rootView, id);
      if (arDrawingTxt == null) {
        break missingId;
      }

      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.cameraPreview;
      SurfaceView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.flashIcon;
      ImageView flashIcon = ViewBindings.findChildViewById(rootView, id);
      if (flashIcon == null) {
        break missingId;
      }

      id = R.id.gallery_icon;
      ImageView galleryIcon = ViewBindings.findChildViewById(rootView, id);
      if (galleryIcon == null) {
        break missingId;
      }

      id = R.id.lock_icon;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.previewImage;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.previewImageRl;
      RelativeLayout previewImageRl = ViewBindings.findChildViewById(rootView, id);
      if (previewImageRl == null) {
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

      id = R.id.take_picture_icon;
      ImageView takePictureIcon = ViewBindings.findChildViewById(rootView, id);
      if (takePictureIcon == null) {
        break missingId;
      }

      // The cast runs only after all eleven lookups succeed. If the root is not a
      // ConstraintLayout, this line throws a ClassCastException rather than the missing-view
      // error.
      return new ActivityCameraBinding((ConstraintLayout) rootView, arDrawingTxt, backIcon,
          cameraPreview, flashIcon, galleryIcon, lockIcon, previewImage, previewImageRl, saveBtn,
          sketchCardView, takePictureIcon);
    }
    // Reached only via a break. The id is converted to its full resource name, such as one ending
    // in id/take_picture_icon, so the failure names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
