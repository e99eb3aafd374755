/*
 * Binds the product_dietary_tags layout, a LinearLayout root with one required LinearLayout child.
 * bind resolves the child first and throws with its resource name if it is absent. It then exposes
 * the root both through getRoot and as dietaryTagLayout.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class ProductDietaryTagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dietaryTagContainer;

  /**
   * Same object as rootView; bind assigns the cast root rather than a looked-up child.
   */
  @NonNull
  public final LinearLayout dietaryTagLayout;

  private ProductDietaryTagsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dietaryTagContainer, @NonNull LinearLayout dietaryTagLayout) {
    this.rootView = rootView;
    this.dietaryTagContainer = dietaryTagContainer;
    this.dietaryTagLayout = dietaryTagLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDietaryTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDietaryTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflate with the parent used only for layout parameters; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.product_dietary_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDietaryTagsBinding bind(@NonNull View rootView) {
    LinearLayout dietaryTagContainer = ViewBindings.findChildViewById(rootView, R.id.dietary_tag_container);
    if (dietaryTagContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.dietary_tag_container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting happens after the child lookup, so a layout missing the container fails with the
    // named-id exception before any root type check.
    LinearLayout dietaryTagLayout = (LinearLayout) rootView;

    return new ProductDietaryTagsBinding((LinearLayout) rootView, dietaryTagContainer,
        dietaryTagLayout);
  }
}
