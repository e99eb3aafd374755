/*
 * Holds typed references to a form layout with a ConstraintLayout root. The form has name, email,
 * phone, date and generic input views, a state spinner, a pharmacy section and continue controls.
 * inflate builds the tree and passes its root to bind. bind looks up each of the twenty required
 * children by ID, wraps pharmacy_content in an AddPrescriptionPharmacyDetailsBinding, and returns
 * the instance through the private constructor. A missing child makes bind throw a
 * NullPointerException that names the first absent ID in lookup order, so a returned binding never
 * holds a null field.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.input.KdsEmailInput;
import com.taltelin.design.components.input.KdsGenericInput;
import com.taltelin.design.components.input.KdsNameInput;
import com.taltelin.design.components.input.KdsPhoneInput;
import com.taltelin.design.components.input.KdsSpinner;
import com.taltelin.mobile.R;
import com.taltelin.mobile.ui.views.DateEntry;

/**
 * Unlike AddPrescriptionEntryBinding, this binding has only one nested binding, pharmacyContent;
 * every other field is a direct view.
 */
public final class AddPrescriptionGuestEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final Button continueBtn;

  /**
   * A Barrier is a ConstraintLayout helper that positions other views and draws nothing. bind
   * still requires it, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier mobilePhoneBarrier;

  @NonNull
  public final KdsGenericInput patientAddressLine1;

  @NonNull
  public final KdsGenericInput patientAddressLine2;

  @NonNull
  public final KdsGenericInput patientCity;

  @NonNull
  public final CardView patientContainer;

  @NonNull
  public final DateEntry patientDob;

  @NonNull
  public final KdsEmailInput patientEmail;

  @NonNull
  public final KdsNameInput patientFirstName;

  @NonNull
  public final TextView patientHeader;

  @NonNull
  public final KdsPhoneInput patientHomePhone;

  @NonNull
  public final KdsNameInput patientLastName;

  @NonNull
  public final KdsPhoneInput patientMobilePhone;

  @NonNull
  public final KdsSpinner patientState;

  @NonNull
  public final KdsGenericInput patientZipCode;

  @NonNull
  public final CardView pharmacyContainer;

  /**
   * Uses the same binding type as the pharmacy section in AddPrescriptionEntryBinding; its
   * children are reached through this field rather than as direct fields.
   */
  @NonNull
  public final AddPrescriptionPharmacyDetailsBinding pharmacyContent;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Parameter order matches both the field order and the call at the end of bind. Several
   * parameters share a type: four KdsGenericInput, two KdsNameInput, two KdsPhoneInput and two
   * CardView. Swapping two of the same type still compiles, but binds the wrong view to a field.
   */
  private AddPrescriptionGuestEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout buttonContainer, @NonNull NestedScrollView content,
      @NonNull Button continueBtn, @NonNull Barrier mobilePhoneBarrier,
      @NonNull KdsGenericInput patientAddressLine1, @NonNull KdsGenericInput patientAddressLine2,
      @NonNull KdsGenericInput patientCity, @NonNull CardView patientContainer,
      @NonNull DateEntry patientDob, @NonNull KdsEmailInput patientEmail,
      @NonNull KdsNameInput patientFirstName, @NonNull TextView patientHeader,
      @NonNull KdsPhoneInput patientHomePhone, @NonNull KdsNameInput patientLastName,
      @NonNull KdsPhoneInput patientMobilePhone, @NonNull KdsSpinner patientState,
      @NonNull KdsGenericInput patientZipCode, @NonNull CardView pharmacyContainer,
      @NonNull AddPrescriptionPharmacyDetailsBinding pharmacyContent,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.content = content;
    this.continueBtn = continueBtn;
    this.mobilePhoneBarrier = mobilePhoneBarrier;
    this.patientAddressLine1 = patientAddressLine1;
    this.patientAddressLine2 = patientAddressLine2;
    this.patientCity = patientCity;
    this.patientContainer = patientContainer;
    this.patientDob = patientDob;
    this.patientEmail = patientEmail;
    this.patientFirstName = patientFirstName;
    this.patientHeader = patientHeader;
    this.patientHomePhone = patientHomePhone;
    this.patientLastName = patientLastName;
    this.patientMobilePhone = patientMobilePhone;
    this.patientState = patientState;
    this.patientZipCode = patientZipCode;
    this.pharmacyContainer = pharmacyContainer;
    this.pharmacyContent = pharmacyContent;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPrescriptionGuestEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes give it no layout params, and the view is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPrescriptionGuestEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are created, and attach is always false. When
    // attachToParent is true, parent must be non-null, as addView is called on it directly.
    View root = inflater.inflate(R.layout.add_prescription_guest_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order that decides which ID the error names. For example, if
   * patient_city and patient_state are both absent, the check for patient_city comes first, so the
   * message names patient_city.
   */
  @NonNull
  public static AddPrescriptionGuestEntryBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // Each failed check breaks out of this block, skipping the return, while id still holds the ID
    // that was just tried.
    missingId: {
      id = R.id.button_container;
      FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.mobile_phone_barrier;
      // The Barrier must be present like any visible field, or bind stops here and reports
      // mobile_phone_barrier.
      Barrier mobilePhoneBarrier = ViewBindings.findChildViewById(rootView, id);
      if (mobilePhoneBarrier == null) {
        break missingId;
      }

      id = R.id.patient_address_line_1;
      KdsGenericInput patientAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (patientAddressLine1 == null) {
        break missingId;
      }

      id = R.id.patient_address_line_2;
      KdsGenericInput patientAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (patientAddressLine2 == null) {
        break missingId;
      }

      id = R.id.patient_city;
      KdsGenericInput patientCity = ViewBindings.findChildViewById(rootView, id);
      if (patientCity == null) {
        break missingId;
      }

      id = R.id.patient_container;
      CardView patientContainer = ViewBindings.findChildViewById(rootView, id);
      if (patientContainer == null) {
        break missingId;
      }

      id = R.id.patient_dob;
      // findChildViewById returns its result as whatever type the assignment expects, so a view at
      // patient_dob that is not a DateEntry throws ClassCastException here instead of going
      // through the missing-ID path.
      DateEntry patientDob = ViewBindings.findChildViewById(rootView, id);
      if (patientDob == null) {
        break missingId;
      }

      id = R.id.patient_email;
      KdsEmailInput patientEmail = ViewBindings.findChildViewById(rootView, id);
      if (patientEmail == null) {
        break missingId;
      }

      id = R.id.patient_first_name;
      KdsNameInput patientFirstName = ViewBindings.findChildViewById(rootView, id);
      if (patientFirstName == null) {
        break missingId;
      }

      id = R.id.patient_header;
      TextView patientHeader = ViewBindings.findChildViewById(rootView, id);
      if (patientHeader == null) {
        break missingId;
      }

      id = R.id.patient_home_phone;
      KdsPhoneInput patientHomePhone = ViewBindings.findChildViewById(rootView, id);
      if (patientHomePhone == null) {
        break missingId;
      }

      id = R.id.patient_last_name;
      KdsNameInput patientLastName = ViewBindings.findChildViewById(rootView, id);
      if (patientLastName == null) {
        break missingId;
      }

      id = R.id.patient_mobile_phone;
      KdsPhoneInput patientMobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (patientMobilePhone == null) {
        break missingId;
      }

      id = R.id.patient_state;
      KdsSpinner patientState = ViewBindings.findChildViewById(rootView, id);
      if (patientState == null) {
        break missingId;
      }

      id = R.id.patient_zip_code;
      KdsGenericInput patientZipCode = ViewBindings.findChildViewById(rootView, id);
      if (patientZipCode == null) {
        break missingId;
      }

      id = R.id.pharmacy_container;
      CardView pharmacyContainer = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyContainer == null) {
        break missingId;
      }

      id = R.id.pharmacy_content;
      // Looked up as a plain View and then passed to AddPrescriptionPharmacyDetailsBinding.bind.
      // Any failure from that call surfaces before progress_bar is checked.
      View pharmacyContent = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyContent == null) {
        break missingId;
      }
      AddPrescriptionPharmacyDetailsBinding binding_pharmacyContent = AddPrescriptionPharmacyDetailsBinding.bind(pharmacyContent);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a root of another type throws
      // ClassCastException after all twenty lookups pass.
      return new AddPrescriptionGuestEntryBinding((ConstraintLayout) rootView, buttonContainer,
          content, continueBtn, mobilePhoneBarrier, patientAddressLine1, patientAddressLine2,
          patientCity, patientContainer, patientDob, patientEmail, patientFirstName, patientHeader,
          patientHomePhone, patientLastName, patientMobilePhone, patientState, patientZipCode,
          pharmacyContainer, binding_pharmacyContent, progressBar);
    }
    // getResourceName turns the integer ID into its full name, ending for example in
    // id/patient_zip_code, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
