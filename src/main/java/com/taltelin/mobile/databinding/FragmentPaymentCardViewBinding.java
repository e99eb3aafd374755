/*
 * Binds the payment card view layout, whose root is a LinearLayout, to typed fields for the
 * loading, error, EBT, card-detail and edit areas. inflate inflates the layout and passes its root
 * to bind, and bind finds each required child by id in a fixed order. The card-info, EBT-card,
 * no-cards and error-retry sections are wrapped in their own bindings. Unlike the card list
 * binding, one field is the root itself rather than a child.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsMessage;
import com.taltelin.mobile.R;

public final class FragmentPaymentCardViewBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout. paymentCardView refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckoutErrorRetryBinding checkoutErrorRetry;

  @NonNull
  public final KdsMessage ebtAlertMessage;

  @NonNull
  public final FrameLayout paymentCardEbtCardContainer;

  @NonNull
  public final FrameLayout paymentCardErrorStateContainer;

  @NonNull
  public final FrameLayout paymentCardInformationCardDetails;

  @NonNull
  public final ProgressBar paymentCardLoading;

  @NonNull
  public final LinearLayout paymentCardView;

  @NonNull
  public final FrameLayout paymentEditButtonContainer;

  @NonNull
  public final TextView paymentPaymentOptionHeader;

  /**
   * Sub-binding for the saved-card section. Its bind needs the edit button, expiry, last-four,
   * logo and name views under that child.
   */
  @NonNull
  public final FragmentPaymentReviewCardInfoBinding paymentReviewCardInfo;

  @NonNull
  public final FragmentPaymentReviewEbtCardBinding paymentReviewEbtCard;

  @NonNull
  public final FragmentPaymentReviewNoCardsBinding paymentReviewNoCards;

  /**
   * Only bind calls this constructor, and only once every lookup has passed. Each public field is
   * assigned exactly once here.
   */
  private FragmentPaymentCardViewBinding(@NonNull LinearLayout rootView,
      @NonNull CheckoutErrorRetryBinding checkoutErrorRetry,
      @NonNull KdsMessage ebtAlertMessage, @NonNull FrameLayout paymentCardEbtCardContainer,
      @NonNull FrameLayout paymentCardErrorStateContainer,
      @NonNull FrameLayout paymentCardInformationCardDetails,
      @NonNull ProgressBar paymentCardLoading, @NonNull LinearLayout paymentCardView,
      @NonNull FrameLayout paymentEditButtonContainer,
      @NonNull TextView paymentPaymentOptionHeader,
      @NonNull FragmentPaymentReviewCardInfoBinding paymentReviewCardInfo,
      @NonNull FragmentPaymentReviewEbtCardBinding paymentReviewEbtCard,
      @NonNull FragmentPaymentReviewNoCardsBinding paymentReviewNoCards) {
    this.rootView = rootView;
    this.checkoutErrorRetry = checkoutErrorRetry;
    this.ebtAlertMessage = ebtAlertMessage;
    this.paymentCardEbtCardContainer = paymentCardEbtCardContainer;
    this.paymentCardErrorStateContainer = paymentCardErrorStateContainer;
    this.paymentCardInformationCardDetails = paymentCardInformationCardDetails;
    this.paymentCardLoading = paymentCardLoading;
    this.paymentCardView = paymentCardView;
    this.paymentEditButtonContainer = paymentEditButtonContainer;
    this.paymentPaymentOptionHeader = paymentPaymentOptionHeader;
    this.paymentReviewCardInfo = paymentReviewCardInfo;
    this.paymentReviewEbtCard = paymentReviewEbtCard;
    this.paymentReviewNoCards = paymentReviewNoCards;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment. Whoever places the root in a hierarchy
    // supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the binding always wraps the root of this layout.
    // With a parent and attachment enabled, the inflater would instead return the parent.
    View root = inflater.inflate(R.layout.fragment_payment_card_view, parent, false);
    // The manual add needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentCardViewBinding bind(@NonNull View rootView) {
    // After a break this holds the id that failed, because each step sets it just before its
    // lookup.
    int id;
    missingId: {
      View checkoutErrorRetry;
      // The order of the lookups sets which missing view is named. For example, if both
      // payment_card_loading and payment_card_recyclerview-style later views are absent, only
      // payment_card_loading is reported.
      id = R.id.checkout_error_retry;
      checkoutErrorRetry = ViewBindings.findChildViewById(rootView, id);
      if (checkoutErrorRetry == null) {
        break missingId;
      }
      // Builds the nested binding right after the lookup, before any later view is checked.
      CheckoutErrorRetryBinding binding_checkoutErrorRetry = CheckoutErrorRetryBinding.bind(checkoutErrorRetry);

      // This id comes from com.dratetia.mobile.R, not com.taltelin.mobile.R; changing either R class
      // or its package can make the lookup fail at runtime.
      id = com.dratetia.mobile.R.id.ebt_alert_message;
      KdsMessage ebtAlertMessage = ViewBindings.findChildViewById(rootView, id);
      if (ebtAlertMessage == null) {
        break missingId;
      }

      id = R.id.payment_card_ebt_card_container;
      FrameLayout paymentCardEbtCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardEbtCardContainer == null) {
        break missingId;
      }

      id = R.id.payment_card_error_state_container;
      FrameLayout paymentCardErrorStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardErrorStateContainer == null) {
        break missingId;
      }

      id = R.id.payment_card_information_card_details;
      FrameLayout paymentCardInformationCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardInformationCardDetails == null) {
        break missingId;
      }

      id = R.id.payment_card_loading;
      ProgressBar paymentCardLoading = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardLoading == null) {
        break missingId;
      }

      // No lookup is made here: the field is the root itself. This step cannot fail and leaves id
      // unchanged, so getRoot() and paymentCardView return the same LinearLayout.
      LinearLayout paymentCardView = (LinearLayout) rootView;

      id = R.id.payment_edit_button_container;
      FrameLayout paymentEditButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentEditButtonContainer == null) {
        break missingId;
      }

      id = R.id.payment_payment_option_header;
      TextView paymentPaymentOptionHeader = ViewBindings.findChildViewById(rootView, id);
      if (paymentPaymentOptionHeader == null) {
        break missingId;
      }

      id = R.id.payment_review_card_info;
      View paymentReviewCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (paymentReviewCardInfo == null) {
        break missingId;
      }
      // The card-info child is wrapped before the EBT and no-cards sections. A failure inside its
      // own bind would surface here, ahead of those checks.
      FragmentPaymentReviewCardInfoBinding binding_paymentReviewCardInfo = FragmentPaymentReviewCardInfoBinding.bind(paymentReviewCardInfo);

      id = R.id.payment_review_ebt_card;
      View paymentReviewEbtCard = ViewBindings.findChildViewById(rootView, id);
      if (paymentReviewEbtCard == null) {
        break missingId;
      }
      FragmentPaymentReviewEbtCardBinding binding_paymentReviewEbtCard = FragmentPaymentReviewEbtCardBinding.bind(paymentReviewEbtCard);

      id = R.id.payment_review_no_cards;
      View paymentReviewNoCards = ViewBindings.findChildViewById(rootView, id);
      if (paymentReviewNoCards == null) {
        break missingId;
      }
      FragmentPaymentReviewNoCardsBinding binding_paymentReviewNoCards = FragmentPaymentReviewNoCardsBinding.bind(paymentReviewNoCards);

      // The same rootView is cast twice, once for the private root and once as paymentCardView.
      // Both arguments are the same reference.
      return new FragmentPaymentCardViewBinding((LinearLayout) rootView, binding_checkoutErrorRetry,
          ebtAlertMessage, paymentCardEbtCardContainer, paymentCardErrorStateContainer,
          paymentCardInformationCardDetails, paymentCardLoading, paymentCardView,
          paymentEditButtonContainer, paymentPaymentOptionHeader, binding_paymentReviewCardInfo,
          binding_paymentReviewEbtCard, binding_paymentReviewNoCards);
    }
    // Turns the numeric id into its full resource name for the message, for example a name ending
    // in id/payment_card_loading when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
