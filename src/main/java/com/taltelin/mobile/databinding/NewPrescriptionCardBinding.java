/*
 * Holds typed references to the views of a prescription card whose root is a FrameLayout, so the
 * code that fills the card can set text, images and visibility directly. Both inflate methods
 * inflate the layout and then call bind. bind looks up each child id in turn and either builds the
 * holder through the private constructor or throws, naming the first id it could not find. All
 * fields are final and set once, so every field of a holder refers to a view found during bind.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsPrice;
import com.taltelin.mobile.R;

public final class NewPrescriptionCardBinding implements ViewBinding {
  /**
   * Card root; getRoot returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper that positions other views against the outer edge of the
   * views it references; it draws nothing itself.
   */
  @NonNull
  public final Barrier barrierCost;

  /**
   * Group is a ConstraintLayout helper: visibility set on it applies to every view it references,
   * so one call shows or hides that whole set.
   */
  @NonNull
  public final Group ccGroup;

  @NonNull
  public final ImageView ccLogo;

  @NonNull
  public final ImageView patientLogo;

  @NonNull
  public final TextView tvCcNumber;

  @NonNull
  public final TextView tvCostLabel;

  @NonNull
  public final TextView tvLastPaidTbd;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPrescriptionName;

  @NonNull
  public final TextView tvPromiseTime;

  @NonNull
  public final TextView tvPromiseTimeTitle;

  /**
   * Typed as the design-system KdsPrice rather than TextView despite the tv prefix, so the layout
   * must declare that type under this id.
   */
  @NonNull
  public final KdsPrice tvRxAmount;

  @NonNull
  public final TextView tvRxNumber;

  @NonNull
  public final TextView tvRxStatus;

  /**
   * Private, so instances come only from bind once every lookup has succeeded.
   */
  private NewPrescriptionCardBinding(@NonNull FrameLayout rootView, @NonNull Barrier barrierCost,
      @NonNull Group ccGroup, @NonNull ImageView ccLogo, @NonNull ImageView patientLogo,
      @NonNull TextView tvCcNumber, @NonNull TextView tvCostLabel, @NonNull TextView tvLastPaidTbd,
      @NonNull TextView tvPatientName, @NonNull TextView tvPrescriptionName,
      @NonNull TextView tvPromiseTime, @NonNull TextView tvPromiseTimeTitle,
      @NonNull KdsPrice tvRxAmount, @NonNull TextView tvRxNumber, @NonNull TextView tvRxStatus) {
    this.rootView = rootView;
    this.barrierCost = barrierCost;
    this.ccGroup = ccGroup;
    this.ccLogo = ccLogo;
    this.patientLogo = patientLogo;
    this.tvCcNumber = tvCcNumber;
    this.tvCostLabel = tvCostLabel;
    this.tvLastPaidTbd = tvLastPaidTbd;
    this.tvPatientName = tvPatientName;
    this.tvPrescriptionName = tvPrescriptionName;
    this.tvPromiseTime = tvPromiseTime;
    this.tvPromiseTimeTitle = tvPromiseTimeTitle;
    this.tvRxAmount = tvRxAmount;
    this.tvRxNumber = tvRxNumber;
    this.tvRxStatus = tvRxStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewPrescriptionCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPrescriptionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the card root itself; parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.new_prescription_card, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPrescriptionCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed check breaks out of this labeled block with id still set to the failing lookup,
    // skipping the return. Lookups run top to bottom, so if cc_logo and tv_rx_status are both
    // absent only cc_logo is named.
    missingId: {
      id = R.id.barrier_cost;
      Barrier barrierCost = ViewBindings.findChildViewById(rootView, id);
      if (barrierCost == null) {
        break missingId;
      }

      id = R.id.cc_group;
      Group ccGroup = ViewBindings.findChildViewById(rootView, id);
      if (ccGroup == null) {
        break missingId;
      }

      id = R.id.cc_logo;
      ImageView ccLogo = ViewBindings.findChildViewById(rootView, id);
      if (ccLogo == null) {
        break missingId;
      }

      id = R.id.patient_logo;
      ImageView patientLogo = ViewBindings.findChildViewById(rootView, id);
      if (patientLogo == null) {
        break missingId;
      }

      id = R.id.tv_cc_number;
      TextView tvCcNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCcNumber == null) {
        break missingId;
      }

      id = R.id.tv_cost_label;
      TextView tvCostLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCostLabel == null) {
        break missingId;
      }

      id = R.id.tv_last_paid_tbd;
      TextView tvLastPaidTbd = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPaidTbd == null) {
        break missingId;
      }

      id = R.id.tv_patient_name;
      TextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tv_prescription_name;
      TextView tvPrescriptionName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionName == null) {
        break missingId;
      }

      id = R.id.tv_promise_time;
      TextView tvPromiseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPromiseTime == null) {
        break missingId;
      }

      id = R.id.tv_promise_time_title;
      TextView tvPromiseTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromiseTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_rx_amount;
      // The lookup's result type is inferred from this variable, so a view of another type under
      // this id throws ClassCastException here rather than yielding null.
      KdsPrice tvRxAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRxAmount == null) {
        break missingId;
      }

      id = R.id.tv_rx_number;
      TextView tvRxNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRxNumber == null) {
        break missingId;
      }

      id = R.id.tv_rx_status;
      TextView tvRxStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRxStatus == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type makes this cast throw ClassCastException.
      return new NewPrescriptionCardBinding((FrameLayout) rootView, barrierCost, ccGroup, ccLogo,
          patientLogo, tvCcNumber, tvCostLabel, tvLastPaidTbd, tvPatientName, tvPrescriptionName,
          tvPromiseTime, tvPromiseTimeTitle, tvRxAmount, tvRxNumber, tvRxStatus);
    }
    // Converts the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
