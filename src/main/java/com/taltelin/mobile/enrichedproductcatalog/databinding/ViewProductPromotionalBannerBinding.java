/*
 * Wraps the view_product_promotional_banner layout, whose whole tree is a single TextView. That
 * view is both the value getRoot returns and the promoBanner field, so no child lookup is needed.
 * Either inflate method inflates the layout and hands its root to bind.
 */
package com.taltelin.mobile.enrichedproductcatalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltelin.mobile.enrichedproductcatalog.R;

public final class ViewProductPromotionalBannerBinding implements ViewBinding {
  @NonNull private final TextView rootView;

  @NonNull public final TextView promoBanner;

  private ViewProductPromotionalBannerBinding(
      @NonNull TextView rootView,
      @NonNull TextView promoBanner) {
    this.rootView = rootView;
    this.promoBanner = promoBanner;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductPromotionalBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductPromotionalBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated TextView as the returned root. Attaching is done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_product_promotional_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductPromotionalBannerBinding bind(@NonNull View rootView) {
    // There is no child lookup that would fail on a null root, so this explicit check is what
    // stops a null from reaching the non-null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields receive the same TextView; the casts throw ClassCastException if the root is any
    // other kind of view.
    return new ViewProductPromotionalBannerBinding(
        (TextView) rootView,
        (TextView) rootView);
  }
}
