/*
 * Links the views of the modify_complete_fragment layout to typed fields, so screen code reaches
 * each one without doing its own lookups. Control runs one way: either inflate overload inflates
 * the layout and passes its root to bind, and bind finds all 35 child views by id before handing
 * them, with the root, to the private constructor. Code that already holds an inflated view may
 * call bind directly. If a required view is absent, bind stops at the first one and throws
 * NullPointerException with that id's resource name, so a binding with a null field is never
 * built.
 */
package com.taltelin.mobile.modifyorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsAccordion;
import com.taltelin.design.components.KdsLoadingIndicatorCircular;
import com.taltelin.mobile.modifyorder.R;
import com.taltelin.mobile.modifyorder.view.ModifyToolbar;

// Binding surface for the Modify Complete screen layout.
public final class ModifyCompleteFragmentBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; bind fills it by casting the view it was
   * given, so it is the same object the caller passed in or that inflate created.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and set once by the constructor, so a binding never switches
   * to other views; if the layout is inflated again, a new binding is needed to reach the new
   * views.
   */
  @NonNull
  public final ModifyToolbar modifyCompleteToolbar;

  @NonNull
  public final KdsAccordion orderCompleteAccordion;

  @NonNull
  public final TextView orderCompleteAddressHeader;

  @NonNull
  public final Button orderCompleteCalendarButton;

  @NonNull
  public final TextView orderCompleteCustomerServiceContactInfo;

  @NonNull
  public final TextView orderCompleteDateHeader;

  @NonNull
  public final NestedScrollView orderCompleteDetailsGroup;

  @NonNull
  public final TextView orderCompleteEbtSubtotal;

  @NonNull
  public final TextView orderCompleteEbtSubtotalLabel;

  @NonNull
  public final TextView orderCompleteFee;

  @NonNull
  public final TextView orderCompleteFeeLabel;

  @NonNull
  public final TextView orderCompleteItemCount;

  @NonNull
  public final TextView orderCompleteItemCountLabel;

  @NonNull
  public final TextView orderCompleteLearnMore;

  @NonNull
  public final KdsLoadingIndicatorCircular orderCompleteLoadingGroup;

  @NonNull
  public final TextView orderCompleteNonEbtSubtotal;

  @NonNull
  public final TextView orderCompleteNonEbtSubtotalLabel;

  @NonNull
  public final TextView orderCompleteOrderNumber;

  @NonNull
  public final TextView orderCompletePickupAddress;

  @NonNull
  public final TextView orderCompletePickupTime;

  @NonNull
  public final LinearLayout orderCompleteRowEbtSubtotal;

  @NonNull
  public final LinearLayout orderCompleteRowFee;

  @NonNull
  public final LinearLayout orderCompleteRowItemCount;

  @NonNull
  public final LinearLayout orderCompleteRowNonEbtSubtotal;

  @NonNull
  public final LinearLayout orderCompleteRowSubtotal;

  @NonNull
  public final LinearLayout orderCompleteRowTip;

  @NonNull
  public final LinearLayout orderCompleteRowTotal;

  @NonNull
  public final TextView orderCompleteSubtotal;

  @NonNull
  public final TextView orderCompleteSubtotalLabel;

  @NonNull
  public final TextView orderCompleteThanksHeader;

  @NonNull
  public final TextView orderCompleteTip;

  @NonNull
  public final TextView orderCompleteTipLabel;

  @NonNull
  public final TextView orderCompleteTipPercent;

  @NonNull
  public final TextView orderCompleteTotal;

  @NonNull
  public final TextView orderCompleteTotalLabel;

  /**
   * Private, so the only route to an instance is bind (directly or through inflate), which checks
   * every argument for null first; the parameters follow the same order as the fields and as
   * bind's lookups, so adding a view means updating all three in step.
   */
  private ModifyCompleteFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ModifyToolbar modifyCompleteToolbar,
      @NonNull KdsAccordion orderCompleteAccordion,
      @NonNull TextView orderCompleteAddressHeader, @NonNull Button orderCompleteCalendarButton,
      @NonNull TextView orderCompleteCustomerServiceContactInfo,
      @NonNull TextView orderCompleteDateHeader,
      @NonNull NestedScrollView orderCompleteDetailsGroup,
      @NonNull TextView orderCompleteEbtSubtotal,
      @NonNull TextView orderCompleteEbtSubtotalLabel, @NonNull TextView orderCompleteFee,
      @NonNull TextView orderCompleteFeeLabel, @NonNull TextView orderCompleteItemCount,
      @NonNull TextView orderCompleteItemCountLabel, @NonNull TextView orderCompleteLearnMore,
      @NonNull KdsLoadingIndicatorCircular orderCompleteLoadingGroup,
      @NonNull TextView orderCompleteNonEbtSubtotal,
      @NonNull TextView orderCompleteNonEbtSubtotalLabel,
      @NonNull TextView orderCompleteOrderNumber,
      @NonNull TextView orderCompletePickupAddress,
      @NonNull TextView orderCompletePickupTime,
      @NonNull LinearLayout orderCompleteRowEbtSubtotal,
      @NonNull LinearLayout orderCompleteRowFee, @NonNull LinearLayout orderCompleteRowItemCount,
      @NonNull LinearLayout orderCompleteRowNonEbtSubtotal,
      @NonNull LinearLayout orderCompleteRowSubtotal, @NonNull LinearLayout orderCompleteRowTip,
      @NonNull LinearLayout orderCompleteRowTotal, @NonNull TextView orderCompleteSubtotal,
      @NonNull TextView orderCompleteSubtotalLabel,
      @NonNull TextView orderCompleteThanksHeader, @NonNull TextView orderCompleteTip,
      @NonNull TextView orderCompleteTipLabel, @NonNull TextView orderCompleteTipPercent,
      @NonNull TextView orderCompleteTotal, @NonNull TextView orderCompleteTotalLabel) {
    // Plain assignments with no checks of their own; the non-null guarantee on each field comes
    // from bind having tested it.
    this.rootView = rootView;
    this.modifyCompleteToolbar = modifyCompleteToolbar;
    this.orderCompleteAccordion = orderCompleteAccordion;
    this.orderCompleteAddressHeader = orderCompleteAddressHeader;
    this.orderCompleteCalendarButton = orderCompleteCalendarButton;
    this.orderCompleteCustomerServiceContactInfo = orderCompleteCustomerServiceContactInfo;
    this.orderCompleteDateHeader = orderCompleteDateHeader;
    this.orderCompleteDetailsGroup = orderCompleteDetailsGroup;
    this.orderCompleteEbtSubtotal = orderCompleteEbtSubtotal;
    this.orderCompleteEbtSubtotalLabel = orderCompleteEbtSubtotalLabel;
    this.orderCompleteFee = orderCompleteFee;
    this.orderCompleteFeeLabel = orderCompleteFeeLabel;
    this.orderCompleteItemCount = orderCompleteItemCount;
    this.orderCompleteItemCountLabel = orderCompleteItemCountLabel;
    this.orderCompleteLearnMore = orderCompleteLearnMore;
    this.orderCompleteLoadingGroup = orderCompleteLoadingGroup;
    this.orderCompleteNonEbtSubtotal = orderCompleteNonEbtSubtotal;
    this.orderCompleteNonEbtSubtotalLabel = orderCompleteNonEbtSubtotalLabel;
    this.orderCompleteOrderNumber = orderCompleteOrderNumber;
    this.orderCompletePickupAddress = orderCompletePickupAddress;
    this.orderCompletePickupTime = orderCompletePickupTime;
    this.orderCompleteRowEbtSubtotal = orderCompleteRowEbtSubtotal;
    this.orderCompleteRowFee = orderCompleteRowFee;
    this.orderCompleteRowItemCount = orderCompleteRowItemCount;
    this.orderCompleteRowNonEbtSubtotal = orderCompleteRowNonEbtSubtotal;
    this.orderCompleteRowSubtotal = orderCompleteRowSubtotal;
    this.orderCompleteRowTip = orderCompleteRowTip;
    this.orderCompleteRowTotal = orderCompleteRowTotal;
    this.orderCompleteSubtotal = orderCompleteSubtotal;
    this.orderCompleteSubtotalLabel = orderCompleteSubtotalLabel;
    this.orderCompleteThanksHeader = orderCompleteThanksHeader;
    this.orderCompleteTip = orderCompleteTip;
    this.orderCompleteTipLabel = orderCompleteTipLabel;
    this.orderCompleteTipPercent = orderCompleteTipPercent;
    this.orderCompleteTotal = orderCompleteTotal;
    this.orderCompleteTotalLabel = orderCompleteTotalLabel;
  }

  /**
   * Returns the view that bind received, which is the whole inflated layout; every named field is
   * found somewhere beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes from the XML are
   * not turned into layout params; the caller must add getRoot() to a container itself for it to
   * be shown.
   */
  @NonNull
  public static ModifyCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced directly;
   * passing false with a non-null parent still lets the parent shape the root's layout params
   * without adding it.
   */
  @NonNull
  public static ModifyCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterward, so the returned view is
    // the layout's own root rather than the parent, which is what bind needs for its
    // ConstraintLayout cast.
    View root = inflater.inflate(R.layout.modify_complete_fragment, parent, false);
    // Attachment happens before bind runs, so if bind then throws for a missing view, the root has
    // already been added to parent and stays there.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path to a binding goes through bind, so the missing-view check applies equally to
    // freshly inflated and already inflated views.
    return bind(root);
  }

  /**
   * Each id is looked up with ViewBindings.findChildViewById, which searches the children of
   * rootView and their subtrees, so an id set on rootView itself is never matched. Lookups run in
   * alphabetical order of the id names, and only the first missing one is reported: with both
   * order_complete_fee and order_complete_tip absent, the break happens at the fee lookup and the
   * message names fee.
   */
  @NonNull
  public static ModifyCompleteFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still held in 'id'.
    int id;
    // The labeled block lets each null check jump straight to the error code below with one break,
    // and the return inside it is the only way out on success, so reaching the code after the
    // block always means a view was missing.
    missingId: {
      // Assigning id before each lookup, not after, is what keeps the failing id available to the
      // error path; swap these two steps and the message would name the previous view instead.
      id = R.id.modify_complete_toolbar;
      // Each cast assumes the view under this id has the declared class; a view found with the
      // wrong class throws ClassCastException here rather than taking the missing-view path.
      ModifyToolbar modifyCompleteToolbar = (ModifyToolbar) ViewBindings.findChildViewById(rootView, id);
      if (modifyCompleteToolbar == null) {
        break missingId;
      }

      id = R.id.order_complete_accordion;
      KdsAccordion orderCompleteAccordion = (KdsAccordion) ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteAccordion == null) {
        break missingId;
      }

      id = R.id.order_complete_address_header;
      TextView orderCompleteAddressHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteAddressHeader == null) {
        break missingId;
      }

      id = R.id.order_complete_calendar_button;
      Button orderCompleteCalendarButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteCalendarButton == null) {
        break missingId;
      }

      id = R.id.order_complete_customer_service_contact_info;
      TextView orderCompleteCustomerServiceContactInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteCustomerServiceContactInfo == null) {
        break missingId;
      }

      id = R.id.order_complete_date_header;
      TextView orderCompleteDateHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteDateHeader == null) {
        break missingId;
      }

      id = R.id.order_complete_details_group;
      NestedScrollView orderCompleteDetailsGroup = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteDetailsGroup == null) {
        break missingId;
      }

      id = R.id.order_complete_ebt_subtotal;
      TextView orderCompleteEbtSubtotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteEbtSubtotal == null) {
        break missingId;
      }

      id = R.id.order_complete_ebt_subtotal_label;
      TextView orderCompleteEbtSubtotalLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteEbtSubtotalLabel == null) {
        break missingId;
      }

      id = R.id.order_complete_fee;
      TextView orderCompleteFee = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteFee == null) {
        break missingId;
      }

      id = R.id.order_complete_fee_label;
      TextView orderCompleteFeeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteFeeLabel == null) {
        break missingId;
      }

      id = R.id.order_complete_item_count;
      TextView orderCompleteItemCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteItemCount == null) {
        break missingId;
      }

      id = R.id.order_complete_item_count_label;
      TextView orderCompleteItemCountLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteItemCountLabel == null) {
        break missingId;
      }

      id = R.id.order_complete_learn_more;
      TextView orderCompleteLearnMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteLearnMore == null) {
        break missingId;
      }

      id = R.id.order_complete_loading_group;
      // The layout must declare KdsLoadingIndicatorCircular or a subclass under
      // order_complete_loading_group, and a change to that view's class needs the same change here
      // and in the field.
      KdsLoadingIndicatorCircular orderCompleteLoadingGroup = (KdsLoadingIndicatorCircular) ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteLoadingGroup == null) {
        break missingId;
      }

      id = R.id.order_complete_non_ebt_subtotal;
      TextView orderCompleteNonEbtSubtotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteNonEbtSubtotal == null) {
        break missingId;
      }

      id = R.id.order_complete_non_ebt_subtotal_label;
      TextView orderCompleteNonEbtSubtotalLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteNonEbtSubtotalLabel == null) {
        break missingId;
      }

      id = R.id.order_complete_order_number;
      TextView orderCompleteOrderNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteOrderNumber == null) {
        break missingId;
      }

      id = R.id.order_complete_pickup_address;
      TextView orderCompletePickupAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderCompletePickupAddress == null) {
        break missingId;
      }

      id = R.id.order_complete_pickup_time;
      TextView orderCompletePickupTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderCompletePickupTime == null) {
        break missingId;
      }

      id = R.id.order_complete_row_ebt_subtotal;
      LinearLayout orderCompleteRowEbtSubtotal = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteRowEbtSubtotal == null) {
        break missingId;
      }

      id = R.id.order_complete_row_fee;
      LinearLayout orderCompleteRowFee = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteRowFee == null) {
        break missingId;
      }

      id = R.id.order_complete_row_item_count;
      LinearLayout orderCompleteRowItemCount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteRowItemCount == null) {
        break missingId;
      }

      id = R.id.order_complete_row_non_ebt_subtotal;
      LinearLayout orderCompleteRowNonEbtSubtotal = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteRowNonEbtSubtotal == null) {
        break missingId;
      }

      id = R.id.order_complete_row_subtotal;
      LinearLayout orderCompleteRowSubtotal = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteRowSubtotal == null) {
        break missingId;
      }

      id = R.id.order_complete_row_tip;
      LinearLayout orderCompleteRowTip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteRowTip == null) {
        break missingId;
      }

      id = R.id.order_complete_row_total;
      LinearLayout orderCompleteRowTotal = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteRowTotal == null) {
        break missingId;
      }

      id = R.id.order_complete_subtotal;
      TextView orderCompleteSubtotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteSubtotal == null) {
        break missingId;
      }

      id = R.id.order_complete_subtotal_label;
      TextView orderCompleteSubtotalLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteSubtotalLabel == null) {
        break missingId;
      }

      id = R.id.order_complete_thanks_header;
      TextView orderCompleteThanksHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteThanksHeader == null) {
        break missingId;
      }

      id = R.id.order_complete_tip;
      TextView orderCompleteTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteTip == null) {
        break missingId;
      }

      id = R.id.order_complete_tip_label;
      TextView orderCompleteTipLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteTipLabel == null) {
        break missingId;
      }

      id = R.id.order_complete_tip_percent;
      TextView orderCompleteTipPercent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteTipPercent == null) {
        break missingId;
      }

      id = R.id.order_complete_total;
      TextView orderCompleteTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteTotal == null) {
        break missingId;
      }

      id = R.id.order_complete_total_label;
      TextView orderCompleteTotalLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteTotalLabel == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to ConstraintLayout only here,
      // so a root of another type fails after all children were found. The arguments must stay in
      // the constructor's parameter order: many neighbours share the TextView or LinearLayout
      // type, so a swap would still compile and silently bind the wrong views.
      return new ModifyCompleteFragmentBinding((ConstraintLayout) rootView, modifyCompleteToolbar,
          orderCompleteAccordion, orderCompleteAddressHeader, orderCompleteCalendarButton,
          orderCompleteCustomerServiceContactInfo, orderCompleteDateHeader,
          orderCompleteDetailsGroup, orderCompleteEbtSubtotal, orderCompleteEbtSubtotalLabel,
          orderCompleteFee, orderCompleteFeeLabel, orderCompleteItemCount,
          orderCompleteItemCountLabel, orderCompleteLearnMore, orderCompleteLoadingGroup,
          orderCompleteNonEbtSubtotal, orderCompleteNonEbtSubtotalLabel, orderCompleteOrderNumber,
          orderCompletePickupAddress, orderCompletePickupTime, orderCompleteRowEbtSubtotal,
          orderCompleteRowFee, orderCompleteRowItemCount, orderCompleteRowNonEbtSubtotal,
          orderCompleteRowSubtotal, orderCompleteRowTip, orderCompleteRowTotal,
          orderCompleteSubtotal, orderCompleteSubtotalLabel, orderCompleteThanksHeader,
          orderCompleteTip, orderCompleteTipLabel, orderCompleteTipPercent, orderCompleteTotal,
          orderCompleteTotalLabel);
    }
    // Reached only through a break, with id holding the first missing view's id; getResourceName
    // gives the package-qualified form, package:id/entry, for example ending in
    // id/order_complete_fee. The local missingId does not clash with the block label because Java
    // keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never get a binding
    // with an absent view; inflate callers see the same exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
