/*
 * Binds the pharmacy_common_patient_selector layout, a LinearLayout holding one Spinner, exposing
 * the spinner as a typed field. Both inflate overloads pass the layout root to bind, which looks
 * up the spinner among the root's descendants and either returns the binding or throws naming the
 * spinner's id.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class PharmacyCommonPatientSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner spinnerPharmacyPatientFilter;

  private PharmacyCommonPatientSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner spinnerPharmacyPatientFilter) {
    this.rootView = rootView;
    this.spinnerPharmacyPatientFilter = spinnerPharmacyPatientFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyCommonPatientSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyCommonPatientSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attachToRoot false makes the inflater return the layout root rather than parent;
    // when attachToParent is true parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.pharmacy_common_patient_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyCommonPatientSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.spinnerPharmacyPatientFilter;
      Spinner spinnerPharmacyPatientFilter = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPharmacyPatientFilter == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, and the Spinner reaching this point is
      // known to be non-null.
      return new PharmacyCommonPatientSelectorBinding((LinearLayout) rootView,
          spinnerPharmacyPatientFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
