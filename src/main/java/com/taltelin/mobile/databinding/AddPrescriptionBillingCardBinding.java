/*
 * Binds the add_prescription_billing_card layout, whose ConstraintLayout root holds a card
 * wrapper, a divider, a radio button and a nested card-info layout. inflate produces the root and
 * delegates to bind, which looks up each required view in order and throws an exception naming the
 * first missing ID. The nested container view is passed to
 * FragmentPaymentReviewCardInfoBinding.bind, so callers reach its children through cardContainer.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class AddPrescriptionBillingCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding built from the card_container view, not that view itself.
   */
  @NonNull
  public final FragmentPaymentReviewCardInfoBinding cardContainer;

  @NonNull
  public final FrameLayout cardWrapper;

  @NonNull
  public final View divider;

  @NonNull
  public final RadioButton radioButton;

  private AddPrescriptionBillingCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentPaymentReviewCardInfoBinding cardContainer,
      @NonNull FrameLayout cardWrapper, @NonNull View divider, @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.cardWrapper = cardWrapper;
    this.divider = divider;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPrescriptionBillingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPrescriptionBillingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the inflated root itself, which bind needs. The root is
    // added to parent afterwards only when asked, and parent must then not be null.
    View root = inflater.inflate(R.layout.add_prescription_billing_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPrescriptionBillingCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.card_container;
      View cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }
      // The nested binding is built as soon as its container is found, so if that bind throws,
      // card_wrapper, divider and radio_button are never looked up.
      FragmentPaymentReviewCardInfoBinding binding_cardContainer = FragmentPaymentReviewCardInfoBinding.bind(cardContainer);

      id = R.id.card_wrapper;
      FrameLayout cardWrapper = ViewBindings.findChildViewById(rootView, id);
      if (cardWrapper == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws a ClassCastException.
      return new AddPrescriptionBillingCardBinding((ConstraintLayout) rootView,
          binding_cardContainer, cardWrapper, divider, radioButton);
    }
    // id still holds the lookup that broke out. For example, it is R.id.divider when
    // card_container and card_wrapper were found but divider was not, and getResourceName turns it
    // into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
