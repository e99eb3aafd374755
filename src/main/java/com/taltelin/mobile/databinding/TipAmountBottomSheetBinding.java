/*
 * Binds the tip_amount_bottom_sheet layout: a LinearLayout root that also serves as bottomSheet,
 * two TextViews, and the RecyclerView for the tip list. inflate passes the inflated root to bind.
 * bind casts the root first and then finds the three children by id, in order. An absent child
 * stops bind with a NullPointerException naming it.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class TipAmountBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView; bind never looks it up by id.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final TextView paymentOrderSummaryHeader;

  @NonNull
  public final TextView paymentPriceDisclaimer;

  @NonNull
  public final RecyclerView tipListRecyclerView;

  private TipAmountBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull TextView paymentOrderSummaryHeader,
      @NonNull TextView paymentPriceDisclaimer, @NonNull RecyclerView tipListRecyclerView) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.paymentOrderSummaryHeader = paymentOrderSummaryHeader;
    this.paymentPriceDisclaimer = paymentPriceDisclaimer;
    this.tipListRecyclerView = tipListRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipAmountBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipAmountBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tip_amount_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipAmountBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Unlike the other files' casts, this one runs before any lookup, so a root that is not a
      // LinearLayout throws ClassCastException before any child id is checked.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = R.id.payment_order_summary_header;
      TextView paymentOrderSummaryHeader = ViewBindings.findChildViewById(rootView, id);
      if (paymentOrderSummaryHeader == null) {
        break missingId;
      }

      id = R.id.payment_price_disclaimer;
      TextView paymentPriceDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (paymentPriceDisclaimer == null) {
        break missingId;
      }

      id = R.id.tip_list_recycler_view;
      // The RecyclerView is only located here; this class sets no adapter or layout manager on it.
      RecyclerView tipListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tipListRecyclerView == null) {
        break missingId;
      }

      return new TipAmountBottomSheetBinding((LinearLayout) rootView, bottomSheet,
          paymentOrderSummaryHeader, paymentPriceDisclaimer, tipListRecyclerView);
    }
    // For example, when the header and the disclaimer are found but tip_list_recycler_view is not,
    // id holds tip_list_recycler_view and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
