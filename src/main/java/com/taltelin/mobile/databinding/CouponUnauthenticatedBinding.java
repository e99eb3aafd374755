/*
 * Wraps the inflated coupon_unauthenticated layout, exposing its LinearLayout root, a sign-in
 * Button and a signed-out TextView as typed fields. Both inflate overloads end in bind, and bind
 * can also be called on a view inflated elsewhere. The constructor is private and is reached only
 * from bind, so a returned instance always has every field set.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class CouponUnauthenticatedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button couponsSignIn;

  @NonNull
  public final TextView couponsSignedOutText;

  private CouponUnauthenticatedBinding(@NonNull LinearLayout rootView, @NonNull Button couponsSignIn,
      @NonNull TextView couponsSignedOutText) {
    this.rootView = rootView;
    this.couponsSignIn = couponsSignIn;
    this.couponsSignedOutText = couponsSignedOutText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponUnauthenticatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponUnauthenticatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters without attaching
    // yet. Passing attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.coupon_unauthenticated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponUnauthenticatedBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so a failed lookup leaves the first missing ID in
    // lookup order here for the message below.
    int id;
    missingId: {
      // This ID comes from com.dratetia.mobile.R, not the imported R, so the lookup depends on that
      // class's value for coupons_sign_in.
      id = com.dratetia.mobile.R.id.coupons_sign_in;
      Button couponsSignIn = ViewBindings.findChildViewById(rootView, com.dratetia.mobile.R.id.coupons_sign_in);
      if (couponsSignIn == null) {
        break missingId;
      }

      id = R.id.coupons_signed_out_text;
      TextView couponsSignedOutText = ViewBindings.findChildViewById(rootView, R.id.coupons_signed_out_text);
      if (couponsSignedOutText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top-level view is not a LinearLayout.
      return new CouponUnauthenticatedBinding((LinearLayout) rootView, couponsSignIn,
          couponsSignedOutText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if the button is found but the text view is not, id holds
    // R.id.coupons_signed_out_text and the message names that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
