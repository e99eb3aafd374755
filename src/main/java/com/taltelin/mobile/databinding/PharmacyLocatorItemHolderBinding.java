/*
 * Binds the pharmacy_locator_item_holder layout, a ConstraintLayout row with store name, two
 * address lines, distance, open or closed text, phone, a type icon, a divider and a center
 * guideline. The inflate overloads inflate the layout and hand its root to bind. bind finds each
 * child by id in a fixed order and builds the immutable binding through the private constructor.
 * Because the first absent id aborts binding with a NullPointerException, every public field of a
 * returned binding refers to a real view.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsDivider;
import com.taltelin.mobile.R;

public final class PharmacyLocatorItemHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final KdsDivider divider;

  @NonNull
  public final TextView storeAddressLine;

  @NonNull
  public final TextView storeAddressLine2;

  @NonNull
  public final TextView storeDistance;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView storeOpenClosed;

  @NonNull
  public final TextView storePhone;

  @NonNull
  public final ImageView storeTypeIcon;

  private PharmacyLocatorItemHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerGuideline, @NonNull KdsDivider divider,
      @NonNull TextView storeAddressLine, @NonNull TextView storeAddressLine2,
      @NonNull TextView storeDistance, @NonNull TextView storeName,
      @NonNull TextView storeOpenClosed, @NonNull TextView storePhone,
      @NonNull ImageView storeTypeIcon) {
    this.rootView = rootView;
    this.centerGuideline = centerGuideline;
    this.divider = divider;
    this.storeAddressLine = storeAddressLine;
    this.storeAddressLine2 = storeAddressLine2;
    this.storeDistance = storeDistance;
    this.storeName = storeName;
    this.storeOpenClosed = storeOpenClosed;
    this.storePhone = storePhone;
    this.storeTypeIcon = storeTypeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyLocatorItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyLocatorItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation only. Attachment happens separately, and
    // only when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.pharmacy_locator_item_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves nine children, and the order of the lookups decides which id is reported when several
   * are missing, since only the first miss is reached.
   */
  @NonNull
  public static PharmacyLocatorItemHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The guideline is required like any visible child, so a layout variant without it fails to
      // bind even though it draws nothing.
      id = R.id.center_guideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.divider;
      KdsDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.store_address_line;
      TextView storeAddressLine = ViewBindings.findChildViewById(rootView, id);
      if (storeAddressLine == null) {
        break missingId;
      }

      id = R.id.store_address_line2;
      TextView storeAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (storeAddressLine2 == null) {
        break missingId;
      }

      id = R.id.store_distance;
      TextView storeDistance = ViewBindings.findChildViewById(rootView, id);
      if (storeDistance == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.store_open_closed;
      TextView storeOpenClosed = ViewBindings.findChildViewById(rootView, id);
      if (storeOpenClosed == null) {
        break missingId;
      }

      // Example: with every view present except store_phone and storeTypeIcon, the break happens
      // here with id set to R.id.store_phone, and storeTypeIcon is never looked up.
      id = R.id.store_phone;
      TextView storePhone = ViewBindings.findChildViewById(rootView, id);
      if (storePhone == null) {
        break missingId;
      }

      id = R.id.storeTypeIcon;
      ImageView storeTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (storeTypeIcon == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException after all
      // nine lookups have already succeeded.
      return new PharmacyLocatorItemHolderBinding((ConstraintLayout) rootView, centerGuideline,
          divider, storeAddressLine, storeAddressLine2, storeDistance, storeName, storeOpenClosed,
          storePhone, storeTypeIcon);
    }
    // id always holds the failed lookup's id here, because each branch assigns it before searching
    // and breaks right after a null result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
