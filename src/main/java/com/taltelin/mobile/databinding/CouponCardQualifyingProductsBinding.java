/*
 * Gives typed access to the coupon_card_qualifying_products layout: a RecyclerView and a view-all
 * text under a ConstraintLayout root. CouponCardBinding and CouponCardCashBackBinding call bind on
 * their container child. bind returns a complete binding or throws naming the first missing id.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class CouponCardQualifyingProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind only locates this view; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView couponQualifyingProductsRecycler;

  @NonNull
  public final TextView viewAllQualifyingProducts;

  private CouponCardQualifyingProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView couponQualifyingProductsRecycler,
      @NonNull TextView viewAllQualifyingProducts) {
    this.rootView = rootView;
    this.couponQualifyingProductsRecycler = couponQualifyingProductsRecycler;
    this.viewAllQualifyingProducts = viewAllQualifyingProducts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponCardQualifyingProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponCardQualifyingProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root rather than the parent; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.coupon_card_qualifying_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponCardQualifyingProductsBinding bind(@NonNull View rootView) {
    // Holds the id of the first required child that is missing, for the error message.
    int id;
    missingId: {
      RecyclerView couponQualifyingProductsRecycler = ViewBindings.findChildViewById(rootView, com.dratetia.mobile.R.id.coupon_qualifying_products_recycler);
      if (couponQualifyingProductsRecycler == null) {
        id = com.dratetia.mobile.R.id.coupon_qualifying_products_recycler;
        break missingId;
      }

      // Checked after the recycler, so when both are missing the error names the recycler id.
      TextView viewAllQualifyingProducts = ViewBindings.findChildViewById(rootView, com.dratetia.mobile.R.id.view_all_qualifying_products);
      if (viewAllQualifyingProducts == null) {
        id = com.dratetia.mobile.R.id.view_all_qualifying_products;
        break missingId;
      }

      return new CouponCardQualifyingProductsBinding((ConstraintLayout) rootView,
          couponQualifyingProductsRecycler, viewAllQualifyingProducts);
    }
    // Only reached through a break. The id becomes a package:id/entry name, for example one ending
    // in id/view_all_qualifying_products when just that text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
