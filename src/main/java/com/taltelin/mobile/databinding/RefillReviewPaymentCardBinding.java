/*
 * Binds the payment card on the refill review screen: pay-online and pay-at-store radio buttons, a
 * disclaimer check box, loyalty card texts and add button, a charged message, a progress bar and
 * two nested sections, one for a saved card and one for no cards. inflate produces the views and
 * hands the root to bind, which finds each child in order and wraps the two section views in their
 * own binding classes. The CardView root serves both as getRoot() and as the contentCard field.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsMessage;
import com.taltelin.mobile.R;

public final class RefillReviewPaymentCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button addLoyaltyBtn;

  @NonNull
  public final KdsMessage cardChargedMessage;

  /**
   * Holds a nested binding, not a raw view: bind wraps the view found at card_data_container, and
   * callers reach its inner widgets through this object.
   */
  @NonNull
  public final FragmentPaymentReviewCardInfoBinding cardDataContainer;

  @NonNull
  public final ProgressBar cardProgressBar;

  /**
   * Refers to the same CardView instance as rootView; no child lookup backs it.
   */
  @NonNull
  public final CardView contentCard;

  @NonNull
  public final FragmentPaymentReviewNoCardsBinding emptyCardContainer;

  @NonNull
  public final TextView loyaltyCardBody;

  @NonNull
  public final TextView loyaltyCardHeader;

  @NonNull
  public final RadioButton payAtStoreRadio;

  @NonNull
  public final RadioButton payOnlineRadio;

  @NonNull
  public final FrameLayout paymentCardWrapper;

  @NonNull
  public final CheckBox paymentDisclaimerCheck;

  private RefillReviewPaymentCardBinding(@NonNull CardView rootView, @NonNull Button addLoyaltyBtn,
      @NonNull KdsMessage cardChargedMessage,
      @NonNull FragmentPaymentReviewCardInfoBinding cardDataContainer,
      @NonNull ProgressBar cardProgressBar, @NonNull CardView contentCard,
      @NonNull FragmentPaymentReviewNoCardsBinding emptyCardContainer,
      @NonNull TextView loyaltyCardBody, @NonNull TextView loyaltyCardHeader,
      @NonNull RadioButton payAtStoreRadio, @NonNull RadioButton payOnlineRadio,
      @NonNull FrameLayout paymentCardWrapper, @NonNull CheckBox paymentDisclaimerCheck) {
    this.rootView = rootView;
    this.addLoyaltyBtn = addLoyaltyBtn;
    this.cardChargedMessage = cardChargedMessage;
    this.cardDataContainer = cardDataContainer;
    this.cardProgressBar = cardProgressBar;
    this.contentCard = contentCard;
    this.emptyCardContainer = emptyCardContainer;
    this.loyaltyCardBody = loyaltyCardBody;
    this.loyaltyCardHeader = loyaltyCardHeader;
    this.payAtStoreRadio = payAtStoreRadio;
    this.payOnlineRadio = payOnlineRadio;
    this.paymentCardWrapper = paymentCardWrapper;
    this.paymentDisclaimerCheck = paymentDisclaimerCheck;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RefillReviewPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefillReviewPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the card itself for bind; a true attachToParent then adds it by
    // hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.refill_review_payment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefillReviewPaymentCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // If add_loyalty_btn is present but card_charged_message is absent, the block exits at the
      // second lookup and the message names card_charged_message; views after it are never
      // searched.
      id = R.id.add_loyalty_btn;
      Button addLoyaltyBtn = ViewBindings.findChildViewById(rootView, id);
      if (addLoyaltyBtn == null) {
        break missingId;
      }

      id = R.id.card_charged_message;
      KdsMessage cardChargedMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardChargedMessage == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.card_data_container;
      View cardDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardDataContainer == null) {
        break missingId;
      }
      // The nested bind runs right after its lookup succeeds and before the remaining ids are
      // checked, so any failure inside it surfaces ahead of a later missing view in this method.
      FragmentPaymentReviewCardInfoBinding binding_cardDataContainer = FragmentPaymentReviewCardInfoBinding.bind(cardDataContainer);

      id = R.id.card_progress_bar;
      ProgressBar cardProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (cardProgressBar == null) {
        break missingId;
      }

      // No lookup and no break here: the root is reused as the content card, so this step cannot
      // fail and id keeps the previous value.
      CardView contentCard = (CardView) rootView;

      id = R.id.empty_card_container;
      View emptyCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyCardContainer == null) {
        break missingId;
      }
      // Wrapped like card_data_container, giving the empty-cards section its own binding object.
      FragmentPaymentReviewNoCardsBinding binding_emptyCardContainer = FragmentPaymentReviewNoCardsBinding.bind(emptyCardContainer);

      id = R.id.loyalty_card_body;
      TextView loyaltyCardBody = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCardBody == null) {
        break missingId;
      }

      id = R.id.loyalty_card_header;
      TextView loyaltyCardHeader = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCardHeader == null) {
        break missingId;
      }

      // Both radio buttons are required and bound separately; whether they share a group or
      // exclude each other is set by the layout, not here.
      id = R.id.pay_at_store_radio;
      RadioButton payAtStoreRadio = ViewBindings.findChildViewById(rootView, id);
      if (payAtStoreRadio == null) {
        break missingId;
      }

      id = R.id.pay_online_radio;
      RadioButton payOnlineRadio = ViewBindings.findChildViewById(rootView, id);
      if (payOnlineRadio == null) {
        break missingId;
      }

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

      // The root is cast again for the rootView argument; contentCard already holds the same
      // reference.
      return new RefillReviewPaymentCardBinding((CardView) rootView, addLoyaltyBtn,
          cardChargedMessage, binding_cardDataContainer, cardProgressBar, contentCard,
          binding_emptyCardContainer, loyaltyCardBody, loyaltyCardHeader, payAtStoreRadio,
          payOnlineRadio, paymentCardWrapper, paymentDisclaimerCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
