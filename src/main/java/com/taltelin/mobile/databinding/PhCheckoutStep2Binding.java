/*
 * Binds the second checkout step card, a CardView holding a progress bar, a disclaimer checkbox,
 * two header texts, a wrapper frame and two nested bindings for the card-info and no-cards views.
 * bind resolves all seven ids in field order, binding the two nested containers through their own
 * bind methods. It constructs the holder only when every lookup succeeds.
 * PhCheckoutReviewOrderBinding reaches this class by calling bind on its step_2_card view.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class PhCheckoutStep2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A nested binding, so its inner views are reached through this field; its root view is
   * cardDataContainer.getRoot().
   */
  @NonNull
  public final FragmentPaymentReviewCardInfoBinding cardDataContainer;

  @NonNull
  public final ProgressBar cardProgressBar;

  /**
   * Both nested containers are required, so a layout that drops either the card-info view or the
   * no-cards view makes bind throw.
   */
  @NonNull
  public final FragmentPaymentReviewNoCardsBinding emptyCardContainer;

  @NonNull
  public final FrameLayout paymentCardWrapper;

  @NonNull
  public final CheckBox paymentDisclaimerCheck;

  @NonNull
  public final TextView step2CountText;

  @NonNull
  public final TextView step2TitleText;

  private PhCheckoutStep2Binding(@NonNull CardView rootView,
      @NonNull FragmentPaymentReviewCardInfoBinding cardDataContainer,
      @NonNull ProgressBar cardProgressBar,
      @NonNull FragmentPaymentReviewNoCardsBinding emptyCardContainer,
      @NonNull FrameLayout paymentCardWrapper, @NonNull CheckBox paymentDisclaimerCheck,
      @NonNull TextView step2CountText, @NonNull TextView step2TitleText) {
    this.rootView = rootView;
    this.cardDataContainer = cardDataContainer;
    this.cardProgressBar = cardProgressBar;
    this.emptyCardContainer = emptyCardContainer;
    this.paymentCardWrapper = paymentCardWrapper;
    this.paymentDisclaimerCheck = paymentDisclaimerCheck;
    this.step2CountText = step2CountText;
    this.step2TitleText = step2TitleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PhCheckoutStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhCheckoutStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates R.layout.ph_checkout_step_2 for standalone use. When the card sits inside the
    // review-order screen, it is bound from that screen's view instead of being inflated here.
    View root = inflater.inflate(R.layout.ph_checkout_step_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhCheckoutStep2Binding bind(@NonNull View rootView) {
    // Leaves the block holding the id of the first required view that is missing.
    int id;
    missingId: {
      // This id comes from com.dratetia.mobile.R rather than the imported R, so renaming
      // card_data_container must be done in that resource set.
      id = com.dratetia.mobile.R.id.card_data_container;
      // Found as a plain View and handed to FragmentPaymentReviewCardInfoBinding.bind. Any
      // exception from that nested bind propagates out of this method unchanged.
      View cardDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardDataContainer == null) {
        break missingId;
      }
      FragmentPaymentReviewCardInfoBinding binding_cardDataContainer = FragmentPaymentReviewCardInfoBinding.bind(cardDataContainer);

      id = R.id.card_progress_bar;
      ProgressBar cardProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (cardProgressBar == null) {
        break missingId;
      }

      id = R.id.empty_card_container;
      View emptyCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyCardContainer == null) {
        break missingId;
      }
      FragmentPaymentReviewNoCardsBinding binding_emptyCardContainer = FragmentPaymentReviewNoCardsBinding.bind(emptyCardContainer);

      id = R.id.payment_card_wrapper;
      FrameLayout paymentCardWrapper = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardWrapper == null) {
        break missingId;
      }

      id = R.id.payment_disclaimer_check;
      CheckBox paymentDisclaimerCheck = ViewBindings.findChildViewById(rootView, id);
      if (paymentDisclaimerCheck == null) {
        break missingId;
      }

      id = R.id.step_2_count_text;
      TextView step2CountText = ViewBindings.findChildViewById(rootView, id);
      if (step2CountText == null) {
        break missingId;
      }

      id = R.id.step_2_title_text;
      TextView step2TitleText = ViewBindings.findChildViewById(rootView, id);
      if (step2TitleText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView, matching getRoot's return type. With
      // all seven lookups passed, every constructor argument is non-null.
      return new PhCheckoutStep2Binding((CardView) rootView, binding_cardDataContainer,
          cardProgressBar, binding_emptyCardContainer, paymentCardWrapper, paymentDisclaimerCheck,
          step2CountText, step2TitleText);
    }
    // Reached only through a break, so id names the lookup that failed. For example, it holds
    // R.id.card_progress_bar when the progress bar is missing but card_data_container was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
