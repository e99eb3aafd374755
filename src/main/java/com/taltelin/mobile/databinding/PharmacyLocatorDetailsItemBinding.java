/*
 * Binds the pharmacy_locator_details_item layout's three child views, a divider and two text views
 * under a ConstraintLayout root, to typed fields. Both inflate overloads end in bind. bind finds
 * the views by id in a fixed order and throws with the first missing one's resource name instead
 * of returning a partial binding.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsDivider;
import com.taltelin.mobile.R;

public final class PharmacyLocatorDetailsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KdsDivider divider;

  @NonNull
  public final TextView pharmacyLocatorDetailsItemInfo;

  @NonNull
  public final TextView pharmacyLocatorDetailsItemTitle;

  /**
   * Only bind calls this, after all three lookups have passed their null checks.
   */
  private PharmacyLocatorDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull KdsDivider divider, @NonNull TextView pharmacyLocatorDetailsItemInfo,
      @NonNull TextView pharmacyLocatorDetailsItemTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.pharmacyLocatorDetailsItemInfo = pharmacyLocatorDetailsItemInfo;
    this.pharmacyLocatorDetailsItemTitle = pharmacyLocatorDetailsItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyLocatorDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyLocatorDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: the parent only shapes the root's layout params, and attaching
    // happens in the addView below.
    View root = inflater.inflate(R.layout.pharmacy_locator_details_item, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyLocatorDetailsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup. For example, if divider is found but
    // pharmacy_locator_details_item_info is not, id holds the info view's id when control reaches
    // the throw.
    missingId: {
      id = R.id.divider;
      KdsDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.pharmacy_locator_details_item_info;
      TextView pharmacyLocatorDetailsItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyLocatorDetailsItemInfo == null) {
        break missingId;
      }

      id = R.id.pharmacy_locator_details_item_title;
      TextView pharmacyLocatorDetailsItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyLocatorDetailsItemTitle == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; any other root type fails here with a
      // ClassCastException.
      return new PharmacyLocatorDetailsItemBinding((ConstraintLayout) rootView, divider,
          pharmacyLocatorDetailsItemInfo, pharmacyLocatorDetailsItemTitle);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
