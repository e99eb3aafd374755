/*
 * Wraps a LinearLayout layout whose one required child is a RecyclerView for the patient list.
 * Either inflate overload ends in bind. Bind returns a binding only when that recycler is found
 * below the root; otherwise it throws a NullPointerException naming its ID.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class PrescriptionHistoryPatientListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView patientListRecycler;

  private PrescriptionHistoryPatientListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView patientListRecycler) {
    this.rootView = rootView;
    this.patientListRecycler = patientListRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrescriptionHistoryPatientListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrescriptionHistoryPatientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps root as the inflated LinearLayout rather than parent, so
    // bind casts the right view.
    View root = inflater.inflate(R.layout.prescription_history_patient_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrescriptionHistoryPatientListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.patient_list_recycler;
      // Searches only the descendants of rootView; a rootView that is not a ViewGroup yields null
      // and leads to the throw.
      RecyclerView patientListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (patientListRecycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when the
      // recycler is present.
      return new PrescriptionHistoryPatientListBinding((LinearLayout) rootView,
          patientListRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
