/*
 * Binds the patient selector layout, rooted at a RelativeLayout, to two image buttons and to the
 * selector container. bind is reached directly or from the inflate overloads after inflation. The
 * container is not looked up by ID; the root fills that field, so getRoot and patientSelectorId
 * return the same object.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class PharmacyPatientSelectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same instance as rootView, so any change made through it affects the whole selector root.
   */
  @NonNull
  public final RelativeLayout patientSelectorId;

  @NonNull
  public final ImageButton pharmacySwitchPatients;

  @NonNull
  public final ImageButton pharmacySwitchToOther;

  private PharmacyPatientSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout patientSelectorId,
      @NonNull ImageButton pharmacySwitchPatients, @NonNull ImageButton pharmacySwitchToOther) {
    this.rootView = rootView;
    this.patientSelectorId = patientSelectorId;
    this.pharmacySwitchPatients = pharmacySwitchPatients;
    this.pharmacySwitchToOther = pharmacySwitchToOther;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyPatientSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyPatientSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the selector root; attachToParent true needs a
    // non-null parent for the explicit addView.
    View root = inflater.inflate(R.layout.pharmacy_patient_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyPatientSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Unlike the other children, the container cast runs before any lookup, so a root that is not
    // a RelativeLayout throws ClassCastException before a missing button could be reported.
    missingId: {
      // The root view itself is the patient selector container
      RelativeLayout patientSelectorId = (RelativeLayout) rootView;

      // id is first set here, since the container step above has no ID to report.
      id = R.id.pharmacy_switch_patients;
      ImageButton pharmacySwitchPatients = ViewBindings.findChildViewById(rootView, R.id.pharmacy_switch_patients);
      if (pharmacySwitchPatients == null) {
        break missingId;
      }

      id = R.id.pharmacy_switch_to_other;
      ImageButton pharmacySwitchToOther = ViewBindings.findChildViewById(rootView, R.id.pharmacy_switch_to_other);
      if (pharmacySwitchToOther == null) {
        break missingId;
      }

      // The root is passed twice: as the private root and as the public container field.
      return new PharmacyPatientSelectorBinding((RelativeLayout) rootView, patientSelectorId,
          pharmacySwitchPatients, pharmacySwitchToOther);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
