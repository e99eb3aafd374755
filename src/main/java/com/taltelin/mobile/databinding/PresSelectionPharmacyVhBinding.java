/*
 * Holds references to the seven child views of a ConstraintLayout row: a logo, a divider, a
 * location count, a select-all CheckBox and three store text lines. inflate loads the
 * pres_selection_pharmacy_vh layout and passes its root to bind. bind looks up each child by ID
 * and throws on the first one it cannot find. Only when all seven are present does it build the
 * instance through the private constructor. The fields are final and set once, so a binding keeps
 * pointing at the views of the row it was built from.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

/**
 * A view binding class that implements {@link ViewBinding} for holding the pharmacy
 * view header ViewHolder.
 *
 * This class contains the root view that contains it's children and the class can be used to interact
 * with the views.
 */
public final class PresSelectionPharmacyVhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView logo;

  /**
   * Held as a plain View, so only View methods are available on the divider without a cast.
   */
  @NonNull
  public final View pharmacyDivider;

  @NonNull
  public final TextView pharmacyLocationCount;

  @NonNull
  public final CheckBox selectAllCheckbox;

  @NonNull
  public final TextView storeAddressLine;

  @NonNull
  public final TextView storeAddressLine2;

  @NonNull
  public final TextView storeName;

  private PresSelectionPharmacyVhBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView logo, @NonNull View pharmacyDivider,
      @NonNull TextView pharmacyLocationCount, @NonNull CheckBox selectAllCheckbox,
      @NonNull TextView storeAddressLine, @NonNull TextView storeAddressLine2,
      @NonNull TextView storeName) {
    this.rootView = rootView;
    this.logo = logo;
    this.pharmacyDivider = pharmacyDivider;
    this.pharmacyLocationCount = pharmacyLocationCount;
    this.selectAllCheckbox = selectAllCheckbox;
    this.storeAddressLine = storeAddressLine;
    this.storeAddressLine2 = storeAddressLine2;
    this.storeName = storeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PresSelectionPharmacyVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated detached, and when attachToParent is true the root is added with
   * addView afterwards. Inflating with attachToRoot true would return the parent instead of the
   * ConstraintLayout that bind expects. A null parent is allowed only with attachToParent false.
   */
  @NonNull
  public static PresSelectionPharmacyVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pres_selection_pharmacy_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresSelectionPharmacyVhBinding bind(@NonNull View rootView) {
    // Each lookup has its own null check. A layout missing, for example, both logo and store_name
    // fails on logo, and the message names only that ID, turned into its full resource name by
    // getResourceName.
    ImageView logo = ViewBindings.findChildViewById(rootView, R.id.logo);
    if (logo == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.logo);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    View pharmacyDivider = ViewBindings.findChildViewById(rootView, R.id.pharmacy_divider);
    if (pharmacyDivider == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.pharmacy_divider);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView pharmacyLocationCount = ViewBindings.findChildViewById(rootView, R.id.pharmacy_location_count);
    if (pharmacyLocationCount == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.pharmacy_location_count);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    CheckBox selectAllCheckbox = ViewBindings.findChildViewById(rootView, R.id.select_all_checkbox);
    if (selectAllCheckbox == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.select_all_checkbox);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView storeAddressLine = ViewBindings.findChildViewById(rootView, R.id.store_address_line);
    if (storeAddressLine == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.store_address_line);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // store_address_line_2 is a separate ID from store_address_line and both are required, so a
    // layout without the second line still fails bind.
    TextView storeAddressLine2 = ViewBindings.findChildViewById(rootView, R.id.store_address_line_2);
    if (storeAddressLine2 == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.store_address_line_2);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView storeName = ViewBindings.findChildViewById(rootView, R.id.store_name);
    if (storeName == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.store_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the layout root is a ConstraintLayout. A view with a different root type
    // fails here with ClassCastException, after all seven ID checks have passed.
    return new PresSelectionPharmacyVhBinding((ConstraintLayout) rootView, logo, pharmacyDivider,
        pharmacyLocationCount, selectAllCheckbox, storeAddressLine, storeAddressLine2, storeName);
  }
}
