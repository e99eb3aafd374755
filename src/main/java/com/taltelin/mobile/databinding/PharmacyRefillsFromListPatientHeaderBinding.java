/*
 * Binds the four children of the pharmacy_refills_from_list_patient_header layout to typed final
 * fields, one of them the app's own AdvancedCheckBox type. Each inflate call passes its new root
 * to bind, which checks the children by id in a fixed order and calls the private constructor only
 * when every one is found. Each instance keeps fixed references into one view tree and no other
 * state.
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
import com.taltelin.mobile.components.AdvancedCheckBox;

public final class PharmacyRefillsFromListPatientHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dobId;

  @NonNull
  public final TextView genderId;

  @NonNull
  public final TextView patientNameId;

  @NonNull
  public final AdvancedCheckBox pharmacyRefillShowAllCheckbox;

  private PharmacyRefillsFromListPatientHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dobId, @NonNull TextView genderId, @NonNull TextView patientNameId,
      @NonNull AdvancedCheckBox pharmacyRefillShowAllCheckbox) {
    // Fields are final, so callers can change the views' contents but cannot swap the references
    // after binding.
    this.rootView = rootView;
    this.dobId = dobId;
    this.genderId = genderId;
    this.patientNameId = patientNameId;
    this.pharmacyRefillShowAllCheckbox = pharmacyRefillShowAllCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyRefillsFromListPatientHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyRefillsFromListPatientHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the check below does it, and a true flag with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.pharmacy_refills_from_list_patient_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyRefillsFromListPatientHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Java keeps labels in a separate namespace, so this label and the String missingId after the
    // block coexist.
    missingId: {
      // Lookups follow alphabetical order of the field names, so if dobId and patientNameId are
      // both missing the message names dobId.
      TextView dobId = ViewBindings.findChildViewById(rootView, R.id.dobId);
      if (dobId == null) {
        id = R.id.dobId;
        break missingId;
      }

      TextView genderId = ViewBindings.findChildViewById(rootView, R.id.genderId);
      if (genderId == null) {
        id = R.id.genderId;
        break missingId;
      }

      TextView patientNameId = ViewBindings.findChildViewById(rootView, R.id.patientNameId);
      if (patientNameId == null) {
        id = R.id.patientNameId;
        break missingId;
      }

      // The result is assigned to an AdvancedCheckBox variable, so a view under this id must be of
      // that type for binding to succeed.
      AdvancedCheckBox pharmacyRefillShowAllCheckbox = ViewBindings.findChildViewById(rootView, R.id.pharmacyRefillShowAllCheckbox);
      if (pharmacyRefillShowAllCheckbox == null) {
        id = R.id.pharmacyRefillShowAllCheckbox;
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException here
      // after all four children were found.
      return new PharmacyRefillsFromListPatientHeaderBinding((LinearLayout) rootView, dobId,
          genderId, patientNameId, pharmacyRefillShowAllCheckbox);
    }
    // A missing name view, say, gives a message ending in id/patientNameId, the entry part of the
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
