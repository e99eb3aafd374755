/*
 * Binds the payment review layout, a CardView root holding one nested total view, to typed fields.
 * bind reuses the root as paymentReviewCard and wraps the payment_total_view child in its own
 * binding. A missing payment_total_view makes bind throw a NullPointerException that names it.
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

/**
 * One field is the root itself, and the other is a sub-binding, so only one child id is searched.
 */
public final class FragmentPaymentReviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView paymentReviewCard;

  @NonNull
  public final FragmentPaymentReviewViewBinding paymentTotalView;

  private FragmentPaymentReviewBinding(@NonNull CardView rootView,
      @NonNull CardView paymentReviewCard,
      @NonNull FragmentPaymentReviewViewBinding paymentTotalView) {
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
  public static FragmentPaymentReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without being attached so that bind always receives this layout's
    // CardView. Attachment, if requested, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_payment_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is used directly, so no id check is needed. A root that is not a CardView fails
      // here with a ClassCastException.
      CardView paymentReviewCard = (CardView) rootView;

      id = R.id.payment_total_view;
      View paymentTotalView = ViewBindings.findChildViewById(rootView, id);
      if (paymentTotalView == null) {
        break missingId;
      }
      FragmentPaymentReviewViewBinding binding_paymentTotalView = FragmentPaymentReviewViewBinding.bind(paymentTotalView);

      return new FragmentPaymentReviewBinding((CardView) rootView, paymentReviewCard,
          binding_paymentTotalView);
    }
    // This is reached only when payment_total_view is absent, since it is the only lookup that can
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
