/*
 * Binds the order-complete layout to typed view references. inflate builds the
 * fragment_order_complete tree and hands its root to bind. bind looks up 33 child views by id in a
 * fixed order, and only when every one is found does it pass them, with the root, to the private
 * constructor. The resulting object only stores references: its public final fields and getRoot
 * give callers the views without further lookups. A missing view stops binding with a
 * NullPointerException naming the first absent id, and the root must be a FrameLayout.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class FragmentOrderCompleteBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is typed FrameLayout because bind casts the
   * root it receives to that class, so a root of any other class fails with a ClassCastException
   * and no binding is built.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field below is set once in the constructor from a view that bind has already
   * found, so none is null on a constructed binding. Each field's declared type is the type its
   * lookup result is assigned to in bind, so a view of another class under that id fails there
   * with a ClassCastException.
   */
  @NonNull
  public final TextView checkoutWebviewLoadingText;

  @NonNull
  public final TextView orderCompleteAddressHeader;

  /**
   * This is the only field typed Button; the other button-named fields are TextViews, so
   * Button-specific API is available on this reference alone.
   */
  @NonNull
  public final Button orderCompleteCalendarButton;

  @NonNull
  public final TextView orderCompleteCustomerServiceContactInfo;

  @NonNull
  public final TextView orderCompleteDateHeader;

  /**
   * Typed NestedScrollView, so the view under order_complete_details_group must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final NestedScrollView orderCompleteDetailsGroup;

  @NonNull
  public final TextView orderCompleteFaqsButton;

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
  public final LinearLayout orderCompleteLoadingGroup;

  @NonNull
  public final TextView orderCompleteOrderNumber;

  @NonNull
  public final TextView orderCompletePaymentButton;

  @NonNull
  public final TextView orderCompletePickupAddress;

  @NonNull
  public final TextView orderCompletePickupTime;

  /**
   * The five orderCompleteRow* fields are LinearLayout references, separate from the TextView
   * value and label fields that share their stem (fee, item count, subtotal, tip, total).
   */
  @NonNull
  public final LinearLayout orderCompleteRowFee;

  @NonNull
  public final LinearLayout orderCompleteRowItemCount;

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

  @NonNull
  public final TextView orderCompleteWhatsNextButton;

  /**
   * Declared as plain View, so any view class under this id is accepted and its lookup cannot fail
   * on type.
   */
  @NonNull
  public final View orderCompleteWhenYouArriveBottomDivider;

  @NonNull
  public final TextView orderCompleteWhenYouArriveButton;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor itself does no checks.
   */
  private FragmentOrderCompleteBinding(@NonNull FrameLayout rootView,
      @NonNull TextView checkoutWebviewLoadingText, @NonNull TextView orderCompleteAddressHeader,
      @NonNull Button orderCompleteCalendarButton,
      @NonNull TextView orderCompleteCustomerServiceContactInfo,
      @NonNull TextView orderCompleteDateHeader, @NonNull NestedScrollView orderCompleteDetailsGroup,
      @NonNull TextView orderCompleteFaqsButton, @NonNull TextView orderCompleteFee,
      @NonNull TextView orderCompleteFeeLabel, @NonNull TextView orderCompleteItemCount,
      @NonNull TextView orderCompleteItemCountLabel, @NonNull TextView orderCompleteLearnMore,
      @NonNull LinearLayout orderCompleteLoadingGroup, @NonNull TextView orderCompleteOrderNumber,
      @NonNull TextView orderCompletePaymentButton, @NonNull TextView orderCompletePickupAddress,
      @NonNull TextView orderCompletePickupTime, @NonNull LinearLayout orderCompleteRowFee,
      @NonNull LinearLayout orderCompleteRowItemCount,
      @NonNull LinearLayout orderCompleteRowSubtotal, @NonNull LinearLayout orderCompleteRowTip,
      @NonNull LinearLayout orderCompleteRowTotal, @NonNull TextView orderCompleteSubtotal,
      @NonNull TextView orderCompleteSubtotalLabel, @NonNull TextView orderCompleteThanksHeader,
      @NonNull TextView orderCompleteTip, @NonNull TextView orderCompleteTipLabel,
      @NonNull TextView orderCompleteTipPercent, @NonNull TextView orderCompleteTotal,
      @NonNull TextView orderCompleteTotalLabel, @NonNull TextView orderCompleteWhatsNextButton,
      @NonNull View orderCompleteWhenYouArriveBottomDivider,
      @NonNull TextView orderCompleteWhenYouArriveButton) {
    // Only stores references; no view is read or changed while the binding is built.
    this.rootView = rootView;
    this.checkoutWebviewLoadingText = checkoutWebviewLoadingText;
    this.orderCompleteAddressHeader = orderCompleteAddressHeader;
    this.orderCompleteCalendarButton = orderCompleteCalendarButton;
    this.orderCompleteCustomerServiceContactInfo = orderCompleteCustomerServiceContactInfo;
    this.orderCompleteDateHeader = orderCompleteDateHeader;
    this.orderCompleteDetailsGroup = orderCompleteDetailsGroup;
    this.orderCompleteFaqsButton = orderCompleteFaqsButton;
    this.orderCompleteFee = orderCompleteFee;
    this.orderCompleteFeeLabel = orderCompleteFeeLabel;
    this.orderCompleteItemCount = orderCompleteItemCount;
    this.orderCompleteItemCountLabel = orderCompleteItemCountLabel;
    this.orderCompleteLearnMore = orderCompleteLearnMore;
    this.orderCompleteLoadingGroup = orderCompleteLoadingGroup;
    this.orderCompleteOrderNumber = orderCompleteOrderNumber;
    this.orderCompletePaymentButton = orderCompletePaymentButton;
    this.orderCompletePickupAddress = orderCompletePickupAddress;
    this.orderCompletePickupTime = orderCompletePickupTime;
    this.orderCompleteRowFee = orderCompleteRowFee;
    this.orderCompleteRowItemCount = orderCompleteRowItemCount;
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
    this.orderCompleteWhatsNextButton = orderCompleteWhatsNextButton;
    this.orderCompleteWhenYouArriveBottomDivider = orderCompleteWhenYouArriveBottomDivider;
    this.orderCompleteWhenYouArriveButton = orderCompleteWhenYouArriveButton;
  }

  /**
   * Returns the root that bind received, not a copy, and it cannot change because the field is
   * final.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params get no parent to be derived from, and the
   * root is attached nowhere.
   */
  @NonNull
  public static FragmentOrderCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive the root's layout params from parent
    // without attaching it. With true, inflate would return parent instead of the layout root, and
    // bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_order_complete, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after any attachment, so if bind throws, the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any existing tree, not only one from inflate, provided the tree holds all 33 ids and
   * its root is a FrameLayout. Views are only looked up, never modified.
   */
  @NonNull
  public static FragmentOrderCompleteBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out of the block with its id in "id".
    int id;
    // This block can only be left without returning through a break, so the code after it runs
    // only when a view is missing. Lookups run in sequence: if order_complete_fee (8th) and
    // order_complete_tip (26th) are both absent, the break at fee fires first, the tip lookup
    // never runs, and only fee is reported.
    missingId: {
      id = R.id.checkout_webview_loading_text;
      // findChildViewById returns null when no view under rootView carries the id. Its result type
      // is inferred from the assignment, so the cast to TextView happens here.
      TextView checkoutWebviewLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (checkoutWebviewLoadingText == null) {
        break missingId;
      }

      id = R.id.order_complete_address_header;
      TextView orderCompleteAddressHeader = ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteAddressHeader == null) {
        break missingId;
      }

      id = R.id.order_complete_calendar_button;
      // If the view under this id is a TextView but not a Button, the implicit cast here throws a
      // ClassCastException instead of the missing-view error.
      Button orderCompleteCalendarButton = ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteCalendarButton == null) {
        break missingId;
      }

      id = R.id.order_complete_customer_service_contact_info;
      TextView orderCompleteCustomerServiceContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteCustomerServiceContactInfo == null) {
        break missingId;
      }

      id = R.id.order_complete_date_header;
      TextView orderCompleteDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteDateHeader == null) {
        break missingId;
      }

      id = R.id.order_complete_details_group;
      NestedScrollView orderCompleteDetailsGroup = ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteDetailsGroup == null) {
        break missingId;
      }

      id = R.id.order_complete_faqs_button;
      TextView orderCompleteFaqsButton = ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteFaqsButton == null) {
        break missingId;
      }

      id = R.id.order_complete_fee;
      TextView orderCompleteFee = ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteFee == null) {
        break missingId;
      }

      id = R.id.order_complete_fee_label;
      TextView orderCompleteFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteFeeLabel == null) {
        break missingId;
      }

      id = R.id.order_complete_item_count;
      TextView orderCompleteItemCount = ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteItemCount == null) {
        break missingId;
      }

      id = R.id.order_complete_item_count_label;
      TextView orderCompleteItemCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteItemCountLabel == null) {
        break missingId;
      }

      id = R.id.order_complete_learn_more;
      TextView orderCompleteLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteLearnMore == null) {
        break missingId;
      }

      id = R.id.order_complete_loading_group;
      LinearLayout orderCompleteLoadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteLoadingGroup == null) {
        break missingId;
      }

      id = R.id.order_complete_order_number;
      TextView orderCompleteOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteOrderNumber == null) {
        break missingId;
      }

      id = R.id.order_complete_payment_button;
      TextView orderCompletePaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (orderCompletePaymentButton == null) {
        break missingId;
      }

      id = R.id.order_complete_pickup_address;
      TextView orderCompletePickupAddress = ViewBindings.findChildViewById(rootView, id);
      if (orderCompletePickupAddress == null) {
        break missingId;
      }

      id = R.id.order_complete_pickup_time;
      TextView orderCompletePickupTime = ViewBindings.findChildViewById(rootView, id);
      if (orderCompletePickupTime == null) {
        break missingId;
      }

      id = R.id.order_complete_row_fee;
      LinearLayout orderCompleteRowFee = ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteRowFee == null) {
        break missingId;
      }

      id = R.id.order_complete_row_item_count;
      LinearLayout orderCompleteRowItemCount = ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteRowItemCount == null) {
        break missingId;
      }

      id = R.id.order_complete_row_subtotal;
      LinearLayout orderCompleteRowSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteRowSubtotal == null) {
        break missingId;
      }

      id = R.id.order_complete_row_tip;
      LinearLayout orderCompleteRowTip = ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteRowTip == null) {
        break missingId;
      }

      id = R.id.order_complete_row_total;
      LinearLayout orderCompleteRowTotal = ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteRowTotal == null) {
        break missingId;
      }

      id = R.id.order_complete_subtotal;
      TextView orderCompleteSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteSubtotal == null) {
        break missingId;
      }

      id = R.id.order_complete_subtotal_label;
      TextView orderCompleteSubtotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteSubtotalLabel == null) {
        break missingId;
      }

      id = R.id.order_complete_thanks_header;
      TextView orderCompleteThanksHeader = ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteThanksHeader == null) {
        break missingId;
      }

      id = R.id.order_complete_tip;
      TextView orderCompleteTip = ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteTip == null) {
        break missingId;
      }

      id = R.id.order_complete_tip_label;
      TextView orderCompleteTipLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteTipLabel == null) {
        break missingId;
      }

      id = R.id.order_complete_tip_percent;
      TextView orderCompleteTipPercent = ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteTipPercent == null) {
        break missingId;
      }

      id = R.id.order_complete_total;
      TextView orderCompleteTotal = ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteTotal == null) {
        break missingId;
      }

      id = R.id.order_complete_total_label;
      TextView orderCompleteTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteTotalLabel == null) {
        break missingId;
      }

      id = R.id.order_complete_whats_next_button;
      TextView orderCompleteWhatsNextButton = ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteWhatsNextButton == null) {
        break missingId;
      }

      id = R.id.order_complete_when_you_arrive_bottom_divider;
      // Assigned as plain View, so this lookup can fail only through absence, never through type.
      View orderCompleteWhenYouArriveBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteWhenYouArriveBottomDivider == null) {
        break missingId;
      }

      id = R.id.order_complete_when_you_arrive_button;
      TextView orderCompleteWhenYouArriveButton = ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteWhenYouArriveButton == null) {
        break missingId;
      }

      // Reached only when all 33 lookups succeeded. The root cast to FrameLayout comes last, so a
      // root of the wrong class is reported only after every child was found.
      return new FragmentOrderCompleteBinding((FrameLayout) rootView, checkoutWebviewLoadingText,
          orderCompleteAddressHeader, orderCompleteCalendarButton,
          orderCompleteCustomerServiceContactInfo, orderCompleteDateHeader,
          orderCompleteDetailsGroup, orderCompleteFaqsButton, orderCompleteFee, orderCompleteFeeLabel,
          orderCompleteItemCount, orderCompleteItemCountLabel, orderCompleteLearnMore,
          orderCompleteLoadingGroup, orderCompleteOrderNumber, orderCompletePaymentButton,
          orderCompletePickupAddress, orderCompletePickupTime, orderCompleteRowFee,
          orderCompleteRowItemCount, orderCompleteRowSubtotal, orderCompleteRowTip,
          orderCompleteRowTotal, orderCompleteSubtotal, orderCompleteSubtotalLabel,
          orderCompleteThanksHeader, orderCompleteTip, orderCompleteTipLabel, orderCompleteTipPercent,
          orderCompleteTotal, orderCompleteTotalLabel, orderCompleteWhatsNextButton,
          orderCompleteWhenYouArriveBottomDivider, orderCompleteWhenYouArriveButton);
    }
    // Turns the numeric id into its full resource name in the package:type/entry form, ending for
    // example in id/order_complete_fee, so the message identifies the view rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it reaches the callers of bind and of both inflate overloads
    // without any throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
