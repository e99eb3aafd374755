/*
 * Binds a ConstraintLayout row showing one patient, with two text views, a logo image and a
 * selected icon. Inflate builds the tree and calls bind, which looks up the four children in
 * order. Bind returns a binding only if all four exist; otherwise it throws, naming the first
 * missing ID.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class PrescriptionHistoryPatientItemBinding implements ViewBinding {
  /**
   * The cast in bind fixes the root type as ConstraintLayout, unlike the LinearLayout roots of the
   * other prescription history bindings.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView patientDob;

  @NonNull
  public final ImageView patientLogo;

  @NonNull
  public final TextView patientName;

  /**
   * Required like the rest: bind fails if the layout lacks it, and nothing here sets whether it is
   * shown.
   */
  @NonNull
  public final ImageView patientSelectedIcon;

  private PrescriptionHistoryPatientItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView patientDob, @NonNull ImageView patientLogo, @NonNull TextView patientName,
      @NonNull ImageView patientSelectedIcon) {
    this.rootView = rootView;
    this.patientDob = patientDob;
    this.patientLogo = patientLogo;
    this.patientName = patientName;
    this.patientSelectedIcon = patientSelectedIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrescriptionHistoryPatientItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrescriptionHistoryPatientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes the inflater return this row's own root, which bind needs;
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.prescription_history_patient_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrescriptionHistoryPatientItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.patient_dob;
      TextView patientDob = ViewBindings.findChildViewById(rootView, id);
      if (patientDob == null) {
        break missingId;
      }

      id = R.id.patient_logo;
      ImageView patientLogo = ViewBindings.findChildViewById(rootView, id);
      if (patientLogo == null) {
        break missingId;
      }

      id = R.id.patient_name;
      TextView patientName = ViewBindings.findChildViewById(rootView, id);
      if (patientName == null) {
        break missingId;
      }

      id = R.id.patient_selected_icon;
      ImageView patientSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (patientSelectedIcon == null) {
        break missingId;
      }

      return new PrescriptionHistoryPatientItemBinding((ConstraintLayout) rootView, patientDob,
          patientLogo, patientName, patientSelectedIcon);
    }
    // id equals the ID whose lookup failed; with patient_logo missing, patient_dob passes first
    // and the message names patient_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
