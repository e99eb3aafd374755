/*
 * Wraps the add_prescription_dialog layout, a CardView form with an action spinner; medication,
 * prescriber and pharmacy inputs; a prescription number; a refill-now checkbox; an add button; a
 * warning message; and layout helpers. Callers inflate it or hand an existing root to bind. bind
 * checks thirteen child IDs in the alphabetical order of their field names and throws at the first
 * one not found, so every field of a built binding is set. The Group and Barrier fields are
 * ConstraintLayout helpers: a Group sets visibility for the views it references, and a Barrier
 * gives an edge that follows its referenced views.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsMessage;
import com.taltelin.design.components.input.KdsGenericInput;
import com.taltelin.design.components.input.KdsNameInput;
import com.taltelin.design.components.input.KdsPhoneInput;
import com.taltelin.design.components.input.KdsSpinner;
import com.taltelin.mobile.R;

public final class AddPrescriptionDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final KdsSpinner actionSpinner;

  @NonNull
  public final Button addBtn;

  @NonNull
  public final KdsGenericInput nameOfMedication;

  @NonNull
  public final KdsNameInput nameOfPrescriber;

  /**
   * Setting visibility on this Group applies it to every view the Group references, not only to
   * the Group itself; transferPrescriptionGroup works the same way.
   */
  @NonNull
  public final Group newPrescriptionGroup;

  @NonNull
  public final KdsGenericInput pharmacyName;

  @NonNull
  public final KdsPhoneInput pharmacyPhone;

  @NonNull
  public final KdsPhoneInput phoneOfPrescriber;

  @NonNull
  public final KdsGenericInput prescriptionNumber;

  @NonNull
  public final CheckBox refillNowCheck;

  @NonNull
  public final Group transferPrescriptionGroup;

  /**
   * A Barrier shows no content of its own. Its position follows the edge of the views it
   * references, so other views can be constrained against it.
   */
  @NonNull
  public final Barrier warningBarrier;

  @NonNull
  public final KdsMessage warningMessage;

  private AddPrescriptionDialogBinding(@NonNull CardView rootView,
      @NonNull KdsSpinner actionSpinner, @NonNull Button addBtn,
      @NonNull KdsGenericInput nameOfMedication, @NonNull KdsNameInput nameOfPrescriber,
      @NonNull Group newPrescriptionGroup, @NonNull KdsGenericInput pharmacyName,
      @NonNull KdsPhoneInput pharmacyPhone, @NonNull KdsPhoneInput phoneOfPrescriber,
      @NonNull KdsGenericInput prescriptionNumber, @NonNull CheckBox refillNowCheck,
      @NonNull Group transferPrescriptionGroup, @NonNull Barrier warningBarrier,
      @NonNull KdsMessage warningMessage) {
    this.rootView = rootView;
    this.actionSpinner = actionSpinner;
    this.addBtn = addBtn;
    this.nameOfMedication = nameOfMedication;
    this.nameOfPrescriber = nameOfPrescriber;
    this.newPrescriptionGroup = newPrescriptionGroup;
    this.pharmacyName = pharmacyName;
    this.pharmacyPhone = pharmacyPhone;
    this.phoneOfPrescriber = phoneOfPrescriber;
    this.prescriptionNumber = prescriptionNumber;
    this.refillNowCheck = refillNowCheck;
    this.transferPrescriptionGroup = transferPrescriptionGroup;
    this.warningBarrier = warningBarrier;
    this.warningMessage = warningMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPrescriptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPrescriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the call returns the layout root that bind needs rather than
    // the parent. parent only supplies layout params here, and it must be non-null when
    // attachToParent is true, because it is then added to by hand.
    View root = inflater.inflate(R.layout.add_prescription_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPrescriptionDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // id is set before each lookup, so the labelled break leaves the first missing ID behind. For
    // example, if every view up to pharmacy_name is present but pharmacy_phone is not, the
    // exception reports pharmacy_phone and the remaining six lookups never happen.
    missingId: {
      id = R.id.action_spinner;
      KdsSpinner actionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (actionSpinner == null) {
        break missingId;
      }

      id = R.id.add_btn;
      Button addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.name_of_medication;
      KdsGenericInput nameOfMedication = ViewBindings.findChildViewById(rootView, id);
      if (nameOfMedication == null) {
        break missingId;
      }

      id = R.id.name_of_prescriber;
      KdsNameInput nameOfPrescriber = ViewBindings.findChildViewById(rootView, id);
      if (nameOfPrescriber == null) {
        break missingId;
      }

      id = R.id.new_prescription_group;
      // Helper views such as this Group are required like any other child, so a layout without one
      // fails here even though the Group shows no content.
      Group newPrescriptionGroup = ViewBindings.findChildViewById(rootView, id);
      if (newPrescriptionGroup == null) {
        break missingId;
      }

      id = R.id.pharmacy_name;
      KdsGenericInput pharmacyName = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyName == null) {
        break missingId;
      }

      id = R.id.pharmacy_phone;
      KdsPhoneInput pharmacyPhone = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyPhone == null) {
        break missingId;
      }

      id = R.id.phone_of_prescriber;
      KdsPhoneInput phoneOfPrescriber = ViewBindings.findChildViewById(rootView, id);
      if (phoneOfPrescriber == null) {
        break missingId;
      }

      id = R.id.prescription_number;
      KdsGenericInput prescriptionNumber = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionNumber == null) {
        break missingId;
      }

      id = R.id.refill_now_check;
      CheckBox refillNowCheck = ViewBindings.findChildViewById(rootView, id);
      if (refillNowCheck == null) {
        break missingId;
      }

      id = R.id.transfer_prescription_group;
      Group transferPrescriptionGroup = ViewBindings.findChildViewById(rootView, id);
      if (transferPrescriptionGroup == null) {
        break missingId;
      }

      id = R.id.warning_barrier;
      Barrier warningBarrier = ViewBindings.findChildViewById(rootView, id);
      if (warningBarrier == null) {
        break missingId;
      }

      id = R.id.warning_message;
      KdsMessage warningMessage = ViewBindings.findChildViewById(rootView, id);
      if (warningMessage == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed.
      return new AddPrescriptionDialogBinding((CardView) rootView, actionSpinner, addBtn,
          nameOfMedication, nameOfPrescriber, newPrescriptionGroup, pharmacyName, pharmacyPhone,
          phoneOfPrescriber, prescriptionNumber, refillNowCheck, transferPrescriptionGroup,
          warningBarrier, warningMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
