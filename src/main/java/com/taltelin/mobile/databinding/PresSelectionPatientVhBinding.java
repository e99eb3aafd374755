/*
 * Wraps an inflated LinearLayout row and keeps direct references to its two TextViews, found once
 * by ID so callers need not look them up again. Either inflate overload loads the
 * pres_selection_patient_vh layout and hands the result to bind. bind checks each required child
 * and only then calls the private constructor. bind can also be called on its own for a view
 * inflated elsewhere.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

/**
 * A view binding class that implements {@link ViewBinding} for holding the patient
 * view ViewHolder with the patient name and prescription count.
 * This class contains the root view that contains it's children and the class can be used to interact
 * with the views.
 */
public final class PresSelectionPatientVhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final TextView prescriptionCount;

  private PresSelectionPatientVhBinding(@NonNull LinearLayout rootView,
      @NonNull TextView patientName, @NonNull TextView prescriptionCount) {
    this.rootView = rootView;
    this.patientName = patientName;
    this.prescriptionCount = prescriptionCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PresSelectionPatientVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true, because LayoutInflater
   * would then return the parent rather than the row, and bind needs the row itself. The parent
   * still supplies layout params. A true flag needs a non-null parent, since addView is called on
   * it.
   */
  @NonNull
  public static PresSelectionPatientVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pres_selection_patient_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresSelectionPatientVhBinding bind(@NonNull View rootView) {
    // Lookups run in declaration order, so if both IDs are absent only patient_name is reported in
    // the exception message.
    TextView patientName = ViewBindings.findChildViewById(rootView, R.id.patient_name);
    if (patientName == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.patient_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView prescriptionCount = ViewBindings.findChildViewById(rootView, R.id.prescription_count);
    if (prescriptionCount == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.prescription_count);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new PresSelectionPatientVhBinding((LinearLayout) rootView, patientName,
        prescriptionCount);
  }
}
