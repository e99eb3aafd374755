/*
 * Gives typed access to a layout whose root is a single text view for the empty state. The inflate
 * methods create the view from the layout resource and hand it to bind, which null-checks and
 * casts the root.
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
 * A view showing the zero state text when loading a coupon with no qualifying products.
 */
public final class CouponDetailQfpZeroStateBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same TextView object as rootView, so setting text here changes the whole inflated view.
   */
  @NonNull
  public final TextView couponDetailEmpty;

  private CouponDetailQfpZeroStateBinding(@NonNull TextView rootView,
      @NonNull TextView couponDetailEmpty) {
    this.rootView = rootView;
    this.couponDetailEmpty = couponDetailEmpty;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponDetailQfpZeroStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponDetailQfpZeroStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point. It receives the view only when
    // attachToParent is true, and then it must not be null.
    View root = inflater.inflate(R.layout.coupon_detail_qfp_zero_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponDetailQfpZeroStateBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout root of any other view class makes this cast throw ClassCastException.
    TextView couponDetailEmpty = (TextView) rootView;

    return new CouponDetailQfpZeroStateBinding((TextView) rootView, couponDetailEmpty);
  }
}
