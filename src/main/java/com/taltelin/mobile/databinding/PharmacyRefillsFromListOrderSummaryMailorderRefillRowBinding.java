/*
 * Binds the children of the pharmacy_refills_from_list_order_summary_mailorder_refill_row layout,
 * whose root is a RelativeLayout, to typed final fields. Inflation and binding follow one path:
 * each inflate call hands its new root to bind, bind checks eight required children by id in a
 * fixed order, and only when all are present does it call the private constructor. Nothing is
 * shared between instances; each one keeps references into the single view tree it was bound to.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class PharmacyRefillsFromListOrderSummaryMailorderRefillRowBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the return type to RelativeLayout so callers need
   * no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView pharmacyRefillImageId;

  @NonNull
  public final LinearLayout pharmacyRefillImageLayoutId;

  @NonNull
  public final LinearLayout pharmacyRefillPatientLayoutId;

  @NonNull
  public final TextView pharmacyRefillPatientNameId;

  @NonNull
  public final TextView pharmacyRefillPrescriptionLastFilledId;

  @NonNull
  public final LinearLayout pharmacyRefillPrescriptionLayoutId;

  @NonNull
  public final TextView pharmacyRefillPrescriptionNameId;

  @NonNull
  public final TextView pharmacyRefillPrescriptionNumberId;

  /**
   * The parameters come in the same order as the lookups in bind; bind is the sole caller, so when
   * adding a view both lists must change together.
   */
  private PharmacyRefillsFromListOrderSummaryMailorderRefillRowBinding(
      @NonNull RelativeLayout rootView, @NonNull ImageView pharmacyRefillImageId,
      @NonNull LinearLayout pharmacyRefillImageLayoutId,
      @NonNull LinearLayout pharmacyRefillPatientLayoutId,
      @NonNull TextView pharmacyRefillPatientNameId,
      @NonNull TextView pharmacyRefillPrescriptionLastFilledId,
      @NonNull LinearLayout pharmacyRefillPrescriptionLayoutId,
      @NonNull TextView pharmacyRefillPrescriptionNameId,
      @NonNull TextView pharmacyRefillPrescriptionNumberId) {
    this.rootView = rootView;
    this.pharmacyRefillImageId = pharmacyRefillImageId;
    this.pharmacyRefillImageLayoutId = pharmacyRefillImageLayoutId;
    this.pharmacyRefillPatientLayoutId = pharmacyRefillPatientLayoutId;
    this.pharmacyRefillPatientNameId = pharmacyRefillPatientNameId;
    this.pharmacyRefillPrescriptionLastFilledId = pharmacyRefillPrescriptionLastFilledId;
    this.pharmacyRefillPrescriptionLayoutId = pharmacyRefillPrescriptionLayoutId;
    this.pharmacyRefillPrescriptionNameId = pharmacyRefillPrescriptionNameId;
    this.pharmacyRefillPrescriptionNumberId = pharmacyRefillPrescriptionNumberId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyRefillsFromListOrderSummaryMailorderRefillRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes have no container to build LayoutParams
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyRefillsFromListOrderSummaryMailorderRefillRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never given to the inflater; attaching is done below, and a true flag with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.pharmacy_refills_from_list_order_summary_mailorder_refill_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyRefillsFromListOrderSummaryMailorderRefillRowBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Once id is set, the break skips every later lookup and the constructor call, so control
    // lands on the throw after the block.
    missingId: {
      // The eight lookups run in alphabetical order of the field names; with
      // pharmacyRefillPatientNameId and pharmacyRefillPrescriptionNumberId both missing, the
      // patient name is the one reported because Patient sorts before Prescription.
      ImageView pharmacyRefillImageId = ViewBindings.findChildViewById(rootView, R.id.pharmacyRefillImageId);
      if (pharmacyRefillImageId == null) {
        id = R.id.pharmacyRefillImageId;
        break missingId;
      }

      // The same R.id constants, such as this one and pharmacyRefillImageId, are also looked up by
      // PharmacyRefillsFromListRowBinding in another layout, so an id in the error message does
      // not by itself tell which layout was bound.
      LinearLayout pharmacyRefillImageLayoutId = ViewBindings.findChildViewById(rootView, R.id.pharmacyRefillImageLayoutId);
      if (pharmacyRefillImageLayoutId == null) {
        id = R.id.pharmacyRefillImageLayoutId;
        break missingId;
      }

      LinearLayout pharmacyRefillPatientLayoutId = ViewBindings.findChildViewById(rootView, R.id.pharmacyRefillPatientLayoutId);
      if (pharmacyRefillPatientLayoutId == null) {
        id = R.id.pharmacyRefillPatientLayoutId;
        break missingId;
      }

      TextView pharmacyRefillPatientNameId = ViewBindings.findChildViewById(rootView, R.id.pharmacyRefillPatientNameId);
      if (pharmacyRefillPatientNameId == null) {
        id = R.id.pharmacyRefillPatientNameId;
        break missingId;
      }

      TextView pharmacyRefillPrescriptionLastFilledId = ViewBindings.findChildViewById(rootView, R.id.pharmacyRefillPrescriptionLastFilledId);
      if (pharmacyRefillPrescriptionLastFilledId == null) {
        id = R.id.pharmacyRefillPrescriptionLastFilledId;
        break missingId;
      }

      LinearLayout pharmacyRefillPrescriptionLayoutId = ViewBindings.findChildViewById(rootView, R.id.pharmacyRefillPrescriptionLayoutId);
      if (pharmacyRefillPrescriptionLayoutId == null) {
        id = R.id.pharmacyRefillPrescriptionLayoutId;
        break missingId;
      }

      TextView pharmacyRefillPrescriptionNameId = ViewBindings.findChildViewById(rootView, R.id.pharmacyRefillPrescriptionNameId);
      if (pharmacyRefillPrescriptionNameId == null) {
        id = R.id.pharmacyRefillPrescriptionNameId;
        break missingId;
      }

      TextView pharmacyRefillPrescriptionNumberId = ViewBindings.findChildViewById(rootView, R.id.pharmacyRefillPrescriptionNumberId);
      if (pharmacyRefillPrescriptionNumberId == null) {
        id = R.id.pharmacyRefillPrescriptionNumberId;
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; a different root type throws
      // ClassCastException here after every child lookup has passed.
      return new PharmacyRefillsFromListOrderSummaryMailorderRefillRowBinding((RelativeLayout) rootView,
          pharmacyRefillImageId, pharmacyRefillImageLayoutId, pharmacyRefillPatientLayoutId,
          pharmacyRefillPatientNameId, pharmacyRefillPrescriptionLastFilledId,
          pharmacyRefillPrescriptionLayoutId, pharmacyRefillPrescriptionNameId,
          pharmacyRefillPrescriptionNumberId);
    }
    // getResourceName returns the package:type/entry form, so a missing last-filled view gives a
    // message ending in id/pharmacyRefillPrescriptionLastFilledId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
