/*
 * Binds the fuel_selection_amount_card layout, whose root is a CardView. It gives references to a
 * linear layout, a progress bar, a tag group and a text view inside it, plus the root again as
 * fuelSelectionChooseAmountCard. Each inflate overload creates the layout and ends in bind, which
 * can also wrap a view inflated elsewhere. bind looks the children up in a fixed order and throws
 * a NullPointerException naming the first missing id, so no reference in a returned binding is
 * null.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsTagGroup;
import com.taltelin.mobile.R;

public final class FuelSelectionAmountCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout fuelPaymentAmountContainer;

  @NonNull
  public final ProgressBar fuelPaymentAmountProgress;

  @NonNull
  public final KdsTagGroup fuelPaymentAmountTagGroup;

  /**
   * This refers to the root itself. bind sets it by casting rootView, because child lookup cannot
   * return the starting view.
   */
  @NonNull
  public final CardView fuelSelectionChooseAmountCard;

  @NonNull
  public final TextView fuelSelectionChooseAmountText;

  private FuelSelectionAmountCardBinding(@NonNull CardView rootView,
      @NonNull LinearLayout fuelPaymentAmountContainer,
      @NonNull ProgressBar fuelPaymentAmountProgress,
      @NonNull KdsTagGroup fuelPaymentAmountTagGroup,
      @NonNull CardView fuelSelectionChooseAmountCard,
      @NonNull TextView fuelSelectionChooseAmountText) {
    this.rootView = rootView;
    this.fuelPaymentAmountContainer = fuelPaymentAmountContainer;
    this.fuelPaymentAmountProgress = fuelPaymentAmountProgress;
    this.fuelPaymentAmountTagGroup = fuelPaymentAmountTagGroup;
    this.fuelSelectionChooseAmountCard = fuelSelectionChooseAmountCard;
    this.fuelSelectionChooseAmountText = fuelSelectionChooseAmountText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FuelSelectionAmountCardBinding inflate(@NonNull LayoutInflater inflater) {
    // The card is returned detached, and the caller decides where to add getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuelSelectionAmountCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so this always returns the card root rather than
    // parent.
    View root = inflater.inflate(R.layout.fuel_selection_amount_card, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuelSelectionAmountCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is container, progress bar, tag group, root cast, then text. Only the first
    // failing id is reported.
    missingId: {
      id = R.id.fuel_payment_amount_container;
      LinearLayout fuelPaymentAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (fuelPaymentAmountContainer == null) {
        break missingId;
      }

      id = R.id.fuel_payment_amount_progress;
      ProgressBar fuelPaymentAmountProgress = ViewBindings.findChildViewById(rootView, id);
      if (fuelPaymentAmountProgress == null) {
        break missingId;
      }

      id = R.id.fuel_payment_amount_tag_group;
      KdsTagGroup fuelPaymentAmountTagGroup = ViewBindings.findChildViewById(rootView, id);
      if (fuelPaymentAmountTagGroup == null) {
        break missingId;
      }

      // The cast sits between lookups. A root of the wrong type only shows up as
      // ClassCastException after the first three children have been found.
      CardView fuelSelectionChooseAmountCard = (CardView) rootView;

      id = R.id.fuel_selection_choose_amount_text;
      TextView fuelSelectionChooseAmountText = ViewBindings.findChildViewById(rootView, id);
      if (fuelSelectionChooseAmountText == null) {
        break missingId;
      }

      return new FuelSelectionAmountCardBinding((CardView) rootView, fuelPaymentAmountContainer,
          fuelPaymentAmountProgress, fuelPaymentAmountTagGroup, fuelSelectionChooseAmountCard,
          fuelSelectionChooseAmountText);
    }
    // For example, if the progress bar is absent, the tag group and text view are never searched
    // and the message ends in id/fuel_payment_amount_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
