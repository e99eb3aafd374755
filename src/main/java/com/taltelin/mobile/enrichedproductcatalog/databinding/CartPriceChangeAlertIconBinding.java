/*
 * Binds the cart_price_change_alert_icon layout, whose root is a FrameLayout and which exposes no
 * child views. Both inflate methods create the view and pass it to bind, which casts the root and
 * wraps it.
 */
package com.taltelin.mobile.enrichedproductcatalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltelin.mobile.enrichedproductcatalog.R;

import java.util.Objects;

public final class CartPriceChangeAlertIconBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private CartPriceChangeAlertIconBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartPriceChangeAlertIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartPriceChangeAlertIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself, so it is added to the parent explicitly below;
    // when attachToParent is true the parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.cart_price_change_alert_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartPriceChangeAlertIconBinding bind(@NonNull View rootView) {
    // This is the only check bind makes; a root that is not a FrameLayout throws
    // ClassCastException at the cast.
    Objects.requireNonNull(rootView, "rootView");
    return new CartPriceChangeAlertIconBinding((FrameLayout) rootView);
  }
}
