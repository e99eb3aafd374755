/*
 * Binds the pharmacy_rx_tracker_store_subtotal layout, a ConstraintLayout root with three required
 * TextViews. The inflate overloads build the tree and pass it to bind. bind checks the amount
 * label, the caption and the estimated-cost view in that order and constructs the binding only
 * when all three are present. Otherwise it throws a NullPointerException naming the first missing
 * ID. Text is set by callers through the public fields; this class holds only the references.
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

import com.taltelin.mobile.R;

public final class PharmacyRxTrackerStoreSubtotalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pharmacyRxTrackerFooterTotalAmountLabel;

  @NonNull
  public final TextView pharmacyRxTrackerFooterTotalCaption;

  @NonNull
  public final TextView pharmacyRxTrackerFooterTotalEstCost;

  /**
   * Reachable only from bind, so all four arguments are known to be non-null.
   */
  private PharmacyRxTrackerStoreSubtotalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView pharmacyRxTrackerFooterTotalAmountLabel,
      @NonNull TextView pharmacyRxTrackerFooterTotalCaption,
      @NonNull TextView pharmacyRxTrackerFooterTotalEstCost) {
    this.rootView = rootView;
    this.pharmacyRxTrackerFooterTotalAmountLabel = pharmacyRxTrackerFooterTotalAmountLabel;
    this.pharmacyRxTrackerFooterTotalCaption = pharmacyRxTrackerFooterTotalCaption;
    this.pharmacyRxTrackerFooterTotalEstCost = pharmacyRxTrackerFooterTotalEstCost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyRxTrackerStoreSubtotalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout parameters are generated for the root at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyRxTrackerStoreSubtotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps the returned root the ConstraintLayout
    // itself; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pharmacy_rx_tracker_store_subtotal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyRxTrackerStoreSubtotalBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.pharmacy_rx_tracker_footer_total_amount_label;
      // The result is cast to TextView on assignment; a view of an incompatible class under this
      // ID throws ClassCastException rather than the missing-view exception.
      TextView pharmacyRxTrackerFooterTotalAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyRxTrackerFooterTotalAmountLabel == null) {
        break missingId;
      }

      id = R.id.pharmacy_rx_tracker_footer_total_caption;
      TextView pharmacyRxTrackerFooterTotalCaption = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyRxTrackerFooterTotalCaption == null) {
        break missingId;
      }

      id = R.id.pharmacy_rx_tracker_footer_total_est_cost;
      TextView pharmacyRxTrackerFooterTotalEstCost = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyRxTrackerFooterTotalEstCost == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws after the three lookups.
      return new PharmacyRxTrackerStoreSubtotalBinding((ConstraintLayout) rootView,
          pharmacyRxTrackerFooterTotalAmountLabel, pharmacyRxTrackerFooterTotalCaption,
          pharmacyRxTrackerFooterTotalEstCost);
    }
    // With all three views absent, the message names only
    // pharmacy_rx_tracker_footer_total_amount_label, because that ID is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
