/*
 * Binds the parent-level row of the coupon category filter. inflate builds
 * R.layout.coupon_filter_category_item_parent_level and passes its root to bind. bind finds the
 * category name text and the top divider and builds the binding only when both exist. A missing
 * child ends in a NullPointerException naming its id, and the root must be a LinearLayout for the
 * final cast to succeed.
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

public final class CouponFilterCategoryItemParentLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final View topDivider;

  private CouponFilterCategoryItemParentLevelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoryName, @NonNull View topDivider) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponFilterCategoryItemParentLevelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponFilterCategoryItemParentLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching in the inflater keeps the returned view as the row root, and addView then
    // attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.coupon_filter_category_item_parent_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponFilterCategoryItemParentLevelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing.
    int id;
    // categoryName is looked up first, so when both views are missing the error names categoryName
    // rather than topDivider.
    missingId: {
      id = com.dratetia.mobile.R.id.categoryName;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new CouponFilterCategoryItemParentLevelBinding((LinearLayout) rootView, categoryName,
          topDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
