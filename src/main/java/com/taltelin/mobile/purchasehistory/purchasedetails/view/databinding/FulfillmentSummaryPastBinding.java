/*
 * Binds the past-purchase fulfillment summary, a ConstraintLayout with twelve required children
 * that is also exposed as pastPurchaseDetails. inflate produces the view and passes it to bind,
 * which looks up each child by id in declaration order. bind stops at the first missing child and
 * throws with its resource name. Only after every lookup succeeds is the private constructor
 * called, so each public field of a returned binding is set.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.purchasehistory.purchasedetails.view.R;

public final class FulfillmentSummaryPastBinding implements ViewBinding {
  /**
   * The same object as pastPurchaseDetails; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper that other views can align against. It is still required, so bind
   * fails if the layout drops it.
   */
  @NonNull
  public final Barrier buttonBarrier;

  @NonNull
  public final Button fulfillmentAddAllButton;

  @NonNull
  public final Button fulfillmentRefundButton;

  @NonNull
  public final TextView pastPurchaseDeliveryAction;

  @NonNull
  public final TextView pastPurchaseDeliveryCallout;

  @NonNull
  public final ImageView pastPurchaseDeliveryCalloutIcon;

  /**
   * Not a separate child. bind assigns the root itself here, so this field and getRoot always
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout pastPurchaseDetails;

  @NonNull
  public final TextView pastPurchaseDisplayLocation;

  @NonNull
  public final TextView pastPurchaseItemsCount;

  @NonNull
  public final TextView pastPurchaseOrderType;

  @NonNull
  public final ImageView pastPurchaseOrderTypeIcon;

  @NonNull
  public final TextView pastPurchaseTotal;

  @NonNull
  public final TextView pastPurchaseTotalAction;

  /**
   * Private; bind is the only caller, so every instance holds views that were all found.
   */
  private FulfillmentSummaryPastBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier buttonBarrier, @NonNull Button fulfillmentAddAllButton,
      @NonNull Button fulfillmentRefundButton, @NonNull TextView pastPurchaseDeliveryAction,
      @NonNull TextView pastPurchaseDeliveryCallout,
      @NonNull ImageView pastPurchaseDeliveryCalloutIcon,
      @NonNull ConstraintLayout pastPurchaseDetails,
      @NonNull TextView pastPurchaseDisplayLocation, @NonNull TextView pastPurchaseItemsCount,
      @NonNull TextView pastPurchaseOrderType, @NonNull ImageView pastPurchaseOrderTypeIcon,
      @NonNull TextView pastPurchaseTotal, @NonNull TextView pastPurchaseTotalAction) {
    this.rootView = rootView;
    this.buttonBarrier = buttonBarrier;
    this.fulfillmentAddAllButton = fulfillmentAddAllButton;
    this.fulfillmentRefundButton = fulfillmentRefundButton;
    this.pastPurchaseDeliveryAction = pastPurchaseDeliveryAction;
    this.pastPurchaseDeliveryCallout = pastPurchaseDeliveryCallout;
    this.pastPurchaseDeliveryCalloutIcon = pastPurchaseDeliveryCalloutIcon;
    this.pastPurchaseDetails = pastPurchaseDetails;
    this.pastPurchaseDisplayLocation = pastPurchaseDisplayLocation;
    this.pastPurchaseItemsCount = pastPurchaseItemsCount;
    this.pastPurchaseOrderType = pastPurchaseOrderType;
    this.pastPurchaseOrderTypeIcon = pastPurchaseOrderTypeIcon;
    this.pastPurchaseTotal = pastPurchaseTotal;
    this.pastPurchaseTotalAction = pastPurchaseTotalAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FulfillmentSummaryPastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FulfillmentSummaryPastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach set to false, so it only shapes layout params. Attaching,
    // when asked, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fulfillment_summary_past, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FulfillmentSummaryPastBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the child that failed. If
      // fulfillment_refund_button is absent, the barrier and add-all button have already passed,
      // id holds R.id.fulfillment_refund_button, and the nine lookups after it are skipped.
      id = R.id.button_barrier;
      Barrier buttonBarrier = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarrier == null) {
        break missingId;
      }

      id = R.id.fulfillment_add_all_button;
      Button fulfillmentAddAllButton = ViewBindings.findChildViewById(rootView, id);
      if (fulfillmentAddAllButton == null) {
        break missingId;
      }

      id = R.id.fulfillment_refund_button;
      Button fulfillmentRefundButton = ViewBindings.findChildViewById(rootView, id);
      if (fulfillmentRefundButton == null) {
        break missingId;
      }

      id = R.id.past_purchase_delivery_action;
      TextView pastPurchaseDeliveryAction = ViewBindings.findChildViewById(rootView, id);
      if (pastPurchaseDeliveryAction == null) {
        break missingId;
      }

      id = R.id.past_purchase_delivery_callout;
      TextView pastPurchaseDeliveryCallout = ViewBindings.findChildViewById(rootView, id);
      if (pastPurchaseDeliveryCallout == null) {
        break missingId;
      }

      id = R.id.past_purchase_delivery_callout_icon;
      ImageView pastPurchaseDeliveryCalloutIcon = ViewBindings.findChildViewById(rootView, id);
      if (pastPurchaseDeliveryCalloutIcon == null) {
        break missingId;
      }

      // The root itself fills this field with no lookup. The cast throws ClassCastException if the
      // root is not a ConstraintLayout, before the remaining lookups run.
      ConstraintLayout pastPurchaseDetails = (ConstraintLayout) rootView;

      id = R.id.past_purchase_display_location;
      TextView pastPurchaseDisplayLocation = ViewBindings.findChildViewById(rootView, id);
      if (pastPurchaseDisplayLocation == null) {
        break missingId;
      }

      id = R.id.past_purchase_items_count;
      TextView pastPurchaseItemsCount = ViewBindings.findChildViewById(rootView, id);
      if (pastPurchaseItemsCount == null) {
        break missingId;
      }

      id = R.id.past_purchase_order_type;
      TextView pastPurchaseOrderType = ViewBindings.findChildViewById(rootView, id);
      if (pastPurchaseOrderType == null) {
        break missingId;
      }

      id = R.id.past_purchase_order_type_icon;
      ImageView pastPurchaseOrderTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (pastPurchaseOrderTypeIcon == null) {
        break missingId;
      }

      id = R.id.past_purchase_total;
      TextView pastPurchaseTotal = ViewBindings.findChildViewById(rootView, id);
      if (pastPurchaseTotal == null) {
        break missingId;
      }

      id = R.id.past_purchase_total_action;
      TextView pastPurchaseTotalAction = ViewBindings.findChildViewById(rootView, id);
      if (pastPurchaseTotalAction == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The root is cast again for rootView, giving
      // the same object as pastPurchaseDetails.
      return new FulfillmentSummaryPastBinding((ConstraintLayout) rootView, buttonBarrier,
          fulfillmentAddAllButton, fulfillmentRefundButton, pastPurchaseDeliveryAction,
          pastPurchaseDeliveryCallout, pastPurchaseDeliveryCalloutIcon, pastPurchaseDetails,
          pastPurchaseDisplayLocation, pastPurchaseItemsCount, pastPurchaseOrderType,
          pastPurchaseOrderTypeIcon, pastPurchaseTotal, pastPurchaseTotalAction);
    }
    // The saved id is turned into a name of the form package:id/entry, so the message names the
    // absent child rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
