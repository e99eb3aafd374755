/*
 * Wraps the warning layout, whose root is a ConstraintLayout, in a typed holder. inflate() creates
 * the tree and bind() finds the description, image and title by ID before building the holder. The
 * root is exposed twice, through getRoot() and through the warningProp65 field, and both refer to
 * one object.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class WarningProp65Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView warningDescription;

  @NonNull
  public final ImageView warningImage;

  /**
   * Same instance as rootView; bind() takes it from the root rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout warningProp65;

  @NonNull
  public final TextView warningTitle;

  private WarningProp65Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView warningDescription, @NonNull ImageView warningImage,
      @NonNull ConstraintLayout warningProp65, @NonNull TextView warningTitle) {
    this.rootView = rootView;
    this.warningDescription = warningDescription;
    this.warningImage = warningImage;
    this.warningProp65 = warningProp65;
    this.warningTitle = warningTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarningProp65Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarningProp65Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent only for layout params, with the attach done by addView. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.warning_prop_65, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarningProp65Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with `id` set to its resource ID.
    int id;
    // Order matters only for reporting: the first absent view among description, image and title
    // is the one named.
    missingId: {
      id = R.id.warning_description;
      TextView warningDescription = ViewBindings.findChildViewById(rootView, id);
      if (warningDescription == null) {
        break missingId;
      }

      id = R.id.warning_image;
      ImageView warningImage = ViewBindings.findChildViewById(rootView, id);
      if (warningImage == null) {
        break missingId;
      }

      // findChildViewById searches below the root, so the root's own ID would never be found that
      // way, and the root is used directly. The cast throws ClassCastException if the layout root
      // is some other class.
      ConstraintLayout warningProp65 = (ConstraintLayout) rootView;

      id = R.id.warning_title;
      TextView warningTitle = ViewBindings.findChildViewById(rootView, id);
      if (warningTitle == null) {
        break missingId;
      }

      return new WarningProp65Binding((ConstraintLayout) rootView, warningDescription, warningImage,
          warningProp65, warningTitle);
    }
    // For example, if the description and image exist but the title does not, id is left at
    // warning_title and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
