/*
 * Binds the fuel_selection_payment_add_card_item layout, whose root is a ConstraintLayout. It
 * exposes a text view and an image view found inside the root, plus the root again as
 * fuelPaymentAddCardContainer. The inflate overloads create the layout and end in bind. bind
 * throws a NullPointerException naming the first of the two child ids it cannot find.
 */
package com.taltelin.mobile.databinding;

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

import com.taltelin.mobile.R;

public final class FuelSelectionPaymentAddCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addCardText;

  @NonNull
  public final ImageView cardIcon;

  /**
   * This is the same object as rootView, set by a cast in bind rather than a lookup.
   */
  @NonNull
  public final ConstraintLayout fuelPaymentAddCardContainer;

  private FuelSelectionPaymentAddCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addCardText, @NonNull ImageView cardIcon,
      @NonNull ConstraintLayout fuelPaymentAddCardContainer) {
    this.rootView = rootView;
    this.addCardText = addCardText;
    this.cardIcon = cardIcon;
    this.fuelPaymentAddCardContainer = fuelPaymentAddCardContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FuelSelectionPaymentAddCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuelSelectionPaymentAddCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fuel_selection_payment_add_card_item, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuelSelectionPaymentAddCardItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.add_card_text;
      TextView addCardText = ViewBindings.findChildViewById(rootView, id);
      if (addCardText == null) {
        break missingId;
      }

      id = R.id.card_icon;
      ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A root that is not a ConstraintLayout
      // therefore throws ClassCastException only once both lookups have succeeded.
      ConstraintLayout fuelPaymentAddCardContainer = (ConstraintLayout) rootView;

      return new FuelSelectionPaymentAddCardItemBinding((ConstraintLayout) rootView, addCardText,
          cardIcon, fuelPaymentAddCardContainer);
    }
    // For example, a missing icon leaves id as R.id.card_icon, so the message ends in
    // id/card_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
