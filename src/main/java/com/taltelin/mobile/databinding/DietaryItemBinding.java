/*
 * Inflates a dietary item layout and binds its image and name views to typed fields. inflate
 * passes the new tree to bind, which finds both children and builds the binding, or throws a
 * NullPointerException naming the first id it cannot find.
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

public final class DietaryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dietaryImage;

  @NonNull
  public final TextView dietaryName;

  private DietaryItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dietaryImage,
      @NonNull TextView dietaryName) {
    this.rootView = rootView;
    this.dietaryImage = dietaryImage;
    this.dietaryName = dietaryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DietaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DietaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource comes from com.taltelin.mobile.R. Inflating unattached returns the
    // ConstraintLayout root itself, so parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dietary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DietaryItemBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so the error names the missing view.
    int id;
    missingId: {
      // These ids come from the com.dratetia.mobile R class while the layout comes from
      // com.taltelin.mobile.R, so both must resolve to the same ids for lookups to succeed.
      id = com.dratetia.mobile.R.id.dietary_image;
      // A lookup returns null when no child has the id, which sends control to the error path
      // before dietary_name is checked.
      ImageView dietaryImage = ViewBindings.findChildViewById(rootView, id);
      if (dietaryImage == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.dietary_name;
      TextView dietaryName = ViewBindings.findChildViewById(rootView, id);
      if (dietaryName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or it throws ClassCastException.
      return new DietaryItemBinding((ConstraintLayout) rootView, dietaryImage, dietaryName);
    }
    // If the id from the other R class is unknown to these resources, getResourceName throws
    // Resources.NotFoundException before the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
