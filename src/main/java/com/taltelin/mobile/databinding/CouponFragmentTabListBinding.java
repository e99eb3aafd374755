/*
 * Binds the coupon_fragment_tab_list layout, whose ConstraintLayout root holds a filter-and-sort
 * text, a header card, a sorted-by text, a link text with its surrounding layout, and an included
 * coupon list. inflate builds the tree and hands its root to bind. bind finds each child by id in
 * a fixed order, binds the included list through CouponFragmentListBinding, and stores all of them
 * in final fields. The first child not found ends bind with a NullPointerException that carries
 * that child's resource name.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class CouponFragmentTabListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView couponFilterAndSort;

  @NonNull
  public final CouponFragmentListBinding couponList;

  @NonNull
  public final CardView couponListHeader;

  @NonNull
  public final TextView couponSortedBy;

  @NonNull
  public final TextView spanishCouponsLink;

  @NonNull
  public final LinearLayoutCompat spanishCouponsLinkLayout;

  private CouponFragmentTabListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView couponFilterAndSort, @NonNull CouponFragmentListBinding couponList,
      @NonNull CardView couponListHeader, @NonNull TextView couponSortedBy,
      @NonNull TextView spanishCouponsLink,
      @NonNull LinearLayoutCompat spanishCouponsLinkLayout) {
    this.rootView = rootView;
    this.couponFilterAndSort = couponFilterAndSort;
    this.couponList = couponList;
    this.couponListHeader = couponListHeader;
    this.couponSortedBy = couponSortedBy;
    this.spanishCouponsLink = spanishCouponsLink;
    this.spanishCouponsLinkLayout = spanishCouponsLinkLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponFragmentTabListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponFragmentTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the returned View is the layout root itself. When
    // attachToParent is true it is added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.coupon_fragment_tab_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponFragmentTabListBinding bind(@NonNull View rootView) {
    // id holds the child being looked up, so a missing one can be reported by name.
    int id;
    // ViewBindings.findChildViewById searches the root's children and their descendants, not the
    // root itself, and returns null when nothing matches. Each null jumps past the constructor
    // call to the error path.
    missingId: {
      id = R.id.coupon_filter_and_sort;
      TextView couponFilterAndSort = ViewBindings.findChildViewById(rootView, id);
      if (couponFilterAndSort == null) {
        break missingId;
      }

      id = R.id.coupon_list;
      View couponList = ViewBindings.findChildViewById(rootView, id);
      if (couponList == null) {
        break missingId;
      }
      // The included layout's root is passed on to CouponFragmentListBinding.bind. An exception
      // thrown there leaves this method at once, before the header, sort and link lookups run.
      CouponFragmentListBinding binding_couponList = CouponFragmentListBinding.bind(couponList);

      id = R.id.coupon_list_header;
      CardView couponListHeader = ViewBindings.findChildViewById(rootView, id);
      if (couponListHeader == null) {
        break missingId;
      }

      id = R.id.coupon_sorted_by;
      TextView couponSortedBy = ViewBindings.findChildViewById(rootView, id);
      if (couponSortedBy == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.spanish_coupons_link;
      TextView spanishCouponsLink = ViewBindings.findChildViewById(rootView, id);
      if (spanishCouponsLink == null) {
        break missingId;
      }

      id = R.id.spanish_coupons_link_layout;
      LinearLayoutCompat spanishCouponsLinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (spanishCouponsLinkLayout == null) {
        break missingId;
      }

      return new CouponFragmentTabListBinding((ConstraintLayout) rootView, couponFilterAndSort,
          binding_couponList, couponListHeader, couponSortedBy, spanishCouponsLink,
          spanishCouponsLinkLayout);
    }
    // For example, if coupon_sorted_by is absent, id still equals R.id.coupon_sorted_by here, and
    // getResourceName yields its full package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
