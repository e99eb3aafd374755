/*
 * Binds the place-order layout, a LinearLayout root holding five FrameLayout children, to typed
 * fields so callers can reach each container directly. The inflate overloads inflate the layout
 * and pass its root to bind. bind looks up the five containers in declaration order. It builds the
 * holder only if all five are found; otherwise it throws, naming the first id it could not find.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class FragmentPlaceOrderBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the given root to that type; a root of any other type
   * fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout paymentReviewCheckoutAlertFragment;

  @NonNull
  public final FrameLayout placeOrderOrderReview;

  @NonNull
  public final FrameLayout placeOrderPaymentCard;

  @NonNull
  public final FrameLayout placeOrderPaymentReview;

  @NonNull
  public final FrameLayout placeOrderPromos;

  private FragmentPlaceOrderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout paymentReviewCheckoutAlertFragment,
      @NonNull FrameLayout placeOrderOrderReview, @NonNull FrameLayout placeOrderPaymentCard,
      @NonNull FrameLayout placeOrderPaymentReview, @NonNull FrameLayout placeOrderPromos) {
    this.rootView = rootView;
    this.paymentReviewCheckoutAlertFragment = paymentReviewCheckoutAlertFragment;
    this.placeOrderOrderReview = placeOrderOrderReview;
    this.placeOrderPaymentCard = placeOrderPaymentCard;
    this.placeOrderPaymentReview = placeOrderPaymentReview;
    this.placeOrderPromos = placeOrderPromos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails at addView. When it is false, the parent
   * only supplies layout params and the returned root stays detached.
   */
  @NonNull
  public static FragmentPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_place_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id first, and the first null result breaks out of the labeled block, skipping
   * the constructor and leaving id on that view. For example, if only place_order_promos is
   * absent, the four earlier lookups succeed and the message names place_order_promos.
   */
  @NonNull
  public static FragmentPlaceOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.payment_review_checkout_alert_fragment;
      FrameLayout paymentReviewCheckoutAlertFragment = ViewBindings.findChildViewById(rootView, id);
      if (paymentReviewCheckoutAlertFragment == null) {
        break missingId;
      }

      id = R.id.place_order_order_review;
      FrameLayout placeOrderOrderReview = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderOrderReview == null) {
        break missingId;
      }

      id = R.id.place_order_payment_card;
      FrameLayout placeOrderPaymentCard = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderPaymentCard == null) {
        break missingId;
      }

      id = R.id.place_order_payment_review;
      FrameLayout placeOrderPaymentReview = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderPaymentReview == null) {
        break missingId;
      }

      id = R.id.place_order_promos;
      FrameLayout placeOrderPromos = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderPromos == null) {
        break missingId;
      }

      // Reached only when all five containers were found.
      return new FragmentPlaceOrderBinding((LinearLayout) rootView,
          paymentReviewCheckoutAlertFragment, placeOrderOrderReview, placeOrderPaymentCard,
          placeOrderPaymentReview, placeOrderPromos);
    }
    // Converts the failing id to its resource name, so the exception message shows the layout's id
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
