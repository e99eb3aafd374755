/*
 * Binds the disabled ways-to-shop row, which wraps a normal filter row with a disabled label and a
 * divider. bind finds the label and divider directly, then finds the included row under
 * filter_item and binds it with CouponFilterWaysToShopItemBinding.bind. The result exposes the
 * nested row's checkbox, count, icon and text through filterItem. A missing view at either level
 * makes binding fail with a NullPointerException.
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

public final class CouponFilterWaysToShopItemDisabledBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView filterDisabled;

  @NonNull
  public final View filterDivider;

  /**
   * Nested binding for the included row, whose root is the view found under filter_item.
   */
  @NonNull
  public final CouponFilterWaysToShopItemBinding filterItem;

  private CouponFilterWaysToShopItemDisabledBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView filterDisabled, @NonNull View filterDivider,
      @NonNull CouponFilterWaysToShopItemBinding filterItem) {
    this.rootView = rootView;
    this.filterDisabled = filterDisabled;
    this.filterDivider = filterDivider;
    this.filterItem = filterItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponFilterWaysToShopItemDisabledBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponFilterWaysToShopItemDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coupon_filter_ways_to_shop_item_disabled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponFilterWaysToShopItemDisabledBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing.
    int id;
    missingId: {
      id = R.id.filter_disabled;
      TextView filterDisabled = ViewBindings.findChildViewById(rootView, id);
      if (filterDisabled == null) {
        break missingId;
      }

      id = R.id.filter_divider;
      View filterDivider = ViewBindings.findChildViewById(rootView, id);
      if (filterDivider == null) {
        break missingId;
      }

      id = R.id.filter_item;
      // Held as a plain View, because only the nested bind needs its concrete type.
      View filterItem = ViewBindings.findChildViewById(rootView, id);
      if (filterItem == null) {
        break missingId;
      }
      // If the included row lacks one of its own children, the nested bind throws its own
      // NullPointerException naming that child. That exception propagates out directly rather than
      // through the missingId exit below.
      CouponFilterWaysToShopItemBinding binding_filterItem = CouponFilterWaysToShopItemBinding.bind(filterItem);

      return new CouponFilterWaysToShopItemDisabledBinding((ConstraintLayout) rootView,
          filterDisabled, filterDivider, binding_filterItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
