/*
 * Binds the review order footer layout, exposing its root LinearLayout and two text views. The
 * inflate overloads create the tree and pass it to bind, which looks up both text views by ID and
 * throws if either is absent, naming the first ID not found.
 * PharmacyRefillsReviewOrderSummaryBinding also calls bind on a footer view it finds inside its
 * own layout.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class PharmacyRefillsReviewOrderFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pharmacyRxCartTotalPrice;

  @NonNull
  public final TextView pharmacyRxcartFooterSummary;

  private PharmacyRefillsReviewOrderFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pharmacyRxCartTotalPrice,
      @NonNull TextView pharmacyRxcartFooterSummary) {
    this.rootView = rootView;
    this.pharmacyRxCartTotalPrice = pharmacyRxCartTotalPrice;
    this.pharmacyRxcartFooterSummary = pharmacyRxcartFooterSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyRefillsReviewOrderFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyRefillsReviewOrderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the footer root; the optional attach below then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pharmacy_refills_review_order_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyRefillsReviewOrderFooterBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it names the view that was not
    // found.
    missingId: {
      id = R.id.pharmacy_rx_cart_total_price;
      TextView pharmacyRxCartTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyRxCartTotalPrice == null) {
        break missingId;
      }

      id = R.id.pharmacy_rxcart_footer_summary;
      TextView pharmacyRxcartFooterSummary = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyRxcartFooterSummary == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout.
      return new PharmacyRefillsReviewOrderFooterBinding((LinearLayout) rootView,
          pharmacyRxCartTotalPrice, pharmacyRxcartFooterSummary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
