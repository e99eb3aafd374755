/*
 * Holds typed references to the views of one payment card row in card_adapter_card_item_new,
 * rooted at a FrameLayout. Either inflate overload inflates the layout and hands the root to bind.
 * bind looks up each required child by id in a fixed order and builds the binding only if all
 * thirteen are found; otherwise it throws, naming the first missing id. Once built, every field
 * refers into that one inflated tree.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

/**
 * Binds one payment card row of R.layout.card_adapter_card_item_new (the views its adapter sets) under a
 * FrameLayout root.
 */
public final class CardAdapterCardItemNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind was called with, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioButton paymentRadioButton;

  @NonNull
  public final ImageView paymentCardLogo;

  @NonNull
  public final TextView paymentCardName;

  @NonNull
  public final TextView paymentCardLastFour;

  @NonNull
  public final ImageView paymentCardPreferred;

  @NonNull
  public final LinearLayout paymentCardInfoContainer;

  /**
   * The expiration date spans four separate TextViews, this one and the month, slash and year
   * fields below, each looked up on its own in bind.
   */
  @NonNull
  public final TextView expirationDateText;

  @NonNull
  public final TextView expirationDateMonth;

  @NonNull
  public final TextView expirationDateSlash;

  @NonNull
  public final TextView expirationDateYear;

  @NonNull
  public final TextView expired;

  @NonNull
  public final TextView paymentCardNoBillingAddress;

  @NonNull
  public final ImageView paymentCardMore;

  private CardAdapterCardItemNewBinding(@NonNull FrameLayout rootView, @NonNull RadioButton paymentRadioButton, @NonNull ImageView paymentCardLogo, @NonNull TextView paymentCardName, @NonNull TextView paymentCardLastFour, @NonNull ImageView paymentCardPreferred, @NonNull LinearLayout paymentCardInfoContainer, @NonNull TextView expirationDateText, @NonNull TextView expirationDateMonth, @NonNull TextView expirationDateSlash, @NonNull TextView expirationDateYear, @NonNull TextView expired, @NonNull TextView paymentCardNoBillingAddress, @NonNull ImageView paymentCardMore) {
    this.rootView = rootView;
    this.paymentRadioButton = paymentRadioButton;
    this.paymentCardLogo = paymentCardLogo;
    this.paymentCardName = paymentCardName;
    this.paymentCardLastFour = paymentCardLastFour;
    this.paymentCardPreferred = paymentCardPreferred;
    this.paymentCardInfoContainer = paymentCardInfoContainer;
    this.expirationDateText = expirationDateText;
    this.expirationDateMonth = expirationDateMonth;
    this.expirationDateSlash = expirationDateSlash;
    this.expirationDateYear = expirationDateYear;
    this.expired = expired;
    this.paymentCardNoBillingAddress = paymentCardNoBillingAddress;
    this.paymentCardMore = paymentCardMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardAdapterCardItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardAdapterCardItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params without
    // attaching, so the inflater returns the layout root rather than parent and bind receives that
    // root; attaching is then done by hand. If attachToParent is true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.card_adapter_card_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardAdapterCardItemNewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failing id, so
    // the code after it can report which view was missing; only a full set of lookups reaches the
    // return.
    missingId: {
      id = R.id.payment_radio_button;
      // findChildViewById searches below rootView, not rootView itself, and yields null when the
      // id is absent.
      RadioButton paymentRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentRadioButton == null) {
        break missingId;
      }

      id = R.id.payment_card_logo;
      ImageView paymentCardLogo = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardLogo == null) {
        break missingId;
      }

      id = R.id.payment_card_name;
      TextView paymentCardName = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardName == null) {
        break missingId;
      }

      id = R.id.payment_card_last_four;
      TextView paymentCardLastFour = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardLastFour == null) {
        break missingId;
      }

      id = R.id.payment_card_preferred;
      ImageView paymentCardPreferred = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardPreferred == null) {
        break missingId;
      }

      id = R.id.payment_card_info_container;
      LinearLayout paymentCardInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardInfoContainer == null) {
        break missingId;
      }

      id = R.id.expiration_date_text;
      TextView expirationDateText = ViewBindings.findChildViewById(rootView, id);
      if (expirationDateText == null) {
        break missingId;
      }

      id = R.id.expiration_date_month;
      TextView expirationDateMonth = ViewBindings.findChildViewById(rootView, id);
      if (expirationDateMonth == null) {
        break missingId;
      }

      id = R.id.expiration_date_slash;
      TextView expirationDateSlash = ViewBindings.findChildViewById(rootView, id);
      if (expirationDateSlash == null) {
        break missingId;
      }

      id = R.id.expiration_date_year;
      TextView expirationDateYear = ViewBindings.findChildViewById(rootView, id);
      if (expirationDateYear == null) {
        break missingId;
      }

      id = R.id.expired;
      TextView expired = ViewBindings.findChildViewById(rootView, id);
      if (expired == null) {
        break missingId;
      }

      id = R.id.payment_card_no_billing_address;
      TextView paymentCardNoBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardNoBillingAddress == null) {
        break missingId;
      }

      id = R.id.payment_card_more;
      ImageView paymentCardMore = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardMore == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type fails here with
      // ClassCastException.
      return new CardAdapterCardItemNewBinding((FrameLayout) rootView, paymentRadioButton, paymentCardLogo, paymentCardName, paymentCardLastFour, paymentCardPreferred, paymentCardInfoContainer, expirationDateText, expirationDateMonth, expirationDateSlash, expirationDateYear, expired, paymentCardNoBillingAddress, paymentCardMore);
    }
    // getResourceName turns the numeric id into its full resource name, for example
    // com.taltelin.mobile:id/payment_card_more when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException rather than returning null, so callers
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
