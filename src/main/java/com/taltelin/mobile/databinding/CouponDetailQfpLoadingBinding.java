/*
 * Gives typed access to a layout whose single root is a progress bar. inflate reads the layout
 * resource, optionally attaches it, and then calls bind, which null-checks and casts the root.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltelin.mobile.R;

/**
 * A view containing the loading spinner to show when loading coupon qualifying products
 * for the coupon detail screen.
 */
public final class CouponDetailQfpLoadingBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  /**
   * The same ProgressBar object as rootView, not a child of it.
   */
  @NonNull
  public final ProgressBar couponDetailsProgress;

  private CouponDetailQfpLoadingBinding(@NonNull ProgressBar rootView,
      @NonNull ProgressBar couponDetailsProgress) {
    this.rootView = rootView;
    this.couponDetailsProgress = couponDetailsProgress;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponDetailQfpLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are taken from a container and nothing is attached, so the
    // caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponDetailQfpLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coupon_detail_qfp_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponDetailQfpLoadingBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView", rather than at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ProgressBar couponDetailsProgress = (ProgressBar) rootView;

    return new CouponDetailQfpLoadingBinding((ProgressBar) rootView, couponDetailsProgress);
  }
}
