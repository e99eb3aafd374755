/*
 * Binds the five child views of the patient selector card and keeps them with the card's CardView
 * root. PatientProfileFragmentBinding.bind calls bind here on its patient_selector_container view;
 * inflate can also build the card on its own. Either way, bind looks the children up in a fixed
 * order and throws a NullPointerException naming the first id it cannot find.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class PatientProfileSelectorBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the root to it; a root of any other class fails that
   * cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView patientDob;

  @NonNull
  public final TextView patientGender;

  @NonNull
  public final ImageView patientLogo;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final Button patientSwitch;

  private PatientProfileSelectorBinding(@NonNull CardView rootView, @NonNull TextView patientDob,
      @NonNull TextView patientGender, @NonNull ImageView patientLogo, @NonNull TextView patientName,
      @NonNull Button patientSwitch) {
    this.rootView = rootView;
    this.patientDob = patientDob;
    this.patientGender = patientGender;
    this.patientLogo = patientLogo;
    this.patientName = patientName;
    this.patientSwitch = patientSwitch;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientProfileSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientProfileSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the card itself, which bind needs
    // as its root. Attaching to the parent follows only on request, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.patient_profile_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientProfileSelectorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each id is assigned before its lookup, so on a break id names the first missing child. For
    // example, a missing patient_gender is reported even if patient_logo is also absent, because
    // checks stop at the first gap.
    missingId: {
      id = R.id.patient_dob;
      TextView patientDob = ViewBindings.findChildViewById(rootView, id);
      if (patientDob == null) {
        break missingId;
      }

      id = R.id.patient_gender;
      TextView patientGender = ViewBindings.findChildViewById(rootView, id);
      if (patientGender == null) {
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

      id = R.id.patient_switch;
      Button patientSwitch = ViewBindings.findChildViewById(rootView, id);
      if (patientSwitch == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast here throws ClassCastException if
      // the root is not a CardView.
      return new PatientProfileSelectorBinding((CardView) rootView, patientDob, patientGender,
          patientLogo, patientName, patientSwitch);
    }
    // Resolves the id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
