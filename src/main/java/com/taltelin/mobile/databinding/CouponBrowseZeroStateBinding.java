/*
 * Gives typed access to the image and text children of the coupon_browse_zero_state layout. Both
 * inflate overloads build the view tree and hand its root to bind. bind looks up each child by id
 * in a fixed order and either returns a binding with every field set or throws, so a binding that
 * exists never holds a null view.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class CouponBrowseZeroStateBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns. bind casts the given view to ConstraintLayout only after
   * both children are found, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView couponBrowseZeroStateImage;

  @NonNull
  public final TextView couponBrowseZeroStateText;

  private CouponBrowseZeroStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView couponBrowseZeroStateImage, @NonNull TextView couponBrowseZeroStateText) {
    this.rootView = rootView;
    this.couponBrowseZeroStateImage = couponBrowseZeroStateImage;
    this.couponBrowseZeroStateText = couponBrowseZeroStateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponBrowseZeroStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponBrowseZeroStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always asked not to attach, because inflating with attach set would return the
    // parent rather than the layout root. The root is attached by hand instead, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.coupon_browse_zero_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponBrowseZeroStateBinding bind(@NonNull View rootView) {
    // Holds the id of the first required child that is missing, for the error message.
    int id;
    missingId: {
      ImageView couponBrowseZeroStateImage = ViewBindings.findChildViewById(rootView, R.id.coupon_browse_zero_state_image);
      if (couponBrowseZeroStateImage == null) {
        id = R.id.coupon_browse_zero_state_image;
        break missingId;
      }

      // This id comes from com.dratetia.mobile.R rather than the imported R, so both resource
      // classes must define it.
      TextView couponBrowseZeroStateText = ViewBindings.findChildViewById(rootView, com.dratetia.mobile.R.id.coupon_browse_zero_state_text);
      if (couponBrowseZeroStateText == null) {
        id = com.dratetia.mobile.R.id.coupon_browse_zero_state_text;
        break missingId;
      }

      return new CouponBrowseZeroStateBinding((ConstraintLayout) rootView, couponBrowseZeroStateImage,
          couponBrowseZeroStateText);
    }
    // Resolves the numeric id to a name of the form package:id/entry for the message; if the image
    // is missing, the message ends in id/coupon_browse_zero_state_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
