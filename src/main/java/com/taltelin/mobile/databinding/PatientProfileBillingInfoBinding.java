/*
 * Binds the billing-info layout, a FrameLayout root whose only bound child is an included card
 * section wrapped as FragmentPaymentReviewCardInfoBinding. inflate builds
 * R.layout.patient_profile_billing_info, and bind resolves that include by id.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class PatientProfileBillingInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the nested binding rather than a view, so the included card's views are reached through
   * it.
   */
  @NonNull
  public final FragmentPaymentReviewCardInfoBinding cardContainer;

  private PatientProfileBillingInfoBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentPaymentReviewCardInfoBinding cardContainer) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientProfileBillingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientProfileBillingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; addView below does any attaching, and the
    // FrameLayout root is returned.
    View root = inflater.inflate(R.layout.patient_profile_billing_info, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientProfileBillingInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Only card_container is checked here, so a break always names it.
    missingId: {
      id = R.id.card_container;
      View cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }
      // Nothing in this method catches exceptions, so any exception from the nested bind passes
      // straight out to the caller.
      FragmentPaymentReviewCardInfoBinding binding_cardContainer = FragmentPaymentReviewCardInfoBinding.bind(cardContainer);

      // Casts the root to FrameLayout; another root type throws ClassCastException.
      return new PatientProfileBillingInfoBinding((FrameLayout) rootView, binding_cardContainer);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
