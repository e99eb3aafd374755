/*
 * Binds the coupon_action layout, whose root view is itself a KdsStatefulButton. bind casts that
 * root once and exposes the same object both as getRoot() and as couponActionButton. The inflate
 * methods create the view and pass it to bind.
 */
package com.taltelin.mobile.enrichedproductcatalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltelin.design.components.KdsStatefulButton;
import com.taltelin.mobile.enrichedproductcatalog.R;

import java.util.Objects;

public final class CouponActionBinding implements ViewBinding {
  @NonNull
  private final KdsStatefulButton rootView;

  /**
   * This field refers to the same object as rootView; it is not a separate child view.
   */
  @NonNull
  public final KdsStatefulButton couponActionButton;

  private CouponActionBinding(@NonNull KdsStatefulButton rootView,
      @NonNull KdsStatefulButton couponActionButton) {
    this.rootView = rootView;
    this.couponActionButton = couponActionButton;
  }

  @Override
  @NonNull
  public KdsStatefulButton getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coupon_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponActionBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // Because the root doubles as the button, no child lookup happens and there is no missing-view
    // error path; a root of another type throws ClassCastException here.
    KdsStatefulButton couponActionButton = (KdsStatefulButton) rootView;

    return new CouponActionBinding((KdsStatefulButton) rootView, couponActionButton);
  }
}
