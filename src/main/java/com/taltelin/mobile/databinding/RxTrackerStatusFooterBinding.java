/*
 * Binds the status footer layout, a ConstraintLayout root with three text views for the amount
 * due, a cost label and a cost value. Either inflate overload inflates
 * R.layout.rx_tracker_status_footer and passes the root to bind. bind looks the three views up in
 * a fixed order and either builds the binding or throws for the first one it cannot find. The
 * fields are final, so a binding keeps referring to the views found at bind time.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class RxTrackerStatusFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rxTrackerStatusFooterTextAmountDue;

  @NonNull
  public final TextView rxTrackerStatusFooterTextCostLabel;

  @NonNull
  public final TextView rxTrackerStatusFooterTextCostValue;

  /**
   * Called only from bind once all three lookups succeed; it stores the references without
   * checking them again.
   */
  private RxTrackerStatusFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rxTrackerStatusFooterTextAmountDue,
      @NonNull TextView rxTrackerStatusFooterTextCostLabel,
      @NonNull TextView rxTrackerStatusFooterTextCostValue) {
    this.rootView = rootView;
    this.rxTrackerStatusFooterTextAmountDue = rxTrackerStatusFooterTextAmountDue;
    this.rxTrackerStatusFooterTextCostLabel = rxTrackerStatusFooterTextCostLabel;
    this.rxTrackerStatusFooterTextCostValue = rxTrackerStatusFooterTextCostValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RxTrackerStatusFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxTrackerStatusFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params here; attaching waits for the
    // attachToParent check, so bind always receives the footer root rather than the parent.
    View root = inflater.inflate(R.layout.rx_tracker_status_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxTrackerStatusFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run amount due, then cost label, then cost value; if both label and value were
    // missing, the break happens while id still holds cost_label, so only that name appears in the
    // message.
    missingId: {
      id = R.id.rx_tracker_status_footer_text_amount_due;
      TextView rxTrackerStatusFooterTextAmountDue = ViewBindings.findChildViewById(rootView, id);
      if (rxTrackerStatusFooterTextAmountDue == null) {
        break missingId;
      }

      id = R.id.rx_tracker_status_footer_text_cost_label;
      TextView rxTrackerStatusFooterTextCostLabel = ViewBindings.findChildViewById(rootView, id);
      if (rxTrackerStatusFooterTextCostLabel == null) {
        break missingId;
      }

      id = R.id.rx_tracker_status_footer_text_cost_value;
      TextView rxTrackerStatusFooterTextCostValue = ViewBindings.findChildViewById(rootView, id);
      if (rxTrackerStatusFooterTextCostValue == null) {
        break missingId;
      }

      return new RxTrackerStatusFooterBinding((ConstraintLayout) rootView,
          rxTrackerStatusFooterTextAmountDue, rxTrackerStatusFooterTextCostLabel,
          rxTrackerStatusFooterTextCostValue);
    }
    // getResourceName turns the int id back into its package:type/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
