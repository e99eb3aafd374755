/*
 * Binds the payment item layout to typed fields: a ConstraintLayout root holding the card name,
 * last four digits, logo, expiry texts, preferred marker, billing-address note and a KdsMessage.
 * inflate builds the tree from fuel_selection_payment_payment_item and passes it to bind. bind
 * casts the root, looks up each child in order and throws on the first one it cannot find. Ids are
 * read from two R classes, so a layout whose ids resolve in only one of them fails here at bind
 * time. FuelSelectionPaymentCardBinding builds this class by calling bind on its payment_item
 * child.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsMessage;
import com.taltelin.mobile.R;

public final class FuelSelectionPaymentPaymentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root; bind fills it with the cast root rather than with a lookup.
   */
  @NonNull
  public final ConstraintLayout cardDataContainer;

  @NonNull
  public final TextView expirationDate;

  @NonNull
  public final TextView expired;

  @NonNull
  public final LinearLayout paymentCardInfoContainer;

  @NonNull
  public final TextView paymentCardLastFour;

  @NonNull
  public final ImageView paymentCardLogo;

  @NonNull
  public final TextView paymentCardName;

  @NonNull
  public final TextView paymentCardNoBillingAddress;

  @NonNull
  public final ImageView paymentCardPreferred;

  @NonNull
  public final LinearLayout paymentCardTextContainer;

  @NonNull
  public final KdsMessage paymentNotAcceptedMessage;

  private FuelSelectionPaymentPaymentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardDataContainer, @NonNull TextView expirationDate,
      @NonNull TextView expired, @NonNull LinearLayout paymentCardInfoContainer,
      @NonNull TextView paymentCardLastFour, @NonNull ImageView paymentCardLogo,
      @NonNull TextView paymentCardName, @NonNull TextView paymentCardNoBillingAddress,
      @NonNull ImageView paymentCardPreferred, @NonNull LinearLayout paymentCardTextContainer,
      @NonNull KdsMessage paymentNotAcceptedMessage) {
    this.rootView = rootView;
    this.cardDataContainer = cardDataContainer;
    this.expirationDate = expirationDate;
    this.expired = expired;
    this.paymentCardInfoContainer = paymentCardInfoContainer;
    this.paymentCardLastFour = paymentCardLastFour;
    this.paymentCardLogo = paymentCardLogo;
    this.paymentCardName = paymentCardName;
    this.paymentCardNoBillingAddress = paymentCardNoBillingAddress;
    this.paymentCardPreferred = paymentCardPreferred;
    this.paymentCardTextContainer = paymentCardTextContainer;
    this.paymentNotAcceptedMessage = paymentNotAcceptedMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FuelSelectionPaymentPaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuelSelectionPaymentPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because it is dereferenced directly;
    // with false it only supplies layout params.
    View root = inflater.inflate(R.layout.fuel_selection_payment_payment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuelSelectionPaymentPaymentItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child exists.
      ConstraintLayout cardDataContainer = (ConstraintLayout) rootView;

      id = R.id.expiration_date;
      // findChildViewById searches the root's descendants and not the root itself, so this id must
      // sit on a child view.
      TextView expirationDate = ViewBindings.findChildViewById(rootView, id);
      if (expirationDate == null) {
        break missingId;
      }

      // This id and the ones below come from the com.dratetia.mobile R class while others use
      // com.taltelin.mobile R, so both classes must hold ids matching this layout.
      id = com.dratetia.mobile.R.id.expired;
      TextView expired = ViewBindings.findChildViewById(rootView, id);
      if (expired == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.payment_card_info_container;
      LinearLayout paymentCardInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardInfoContainer == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.payment_card_last_four;
      TextView paymentCardLastFour = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardLastFour == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.payment_card_logo;
      ImageView paymentCardLogo = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardLogo == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.payment_card_name;
      TextView paymentCardName = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardName == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.payment_card_no_billing_address;
      TextView paymentCardNoBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardNoBillingAddress == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.payment_card_preferred;
      ImageView paymentCardPreferred = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardPreferred == null) {
        break missingId;
      }

      // The last two lookups read their ids from com.taltelin.mobile R again.
      id = R.id.payment_card_text_container;
      LinearLayout paymentCardTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardTextContainer == null) {
        break missingId;
      }

      id = R.id.payment_not_accepted_message;
      // The lookup is generic, so a view with this id but an incompatible type fails with
      // ClassCastException at this assignment, not with the missing-view message.
      KdsMessage paymentNotAcceptedMessage = ViewBindings.findChildViewById(rootView, id);
      if (paymentNotAcceptedMessage == null) {
        break missingId;
      }

      return new FuelSelectionPaymentPaymentItemBinding((ConstraintLayout) rootView,
          cardDataContainer, expirationDate, expired, paymentCardInfoContainer, paymentCardLastFour,
          paymentCardLogo, paymentCardName, paymentCardNoBillingAddress, paymentCardPreferred,
          paymentCardTextContainer, paymentNotAcceptedMessage);
    }
    // This line is reached only by a break, so id is the last id tried and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
