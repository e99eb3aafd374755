/*
 * Binds the payment card list layout, which has a CardView at its root, to typed fields so callers
 * need no per-view lookups. Callers get an instance from inflate, which inflates the layout and
 * hands the root to bind, or call bind directly on a root view they already have. bind finds each
 * required child by id in a fixed order and builds the sub-bindings for the nested error-retry,
 * EBT card and no-cards sections. The first missing id stops the search, and bind throws a
 * NullPointerException that names that id.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsMessage;
import com.taltelin.mobile.R;

public final class FragmentPaymentCardListBinding implements ViewBinding {
  /**
   * The view given to bind, cast to CardView. If the layout's top element is not a CardView, bind
   * fails with a ClassCastException before it builds anything.
   */
  @NonNull
  private final CardView rootView;

  /**
   * This is a sub-binding, not a view. Its views are reached through it, and its root is the child
   * found under checkout_error_retry.
   */
  @NonNull
  public final CheckoutErrorRetryBinding checkoutErrorRetry;

  @NonNull
  public final KdsMessage ebtWithGiftMessage;

  @NonNull
  public final TextView modifyPaymentWarning;

  @NonNull
  public final FrameLayout paymentCardEbtCardContainer;

  @NonNull
  public final FrameLayout paymentCardErrorStateContainer;

  @NonNull
  public final ProgressBar paymentCardLoading;

  @NonNull
  public final RecyclerView paymentCardRecyclerview;

  @NonNull
  public final FrameLayout paymentEditButtonContainer;

  @NonNull
  public final TextView paymentPaymentOptionHeader;

  /**
   * Sub-binding built from the child with id payment_review_ebt_card. Its own fields come from its
   * bind method.
   */
  @NonNull
  public final FragmentPaymentReviewEbtCardBinding paymentReviewEbtCard;

  @NonNull
  public final FragmentPaymentReviewNoCardsBinding paymentReviewNoCards;

  /**
   * The constructor is private, so bind is the only way to create an instance. bind calls it only
   * after every lookup has succeeded, so no public field is ever left null.
   */
  private FragmentPaymentCardListBinding(@NonNull CardView rootView,
      @NonNull CheckoutErrorRetryBinding checkoutErrorRetry,
      @NonNull KdsMessage ebtWithGiftMessage, @NonNull TextView modifyPaymentWarning,
      @NonNull FrameLayout paymentCardEbtCardContainer,
      @NonNull FrameLayout paymentCardErrorStateContainer,
      @NonNull ProgressBar paymentCardLoading, @NonNull RecyclerView paymentCardRecyclerview,
      @NonNull FrameLayout paymentEditButtonContainer,
      @NonNull TextView paymentPaymentOptionHeader,
      @NonNull FragmentPaymentReviewEbtCardBinding paymentReviewEbtCard,
      @NonNull FragmentPaymentReviewNoCardsBinding paymentReviewNoCards) {
    this.rootView = rootView;
    this.checkoutErrorRetry = checkoutErrorRetry;
    this.ebtWithGiftMessage = ebtWithGiftMessage;
    this.modifyPaymentWarning = modifyPaymentWarning;
    this.paymentCardEbtCardContainer = paymentCardEbtCardContainer;
    this.paymentCardErrorStateContainer = paymentCardErrorStateContainer;
    this.paymentCardLoading = paymentCardLoading;
    this.paymentCardRecyclerview = paymentCardRecyclerview;
    this.paymentEditButtonContainer = paymentEditButtonContainer;
    this.paymentPaymentOptionHeader = paymentPaymentOptionHeader;
    this.paymentReviewEbtCard = paymentReviewEbtCard;
    this.paymentReviewNoCards = paymentReviewNoCards;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater creates no layout params for the root, and the root's
   * layout_ attributes have no effect until a container adds it.
   */
  @NonNull
  public static FragmentPaymentCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that it supplies the root's layout params, but attachment is left
    // false here. The root is added below instead, so the returned root is the inflated layout
    // itself whether or not it is attached.
    View root = inflater.inflate(R.layout.fragment_payment_card_list, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentCardListBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup. After the labeled block it is the id that was not
    // found.
    int id;
    // Any failed lookup breaks out of this block to the throw below. Control reaches the return
    // only when every lookup has succeeded.
    missingId: {
      View checkoutErrorRetry;
      // Lookups run in this order, and each one assigns id first. If several views are missing,
      // only the first in this order is reported, and the later ones are not searched.
      id = R.id.checkout_error_retry;
      checkoutErrorRetry = ViewBindings.findChildViewById(rootView, id);
      if (checkoutErrorRetry == null) {
        break missingId;
      }
      // The included view is bound by its own binding class. The views inside it are found under
      // that child, not under the list root.
      CheckoutErrorRetryBinding binding_checkoutErrorRetry = CheckoutErrorRetryBinding.bind(checkoutErrorRetry);

      id = R.id.ebt_with_gift_message;
      KdsMessage ebtWithGiftMessage = ViewBindings.findChildViewById(rootView, id);
      if (ebtWithGiftMessage == null) {
        break missingId;
      }

      id = R.id.modify_payment_warning;
      TextView modifyPaymentWarning = ViewBindings.findChildViewById(rootView, id);
      if (modifyPaymentWarning == null) {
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

      id = R.id.payment_card_loading;
      ProgressBar paymentCardLoading = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardLoading == null) {
        break missingId;
      }

      id = R.id.payment_card_recyclerview;
      RecyclerView paymentCardRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardRecyclerview == null) {
        break missingId;
      }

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

      // rootView is cast again at this point. The nested bindings are passed in place of the raw
      // included views.
      return new FragmentPaymentCardListBinding((CardView) rootView, binding_checkoutErrorRetry,
          ebtWithGiftMessage, modifyPaymentWarning, paymentCardEbtCardContainer,
          paymentCardErrorStateContainer, paymentCardLoading, paymentCardRecyclerview,
          paymentEditButtonContainer, paymentPaymentOptionHeader, binding_paymentReviewEbtCard,
          binding_paymentReviewNoCards);
    }
    // getResourceName gives the full name in the form package:id/name. For example, if
    // modify_payment_warning is absent, the message ends with that name and a type prefix of id/.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
