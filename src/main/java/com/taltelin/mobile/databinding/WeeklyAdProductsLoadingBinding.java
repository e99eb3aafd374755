/*
 * Binds the weekly_ad_products_loading layout, whose root is a single ProgressBar. bind needs no
 * id lookups: it checks the root for null, casts it, and stores it both as the root and as
 * couponDetailsProgress.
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

public final class WeeklyAdProductsLoadingBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  /**
   * Refers to the same ProgressBar object as rootView, so changing either one changes the other.
   */
  @NonNull
  public final ProgressBar couponDetailsProgress;

  private WeeklyAdProductsLoadingBinding(@NonNull ProgressBar rootView,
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
  public static WeeklyAdProductsLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeeklyAdProductsLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.weekly_ad_products_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeeklyAdProductsLoadingBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at runtime, so this check supplies the named
    // NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root passed in is not a ProgressBar.
    ProgressBar couponDetailsProgress = (ProgressBar) rootView;

    return new WeeklyAdProductsLoadingBinding((ProgressBar) rootView, couponDetailsProgress);
  }
}
