/*
 * Binds the fulfillment status date layout, a RelativeLayout holding three text views for a status
 * label, a status value and a date. inflate creates the view and hands it to bind, which finds all
 * three children by id in order and reports the first one missing by its resource name.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.purchasehistory.purchasedetails.view.R;

public final class FulfillmentStatusDateViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fulfillmentStatusDate;

  @NonNull
  public final TextView fulfillmentStatusLabel;

  @NonNull
  public final TextView fulfillmentStatusValue;

  /**
   * Private; instances come only from bind, after all three children were found.
   */
  private FulfillmentStatusDateViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fulfillmentStatusDate, @NonNull TextView fulfillmentStatusLabel,
      @NonNull TextView fulfillmentStatusValue) {
    this.rootView = rootView;
    this.fulfillmentStatusDate = fulfillmentStatusDate;
    this.fulfillmentStatusLabel = fulfillmentStatusLabel;
    this.fulfillmentStatusValue = fulfillmentStatusValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FulfillmentStatusDateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FulfillmentStatusDateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it set layout params without adding the
    // view. Setting attachToParent to true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fulfillment_status_date_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FulfillmentStatusDateViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Setting id before each lookup keeps it pointing at the child that failed. If the label is
      // absent, the message names fulfillment_status_label and the value is not searched.
      id = R.id.fulfillment_status_date;
      TextView fulfillmentStatusDate = ViewBindings.findChildViewById(rootView, id);
      if (fulfillmentStatusDate == null) {
        break missingId;
      }

      id = R.id.fulfillment_status_label;
      TextView fulfillmentStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (fulfillmentStatusLabel == null) {
        break missingId;
      }

      id = R.id.fulfillment_status_value;
      TextView fulfillmentStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (fulfillmentStatusValue == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast even when all three children exist.
      return new FulfillmentStatusDateViewBinding((RelativeLayout) rootView, fulfillmentStatusDate,
          fulfillmentStatusLabel, fulfillmentStatusValue);
    }
    // getResourceName turns the saved id into a name of the form package:id/entry for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
