/*
 * Gives typed access to the two choice cards of the loyalty_choose_destiny_fragment layout: one to
 * create a digital card and one to register an existing card, each with a header, detail text and
 * button. The inflate overloads inflate the layout and hand its root to bind. bind finds all eight
 * children by id and constructs the binding, or throws naming the first one it cannot find. The
 * NonFocusingScrollView root is reachable only through getRoot().
 */
package com.taltelin.mobile.chooseDestiny.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.chooseDestiny.R;
import com.taltelin.mobile.components.NonFocusingScrollView;

/**
 * Built only by bind through the private constructor, so every public reference is non-null and
 * fixed for the instance's lifetime.
 */
public final class LoyaltyChooseDestinyFragmentBinding implements ViewBinding {
  @NonNull
  private final NonFocusingScrollView rootView;

  @NonNull
  public final Button chooseDestinyCreateCardBtn;

  @NonNull
  public final Button chooseDestinyRegisterCardBtn;

  @NonNull
  public final TextView createDigitalCardDetails;

  @NonNull
  public final TextView createDigitalCardHeader;

  @NonNull
  public final CardView loyaltyCreateDigitalCard;

  @NonNull
  public final CardView loyaltyRegisterCard;

  @NonNull
  public final TextView registerCardDetails;

  @NonNull
  public final TextView registerCardHeader;

  private LoyaltyChooseDestinyFragmentBinding(@NonNull NonFocusingScrollView rootView,
      @NonNull Button chooseDestinyCreateCardBtn, @NonNull Button chooseDestinyRegisterCardBtn,
      @NonNull TextView createDigitalCardDetails, @NonNull TextView createDigitalCardHeader,
      @NonNull CardView loyaltyCreateDigitalCard, @NonNull CardView loyaltyRegisterCard,
      @NonNull TextView registerCardDetails, @NonNull TextView registerCardHeader) {
    this.rootView = rootView;
    this.chooseDestinyCreateCardBtn = chooseDestinyCreateCardBtn;
    this.chooseDestinyRegisterCardBtn = chooseDestinyRegisterCardBtn;
    this.createDigitalCardDetails = createDigitalCardDetails;
    this.createDigitalCardHeader = createDigitalCardHeader;
    this.loyaltyCreateDigitalCard = loyaltyCreateDigitalCard;
    this.loyaltyRegisterCard = loyaltyRegisterCard;
    this.registerCardDetails = registerCardDetails;
    this.registerCardHeader = registerCardHeader;
  }

  @Override
  @NonNull
  public NonFocusingScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyChooseDestinyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no container layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyChooseDestinyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so this returns the layout's root rather than parent,
    // while parent still supplies layout params.
    View root = inflater.inflate(R.layout.loyalty_choose_destiny_fragment, parent, false);
    // Requires a non-null parent; passing true with null reaches parent.addView and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyChooseDestinyFragmentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so that, after a break, the code below the block knows which
    // view was absent.
    int id;
    // The block ends in a return, so break is its only way out, and break leads straight to the
    // exception.
    missingId: {
      id = R.id.choose_destiny_create_card_btn;
      Button chooseDestinyCreateCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (chooseDestinyCreateCardBtn == null) {
        break missingId;
      }

      id = R.id.choose_destiny_register_card_btn;
      Button chooseDestinyRegisterCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (chooseDestinyRegisterCardBtn == null) {
        break missingId;
      }

      id = R.id.create_digital_card_details;
      TextView createDigitalCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (createDigitalCardDetails == null) {
        break missingId;
      }

      id = R.id.create_digital_card_header;
      TextView createDigitalCardHeader = ViewBindings.findChildViewById(rootView, id);
      if (createDigitalCardHeader == null) {
        break missingId;
      }

      id = R.id.loyalty_create_digital_card;
      CardView loyaltyCreateDigitalCard = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCreateDigitalCard == null) {
        break missingId;
      }

      id = R.id.loyalty_register_card;
      CardView loyaltyRegisterCard = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyRegisterCard == null) {
        break missingId;
      }

      id = R.id.register_card_details;
      TextView registerCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (registerCardDetails == null) {
        break missingId;
      }

      id = R.id.register_card_header;
      TextView registerCardHeader = ViewBindings.findChildViewById(rootView, id);
      if (registerCardHeader == null) {
        break missingId;
      }

      // The root is cast only here, after all eight lookups succeed, so a root of another type
      // with every id present fails with ClassCastException.
      return new LoyaltyChooseDestinyFragmentBinding((NonFocusingScrollView) rootView,
          chooseDestinyCreateCardBtn, chooseDestinyRegisterCardBtn, createDigitalCardDetails,
          createDigitalCardHeader, loyaltyCreateDigitalCard, loyaltyRegisterCard,
          registerCardDetails, registerCardHeader);
    }
    // Only the first absent id is reported. For example, if both buttons exist but
    // create_digital_card_details does not, the message names that id and the remaining five views
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
