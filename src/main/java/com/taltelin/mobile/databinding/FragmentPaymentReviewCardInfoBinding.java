/*
 * Binds the saved-card info layout, a ConstraintLayout root with an edit button and card detail
 * views, to typed fields. bind looks up each child in a fixed order and exposes the root itself as
 * paymentCardReviewCardInfo. Other bindings reach this one through their paymentReviewCardInfo
 * field. The first missing id stops bind, which throws a NullPointerException naming it.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

/**
 * The root and paymentCardReviewCardInfo refer to the same ConstraintLayout.
 */
public final class FragmentPaymentReviewCardInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button editPaymentButton;

  @NonNull
  public final TextView paymentCardExpires;

  @NonNull
  public final TextView paymentCardLastFour;

  @NonNull
  public final ImageView paymentCardLogo;

  @NonNull
  public final TextView paymentCardName;

  @NonNull
  public final ConstraintLayout paymentCardReviewCardInfo;

  /**
   * Reachable only through bind, after all five child lookups have succeeded.
   */
  private FragmentPaymentReviewCardInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button editPaymentButton, @NonNull TextView paymentCardExpires,
      @NonNull TextView paymentCardLastFour, @NonNull ImageView paymentCardLogo,
      @NonNull TextView paymentCardName, @NonNull ConstraintLayout paymentCardReviewCardInfo) {
    this.rootView = rootView;
    this.editPaymentButton = editPaymentButton;
    this.paymentCardExpires = paymentCardExpires;
    this.paymentCardLastFour = paymentCardLastFour;
    this.paymentCardLogo = paymentCardLogo;
    this.paymentCardName = paymentCardName;
    this.paymentCardReviewCardInfo = paymentCardReviewCardInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentReviewCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentReviewCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind sees this layout's root. When attachToParent is true,
    // a non-null parent is required for the addView call.
    View root = inflater.inflate(R.layout.fragment_payment_review_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentReviewCardInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Resource names are case-sensitive, so the layout must declare this id with the same
      // capital B.
      id = R.id.edit_payment_Button;
      Button editPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (editPaymentButton == null) {
        break missingId;
      }

      // The expiry view is checked before the three views that follow. If both it and a later one
      // are missing, only this id is reported.
      id = R.id.payment_card_expires;
      TextView paymentCardExpires = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardExpires == null) {
        break missingId;
      }

      // This and the next two ids are taken from com.dratetia.mobile.R while the others use
      // com.taltelin.mobile.R; both R classes must define them with matching values.
      id = com.dratetia.mobile.R.id.payment_card_last_four;
      TextView paymentCardLastFour = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardLastFour == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.payment_card_logo;
      ImageView paymentCardLogo = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardLogo == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.payment_card_name;
      TextView paymentCardName = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardName == null) {
        break missingId;
      }

      // The root itself fills this field without a lookup, so id keeps the last child id. The cast
      // throws a ClassCastException if the root is another type.
      ConstraintLayout paymentCardReviewCardInfo = (ConstraintLayout) rootView;

      return new FragmentPaymentReviewCardInfoBinding((ConstraintLayout) rootView,
          editPaymentButton, paymentCardExpires, paymentCardLastFour, paymentCardLogo,
          paymentCardName, paymentCardReviewCardInfo);
    }
    // The message carries the full name of the id that stopped the lookups, in the form
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
