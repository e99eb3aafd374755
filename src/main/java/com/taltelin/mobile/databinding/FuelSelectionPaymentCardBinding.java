/*
 * Binds the fuel payment card layout to typed fields, so callers reach its header, ruler, progress
 * bar, container and two nested item layouts without lookups of their own. Both inflate paths
 * build the tree from fuel_selection_payment_card and pass it to bind. bind finds each required
 * child by id in a fixed order and binds the add-card and payment items through their own binding
 * classes. It stops with an exception naming the first id it cannot find, and the resulting object
 * only holds references to views in that tree.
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

import com.taltelin.mobile.R;

public final class FuelSelectionPaymentCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FuelSelectionPaymentAddCardItemBinding addCardItem;

  @NonNull
  public final LinearLayout fuelPaymentContainer;

  @NonNull
  public final TextView fuelPaymentHeader;

  @NonNull
  public final View fuelPaymentHeaderRuler;

  @NonNull
  public final ProgressBar fuelPaymentProgressBar;

  /**
   * Holds the root itself, because bind fills it with the cast root rather than with a child
   * lookup.
   */
  @NonNull
  public final CardView fuelSelectionPaymentCard;

  @NonNull
  public final FuelSelectionPaymentPaymentItemBinding paymentItem;

  private FuelSelectionPaymentCardBinding(@NonNull CardView rootView,
      @NonNull FuelSelectionPaymentAddCardItemBinding addCardItem,
      @NonNull LinearLayout fuelPaymentContainer, @NonNull TextView fuelPaymentHeader,
      @NonNull View fuelPaymentHeaderRuler, @NonNull ProgressBar fuelPaymentProgressBar,
      @NonNull CardView fuelSelectionPaymentCard,
      @NonNull FuelSelectionPaymentPaymentItemBinding paymentItem) {
    this.rootView = rootView;
    this.addCardItem = addCardItem;
    this.fuelPaymentContainer = fuelPaymentContainer;
    this.fuelPaymentHeader = fuelPaymentHeader;
    this.fuelPaymentHeaderRuler = fuelPaymentHeaderRuler;
    this.fuelPaymentProgressBar = fuelPaymentProgressBar;
    this.fuelSelectionPaymentCard = fuelSelectionPaymentCard;
    this.paymentItem = paymentItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FuelSelectionPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuelSelectionPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from it
    // while the add is deferred. attachToParent true therefore needs a non-null parent, because
    // parent.addView is called directly.
    View root = inflater.inflate(R.layout.fuel_selection_payment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuelSelectionPaymentCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step writes its id before searching, so a break leaves id naming the view that failed.
    // For example, if fuel_payment_header is absent, id holds that id and the container already
    // found is discarded.
    missingId: {
      id = R.id.add_card_item;
      View addCardItem = ViewBindings.findChildViewById(rootView, id);
      if (addCardItem == null) {
        break missingId;
      }
      // The nested layout is bound from the found view, so its own bind runs before any later id
      // here is checked.
      FuelSelectionPaymentAddCardItemBinding binding_addCardItem = FuelSelectionPaymentAddCardItemBinding.bind(addCardItem);

      id = R.id.fuel_payment_container;
      LinearLayout fuelPaymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fuelPaymentContainer == null) {
        break missingId;
      }

      id = R.id.fuel_payment_header;
      TextView fuelPaymentHeader = ViewBindings.findChildViewById(rootView, id);
      if (fuelPaymentHeader == null) {
        break missingId;
      }

      id = R.id.fuel_payment_header_ruler;
      View fuelPaymentHeaderRuler = ViewBindings.findChildViewById(rootView, id);
      if (fuelPaymentHeaderRuler == null) {
        break missingId;
      }

      id = R.id.fuel_payment_progress_bar;
      ProgressBar fuelPaymentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fuelPaymentProgressBar == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException instead of the
      // missing-view exception.
      CardView fuelSelectionPaymentCard = (CardView) rootView;

      id = R.id.payment_item;
      View paymentItem = ViewBindings.findChildViewById(rootView, id);
      if (paymentItem == null) {
        break missingId;
      }
      FuelSelectionPaymentPaymentItemBinding binding_paymentItem = FuelSelectionPaymentPaymentItemBinding.bind(paymentItem);

      return new FuelSelectionPaymentCardBinding((CardView) rootView, binding_addCardItem,
          fuelPaymentContainer, fuelPaymentHeader, fuelPaymentHeaderRuler, fuelPaymentProgressBar,
          fuelSelectionPaymentCard, binding_paymentItem);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
