/*
 * Binds the main coupon details layout: a ConstraintLayout root holding a nested coupon card
 * binding, a FrameLayout and a RecyclerView. bind looks up each child by id in a fixed order and
 * binds the card through that binding's own bind. It stops at the first child that is absent and
 * throws an error naming it. The inflate methods only create the view and pass it to bind.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

/**
 * Main view for the coupon details page
 */
public final class CouponDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding object rather than a plain view, built from the child found under
   * coupon_details_coupon.
   */
  @NonNull
  public final CouponDetailsCouponViewBinding couponDetailsCoupon;

  @NonNull
  public final FrameLayout detailsSv;

  @NonNull
  public final RecyclerView qualifyingProductsRecycler;

  private CouponDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CouponDetailsCouponViewBinding couponDetailsCoupon, @NonNull FrameLayout detailsSv,
      @NonNull RecyclerView qualifyingProductsRecycler) {
    this.rootView = rootView;
    this.couponDetailsCoupon = couponDetailsCoupon;
    this.detailsSv = detailsSv;
    this.qualifyingProductsRecycler = qualifyingProductsRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coupon_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponDetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the error.
    int id;
    // Each break leaves this labelled block and skips the return, so the constructor runs only
    // when every lookup succeeds.
    missingId: {
      View couponDetailsCoupon;
      id = R.id.coupon_details_coupon;
      couponDetailsCoupon = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailsCoupon == null) {
        break missingId;
      }
      // The nested bind can throw on its own if the card lacks one of its required views, before
      // the later ids here are checked.
      CouponDetailsCouponViewBinding binding_couponDetailsCoupon = CouponDetailsCouponViewBinding.bind(couponDetailsCoupon);

      FrameLayout detailsSv;
      id = R.id.details_sv;
      detailsSv = ViewBindings.findChildViewById(rootView, id);
      if (detailsSv == null) {
        break missingId;
      }

      RecyclerView qualifyingProductsRecycler;
      id = R.id.qualifying_products_recycler;
      qualifyingProductsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (qualifyingProductsRecycler == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new CouponDetailsBinding((ConstraintLayout) rootView, binding_couponDetailsCoupon,
          detailsSv, qualifyingProductsRecycler);
    }
    // getResourceName turns the integer id into its full name in the form package:type/entry, so a
    // missing list would be reported as ending in id/qualifying_products_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
