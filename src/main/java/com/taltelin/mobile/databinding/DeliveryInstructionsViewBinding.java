/*
 * Wraps the delivery instructions layout so callers reach its child views through typed final
 * fields instead of repeated lookups. Both inflate overloads end in bind. bind checks that each
 * required child exists, casts the root to LinearLayout and builds the holder. A missing child
 * throws NullPointerException naming the first absent id.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.input.KdsTextAreaInput;
import com.taltelin.mobile.R;

public final class DeliveryInstructionsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root, because bind casts rootView itself rather than searching
   * for it.
   */
  @NonNull
  public final LinearLayout deliveryInstructionsView;

  @NonNull
  public final CardView deliveryQuotesTermsCard;

  @NonNull
  public final KdsTextAreaInput orderLevelSpecialInstructionsInput;

  private DeliveryInstructionsViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deliveryInstructionsView, @NonNull CardView deliveryQuotesTermsCard,
      @NonNull KdsTextAreaInput orderLevelSpecialInstructionsInput) {
    this.rootView = rootView;
    this.deliveryInstructionsView = deliveryInstructionsView;
    this.deliveryQuotesTermsCard = deliveryQuotesTermsCard;
    this.orderLevelSpecialInstructionsInput = orderLevelSpecialInstructionsInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryInstructionsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryInstructionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching, so parent only shapes the root's layout params and
    // the addView below does the attaching. If attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.delivery_instructions_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryInstructionsViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      LinearLayout deliveryInstructionsView = (LinearLayout) rootView;

      // Lookups run in field order, so when both children are absent the card's id is the one
      // reported.
      id = R.id.delivery_quotes_terms_card;
      CardView deliveryQuotesTermsCard = ViewBindings.findChildViewById(rootView, id);
      if (deliveryQuotesTermsCard == null) {
        break missingId;
      }

      id = R.id.order_level_special_instructions_input;
      KdsTextAreaInput orderLevelSpecialInstructionsInput = ViewBindings.findChildViewById(rootView, id);
      if (orderLevelSpecialInstructionsInput == null) {
        break missingId;
      }

      return new DeliveryInstructionsViewBinding((LinearLayout) rootView, deliveryInstructionsView,
          deliveryQuotesTermsCard, orderLevelSpecialInstructionsInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
