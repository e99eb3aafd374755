/*
 * Binds the coupon details footer: a LinearLayout root holding a card view and an actions view.
 * bind finds both by id, the card first. It throws a NullPointerException naming whichever id is
 * absent first, so the actions view is only checked once the card is found.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;
import com.taltelin.mobile.coupon.common.view.CouponActionsView;

/**
 * View for the coupon details footer holding the coupon actions card.
 */
public final class CouponDetailsFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the root, so this is a different object from rootView.
   */
  @NonNull
  public final CardView couponActionsFooterCard;

  @NonNull
  public final CouponActionsView couponActionsView;

  /**
   * Both children are already confirmed non-null by bind before this constructor runs.
   */
  private CouponDetailsFooterBinding(@NonNull LinearLayout rootView,
      @NonNull CardView couponActionsFooterCard, @NonNull CouponActionsView couponActionsView) {
    this.rootView = rootView;
    this.couponActionsFooterCard = couponActionsFooterCard;
    this.couponActionsView = couponActionsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponDetailsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the footer is returned unattached, and the caller is responsible for adding
    // getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponDetailsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coupon_details_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponDetailsFooterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the error.
    int id;
    // The lookups skip the root itself, so neither id may be placed on the LinearLayout root, or
    // its lookup breaks out to the error.
    missingId: {
      CardView couponActionsFooterCard;
      id = R.id.coupon_actions_footer_card;
      couponActionsFooterCard = ViewBindings.findChildViewById(rootView, id);
      if (couponActionsFooterCard == null) {
        break missingId;
      }

      CouponActionsView couponActionsView;
      id = R.id.coupon_actions_view;
      couponActionsView = ViewBindings.findChildViewById(rootView, id);
      if (couponActionsView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new CouponDetailsFooterBinding((LinearLayout) rootView, couponActionsFooterCard,
          couponActionsView);
    }
    // Example: if only the actions view is absent, id still holds coupon_actions_view, and the
    // message ends with id/coupon_actions_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
