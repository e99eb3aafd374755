/*
 * Binds the address-edit form card. inflate builds R.layout.patient_edit_address_form, and bind
 * finds the inner ConstraintLayout, the four text inputs (two address lines, city and ZIP code)
 * and the state spinner by id, holding them with the CardView root.
 * PatientEditAddressFragmentBinding.bind uses this class to wrap its included form. An exception
 * thrown here for a missing form child therefore surfaces from that outer bind unchanged.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.input.KdsGenericInput;
import com.taltelin.design.components.input.KdsSpinner;
import com.taltelin.mobile.R;

public final class PatientEditAddressFormBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A child found under the card root, not the root itself; the root is only reachable through
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout editAddressContainer;

  @NonNull
  public final KdsGenericInput etAddress1;

  @NonNull
  public final KdsGenericInput etAddress2;

  @NonNull
  public final KdsGenericInput etCity;

  @NonNull
  public final KdsGenericInput etZipCode;

  @NonNull
  public final KdsSpinner stateSpinner;

  private PatientEditAddressFormBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout editAddressContainer, @NonNull KdsGenericInput etAddress1,
      @NonNull KdsGenericInput etAddress2, @NonNull KdsGenericInput etCity,
      @NonNull KdsGenericInput etZipCode, @NonNull KdsSpinner stateSpinner) {
    this.rootView = rootView;
    this.editAddressContainer = editAddressContainer;
    this.etAddress1 = etAddress1;
    this.etAddress2 = etAddress2;
    this.etCity = etCity;
    this.etZipCode = etZipCode;
    this.stateSpinner = stateSpinner;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientEditAddressFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card root gets no layout params from its XML until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientEditAddressFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView and not by the inflater, so the card root is what reaches bind.
    View root = inflater.inflate(R.layout.patient_edit_address_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientEditAddressFormBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Each lookup overwrites id before its null test, so on a break id names exactly the child
    // that failed. For example, a layout that holds the container and both address lines but lacks
    // et_city reports et_city, and the ZIP and state lookups never run.
    missingId: {
      id = R.id.editAddressContainer;
      ConstraintLayout editAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (editAddressContainer == null) {
        break missingId;
      }

      id = R.id.et_address1;
      KdsGenericInput etAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (etAddress1 == null) {
        break missingId;
      }

      id = R.id.et_address2;
      KdsGenericInput etAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (etAddress2 == null) {
        break missingId;
      }

      id = R.id.et_city;
      KdsGenericInput etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_zip_code;
      KdsGenericInput etZipCode = ViewBindings.findChildViewById(rootView, id);
      if (etZipCode == null) {
        break missingId;
      }

      id = R.id.state_spinner;
      KdsSpinner stateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (stateSpinner == null) {
        break missingId;
      }

      // Casts the root to CardView; any other root type throws ClassCastException.
      return new PatientEditAddressFormBinding((CardView) rootView, editAddressContainer,
          etAddress1, etAddress2, etCity, etZipCode, stateSpinner);
    }
    // getResourceName gives the full name of the failed id for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
