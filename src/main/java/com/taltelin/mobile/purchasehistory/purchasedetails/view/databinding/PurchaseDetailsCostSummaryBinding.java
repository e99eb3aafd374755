/*
 * Binds the cost-summary layout to typed view fields so callers can set texts and visibility
 * without searching the view tree each time. Both inflate overloads inflate the layout detached
 * and then hand the root to bind. bind is the only code that builds an instance: it resolves every
 * child by id in a fixed order and then calls the private constructor. A child that cannot be
 * found fails the whole bind with a NullPointerException naming that id, so a binding that exists
 * always holds every view. The root passed in must be a LinearLayout, because bind casts it to
 * one.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.purchasehistory.purchasedetails.view.R;

public final class PurchaseDetailsCostSummaryBinding implements ViewBinding {
  /**
   * The view passed to bind, returned as-is by getRoot; it is typed LinearLayout only because bind
   * casts it that way.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout couponsTotalGroup;

  @NonNull
  public final TextView couponsTotalValue;

  @NonNull
  public final LinearLayout fulfillmentFeeGroup;

  @NonNull
  public final TextView fulfillmentFeeLabel;

  /**
   * The fulfillment fee has two value TextViews, an original and an updated one, so callers can
   * fill or hide each one separately.
   */
  @NonNull
  public final TextView fulfillmentFeeOriginalValue;

  @NonNull
  public final TextView fulfillmentFeeUpdatedValue;

  @NonNull
  public final LinearLayout itemCouponsAndSalesGroup;

  @NonNull
  public final TextView itemCouponsAndSalesValue;

  @NonNull
  public final TextView itemTotalValue;

  @NonNull
  public final LinearLayout orderNumberGroup;

  @NonNull
  public final TextView orderNumberLabel;

  @NonNull
  public final TextView orderNumberValue;

  @NonNull
  public final TextView orderSummaryHeader;

  @NonNull
  public final LinearLayout otherFeesGroup;

  @NonNull
  public final TextView otherFeesValue;

  @NonNull
  public final TextView paymentSummaryHeader;

  @NonNull
  public final LinearLayout taxGroup;

  @NonNull
  public final TextView taxValue;

  @NonNull
  public final TextView totalDescription;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final TextView totalSavingsDescription;

  @NonNull
  public final LinearLayout totalSavingsGroup;

  @NonNull
  public final TextView totalSavingsHeader;

  @NonNull
  public final TextView totalSavingsValue;

  @NonNull
  public final TextView totalValue;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; that is what lets
   * every field be NonNull.
   */
  private PurchaseDetailsCostSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout couponsTotalGroup, @NonNull TextView couponsTotalValue,
      @NonNull LinearLayout fulfillmentFeeGroup, @NonNull TextView fulfillmentFeeLabel,
      @NonNull TextView fulfillmentFeeOriginalValue, @NonNull TextView fulfillmentFeeUpdatedValue,
      @NonNull LinearLayout itemCouponsAndSalesGroup,
      @NonNull TextView itemCouponsAndSalesValue, @NonNull TextView itemTotalValue,
      @NonNull LinearLayout orderNumberGroup, @NonNull TextView orderNumberLabel,
      @NonNull TextView orderNumberValue, @NonNull TextView orderSummaryHeader,
      @NonNull LinearLayout otherFeesGroup, @NonNull TextView otherFeesValue,
      @NonNull TextView paymentSummaryHeader, @NonNull LinearLayout taxGroup,
      @NonNull TextView taxValue, @NonNull TextView totalDescription, @NonNull TextView totalLabel,
      @NonNull TextView totalSavingsDescription, @NonNull LinearLayout totalSavingsGroup,
      @NonNull TextView totalSavingsHeader, @NonNull TextView totalSavingsValue,
      @NonNull TextView totalValue) {
    this.rootView = rootView;
    this.couponsTotalGroup = couponsTotalGroup;
    this.couponsTotalValue = couponsTotalValue;
    this.fulfillmentFeeGroup = fulfillmentFeeGroup;
    this.fulfillmentFeeLabel = fulfillmentFeeLabel;
    this.fulfillmentFeeOriginalValue = fulfillmentFeeOriginalValue;
    this.fulfillmentFeeUpdatedValue = fulfillmentFeeUpdatedValue;
    this.itemCouponsAndSalesGroup = itemCouponsAndSalesGroup;
    this.itemCouponsAndSalesValue = itemCouponsAndSalesValue;
    this.itemTotalValue = itemTotalValue;
    this.orderNumberGroup = orderNumberGroup;
    this.orderNumberLabel = orderNumberLabel;
    this.orderNumberValue = orderNumberValue;
    this.orderSummaryHeader = orderSummaryHeader;
    this.otherFeesGroup = otherFeesGroup;
    this.otherFeesValue = otherFeesValue;
    this.paymentSummaryHeader = paymentSummaryHeader;
    this.taxGroup = taxGroup;
    this.taxValue = taxValue;
    this.totalDescription = totalDescription;
    this.totalLabel = totalLabel;
    this.totalSavingsDescription = totalSavingsDescription;
    this.totalSavingsGroup = totalSavingsGroup;
    this.totalSavingsHeader = totalSavingsHeader;
    this.totalSavingsValue = totalSavingsValue;
    this.totalValue = totalValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same instance on every call; this is the view a caller adds to a container or
    // returns as its content.
    return rootView;
  }

  @NonNull
  public static PurchaseDetailsCostSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams for the root, so the root's layout
    // width and height attributes take effect only once a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseDetailsCostSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams from it, but attaching is always false
    // here. With attaching on, inflate would return the parent rather than the layout's own root,
    // and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.purchase_details_cost_summary, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so attachToParent true needs a non-null parent;
      // a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseDetailsCostSummaryBinding bind(@NonNull View rootView) {
    // A lookup that finds nothing breaks out with its id left in `id` for the error message.
    int id;
    // Breaking out of this labelled block skips the return and lands on the throw below, so the
    // code can only leave this block normally if every view was found.
    missingId: {
      id = R.id.coupons_total_group;
      LinearLayout couponsTotalGroup = ViewBindings.findChildViewById(rootView, id);
      if (couponsTotalGroup == null) {
        break missingId;
      }

      id = R.id.coupons_total_value;
      TextView couponsTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (couponsTotalValue == null) {
        break missingId;
      }

      id = R.id.fulfillment_fee_group;
      LinearLayout fulfillmentFeeGroup = ViewBindings.findChildViewById(rootView, id);
      if (fulfillmentFeeGroup == null) {
        break missingId;
      }

      id = R.id.fulfillment_fee_label;
      TextView fulfillmentFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (fulfillmentFeeLabel == null) {
        break missingId;
      }

      id = R.id.fulfillment_fee_original_value;
      TextView fulfillmentFeeOriginalValue = ViewBindings.findChildViewById(rootView, id);
      if (fulfillmentFeeOriginalValue == null) {
        break missingId;
      }

      id = R.id.fulfillment_fee_updated_value;
      TextView fulfillmentFeeUpdatedValue = ViewBindings.findChildViewById(rootView, id);
      if (fulfillmentFeeUpdatedValue == null) {
        break missingId;
      }

      id = R.id.item_coupons_and_sales_group;
      LinearLayout itemCouponsAndSalesGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponsAndSalesGroup == null) {
        break missingId;
      }

      id = R.id.item_coupons_and_sales_value;
      TextView itemCouponsAndSalesValue = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponsAndSalesValue == null) {
        break missingId;
      }

      id = R.id.item_total_value;
      TextView itemTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (itemTotalValue == null) {
        break missingId;
      }

      id = R.id.order_number_group;
      LinearLayout orderNumberGroup = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberGroup == null) {
        break missingId;
      }

      id = R.id.order_number_label;
      TextView orderNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberLabel == null) {
        break missingId;
      }

      id = R.id.order_number_value;
      TextView orderNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberValue == null) {
        break missingId;
      }

      id = R.id.order_summary_header;
      TextView orderSummaryHeader = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryHeader == null) {
        break missingId;
      }

      id = R.id.other_fees_group;
      LinearLayout otherFeesGroup = ViewBindings.findChildViewById(rootView, id);
      if (otherFeesGroup == null) {
        break missingId;
      }

      id = R.id.other_fees_value;
      TextView otherFeesValue = ViewBindings.findChildViewById(rootView, id);
      if (otherFeesValue == null) {
        break missingId;
      }

      id = R.id.payment_summary_header;
      TextView paymentSummaryHeader = ViewBindings.findChildViewById(rootView, id);
      if (paymentSummaryHeader == null) {
        break missingId;
      }

      id = R.id.tax_group;
      LinearLayout taxGroup = ViewBindings.findChildViewById(rootView, id);
      if (taxGroup == null) {
        break missingId;
      }

      id = R.id.tax_value;
      TextView taxValue = ViewBindings.findChildViewById(rootView, id);
      if (taxValue == null) {
        break missingId;
      }

      id = R.id.total_description;
      TextView totalDescription = ViewBindings.findChildViewById(rootView, id);
      if (totalDescription == null) {
        break missingId;
      }

      id = R.id.total_label;
      TextView totalLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalLabel == null) {
        break missingId;
      }

      id = R.id.total_savings_description;
      TextView totalSavingsDescription = ViewBindings.findChildViewById(rootView, id);
      if (totalSavingsDescription == null) {
        break missingId;
      }

      id = R.id.total_savings_group;
      LinearLayout totalSavingsGroup = ViewBindings.findChildViewById(rootView, id);
      if (totalSavingsGroup == null) {
        break missingId;
      }

      id = R.id.total_savings_header;
      TextView totalSavingsHeader = ViewBindings.findChildViewById(rootView, id);
      if (totalSavingsHeader == null) {
        break missingId;
      }

      id = R.id.total_savings_value;
      TextView totalSavingsValue = ViewBindings.findChildViewById(rootView, id);
      if (totalSavingsValue == null) {
        break missingId;
      }

      id = R.id.total_value;
      TextView totalValue = ViewBindings.findChildViewById(rootView, id);
      if (totalValue == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException when bind is given a root that is not a
      // LinearLayout, for example a view from a different layout.
      return new PurchaseDetailsCostSummaryBinding((LinearLayout) rootView, couponsTotalGroup,
          couponsTotalValue, fulfillmentFeeGroup, fulfillmentFeeLabel, fulfillmentFeeOriginalValue,
          fulfillmentFeeUpdatedValue, itemCouponsAndSalesGroup, itemCouponsAndSalesValue,
          itemTotalValue, orderNumberGroup, orderNumberLabel, orderNumberValue, orderSummaryHeader,
          otherFeesGroup, otherFeesValue, paymentSummaryHeader, taxGroup, taxValue,
          totalDescription, totalLabel, totalSavingsDescription, totalSavingsGroup,
          totalSavingsHeader, totalSavingsValue, totalValue);
    }
    // Turns the numeric id into its full resource name, of the form package:id/tax_group, so the
    // message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller gets either a complete binding or an
    // exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
