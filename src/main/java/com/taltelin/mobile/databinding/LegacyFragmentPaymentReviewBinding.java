/*
 * Binds legacy_fragment_payment_review: its CardView root is itself the payment review card, and
 * its payment_total_view child is wrapped in its own FragmentPaymentTotalViewBinding. inflate
 * passes the new tree to bind. bind throws NullPointerException naming payment_total_view if that
 * child is missing.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class LegacyFragmentPaymentReviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same view as rootView: bind assigns it by casting the root, not by lookup, so it cannot
   * trigger the missing-ID error.
   */
  @NonNull
  public final CardView paymentReviewCard;

  @NonNull
  public final FragmentPaymentTotalViewBinding paymentTotalView;

  private LegacyFragmentPaymentReviewBinding(@NonNull CardView rootView,
      @NonNull CardView paymentReviewCard,
      @NonNull FragmentPaymentTotalViewBinding paymentTotalView) {
    this.rootView = rootView;
    this.paymentReviewCard = paymentReviewCard;
    this.paymentTotalView = paymentTotalView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LegacyFragmentPaymentReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegacyFragmentPaymentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the card itself; with attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.legacy_fragment_payment_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegacyFragmentPaymentReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      CardView paymentReviewCard = (CardView) rootView;

      id = R.id.payment_total_view;
      // Kept as a plain View because it is handed to FragmentPaymentTotalViewBinding.bind, which
      // builds the typed fields for that subtree.
      View paymentTotalView = ViewBindings.findChildViewById(rootView, id);
      if (paymentTotalView == null) {
        break missingId;
      }
      FragmentPaymentTotalViewBinding binding_paymentTotalView = FragmentPaymentTotalViewBinding.bind(paymentTotalView);

      return new LegacyFragmentPaymentReviewBinding((CardView) rootView, paymentReviewCard,
          binding_paymentTotalView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
