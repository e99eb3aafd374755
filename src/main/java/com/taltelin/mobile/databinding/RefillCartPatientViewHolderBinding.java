/*
 * Binds the patient header row of the refill cart: a ConstraintLayout root with a logo, a name and
 * a prescription count. The inflate overloads inflate the layout and can add it to a parent before
 * calling bind. bind looks up the three children in order and throws with the resource name of the
 * first one missing.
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

public final class RefillCartPatientViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView patientLogo;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final TextView prescriptionCount;

  /**
   * Private, so an instance exists only after bind has found all three children.
   */
  private RefillCartPatientViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView patientLogo, @NonNull TextView patientName,
      @NonNull TextView prescriptionCount) {
    this.rootView = rootView;
    this.patientLogo = patientLogo;
    this.patientName = patientName;
    this.prescriptionCount = prescriptionCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefillCartPatientViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes have no parent layout params to build on.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefillCartPatientViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the row root; when asked, it is then added to the
    // parent by hand.
    View root = inflater.inflate(R.layout.refill_cart_patient_view_holder, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefillCartPatientViewHolderBinding bind(@NonNull View rootView) {
    // Stores the current lookup ID so that the error message can name the view that was missing.
    int id;
    missingId: {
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

      id = R.id.prescription_count;
      TextView prescriptionCount = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionCount == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new RefillCartPatientViewHolderBinding((ConstraintLayout) rootView, patientLogo,
          patientName, prescriptionCount);
    }
    // Reached only by a break; the resource name of id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
