/*
 * Binds the order_complete_order_details_card layout: a CardView root holding a calendar button
 * and eight text views. inflate creates the tree from that layout and passes its root to bind.
 * bind resolves the button and the text views by id in a fixed order, reuses the root as the
 * information-card field, and builds one immutable holder. A missing id stops bind at the first
 * view not found in that order and throws with that id's resource name. No holder with an absent
 * view is ever created.
 */
package com.taltelin.mobile.databinding;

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

import com.taltelin.mobile.R;

public final class OrderCompleteOrderDetailsCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button orderCompleteAddToCalendarButton;

  /**
   * Refers to the same CardView as rootView, since bind sets both from the root.
   */
  @NonNull
  public final CardView orderCompleteOrderInformationCard;

  @NonNull
  public final TextView orderCompleteOrderInformationHeader;

  @NonNull
  public final TextView orderCompleteOrderInformationOrderDetails;

  @NonNull
  public final TextView orderCompleteOrderInformationOrderNumber;

  @NonNull
  public final TextView orderCompleteOrderInformationOrderNumberText;

  @NonNull
  public final TextView orderCompleteOrderInformationOrderTotal;

  @NonNull
  public final TextView orderCompleteOrderInformationOrderTotalText;

  @NonNull
  public final TextView orderCompletePickupTimeHeader;

  @NonNull
  public final TextView orderCompletePickupTimeValue;

  /**
   * Private, so instances come only from bind, after every looked-up view has been found.
   */
  private OrderCompleteOrderDetailsCardBinding(@NonNull CardView rootView,
      @NonNull Button orderCompleteAddToCalendarButton,
      @NonNull CardView orderCompleteOrderInformationCard,
      @NonNull TextView orderCompleteOrderInformationHeader,
      @NonNull TextView orderCompleteOrderInformationOrderDetails,
      @NonNull TextView orderCompleteOrderInformationOrderNumber,
      @NonNull TextView orderCompleteOrderInformationOrderNumberText,
      @NonNull TextView orderCompleteOrderInformationOrderTotal,
      @NonNull TextView orderCompleteOrderInformationOrderTotalText,
      @NonNull TextView orderCompletePickupTimeHeader,
      @NonNull TextView orderCompletePickupTimeValue) {
    this.rootView = rootView;
    this.orderCompleteAddToCalendarButton = orderCompleteAddToCalendarButton;
    this.orderCompleteOrderInformationCard = orderCompleteOrderInformationCard;
    this.orderCompleteOrderInformationHeader = orderCompleteOrderInformationHeader;
    this.orderCompleteOrderInformationOrderDetails = orderCompleteOrderInformationOrderDetails;
    this.orderCompleteOrderInformationOrderNumber = orderCompleteOrderInformationOrderNumber;
    this.orderCompleteOrderInformationOrderNumberText = orderCompleteOrderInformationOrderNumberText;
    this.orderCompleteOrderInformationOrderTotal = orderCompleteOrderInformationOrderTotal;
    this.orderCompleteOrderInformationOrderTotalText = orderCompleteOrderInformationOrderTotalText;
    this.orderCompletePickupTimeHeader = orderCompletePickupTimeHeader;
    this.orderCompletePickupTimeValue = orderCompletePickupTimeValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCompleteOrderDetailsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller adds the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCompleteOrderDetailsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The root is attached by hand below, so the view
    // passed to bind is always this layout's root and never the parent.
    View root = inflater.inflate(R.layout.order_complete_order_details_card, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCompleteOrderDetailsCardBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Every lookup assigns id first, so a break leaves id naming the view that failed. For
    // example, if the button and header are found but order_details is missing, id stays at
    // R.id.order_complete_order_information_order_details and the message names that entry.
    missingId: {
      id = R.id.order_complete_add_to_calendar_button;
      // The generic lookup casts to Button at this assignment. A view with this id that is not a
      // Button throws ClassCastException instead of taking the break.
      Button orderCompleteAddToCalendarButton = ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteAddToCalendarButton == null) {
        break missingId;
      }

      // Taken from the root by cast, not looked up. No id is assigned here, so an exception from
      // bind never names this card.
      CardView orderCompleteOrderInformationCard = (CardView) rootView;

      id = R.id.order_complete_order_information_header;
      TextView orderCompleteOrderInformationHeader = ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteOrderInformationHeader == null) {
        break missingId;
      }

      id = R.id.order_complete_order_information_order_details;
      TextView orderCompleteOrderInformationOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteOrderInformationOrderDetails == null) {
        break missingId;
      }

      id = R.id.order_complete_order_information_order_number;
      TextView orderCompleteOrderInformationOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteOrderInformationOrderNumber == null) {
        break missingId;
      }

      id = R.id.order_complete_order_information_order_number_text;
      TextView orderCompleteOrderInformationOrderNumberText = ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteOrderInformationOrderNumberText == null) {
        break missingId;
      }

      id = R.id.order_complete_order_information_order_total;
      TextView orderCompleteOrderInformationOrderTotal = ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteOrderInformationOrderTotal == null) {
        break missingId;
      }

      id = R.id.order_complete_order_information_order_total_text;
      TextView orderCompleteOrderInformationOrderTotalText = ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteOrderInformationOrderTotalText == null) {
        break missingId;
      }

      id = R.id.order_complete_pickup_time_header;
      TextView orderCompletePickupTimeHeader = ViewBindings.findChildViewById(rootView, id);
      if (orderCompletePickupTimeHeader == null) {
        break missingId;
      }

      // This is the last of the nine lookups, so reaching the return below means all of them found
      // their views.
      id = R.id.order_complete_pickup_time_value;
      TextView orderCompletePickupTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (orderCompletePickupTimeValue == null) {
        break missingId;
      }

      // The cast requires a CardView root. Arguments must follow the constructor's parameter
      // order: the eight TextView parameters share a type, so a swapped pair would still compile
      // and bind the wrong views.
      return new OrderCompleteOrderDetailsCardBinding((CardView) rootView,
          orderCompleteAddToCalendarButton, orderCompleteOrderInformationCard,
          orderCompleteOrderInformationHeader, orderCompleteOrderInformationOrderDetails,
          orderCompleteOrderInformationOrderNumber, orderCompleteOrderInformationOrderNumberText,
          orderCompleteOrderInformationOrderTotal, orderCompleteOrderInformationOrderTotalText,
          orderCompletePickupTimeHeader, orderCompletePickupTimeValue);
    }
    // Reached only through a break, with id set by the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
