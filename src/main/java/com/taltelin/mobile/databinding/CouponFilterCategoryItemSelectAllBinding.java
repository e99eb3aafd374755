/*
 * Binds the select-all row of the coupon category filter, whose only required child is a text
 * view. inflate creates R.layout.coupon_filter_category_item_select_all, and bind checks for that
 * child and wraps it together with the LinearLayout root. If the child is missing, bind throws a
 * NullPointerException naming the id instead of returning a partial binding.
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

public final class CouponFilterCategoryItemSelectAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView selectAllView;

  private CouponFilterCategoryItemSelectAllBinding(@NonNull LinearLayout rootView,
      @NonNull TextView selectAllView) {
    this.rootView = rootView;
    this.selectAllView = selectAllView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponFilterCategoryItemSelectAllBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Form for callers with no container, so the root is left detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponFilterCategoryItemSelectAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coupon_filter_category_item_select_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponFilterCategoryItemSelectAllBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing.
    int id;
    missingId: {
      id = R.id.selectAllView;
      TextView selectAllView = ViewBindings.findChildViewById(rootView, id);
      if (selectAllView == null) {
        break missingId;
      }

      return new CouponFilterCategoryItemSelectAllBinding((LinearLayout) rootView, selectAllView);
    }
    // Only reachable through the break, so id here is always the selectAllView id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
