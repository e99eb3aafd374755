/*
 * Binds the two children of the pharmacy_refills_from_list_order_summary_shippingmethod_row layout
 * to typed final fields. Both inflate methods end in bind, which checks each child by id and
 * builds an instance only when both are found.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class PharmacyRefillsFromListOrderSummaryShippingmethodRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shippingMethodDataId;

  @NonNull
  public final CheckBox shippingMethodSelectionId;

  private PharmacyRefillsFromListOrderSummaryShippingmethodRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView shippingMethodDataId, @NonNull CheckBox shippingMethodSelectionId) {
    this.rootView = rootView;
    this.shippingMethodDataId = shippingMethodDataId;
    this.shippingMethodSelectionId = shippingMethodSelectionId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as a LinearLayout, narrower than the View the interface declares.
    return rootView;
  }

  @NonNull
  public static PharmacyRefillsFromListOrderSummaryShippingmethodRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyRefillsFromListOrderSummaryShippingmethodRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pharmacy_refills_from_list_order_summary_shippingmethod_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyRefillsFromListOrderSummaryShippingmethodRowBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // shippingMethodDataId is checked first, so when both children are missing the message names
      // it and the CheckBox lookup never runs.
      TextView shippingMethodDataId = ViewBindings.findChildViewById(rootView, R.id.shippingMethodDataId);
      if (shippingMethodDataId == null) {
        id = R.id.shippingMethodDataId;
        break missingId;
      }

      CheckBox shippingMethodSelectionId = ViewBindings.findChildViewById(rootView, R.id.shippingMethodSelectionId);
      if (shippingMethodSelectionId == null) {
        id = R.id.shippingMethodSelectionId;
        break missingId;
      }

      // The root must be a LinearLayout for this cast; otherwise ClassCastException is thrown even
      // with both children present.
      return new PharmacyRefillsFromListOrderSummaryShippingmethodRowBinding((LinearLayout) rootView,
          shippingMethodDataId, shippingMethodSelectionId);
    }
    // A missing CheckBox, for instance, gives a message ending in id/shippingMethodSelectionId,
    // the entry part of the package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
