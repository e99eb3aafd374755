/*
 * Binds the coupon details screen. inflate creates R.layout.coupon_fragment_details, and bind
 * finds the single CouponDetailView inside the ConstraintLayout root. When that view is absent,
 * bind fails with a NullPointerException naming coupon_details. The binding only holds references
 * and sets no content on the view itself.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;
import com.taltelin.mobile.coupon.details.view.CouponDetailView;

public final class CouponFragmentDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CouponDetailView couponDetails;

  private CouponFragmentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CouponDetailView couponDetails) {
    this.rootView = rootView;
    this.couponDetails = couponDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponFragmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponFragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.coupon_fragment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponFragmentDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing.
    int id;
    missingId: {
      id = R.id.coupon_details;
      // The generic lookup result is assigned straight to CouponDetailView, so a view of another
      // type under coupon_details fails with ClassCastException at this assignment.
      CouponDetailView couponDetails = ViewBindings.findChildViewById(rootView, id);
      if (couponDetails == null) {
        break missingId;
      }

      return new CouponFragmentDetailsBinding((ConstraintLayout) rootView, couponDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
