/*
 * Binds the gift-card bottom sheet layout, whose root is a ConstraintLayout, to fields for a close
 * icon, title, apply button, message and two generic inputs for card number and PIN. bind resolves
 * six views by ID in field order and throws naming the first one not found. Unlike the other
 * fields, addGiftCardContainer is not searched for: it is the root view itself, so getRoot() and
 * that field return one object.
 */
package com.taltelin.mobile.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsMessage;
import com.taltelin.design.components.KdsStatefulButton;
import com.taltelin.design.components.input.KdsGenericInput;
import com.taltelin.mobile.wallet.R;

public final class FragmentGiftCardBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addGiftCardCloseIcon;

  @NonNull
  public final ConstraintLayout addGiftCardContainer;

  @NonNull
  public final TextView addGiftCardTitle;

  @NonNull
  public final KdsStatefulButton applyGiftCardBtn;

  @NonNull
  public final KdsMessage giftCardMessage;

  @NonNull
  public final KdsGenericInput giftCardNumberField;

  @NonNull
  public final KdsGenericInput giftCardPinField;

  private FragmentGiftCardBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addGiftCardCloseIcon, @NonNull ConstraintLayout addGiftCardContainer,
      @NonNull TextView addGiftCardTitle, @NonNull KdsStatefulButton applyGiftCardBtn,
      @NonNull KdsMessage giftCardMessage, @NonNull KdsGenericInput giftCardNumberField,
      @NonNull KdsGenericInput giftCardPinField) {
    this.rootView = rootView;
    this.addGiftCardCloseIcon = addGiftCardCloseIcon;
    this.addGiftCardContainer = addGiftCardContainer;
    this.addGiftCardTitle = addGiftCardTitle;
    this.applyGiftCardBtn = applyGiftCardBtn;
    this.giftCardMessage = giftCardMessage;
    this.giftCardNumberField = giftCardNumberField;
    this.giftCardPinField = giftCardPinField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftCardBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftCardBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the ConstraintLayout root itself;
    // attaching there would return parent, and bind's casts would then apply to the wrong view.
    View root = inflater.inflate(R.layout.fragment_gift_card_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftCardBottomSheetBinding bind(@NonNull View rootView) {
    // id is updated ahead of each lookup so that after break it identifies the missing view; the
    // container step leaves it unchanged because it looks nothing up.
    int id;
    missingId: {
      id = R.id.add_gift_card_close_icon;
      ImageView addGiftCardCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (addGiftCardCloseIcon == null) {
        break missingId;
      }

      // findChildViewById matches only descendants of rootView, so the root cannot be found by its
      // own ID and is cast instead; this throws ClassCastException if the root is another type,
      // before the remaining lookups run.
      ConstraintLayout addGiftCardContainer = (ConstraintLayout) rootView;

      id = R.id.add_gift_card_title;
      TextView addGiftCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (addGiftCardTitle == null) {
        break missingId;
      }

      id = R.id.apply_gift_card_btn;
      KdsStatefulButton applyGiftCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyGiftCardBtn == null) {
        break missingId;
      }

      id = R.id.gift_card_message;
      KdsMessage giftCardMessage = ViewBindings.findChildViewById(rootView, id);
      if (giftCardMessage == null) {
        break missingId;
      }

      id = R.id.gift_card_number_field;
      KdsGenericInput giftCardNumberField = ViewBindings.findChildViewById(rootView, id);
      if (giftCardNumberField == null) {
        break missingId;
      }

      id = R.id.gift_card_pin_field;
      KdsGenericInput giftCardPinField = ViewBindings.findChildViewById(rootView, id);
      if (giftCardPinField == null) {
        break missingId;
      }

      return new FragmentGiftCardBottomSheetBinding((ConstraintLayout) rootView,
          addGiftCardCloseIcon, addGiftCardContainer, addGiftCardTitle, applyGiftCardBtn,
          giftCardMessage, giftCardNumberField, giftCardPinField);
    }
    // Example: with the title missing, the close icon lookup succeeds, the cast succeeds, and the
    // title lookup breaks with id equal to add_gift_card_title, which is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
