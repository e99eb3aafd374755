/*
 * Binds the views of the coupon filter category header layout to typed fields. inflate builds the
 * layout from R.layout.coupon_filter_category_item_header and hands its root to bind. bind looks
 * up each of the nine child views by id and constructs the binding only when every one is found. A
 * missing child makes bind throw a NullPointerException naming that id, so a caller gets either a
 * fully populated binding or none. All fields are final and set once in the private constructor,
 * so a binding stays tied to one inflated view tree.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class CouponFilterCategoryItemHeaderBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the given view to ConstraintLayout,
   * so a layout with another root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View filterByDivider;

  @NonNull
  public final TextView filterByHeader;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final CheckBox redeemedCouponsCb;

  @NonNull
  public final View sortByDivider;

  @NonNull
  public final TextView sortByHeader;

  @NonNull
  public final RecyclerView sortByList;

  private CouponFilterCategoryItemHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View filterByDivider, @NonNull TextView filterByHeader,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineTop, @NonNull CheckBox redeemedCouponsCb,
      @NonNull View sortByDivider, @NonNull TextView sortByHeader,
      @NonNull RecyclerView sortByList) {
    this.rootView = rootView;
    this.filterByDivider = filterByDivider;
    this.filterByHeader = filterByHeader;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.redeemedCouponsCb = redeemedCouponsCb;
    this.sortByDivider = sortByDivider;
    this.sortByHeader = sortByHeader;
    this.sortByList = sortByList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container and without attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static CouponFilterCategoryItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponFilterCategoryItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // the parent, and the manual addView below attaches it only on request. The parent is still
    // passed so that layout params for it are generated on the root.
    View root = inflater.inflate(R.layout.coupon_filter_category_item_header, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponFilterCategoryItemHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing.
    int id;
    // Each lookup stores its id before searching, and the first null result breaks out of this
    // labeled block to the throw below, skipping the constructor. Lookups run in field order, so
    // only the first missing view is reported.
    missingId: {
      id = com.dratetia.mobile.R.id.filter_by_divider;
      View filterByDivider = ViewBindings.findChildViewById(rootView, id);
      if (filterByDivider == null) {
        break missingId;
      }

      id = R.id.filter_by_header;
      TextView filterByHeader = ViewBindings.findChildViewById(rootView, id);
      if (filterByHeader == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.redeemed_coupons_cb;
      CheckBox redeemedCouponsCb = ViewBindings.findChildViewById(rootView, id);
      if (redeemedCouponsCb == null) {
        break missingId;
      }

      id = R.id.sort_by_divider;
      View sortByDivider = ViewBindings.findChildViewById(rootView, id);
      if (sortByDivider == null) {
        break missingId;
      }

      id = R.id.sortByHeader;
      TextView sortByHeader = ViewBindings.findChildViewById(rootView, id);
      if (sortByHeader == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.sortByList;
      RecyclerView sortByList = ViewBindings.findChildViewById(rootView, id);
      if (sortByList == null) {
        break missingId;
      }

      return new CouponFilterCategoryItemHeaderBinding((ConstraintLayout) rootView, filterByDivider,
          filterByHeader, guidelineLeft, guidelineRight, guidelineTop, redeemedCouponsCb,
          sortByDivider, sortByHeader, sortByList);
    }
    // getResourceName gives the full package:type/entry form. For example, a missing
    // filter_by_header yields a message ending in ":id/filter_by_header".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
