/*
 * Binds the order_review_pharmacy_vh layout, a ConstraintLayout root with seven required children:
 * a divider, a logo image, a prescription count, a store name, two address lines and a view
 * button. An instance can come only from bind, called directly on an existing root or through the
 * inflate overloads, after which callers read the public final fields. Every field is checked for
 * null at bind time, so later access needs no null checks.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

/**
 * A view binding for com.taltelin.mobile:layout/order_review_pharmacy_vh.
 */
public final class OrderReviewPharmacyVhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so a widget of any type under the divider id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView prescriptionCount;

  @NonNull
  public final TextView storeAddressLine;

  @NonNull
  public final TextView storeAddressLine2;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final Button viewButton;

  private OrderReviewPharmacyVhBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView logo, @NonNull TextView prescriptionCount,
      @NonNull TextView storeAddressLine, @NonNull TextView storeAddressLine2,
      @NonNull TextView storeName, @NonNull Button viewButton) {
    this.rootView = rootView;
    this.divider = divider;
    this.logo = logo;
    this.prescriptionCount = prescriptionCount;
    this.storeAddressLine = storeAddressLine;
    this.storeAddressLine2 = storeAddressLine2;
    this.storeName = storeName;
    this.viewButton = viewButton;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderReviewPharmacyVhBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: no parent layout parameters are applied and nothing is attached; the
    // caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderReviewPharmacyVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the item's own root; attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.order_review_pharmacy_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderReviewPharmacyVhBinding bind(@NonNull View rootView) {
    // id of the first required child view that could not be found
    int id;
    // The block ends either by returning the full binding or by a break after id is set; the order
    // of the lookups below decides which missing id is reported when several are absent.
    missingId: {
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        id = R.id.divider;
        break missingId;
      }

      ImageView logo = ViewBindings.findChildViewById(rootView, R.id.logo);
      if (logo == null) {
        id = R.id.logo;
        break missingId;
      }

      TextView prescriptionCount = ViewBindings.findChildViewById(rootView, R.id.prescription_count);
      if (prescriptionCount == null) {
        id = R.id.prescription_count;
        break missingId;
      }

      TextView storeAddressLine = ViewBindings.findChildViewById(rootView, R.id.store_address_line);
      if (storeAddressLine == null) {
        id = R.id.store_address_line;
        break missingId;
      }

      TextView storeAddressLine2 = ViewBindings.findChildViewById(rootView, R.id.store_address_line_2);
      if (storeAddressLine2 == null) {
        id = R.id.store_address_line_2;
        break missingId;
      }

      TextView storeName = ViewBindings.findChildViewById(rootView, R.id.store_name);
      if (storeName == null) {
        id = R.id.store_name;
        break missingId;
      }

      // The generic lookup is assigned to a Button, so a view of another type under view_button
      // throws ClassCastException here rather than returning null.
      Button viewButton = ViewBindings.findChildViewById(rootView, R.id.view_button);
      if (viewButton == null) {
        id = R.id.view_button;
        break missingId;
      }

      return new OrderReviewPharmacyVhBinding((ConstraintLayout) rootView, divider, logo,
          prescriptionCount, storeAddressLine, storeAddressLine2, storeName, viewButton);
    }
    // The resource name, for example com.taltelin.mobile:id/store_name, makes the message of the
    // NullPointerException thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
