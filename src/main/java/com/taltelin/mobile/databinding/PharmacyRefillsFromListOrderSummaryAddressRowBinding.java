/*
 * Wraps the pharmacy_refills_from_list_order_summary_address_row layout, whose root is a
 * RelativeLayout holding two address text views and a selection CheckBox. inflate creates the row
 * and calls bind, and bind looks up the three children by id in order, throwing with the resource
 * name of the first one not found. If all three are present, it builds the object through the
 * private constructor.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class PharmacyRefillsFromListOrderSummaryAddressRowBinding implements ViewBinding {
  /**
   * Root typed as RelativeLayout, which getRoot returns in that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressCityStateZipId;

  /**
   * The selection box is a CheckBox, so bind searches for that type; a view with this id of
   * another type would fail at the assignment from the generic lookup.
   */
  @NonNull
  public final CheckBox addressSelectionId;

  @NonNull
  public final TextView addressStreetId;

  private PharmacyRefillsFromListOrderSummaryAddressRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressCityStateZipId, @NonNull CheckBox addressSelectionId,
      @NonNull TextView addressStreetId) {
    this.rootView = rootView;
    this.addressCityStateZipId = addressCityStateZipId;
    this.addressSelectionId = addressSelectionId;
    this.addressStreetId = addressStreetId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyRefillsFromListOrderSummaryAddressRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so the row gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyRefillsFromListOrderSummaryAddressRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachToParent true adds the row explicitly and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pharmacy_refills_from_list_order_summary_address_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyRefillsFromListOrderSummaryAddressRowBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Only the first missing view is reported: with the street and checkbox views both absent, the
    // message names addressSelectionId, the second lookup.
    missingId: {
      id = R.id.addressCityStateZipId;
      TextView addressCityStateZipId = ViewBindings.findChildViewById(rootView, R.id.addressCityStateZipId);
      if (addressCityStateZipId == null) {
        break missingId;
      }

      id = R.id.addressSelectionId;
      CheckBox addressSelectionId = ViewBindings.findChildViewById(rootView, R.id.addressSelectionId);
      if (addressSelectionId == null) {
        break missingId;
      }

      id = R.id.addressStreetId;
      TextView addressStreetId = ViewBindings.findChildViewById(rootView, R.id.addressStreetId);
      if (addressStreetId == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new PharmacyRefillsFromListOrderSummaryAddressRowBinding((RelativeLayout) rootView,
          addressCityStateZipId, addressSelectionId, addressStreetId);
    }
    // id still holds the failed lookup, which getResourceName expands to its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
