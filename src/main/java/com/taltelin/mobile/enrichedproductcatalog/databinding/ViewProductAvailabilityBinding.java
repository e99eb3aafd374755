/*
 * Wraps the view_product_availability layout, a ConstraintLayout holding four availability
 * TextViews, three separator TextViews and one Group, in typed fields. Either inflate method
 * builds the tree and calls bind, which looks up eight children by id in a fixed order and stops
 * at the first one that is absent. The root is stored both as the value getRoot returns and as
 * productView. Callers then set text and visibility through these fields.
 */
package com.taltelin.mobile.enrichedproductcatalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.enrichedproductcatalog.R;

/**
 * Every field is final and non-null once construction succeeds, because bind refuses to build an
 * instance while any child is missing.
 */
public final class ViewProductAvailabilityBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final TextView availabilityForDelivery;

  @NonNull public final TextView availabilityForInStore;

  @NonNull public final TextView availabilityForPickUp;

  @NonNull public final TextView availabilityForShip;

  @NonNull public final TextView deliverySeparator;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call on
   * this field shows or hides the in-store and pickup views together.
   */
  @NonNull public final Group inStoreAndPickupGroup;

  @NonNull public final TextView inStoreSeparator;

  @NonNull public final TextView pickupSeparator;

  @NonNull public final ConstraintLayout productView;

  private ViewProductAvailabilityBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull TextView availabilityForDelivery,
      @NonNull TextView availabilityForInStore,
      @NonNull TextView availabilityForPickUp,
      @NonNull TextView availabilityForShip,
      @NonNull TextView deliverySeparator,
      @NonNull Group inStoreAndPickupGroup,
      @NonNull TextView inStoreSeparator,
      @NonNull TextView pickupSeparator,
      @NonNull ConstraintLayout productView) {
    this.rootView = rootView;
    this.availabilityForDelivery = availabilityForDelivery;
    this.availabilityForInStore = availabilityForInStore;
    this.availabilityForPickUp = availabilityForPickUp;
    this.availabilityForShip = availabilityForShip;
    this.deliverySeparator = deliverySeparator;
    this.inStoreAndPickupGroup = inStoreAndPickupGroup;
    this.inStoreSeparator = inStoreSeparator;
    this.pickupSeparator = pickupSeparator;
    this.productView = productView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductAvailabilityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is added to parent by the addView call
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_product_availability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductAvailabilityBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it identifies the child that was
    // missing.
    int id;
    missingId:
    {
      // The lookups run in field order, delivery first and pickup separator last. If two children
      // are missing, only the first one in this order is reported. For example, with both
      // availability_for_ship and pickup_separator absent, the error names availability_for_ship.
      id = R.id.availability_for_delivery;
      TextView availabilityForDelivery = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (availabilityForDelivery == null) {
        break missingId;
      }

      id = R.id.availability_for_in_store;
      TextView availabilityForInStore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (availabilityForInStore == null) {
        break missingId;
      }

      id = R.id.availability_for_pick_up;
      TextView availabilityForPickUp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (availabilityForPickUp == null) {
        break missingId;
      }

      id = R.id.availability_for_ship;
      TextView availabilityForShip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (availabilityForShip == null) {
        break missingId;
      }

      id = R.id.delivery_separator;
      TextView deliverySeparator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deliverySeparator == null) {
        break missingId;
      }

      id = R.id.in_store_and_pickup_group;
      // The cast to Group throws ClassCastException, not the missing-view exception, when a view
      // with this id exists but has another type.
      Group inStoreAndPickupGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (inStoreAndPickupGroup == null) {
        break missingId;
      }

      id = R.id.in_store_separator;
      TextView inStoreSeparator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inStoreSeparator == null) {
        break missingId;
      }

      id = R.id.pickup_separator;
      TextView pickupSeparator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pickupSeparator == null) {
        break missingId;
      }

      // The root is reused as productView; the cast fails if the layout root is not a
      // ConstraintLayout.
      ConstraintLayout productView = (ConstraintLayout) rootView;

      return new ViewProductAvailabilityBinding(
          (ConstraintLayout) rootView,
          availabilityForDelivery,
          availabilityForInStore,
          availabilityForPickUp,
          availabilityForShip,
          deliverySeparator,
          inStoreAndPickupGroup,
          inStoreSeparator,
          pickupSeparator,
          productView);
    }
    // The resource name of the id that caused the break becomes the suffix of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
