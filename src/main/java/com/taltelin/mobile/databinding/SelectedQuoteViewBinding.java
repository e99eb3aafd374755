/*
 * Binds the collapsed view of a selected quote: a change-time button plus text views for date,
 * time, fee, and the original and final fee prices. inflate builds the ConstraintLayout tree and
 * passes it to bind, which looks up the six children by id in declaration order and throws on the
 * first that is missing. The root is kept both as the private rootView and as the public
 * selectedQuoteView field, so both refer to the same object. The binding sets no text; callers
 * fill the views.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class SelectedQuoteViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button changeTimeButton;

  @NonNull
  public final TextView quoteCollapsedFeesFinalFeePrice;

  @NonNull
  public final TextView quoteCollapsedFeesOriginalFeePrice;

  @NonNull
  public final TextView quoteCollapsedViewDate;

  @NonNull
  public final TextView quoteCollapsedViewFee;

  @NonNull
  public final TextView quoteCollapsedViewTime;

  @NonNull
  public final ConstraintLayout selectedQuoteView;

  private SelectedQuoteViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button changeTimeButton, @NonNull TextView quoteCollapsedFeesFinalFeePrice,
      @NonNull TextView quoteCollapsedFeesOriginalFeePrice, @NonNull TextView quoteCollapsedViewDate,
      @NonNull TextView quoteCollapsedViewFee, @NonNull TextView quoteCollapsedViewTime,
      @NonNull ConstraintLayout selectedQuoteView) {
    this.rootView = rootView;
    this.changeTimeButton = changeTimeButton;
    this.quoteCollapsedFeesFinalFeePrice = quoteCollapsedFeesFinalFeePrice;
    this.quoteCollapsedFeesOriginalFeePrice = quoteCollapsedFeesOriginalFeePrice;
    this.quoteCollapsedViewDate = quoteCollapsedViewDate;
    this.quoteCollapsedViewFee = quoteCollapsedViewFee;
    this.quoteCollapsedViewTime = quoteCollapsedViewTime;
    this.selectedQuoteView = selectedQuoteView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedQuoteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedQuoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. The attachToParent flag alone decides whether the root is
    // added to parent afterwards.
    View root = inflater.inflate(R.layout.selected_quote_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedQuoteViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup first stores its id in id. The first null ends the block with id still naming
      // that lookup.
      id = R.id.change_time_button;
      Button changeTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (changeTimeButton == null) {
        break missingId;
      }

      id = R.id.quote_collapsed_fees_final_fee_price;
      TextView quoteCollapsedFeesFinalFeePrice = ViewBindings.findChildViewById(rootView, id);
      if (quoteCollapsedFeesFinalFeePrice == null) {
        break missingId;
      }

      id = R.id.quote_collapsed_fees_original_fee_price;
      TextView quoteCollapsedFeesOriginalFeePrice = ViewBindings.findChildViewById(rootView, id);
      if (quoteCollapsedFeesOriginalFeePrice == null) {
        break missingId;
      }

      id = R.id.quote_collapsed_view_date;
      TextView quoteCollapsedViewDate = ViewBindings.findChildViewById(rootView, id);
      if (quoteCollapsedViewDate == null) {
        break missingId;
      }

      id = R.id.quote_collapsed_view_fee;
      TextView quoteCollapsedViewFee = ViewBindings.findChildViewById(rootView, id);
      if (quoteCollapsedViewFee == null) {
        break missingId;
      }

      id = R.id.quote_collapsed_view_time;
      TextView quoteCollapsedViewTime = ViewBindings.findChildViewById(rootView, id);
      if (quoteCollapsedViewTime == null) {
        break missingId;
      }

      // The cast runs after all six lookups succeed. A root that is not a ConstraintLayout fails
      // here with ClassCastException rather than the missing-view message.
      ConstraintLayout selectedQuoteView = (ConstraintLayout) rootView;

      return new SelectedQuoteViewBinding((ConstraintLayout) rootView, changeTimeButton,
          quoteCollapsedFeesFinalFeePrice, quoteCollapsedFeesOriginalFeePrice,
          quoteCollapsedViewDate, quoteCollapsedViewFee, quoteCollapsedViewTime, selectedQuoteView);
    }
    // For a layout lacking quote_collapsed_view_date, the first three lookups succeed and the
    // fourth breaks. The message carries that id's resource name, and the fee and time views are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
