/*
 * Binds a single prescription row: a CardView root holding name, number and last-filled text, a
 * switch, a guideline and a KdsMessage view. inflate creates the tree and delegates to bind. bind
 * finds each of the six children by ID in order and throws a NullPointerException naming the first
 * that is absent. The final fields, set once by the private constructor, let callers read the
 * row's views directly instead of searching by ID.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsMessage;
import com.taltelin.mobile.R;

public final class AutoRefillPrescriptionViewHolderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final KdsMessage errorMessage;

  /**
   * Required like every other child, so removing this Guideline from the layout makes bind throw
   * even though it shows no content.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final TextView lastFilled;

  @NonNull
  public final TextView prescriptionName;

  @NonNull
  public final TextView rxNumber;

  @NonNull
  public final SwitchCompat toggle;

  /**
   * Private, so bind is the single place that checks every reference before an instance exists.
   */
  private AutoRefillPrescriptionViewHolderBinding(@NonNull CardView rootView,
      @NonNull KdsMessage errorMessage, @NonNull Guideline guideLine, @NonNull TextView lastFilled,
      @NonNull TextView prescriptionName, @NonNull TextView rxNumber,
      @NonNull SwitchCompat toggle) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.guideLine = guideLine;
    this.lastFilled = lastFilled;
    this.prescriptionName = prescriptionName;
    this.rxNumber = rxNumber;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoRefillPrescriptionViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater itself never attaches the root. With attachToParent false the caller owns adding
   * it; with true, parent must be non-null.
   */
  @NonNull
  public static AutoRefillPrescriptionViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auto_refill_prescription_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoRefillPrescriptionViewHolderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // id is updated before each lookup, so the value left at a break names the missing view.
    // Example: if both rx_number and toggle are absent, the rx_number check breaks first, and only
    // rx_number is reported.
    missingId: {
      id = R.id.error_message;
      KdsMessage errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.last_filled;
      TextView lastFilled = ViewBindings.findChildViewById(rootView, id);
      if (lastFilled == null) {
        break missingId;
      }

      id = R.id.prescription_name;
      TextView prescriptionName = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionName == null) {
        break missingId;
      }

      id = R.id.rx_number;
      TextView rxNumber = ViewBindings.findChildViewById(rootView, id);
      if (rxNumber == null) {
        break missingId;
      }

      id = R.id.toggle;
      SwitchCompat toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      // The CardView cast comes last, so a wrong root type is only detected once all six children
      // were found.
      return new AutoRefillPrescriptionViewHolderBinding((CardView) rootView, errorMessage,
          guideLine, lastFilled, prescriptionName, rxNumber, toggle);
    }
    // getResourceName turns the numeric ID into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
