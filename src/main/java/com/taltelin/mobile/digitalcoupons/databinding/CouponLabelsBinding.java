/*
 * Inflates the coupon_labels layout and exposes its three KdsMessage children under a
 * ConstraintLayout root. Both inflate overloads delegate to bind, which resolves the children by
 * id in order and throws if one is missing, so every field of a built binding is non-null.
 */
package com.taltelin.mobile.digitalcoupons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsMessage;
import com.taltelin.mobile.digitalcoupons.R;

public final class CouponLabelsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KdsMessage couponErrorStateMessageLabel;

  @NonNull
  public final KdsMessage lastRedemptionMessageLabel;

  @NonNull
  public final KdsMessage specialCouponMessageLabel;

  private CouponLabelsBinding(@NonNull ConstraintLayout rootView,
      @NonNull KdsMessage couponErrorStateMessageLabel,
      @NonNull KdsMessage lastRedemptionMessageLabel,
      @NonNull KdsMessage specialCouponMessageLabel) {
    this.rootView = rootView;
    this.couponErrorStateMessageLabel = couponErrorStateMessageLabel;
    this.lastRedemptionMessageLabel = lastRedemptionMessageLabel;
    this.specialCouponMessageLabel = specialCouponMessageLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponLabelsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a container's layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the manual addView afterwards is what honours attachToParent,
    // and it requires a non-null parent.
    View root = inflater.inflate(R.layout.coupon_labels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponLabelsBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view, reported if it is missing.
    int id;
    // Lookups run in declaration order; the first missing view breaks out with id still set to it,
    // skipping the remaining checks.
    missingId: {
      id = R.id.coupon_error_state_message_label;
      KdsMessage couponErrorStateMessageLabel = ViewBindings.findChildViewById(rootView, id);
      if (couponErrorStateMessageLabel == null) {
        break missingId;
      }

      id = R.id.last_redemption_message_label;
      KdsMessage lastRedemptionMessageLabel = ViewBindings.findChildViewById(rootView, id);
      if (lastRedemptionMessageLabel == null) {
        break missingId;
      }

      id = R.id.special_coupon_message_label;
      KdsMessage specialCouponMessageLabel = ViewBindings.findChildViewById(rootView, id);
      if (specialCouponMessageLabel == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's top view is
      // of another type.
      return new CouponLabelsBinding((ConstraintLayout) rootView, couponErrorStateMessageLabel,
          lastRedemptionMessageLabel, specialCouponMessageLabel);
    }
    // getResourceName turns the integer id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
