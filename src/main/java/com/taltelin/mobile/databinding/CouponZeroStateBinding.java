/*
 * Wraps the coupon_zero_state layout, exposing its LinearLayout root together with an ImageView
 * and a TextView for the empty coupon list. Callers either inflate through one of the two inflate
 * methods or hand an existing view to bind. Every path builds the object in bind, which throws
 * instead of returning a binding with a missing child.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class CouponZeroStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView couponsListEmptyImage;

  @NonNull
  public final TextView couponsListEmptyText;

  private CouponZeroStateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView couponsListEmptyImage, @NonNull TextView couponsListEmptyText) {
    this.rootView = rootView;
    this.couponsListEmptyImage = couponsListEmptyImage;
    this.couponsListEmptyText = couponsListEmptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponZeroStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponZeroStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attaching is a separate step. With
    // attachToParent true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.coupon_zero_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponZeroStateBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when the block is left early it still holds the ID that was
    // not found.
    int id;
    missingId: {
      // Both child IDs here are read from com.dratetia.mobile.R, while the layout itself comes from
      // the imported R.
      id = com.dratetia.mobile.R.id.coupons_list_empty_image;
      ImageView couponsListEmptyImage = ViewBindings.findChildViewById(rootView, com.dratetia.mobile.R.id.coupons_list_empty_image);
      if (couponsListEmptyImage == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.coupons_list_empty_text;
      TextView couponsListEmptyText = ViewBindings.findChildViewById(rootView, com.dratetia.mobile.R.id.coupons_list_empty_text);
      if (couponsListEmptyText == null) {
        break missingId;
      }

      // Casting fails with ClassCastException unless the layout root is a LinearLayout.
      return new CouponZeroStateBinding((LinearLayout) rootView, couponsListEmptyImage,
          couponsListEmptyText);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message reads
    // as a resource name and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
