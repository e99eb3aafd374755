/*
 * Gives typed access to the six text views of the coupon_card_core layout under a ConstraintLayout
 * root. The layout can be inflated on its own, but CouponCardBinding and CouponCardCashBackBinding
 * call bind directly on the core child they find. bind checks the six ids in order and throws
 * naming the first missing one, so a returned binding has every field set.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class CouponCardCoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView couponModalities;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView couponTitle;

  /**
   * daysLeft, expiryDate and expiryDateHyphen are separate views, so callers set each one; bind
   * only checks that they exist, not what they show.
   */
  @NonNull
  public final TextView daysLeft;

  @NonNull
  public final TextView expiryDate;

  @NonNull
  public final TextView expiryDateHyphen;

  private CouponCardCoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView couponModalities, @NonNull TextView couponText,
      @NonNull TextView couponTitle, @NonNull TextView daysLeft, @NonNull TextView expiryDate,
      @NonNull TextView expiryDateHyphen) {
    this.rootView = rootView;
    this.couponModalities = couponModalities;
    this.couponText = couponText;
    this.couponTitle = couponTitle;
    this.daysLeft = daysLeft;
    this.expiryDate = expiryDate;
    this.expiryDateHyphen = expiryDateHyphen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponCardCoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponCardCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root; a true attachToParent with a null
    // parent fails in addView.
    View root = inflater.inflate(R.layout.coupon_card_core, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponCardCoreBinding bind(@NonNull View rootView) {
    // Holds the id of the first required child that is missing, for the error message.
    int id;
    missingId: {
      // All six ids come from com.dratetia.mobile.R, so that class must define each of them.
      TextView couponModalities = ViewBindings.findChildViewById(rootView, com.dratetia.mobile.R.id.coupon_modalities);
      if (couponModalities == null) {
        id = com.dratetia.mobile.R.id.coupon_modalities;
        break missingId;
      }

      TextView couponText = ViewBindings.findChildViewById(rootView, com.dratetia.mobile.R.id.coupon_text);
      if (couponText == null) {
        id = com.dratetia.mobile.R.id.coupon_text;
        break missingId;
      }

      TextView couponTitle = ViewBindings.findChildViewById(rootView, com.dratetia.mobile.R.id.coupon_title);
      if (couponTitle == null) {
        id = com.dratetia.mobile.R.id.coupon_title;
        break missingId;
      }

      // Reached only after modalities, text and title are found; if days_left is also absent, the
      // exception names days_left, not a later id.
      TextView daysLeft = ViewBindings.findChildViewById(rootView, com.dratetia.mobile.R.id.days_left);
      if (daysLeft == null) {
        id = com.dratetia.mobile.R.id.days_left;
        break missingId;
      }

      TextView expiryDate = ViewBindings.findChildViewById(rootView, com.dratetia.mobile.R.id.expiry_date);
      if (expiryDate == null) {
        id = com.dratetia.mobile.R.id.expiry_date;
        break missingId;
      }

      TextView expiryDateHyphen = ViewBindings.findChildViewById(rootView, com.dratetia.mobile.R.id.expiry_date_hyphen);
      if (expiryDateHyphen == null) {
        id = com.dratetia.mobile.R.id.expiry_date_hyphen;
        break missingId;
      }

      // The cast is unchecked until here, so a root of another type throws ClassCastException only
      // after all six children are found.
      return new CouponCardCoreBinding((ConstraintLayout) rootView, couponModalities, couponText,
          couponTitle, daysLeft, expiryDate, expiryDateHyphen);
    }
    // Maps the id to its package:id/entry resource name for the message; getResourceName itself
    // throws Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
