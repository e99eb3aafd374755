/*
 * Binds the patient holder layout, rooted at a FrameLayout, exposing its single name TextView.
 * inflate creates the view tree and delegates to bind, which throws at once if the name view is
 * absent.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class PharmacyNotificationPatientHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView patientName;

  private PharmacyNotificationPatientHolderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView patientName) {
    this.rootView = rootView;
    this.patientName = patientName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyNotificationPatientHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyNotificationPatientHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the holder root; when attachToParent is
    // true the root is added explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pharmacy_notification_patient_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyNotificationPatientHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one required child, id can only name the patient name view when the error path
      // runs.
      id = R.id.patient_name;
      TextView patientName = ViewBindings.findChildViewById(rootView, R.id.patient_name);
      if (patientName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new PharmacyNotificationPatientHolderBinding((FrameLayout) rootView, patientName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
