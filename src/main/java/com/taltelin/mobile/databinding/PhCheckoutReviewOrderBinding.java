/*
 * Binds the review-order checkout screen, which embeds two step cards. bind resolves the button
 * container and continue button directly. It then finds each card's root view by id and delegates
 * to PhCheckoutStep2Binding.bind and PhCheckoutStep3Binding.bind, so the returned holder exposes
 * the cards' views through step2Card and step3Card. An absent view at either level ends in a
 * NullPointerException.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class PhCheckoutReviewOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final Button continueButton;

  /**
   * Holds a whole nested binding rather than a view. Its views are reached as
   * step2Card.paymentDisclaimerCheck and so on, and its root is step2Card.getRoot().
   */
  @NonNull
  public final PhCheckoutStep2Binding step2Card;

  @NonNull
  public final PhCheckoutStep3Binding step3Card;

  private PhCheckoutReviewOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout buttonContainer, @NonNull Button continueButton,
      @NonNull PhCheckoutStep2Binding step2Card, @NonNull PhCheckoutStep3Binding step3Card) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.continueButton = continueButton;
    this.step2Card = step2Card;
    this.step3Card = step3Card;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhCheckoutReviewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhCheckoutReviewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ph_checkout_review_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhCheckoutReviewOrderBinding bind(@NonNull View rootView) {
    // Leaves the block holding the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_container;
      FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.step_2_card;
      // Looked up as a plain View because its concrete type belongs to the nested binding, whose
      // bind casts it to CardView.
      View step2Card = ViewBindings.findChildViewById(rootView, id);
      if (step2Card == null) {
        break missingId;
      }
      // A missing view inside the card throws from the nested bind, so the message can name an
      // inner id such as payment_disclaimer_check rather than step_2_card.
      PhCheckoutStep2Binding binding_step2Card = PhCheckoutStep2Binding.bind(step2Card);

      id = R.id.step_3_card;
      View step3Card = ViewBindings.findChildViewById(rootView, id);
      if (step3Card == null) {
        break missingId;
      }
      PhCheckoutStep3Binding binding_step3Card = PhCheckoutStep3Binding.bind(step3Card);

      return new PhCheckoutReviewOrderBinding((ConstraintLayout) rootView, buttonContainer,
          continueButton, binding_step2Card, binding_step3Card);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
