/*
 * Finds the required children of the cart summary layout once and keeps them in final fields; the
 * root must be a RelativeLayout. Both inflate overloads build the tree from
 * R.layout.pharmacy_refills_cart_summary and pass it to bind, which can also wrap an already
 * inflated tree. The footer child is wrapped in its own PharmacyRefillsCartFooterBinding, so its
 * inner views are reached through pharmacyRefillsCartFooterLayout. bind either returns a binding
 * with every field set or throws naming the first id it could not find.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class PharmacyRefillsCartSummaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout checkoutAlertFragment;

  /**
   * Holds the nested binding built from the footer view, not the view itself.
   */
  @NonNull
  public final PharmacyRefillsCartFooterBinding pharmacyRefillsCartFooterLayout;

  @NonNull
  public final LinearLayout pharmacyRxCartCheckoutContainer;

  @NonNull
  public final TextView pharmacyRxCartItemsNum;

  @NonNull
  public final LinearLayout pharmacyRxEmptyCartContainer;

  @NonNull
  public final RecyclerView rxCartSummaryRecyclerView;

  private PharmacyRefillsCartSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout checkoutAlertFragment,
      @NonNull PharmacyRefillsCartFooterBinding pharmacyRefillsCartFooterLayout,
      @NonNull LinearLayout pharmacyRxCartCheckoutContainer,
      @NonNull TextView pharmacyRxCartItemsNum,
      @NonNull LinearLayout pharmacyRxEmptyCartContainer,
      @NonNull RecyclerView rxCartSummaryRecyclerView) {
    this.rootView = rootView;
    this.checkoutAlertFragment = checkoutAlertFragment;
    this.pharmacyRefillsCartFooterLayout = pharmacyRefillsCartFooterLayout;
    this.pharmacyRxCartCheckoutContainer = pharmacyRxCartCheckoutContainer;
    this.pharmacyRxCartItemsNum = pharmacyRxCartItemsNum;
    this.pharmacyRxEmptyCartContainer = pharmacyRxEmptyCartContainer;
    this.rxCartSummaryRecyclerView = rxCartSummaryRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyRefillsCartSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyRefillsCartSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pharmacy_refills_cart_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyRefillsCartSummaryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break leaves id set to the view that was not found; success returns inside the block, so
    // the lines after it run only on failure.
    missingId: {
      id = R.id.checkout_alert_fragment;
      FrameLayout checkoutAlertFragment = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAlertFragment == null) {
        break missingId;
      }

      id = R.id.pharmacy_refills_cart_footer_layout;
      // Found as a plain View because it is handed to the footer binding's bind rather than
      // stored.
      View pharmacyRefillsCartFooterLayout = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyRefillsCartFooterLayout == null) {
        break missingId;
      }
      // Runs before the remaining four lookups, so an exception from the nested bind propagates
      // before their ids are checked.
      PharmacyRefillsCartFooterBinding binding_pharmacyRefillsCartFooterLayout = PharmacyRefillsCartFooterBinding.bind(pharmacyRefillsCartFooterLayout);

      id = R.id.pharmacy_rx_cart_checkout_container;
      LinearLayout pharmacyRxCartCheckoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyRxCartCheckoutContainer == null) {
        break missingId;
      }

      id = R.id.pharmacy_rx_cart_items_num;
      TextView pharmacyRxCartItemsNum = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyRxCartItemsNum == null) {
        break missingId;
      }

      id = R.id.pharmacy_rx_empty_cart_container;
      LinearLayout pharmacyRxEmptyCartContainer = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyRxEmptyCartContainer == null) {
        break missingId;
      }

      id = R.id.rx_cart_summary_recycler_view;
      RecyclerView rxCartSummaryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rxCartSummaryRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new PharmacyRefillsCartSummaryBinding((RelativeLayout) rootView, checkoutAlertFragment,
          binding_pharmacyRefillsCartFooterLayout, pharmacyRxCartCheckoutContainer,
          pharmacyRxCartItemsNum, pharmacyRxEmptyCartContainer, rxCartSummaryRecyclerView);
    }
    // For example, if only the RecyclerView is absent, id stays R.id.rx_cart_summary_recycler_view
    // and the message ends in that name in the form package:id/rx_cart_summary_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
