/*
 * Gives typed access to a layout whose root is itself the header text. The inflate methods build
 * the view from the layout resource and pass it to bind, which checks for null and casts the root.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltelin.mobile.R;

/**
 * A view containing the header above a coupons qualifying products on the coupon
 * detail screen.
 */
public final class CouponDetailQfpHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same TextView object as rootView, because bind uses the root as the header.
   */
  @NonNull
  public final TextView couponDetailsItemsHeader;

  private CouponDetailQfpHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView couponDetailsItemsHeader) {
    this.rootView = rootView;
    this.couponDetailsItemsHeader = couponDetailsItemsHeader;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponDetailQfpHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponDetailQfpHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // adding the view to it. Attaching happens on the next line only when requested, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.coupon_detail_qfp_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponDetailQfpHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a TextView.
    TextView couponDetailsItemsHeader = (TextView) rootView;

    return new CouponDetailQfpHeaderBinding((TextView) rootView, couponDetailsItemsHeader);
  }
}
