/*
 * Binds the modify_order_summary_fragment layout, whose FrameLayout root holds a header row with
 * title and price disclaimer and a PaymentSummaryView. bind resolves the four child views by id,
 * in order, and throws with the first missing id's resource name. The inflate overloads only
 * create the hierarchy and call bind. One public field is the root itself rather than a child.
 */
package com.taltelin.mobile.modifyorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.modifyorder.R;
import com.taltelin.mobile.modifyorder.view.PaymentSummaryView;

public final class ModifyOrderSummaryFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Set from the root view in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout cartOrderSummaryRecyclerContainer;

  @NonNull
  public final LinearLayout orderSummaryHeaderRow;

  @NonNull
  public final TextView orderSummaryHeaderRowPriceDisclaimer;

  @NonNull
  public final PaymentSummaryView orderSummaryPaymentSummary;

  @NonNull
  public final TextView orderSummaryTitle;

  private ModifyOrderSummaryFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cartOrderSummaryRecyclerContainer,
      @NonNull LinearLayout orderSummaryHeaderRow,
      @NonNull TextView orderSummaryHeaderRowPriceDisclaimer,
      @NonNull PaymentSummaryView orderSummaryPaymentSummary,
      @NonNull TextView orderSummaryTitle) {
    this.rootView = rootView;
    this.cartOrderSummaryRecyclerContainer = cartOrderSummaryRecyclerContainer;
    this.orderSummaryHeaderRow = orderSummaryHeaderRow;
    this.orderSummaryHeaderRowPriceDisclaimer = orderSummaryHeaderRowPriceDisclaimer;
    this.orderSummaryPaymentSummary = orderSummaryPaymentSummary;
    this.orderSummaryTitle = orderSummaryTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifyOrderSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifyOrderSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params; attaching happens through addView,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.modify_order_summary_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifyOrderSummaryFragmentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The container is the root itself, taken by cast rather than by id lookup; a root that is
      // not a FrameLayout throws ClassCastException here, before any child is checked.
      FrameLayout cartOrderSummaryRecyclerContainer = (FrameLayout) rootView;

      // Checks run header row, disclaimer, payment summary, title; with only the title missing, id
      // is R.id.order_summary_title when the block is left.
      id = R.id.order_summary_header_row;
      LinearLayout orderSummaryHeaderRow = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryHeaderRow == null) {
        break missingId;
      }

      id = R.id.order_summary_header_row_price_disclaimer;
      TextView orderSummaryHeaderRowPriceDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryHeaderRowPriceDisclaimer == null) {
        break missingId;
      }

      id = R.id.order_summary_payment_summary;
      PaymentSummaryView orderSummaryPaymentSummary = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryPaymentSummary == null) {
        break missingId;
      }

      id = R.id.order_summary_title;
      TextView orderSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryTitle == null) {
        break missingId;
      }

      // rootView and cartOrderSummaryRecyclerContainer receive the same reference.
      return new ModifyOrderSummaryFragmentBinding((FrameLayout) rootView,
          cartOrderSummaryRecyclerContainer, orderSummaryHeaderRow,
          orderSummaryHeaderRowPriceDisclaimer, orderSummaryPaymentSummary, orderSummaryTitle);
    }
    // id still holds the failed lookup, and getResourceName expands it to package:type/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
