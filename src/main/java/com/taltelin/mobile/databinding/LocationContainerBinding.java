/*
 * Binds location_container to four typed fields: a ConstraintLayout holding an availability image,
 * a divider, an aisle text and a store name text. inflate builds the tree and hands it to bind.
 * bind checks the four IDs in a fixed order and throws NullPointerException naming the first one
 * it cannot find, so a returned object has every field set.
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

public final class LocationContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView availabilityImage;

  /**
   * Typed only as View, so a view of any class with the ID divider_of_location_container satisfies
   * the lookup.
   */
  @NonNull
  public final View dividerOfLocationContainer;

  @NonNull
  public final TextView enhancedAisleMain;

  @NonNull
  public final TextView storeNameTv;

  private LocationContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView availabilityImage, @NonNull View dividerOfLocationContainer,
      @NonNull TextView enhancedAisleMain, @NonNull TextView storeNameTv) {
    this.rootView = rootView;
    this.availabilityImage = availabilityImage;
    this.dividerOfLocationContainer = dividerOfLocationContainer;
    this.enhancedAisleMain = enhancedAisleMain;
    this.storeNameTv = storeNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the returned view; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.location_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.availability_image;
      ImageView availabilityImage = ViewBindings.findChildViewById(rootView, id);
      if (availabilityImage == null) {
        break missingId;
      }

      id = R.id.divider_of_location_container;
      View dividerOfLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (dividerOfLocationContainer == null) {
        break missingId;
      }

      // The lookup's return type is inferred from the variable, so a view with this ID that is not
      // a TextView throws ClassCastException here rather than reaching the missing-ID error.
      id = R.id.enhanced_aisle_main;
      TextView enhancedAisleMain = ViewBindings.findChildViewById(rootView, id);
      if (enhancedAisleMain == null) {
        break missingId;
      }

      id = R.id.store_name_tv;
      TextView storeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (storeNameTv == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, so none of the fields passed here is null.
      return new LocationContainerBinding((ConstraintLayout) rootView, availabilityImage,
          dividerOfLocationContainer, enhancedAisleMain, storeNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
