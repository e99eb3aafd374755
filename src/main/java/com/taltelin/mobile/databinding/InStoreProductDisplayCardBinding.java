/*
 * Binds the in-store product display card layout, giving typed access to its stepper, description
 * and location text, item image, location icon and price view. inflate builds the view tree and
 * passes it to bind. bind finds the six children by id in declaration order and stops at the first
 * one that is absent. The root ConstraintLayout is stored twice, as the private root and as the
 * public container field, so callers can address the card by either name.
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

import com.taltelin.design.components.KdsStepper;
import com.taltelin.mobile.R;
import com.taltelin.mobile.components.product_price.ProductPriceView;

/**
 * View binding class for the in-store product display card layout
 */
public final class InStoreProductDisplayCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KdsStepper inStorePdpAddToListStepperView;

  @NonNull
  public final TextView inStorePdpItemDescription;

  @NonNull
  public final ImageView inStorePdpItemImage;

  @NonNull
  public final TextView inStorePdpItemLocation;

  @NonNull
  public final ImageView inStorePdpItemLocationIcon;

  @NonNull
  public final ProductPriceView inStorePdpItemPriceView;

  /**
   * Same object as the root; bind sets it from a cast rather than an id lookup.
   */
  @NonNull
  public final ConstraintLayout inStoreProductDisplayCardContainer;

  private InStoreProductDisplayCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull KdsStepper inStorePdpAddToListStepperView,
      @NonNull TextView inStorePdpItemDescription, @NonNull ImageView inStorePdpItemImage,
      @NonNull TextView inStorePdpItemLocation, @NonNull ImageView inStorePdpItemLocationIcon,
      @NonNull ProductPriceView inStorePdpItemPriceView,
      @NonNull ConstraintLayout inStoreProductDisplayCardContainer) {
    this.rootView = rootView;
    this.inStorePdpAddToListStepperView = inStorePdpAddToListStepperView;
    this.inStorePdpItemDescription = inStorePdpItemDescription;
    this.inStorePdpItemImage = inStorePdpItemImage;
    this.inStorePdpItemLocation = inStorePdpItemLocation;
    this.inStorePdpItemLocationIcon = inStorePdpItemLocationIcon;
    this.inStorePdpItemPriceView = inStorePdpItemPriceView;
    this.inStoreProductDisplayCardContainer = inStoreProductDisplayCardContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InStoreProductDisplayCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InStoreProductDisplayCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflated card comes back detached, and the caller must add it
    // to a hierarchy itself.
    View root = inflater.inflate(R.layout.in_store_product_display_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InStoreProductDisplayCardBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on an early exit from the block, it names the view that
    // was not found. For example, a missing price view leaves it at in_store_pdp_item_price_view
    // even though the five earlier lookups succeeded.
    int id;
    missingId: {
      id = R.id.in_store_pdp_add_to_list_stepper_view;
      KdsStepper inStorePdpAddToListStepperView = ViewBindings.findChildViewById(rootView, id);
      if (inStorePdpAddToListStepperView == null) {
        break missingId;
      }

      id = R.id.in_store_pdp_item_description;
      TextView inStorePdpItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (inStorePdpItemDescription == null) {
        break missingId;
      }

      id = R.id.in_store_pdp_item_image;
      ImageView inStorePdpItemImage = ViewBindings.findChildViewById(rootView, id);
      if (inStorePdpItemImage == null) {
        break missingId;
      }

      id = R.id.in_store_pdp_item_location;
      TextView inStorePdpItemLocation = ViewBindings.findChildViewById(rootView, id);
      if (inStorePdpItemLocation == null) {
        break missingId;
      }

      id = R.id.in_store_pdp_item_location_icon;
      ImageView inStorePdpItemLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (inStorePdpItemLocationIcon == null) {
        break missingId;
      }

      id = R.id.in_store_pdp_item_price_view;
      ProductPriceView inStorePdpItemPriceView = ViewBindings.findChildViewById(rootView, id);
      if (inStorePdpItemPriceView == null) {
        break missingId;
      }

      // The container is the root itself, so no lookup can fail here; a root of another type would
      // instead throw ClassCastException.
      ConstraintLayout inStoreProductDisplayCardContainer = (ConstraintLayout) rootView;

      return new InStoreProductDisplayCardBinding((ConstraintLayout) rootView,
          inStorePdpAddToListStepperView, inStorePdpItemDescription, inStorePdpItemImage,
          inStorePdpItemLocation, inStorePdpItemLocationIcon, inStorePdpItemPriceView,
          inStoreProductDisplayCardContainer);
    }
    // Reached only through a break, so id holds the failing lookup's id. The resulting
    // NullPointerException message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
