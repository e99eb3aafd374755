/*
 * Holds the views of a single patient-selector row: the root LinearLayout and one TextView.
 * inflate creates the row from its layout and forwards to bind. bind requires the TextView to
 * exist under the root and otherwise throws a NullPointerException carrying that ID's resource
 * name.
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

public final class PharmacyPatientSelectorRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView patientNameId;

  private PharmacyPatientSelectorRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView patientNameId) {
    this.rootView = rootView;
    this.patientNameId = patientNameId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyPatientSelectorRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyPatientSelectorRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root during inflation; the root is attached
    // to the parent afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.pharmacy_patient_selector_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyPatientSelectorRowBinding bind(@NonNull View rootView) {
    int id;
    // Only one ID is checked, so a failure here always reports patientNameId.
    missingId: {
      id = R.id.patientNameId;
      TextView patientNameId = ViewBindings.findChildViewById(rootView, id);
      if (patientNameId == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new PharmacyPatientSelectorRowBinding((LinearLayout) rootView, patientNameId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
