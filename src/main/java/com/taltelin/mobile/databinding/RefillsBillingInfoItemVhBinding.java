/*
 * Binds one billing card list item layout to typed fields. inflate creates the tree and passes it
 * to bind. bind uses the root card itself as the wrapper, then finds the nested card-info include,
 * the frame and the radio button by id. It constructs the binding only when all of them are
 * present, and otherwise throws with the missing view's resource name.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.taltelin.mobile.R;

public final class RefillsBillingInfoItemVhBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is the same object as rootView, because bind assigns the cast root to both. A change made
   * through either reference affects the one view.
   */
  @NonNull
  public final MaterialCardView billingCardWrapper;

  @NonNull
  public final FragmentPaymentReviewCardInfoBinding cardContainer;

  @NonNull
  public final FrameLayout cardWrapper;

  @NonNull
  public final RadioButton ccRadioBtn;

  private RefillsBillingInfoItemVhBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView billingCardWrapper,
      @NonNull FragmentPaymentReviewCardInfoBinding cardContainer,
      @NonNull FrameLayout cardWrapper, @NonNull RadioButton ccRadioBtn) {
    this.rootView = rootView;
    this.billingCardWrapper = billingCardWrapper;
    this.cardContainer = cardContainer;
    this.cardWrapper = cardWrapper;
    this.ccRadioBtn = ccRadioBtn;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RefillsBillingInfoItemVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefillsBillingInfoItemVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach; the parent only lends layout params. If attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.refills_billing_info_item_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefillsBillingInfoItemVhBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The wrapper is taken from the root itself, not found by id. This cast runs before any
      // lookup, so a root that is not a MaterialCardView fails with ClassCastException before any
      // missing-view error can be reported.
      MaterialCardView billingCardWrapper = (MaterialCardView) rootView;

      id = R.id.card_container;
      View cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }
      // A view missing inside the include throws from FragmentPaymentReviewCardInfoBinding.bind.
      // That happens before cardWrapper and ccRadioBtn are checked, so the message names the
      // include's child.
      FragmentPaymentReviewCardInfoBinding binding_cardContainer = FragmentPaymentReviewCardInfoBinding.bind(cardContainer);

      id = R.id.card_wrapper;
      FrameLayout cardWrapper = ViewBindings.findChildViewById(rootView, id);
      if (cardWrapper == null) {
        break missingId;
      }

      id = R.id.cc_radio_btn;
      RadioButton ccRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (ccRadioBtn == null) {
        break missingId;
      }

      return new RefillsBillingInfoItemVhBinding((MaterialCardView) rootView, billingCardWrapper,
          binding_cardContainer, cardWrapper, ccRadioBtn);
    }
    // This line is reached only through a break, and id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
