/*
 * Wraps the pharmacy_refills_from_list_order_confirmation_mailorder_refill_row layout, a
 * LinearLayout row with a patient layout and four text views for patient and prescription details.
 * inflate creates the tree from the layout resource and delegates to bind, and bind can also be
 * called on a root inflated elsewhere. bind fetches the five children by id in declaration order,
 * setting id before each lookup so that a failure can report which view was absent. Only after all
 * five are found does it build the object, whose public fields are final and non-null.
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

public final class PharmacyRefillsFromListOrderConfirmationMailorderRefillRowBinding implements ViewBinding {
  /**
   * Root of the row; getRoot returns it as a LinearLayout so the row can be added to a container
   * without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested LinearLayout inside the row, distinct from the root and therefore found and checked
   * by id.
   */
  @NonNull
  public final LinearLayout pharmacyRefillPatientLayoutId;

  @NonNull
  public final TextView pharmacyRefillPatientNameId;

  @NonNull
  public final TextView pharmacyRefillPrescriptionLastFilledId;

  @NonNull
  public final TextView pharmacyRefillPrescriptionNameId;

  @NonNull
  public final TextView pharmacyRefillPrescriptionNumberId;

  /**
   * Private constructor, reachable only from bind once all five lookups are non-null.
   */
  private PharmacyRefillsFromListOrderConfirmationMailorderRefillRowBinding(
      @NonNull LinearLayout rootView, @NonNull LinearLayout pharmacyRefillPatientLayoutId,
      @NonNull TextView pharmacyRefillPatientNameId,
      @NonNull TextView pharmacyRefillPrescriptionLastFilledId,
      @NonNull TextView pharmacyRefillPrescriptionNameId,
      @NonNull TextView pharmacyRefillPrescriptionNumberId) {
    this.rootView = rootView;
    this.pharmacyRefillPatientLayoutId = pharmacyRefillPatientLayoutId;
    this.pharmacyRefillPatientNameId = pharmacyRefillPatientNameId;
    this.pharmacyRefillPrescriptionLastFilledId = pharmacyRefillPrescriptionLastFilledId;
    this.pharmacyRefillPrescriptionNameId = pharmacyRefillPrescriptionNameId;
    this.pharmacyRefillPrescriptionNumberId = pharmacyRefillPrescriptionNumberId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyRefillsFromListOrderConfirmationMailorderRefillRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the row's root layout parameters from the resource are not applied
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyRefillsFromListOrderConfirmationMailorderRefillRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout parameters; attaching happens in the
    // explicit addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pharmacy_refills_from_list_order_confirmation_mailorder_refill_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyRefillsFromListOrderConfirmationMailorderRefillRowBinding bind(
      @NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each step records the id first and then searches, so a break always leaves the failing id
    // behind; with only pharmacyRefillPrescriptionNameId absent, the first three lookups pass and
    // the fourth breaks out.
    missingId: {
      id = R.id.pharmacyRefillPatientLayoutId;
      LinearLayout pharmacyRefillPatientLayoutId = ViewBindings.findChildViewById(rootView, R.id.pharmacyRefillPatientLayoutId);
      if (pharmacyRefillPatientLayoutId == null) {
        break missingId;
      }

      id = R.id.pharmacyRefillPatientNameId;
      TextView pharmacyRefillPatientNameId = ViewBindings.findChildViewById(rootView, R.id.pharmacyRefillPatientNameId);
      if (pharmacyRefillPatientNameId == null) {
        break missingId;
      }

      id = R.id.pharmacyRefillPrescriptionLastFilledId;
      TextView pharmacyRefillPrescriptionLastFilledId = ViewBindings.findChildViewById(rootView, R.id.pharmacyRefillPrescriptionLastFilledId);
      if (pharmacyRefillPrescriptionLastFilledId == null) {
        break missingId;
      }

      id = R.id.pharmacyRefillPrescriptionNameId;
      TextView pharmacyRefillPrescriptionNameId = ViewBindings.findChildViewById(rootView, R.id.pharmacyRefillPrescriptionNameId);
      if (pharmacyRefillPrescriptionNameId == null) {
        break missingId;
      }

      id = R.id.pharmacyRefillPrescriptionNumberId;
      TextView pharmacyRefillPrescriptionNumberId = ViewBindings.findChildViewById(rootView, R.id.pharmacyRefillPrescriptionNumberId);
      if (pharmacyRefillPrescriptionNumberId == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here instead of
      // the missing-view exception.
      return new PharmacyRefillsFromListOrderConfirmationMailorderRefillRowBinding((LinearLayout) rootView,
          pharmacyRefillPatientLayoutId, pharmacyRefillPatientNameId,
          pharmacyRefillPrescriptionLastFilledId, pharmacyRefillPrescriptionNameId,
          pharmacyRefillPrescriptionNumberId);
    }
    // The name comes from the resources of the root's context, giving the full package:type/entry
    // form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
