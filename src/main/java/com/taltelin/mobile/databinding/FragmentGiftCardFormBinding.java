/*
 * Binds the gift card form layout to a check-balance button and two input fields of type
 * KdsGenericInput. inflate passes the inflated root to bind, which finds the three children in
 * order and then builds the holder or throws for the first missing one.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.input.KdsGenericInput;
import com.taltelin.mobile.R;

public final class FragmentGiftCardFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button checkBalanceButton;

  @NonNull
  public final KdsGenericInput giftCardNumberField;

  @NonNull
  public final KdsGenericInput giftCardPinField;

  /**
   * Called only from bind, after all three lookups returned views.
   */
  private FragmentGiftCardFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button checkBalanceButton, @NonNull KdsGenericInput giftCardNumberField,
      @NonNull KdsGenericInput giftCardPinField) {
    this.rootView = rootView;
    this.checkBalanceButton = checkBalanceButton;
    this.giftCardNumberField = giftCardNumberField;
    this.giftCardPinField = giftCardPinField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftCardFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftCardFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the layout root, not parent; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_gift_card_form, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Layout is taken from com.taltelin.mobile.R, but child ids are read from com.dratetia.mobile.R, so
   * the bound view must carry ids from that class.
   */
  @NonNull
  public static FragmentGiftCardFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in id.
    int id;
    missingId: {
      // A missing id exits at once, so with the button absent neither input field is looked up.
      id = com.dratetia.mobile.R.id.check_balance_button;
      Button checkBalanceButton = ViewBindings.findChildViewById(rootView, id);
      if (checkBalanceButton == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.gift_card_number_field;
      // The assignment casts to KdsGenericInput; a view of another class under this id throws
      // ClassCastException instead of the missing-view message.
      KdsGenericInput giftCardNumberField = ViewBindings.findChildViewById(rootView, id);
      if (giftCardNumberField == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.gift_card_pin_field;
      KdsGenericInput giftCardPinField = ViewBindings.findChildViewById(rootView, id);
      if (giftCardPinField == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new FragmentGiftCardFormBinding((ConstraintLayout) rootView, checkBalanceButton,
          giftCardNumberField, giftCardPinField);
    }
    // Resolves the failing id to its resource name through the view's own resources; the message
    // then appends that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
