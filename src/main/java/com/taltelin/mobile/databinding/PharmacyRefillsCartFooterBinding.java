/*
 * Binds the refill cart footer, holding two buttons and two TextViews under a root LinearLayout.
 * Either inflate method creates the footer layout and routes to bind, which requires all four
 * children to be present. bind checks them one at a time and throws a NullPointerException naming
 * the first missing ID, so it never returns a partial binding. bind may also be called on a footer
 * view inflated by other code.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class PharmacyRefillsCartFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button pharmacyBackToRefillsBtn;

  @NonNull
  public final Button pharmacyCheckoutBtn;

  @NonNull
  public final TextView pharmacyRxCartTotalPrice;

  @NonNull
  public final TextView pharmacyRxcartFooterSummary;

  private PharmacyRefillsCartFooterBinding(@NonNull LinearLayout rootView,
      @NonNull Button pharmacyBackToRefillsBtn, @NonNull Button pharmacyCheckoutBtn,
      @NonNull TextView pharmacyRxCartTotalPrice, @NonNull TextView pharmacyRxcartFooterSummary) {
    this.rootView = rootView;
    this.pharmacyBackToRefillsBtn = pharmacyBackToRefillsBtn;
    this.pharmacyCheckoutBtn = pharmacyCheckoutBtn;
    this.pharmacyRxCartTotalPrice = pharmacyRxCartTotalPrice;
    this.pharmacyRxcartFooterSummary = pharmacyRxcartFooterSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyRefillsCartFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so the returned root has no parent until a
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyRefillsCartFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params during inflation; attaching is a
    // separate step gated by attachToParent.
    View root = inflater.inflate(R.layout.pharmacy_refills_cart_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyRefillsCartFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Children are checked in this order: back button, checkout button, total price, summary. If
      // both TextViews are missing, pharmacy_rx_cart_total_price is the one reported.
      id = R.id.pharmacy_back_to_refills_btn;
      Button pharmacyBackToRefillsBtn = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyBackToRefillsBtn == null) {
        break missingId;
      }

      id = R.id.pharmacy_checkout_btn;
      Button pharmacyCheckoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyCheckoutBtn == null) {
        break missingId;
      }

      id = R.id.pharmacy_rx_cart_total_price;
      // Assigning the generic lookup result to a TextView means a view of another type under this
      // ID throws a ClassCastException, not the missing-ID error.
      TextView pharmacyRxCartTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyRxCartTotalPrice == null) {
        break missingId;
      }

      id = R.id.pharmacy_rxcart_footer_summary;
      TextView pharmacyRxcartFooterSummary = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyRxcartFooterSummary == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws a ClassCastException.
      return new PharmacyRefillsCartFooterBinding((LinearLayout) rootView,
          pharmacyBackToRefillsBtn, pharmacyCheckoutBtn, pharmacyRxCartTotalPrice,
          pharmacyRxcartFooterSummary);
    }
    // id still holds the last ID tried, which is the missing one, so its full resource name
    // identifies the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
