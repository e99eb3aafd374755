/*
 * Binds the views of the pharmacy_locator_details_fragment layout, whose root is a
 * NestedScrollView, to typed fields. Both inflate overloads end in bind. bind looks up eight child
 * views by id in a fixed order, then reuses the root itself for the last field instead of
 * searching for it. A missing view stops the lookups and throws with that view's resource name, so
 * an instance exists only with every field set.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class PharmacyLocatorDetailsFragmentBinding implements ViewBinding {
  /**
   * The root after its cast; the same object is also stored in
   * rxTrackerStatusPrescriptionHeaderLayout.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView pharmacyLocatorDetailsDirectionIcon;

  @NonNull
  public final TextView pharmacyLocatorDetailsDirectionText;

  @NonNull
  public final RecyclerView pharmacyLocatorDetailsRecyclerView;

  @NonNull
  public final TextView pharmacyLocatorDetailsStoreAddress;

  @NonNull
  public final TextView pharmacyLocatorDetailsStoreHours;

  @NonNull
  public final ImageView pharmacyLocatorDetailsStoreIcon;

  @NonNull
  public final TextView pharmacyLocatorDetailsStoreName;

  @NonNull
  public final TextView pharmacyLocatorDetailsStorePhoneNumber;

  /**
   * Refers to the same NestedScrollView object as rootView and getRoot, not to a separate child,
   * so changes made through either name act on the one scroll view.
   */
  @NonNull
  public final NestedScrollView rxTrackerStatusPrescriptionHeaderLayout;

  /**
   * Only bind calls this, once all eight lookups have returned non-null views.
   */
  private PharmacyLocatorDetailsFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView pharmacyLocatorDetailsDirectionIcon,
      @NonNull TextView pharmacyLocatorDetailsDirectionText,
      @NonNull RecyclerView pharmacyLocatorDetailsRecyclerView,
      @NonNull TextView pharmacyLocatorDetailsStoreAddress,
      @NonNull TextView pharmacyLocatorDetailsStoreHours,
      @NonNull ImageView pharmacyLocatorDetailsStoreIcon,
      @NonNull TextView pharmacyLocatorDetailsStoreName,
      @NonNull TextView pharmacyLocatorDetailsStorePhoneNumber,
      @NonNull NestedScrollView rxTrackerStatusPrescriptionHeaderLayout) {
    this.rootView = rootView;
    this.pharmacyLocatorDetailsDirectionIcon = pharmacyLocatorDetailsDirectionIcon;
    this.pharmacyLocatorDetailsDirectionText = pharmacyLocatorDetailsDirectionText;
    this.pharmacyLocatorDetailsRecyclerView = pharmacyLocatorDetailsRecyclerView;
    this.pharmacyLocatorDetailsStoreAddress = pharmacyLocatorDetailsStoreAddress;
    this.pharmacyLocatorDetailsStoreHours = pharmacyLocatorDetailsStoreHours;
    this.pharmacyLocatorDetailsStoreIcon = pharmacyLocatorDetailsStoreIcon;
    this.pharmacyLocatorDetailsStoreName = pharmacyLocatorDetailsStoreName;
    this.pharmacyLocatorDetailsStorePhoneNumber = pharmacyLocatorDetailsStorePhoneNumber;
    this.rxTrackerStatusPrescriptionHeaderLayout = rxTrackerStatusPrescriptionHeaderLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyLocatorDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyLocatorDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: the parent only supplies layout params for the root, and
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.pharmacy_locator_details_fragment, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws with the root already
    // attached.
    return bind(root);
  }

  @NonNull
  public static PharmacyLocatorDetailsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it on the failed view. For example, if both
    // direction views are found but pharmacy_locator_details_recycler_view is not, id holds that
    // recycler view's id at the throw.
    missingId: {
      id = R.id.pharmacy_locator_details_direction_icon;
      // findChildViewById searches under rootView and returns null when no view has the id, hence
      // a null check after each lookup.
      ImageView pharmacyLocatorDetailsDirectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyLocatorDetailsDirectionIcon == null) {
        break missingId;
      }

      id = R.id.pharmacy_locator_details_direction_text;
      TextView pharmacyLocatorDetailsDirectionText = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyLocatorDetailsDirectionText == null) {
        break missingId;
      }

      id = R.id.pharmacy_locator_details_recycler_view;
      RecyclerView pharmacyLocatorDetailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyLocatorDetailsRecyclerView == null) {
        break missingId;
      }

      id = R.id.pharmacy_locator_details_store_address;
      TextView pharmacyLocatorDetailsStoreAddress = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyLocatorDetailsStoreAddress == null) {
        break missingId;
      }

      id = R.id.pharmacy_locator_details_store_hours;
      TextView pharmacyLocatorDetailsStoreHours = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyLocatorDetailsStoreHours == null) {
        break missingId;
      }

      id = R.id.pharmacy_locator_details_store_icon;
      ImageView pharmacyLocatorDetailsStoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyLocatorDetailsStoreIcon == null) {
        break missingId;
      }

      id = R.id.pharmacy_locator_details_store_name;
      TextView pharmacyLocatorDetailsStoreName = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyLocatorDetailsStoreName == null) {
        break missingId;
      }

      id = R.id.pharmacy_locator_details_store_phone_number;
      TextView pharmacyLocatorDetailsStorePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyLocatorDetailsStorePhoneNumber == null) {
        break missingId;
      }

      // There is no lookup for this field: the root view is cast and reused, so this step cannot
      // break out of the block. A root that is not a NestedScrollView fails here with a
      // ClassCastException.
      NestedScrollView rxTrackerStatusPrescriptionHeaderLayout = (NestedScrollView) rootView;

      // The root is passed twice, once as rootView and once as the alias set just above.
      return new PharmacyLocatorDetailsFragmentBinding((NestedScrollView) rootView,
          pharmacyLocatorDetailsDirectionIcon, pharmacyLocatorDetailsDirectionText,
          pharmacyLocatorDetailsRecyclerView, pharmacyLocatorDetailsStoreAddress,
          pharmacyLocatorDetailsStoreHours, pharmacyLocatorDetailsStoreIcon,
          pharmacyLocatorDetailsStoreName, pharmacyLocatorDetailsStorePhoneNumber,
          rxTrackerStatusPrescriptionHeaderLayout);
    }
    // getResourceName gives the id in package:type/entry form, so the message names the first
    // missing view rather than a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
