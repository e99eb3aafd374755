/*
 * Binds one ways-to-shop filter row: a checkbox, a count label, an icon and a text label under a
 * ConstraintLayout root. inflate creates R.layout.coupon_filter_ways_to_shop_item, and bind
 * resolves the four children in order, constructing the binding only when all are present. The
 * disabled-row binding calls this class's bind on its included row, so these ids must also exist
 * inside that included layout.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class CouponFilterWaysToShopItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox filterCheckbox;

  @NonNull
  public final TextView filterCount;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final TextView filterText;

  private CouponFilterWaysToShopItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox filterCheckbox, @NonNull TextView filterCount, @NonNull ImageView filterIcon,
      @NonNull TextView filterText) {
    this.rootView = rootView;
    this.filterCheckbox = filterCheckbox;
    this.filterCount = filterCount;
    this.filterIcon = filterIcon;
    this.filterText = filterText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponFilterWaysToShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponFilterWaysToShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater give the root layout params for the
    // container while still returning the root view itself.
    View root = inflater.inflate(R.layout.coupon_filter_ways_to_shop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponFilterWaysToShopItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing.
    int id;
    // The four lookups share one exit, and whichever returns null first leaves its id in id. For
    // example, a row lacking both filter_icon and filter_text reports filter_icon.
    missingId: {
      id = com.dratetia.mobile.R.id.filter_checkbox;
      CheckBox filterCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (filterCheckbox == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.filter_count;
      TextView filterCount = ViewBindings.findChildViewById(rootView, id);
      if (filterCount == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.filter_icon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.filter_text;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      // The root is cast here, so a layout whose root is not a ConstraintLayout fails with
      // ClassCastException even after all children are found.
      return new CouponFilterWaysToShopItemBinding((ConstraintLayout) rootView, filterCheckbox,
          filterCount, filterIcon, filterText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
