/*
 * Wraps the coupon_shop_all_items layout, whose root is itself a KdsStatefulButton. inflate
 * creates it and passes it to bind. bind checks it for null and exposes it both as the root and as
 * couponsShopAllItemsBtn.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltelin.design.components.KdsStatefulButton;
import com.taltelin.mobile.R;

public final class CouponShopAllItemsBinding implements ViewBinding {
  @NonNull
  private final KdsStatefulButton rootView;

  @NonNull
  public final KdsStatefulButton couponsShopAllItemsBtn;

  private CouponShopAllItemsBinding(@NonNull KdsStatefulButton rootView,
      @NonNull KdsStatefulButton couponsShopAllItemsBtn) {
    this.rootView = rootView;
    this.couponsShopAllItemsBtn = couponsShopAllItemsBtn;
  }

  @Override
  @NonNull
  public KdsStatefulButton getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponShopAllItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponShopAllItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the button itself.
    View root = inflater.inflate(R.layout.coupon_shop_all_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponShopAllItemsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The button is the root, which findChildViewById would not match because it only searches
    // children, so it is cast directly. rootView and couponsShopAllItemsBtn therefore refer to the
    // same object.
    KdsStatefulButton couponsShopAllItemsBtn = (KdsStatefulButton) rootView;

    return new CouponShopAllItemsBinding((KdsStatefulButton) rootView, couponsShopAllItemsBtn);
  }
}
