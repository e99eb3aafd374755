/*
 * Binds the add_prescription_transfer_vh layout, a CardView root, to eight typed children. These
 * include the action label, a delete icon and its Guideline, the pharmacy name and phone, the
 * prescription name, the refill status and the rx number. The two inflate overloads build the tree
 * and pass its root to bind. bind resolves every child id in a fixed order and returns a binding
 * only if all are found; otherwise it throws NullPointerException naming the first missing id. The
 * fields are final, so each binding stays tied to one tree.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class AddPrescriptionTransferVhBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to CardView. Any other root type fails with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView actionType;

  @NonNull
  public final Guideline deleteGuide;

  @NonNull
  public final ImageView deleteLogo;

  @NonNull
  public final TextView pharmacyName;

  @NonNull
  public final TextView pharmacyPhone;

  @NonNull
  public final TextView prescriptionName;

  @NonNull
  public final TextView refillStatus;

  @NonNull
  public final TextView rxNumber;

  private AddPrescriptionTransferVhBinding(@NonNull CardView rootView,
      @NonNull TextView actionType, @NonNull Guideline deleteGuide, @NonNull ImageView deleteLogo,
      @NonNull TextView pharmacyName, @NonNull TextView pharmacyPhone,
      @NonNull TextView prescriptionName, @NonNull TextView refillStatus,
      @NonNull TextView rxNumber) {
    this.rootView = rootView;
    this.actionType = actionType;
    this.deleteGuide = deleteGuide;
    this.deleteLogo = deleteLogo;
    this.pharmacyName = pharmacyName;
    this.pharmacyPhone = pharmacyPhone;
    this.prescriptionName = prescriptionName;
    this.refillStatus = refillStatus;
    this.rxNumber = rxNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPrescriptionTransferVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPrescriptionTransferVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params still apply. The tree is then added
    // to the parent only when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.add_prescription_transfer_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPrescriptionTransferVhBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // findChildViewById looks only below rootView. The eight ids are checked in field order, and
    // id holds the one being checked. For example, if refill_status and rx_number are both absent,
    // the break leaves refill_status in id.
    missingId: {
      id = R.id.action_type;
      TextView actionType = ViewBindings.findChildViewById(rootView, id);
      if (actionType == null) {
        break missingId;
      }

      id = R.id.delete_guide;
      Guideline deleteGuide = ViewBindings.findChildViewById(rootView, id);
      if (deleteGuide == null) {
        break missingId;
      }

      id = R.id.delete_logo;
      ImageView deleteLogo = ViewBindings.findChildViewById(rootView, id);
      if (deleteLogo == null) {
        break missingId;
      }

      id = R.id.pharmacy_name;
      TextView pharmacyName = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyName == null) {
        break missingId;
      }

      id = R.id.pharmacy_phone;
      TextView pharmacyPhone = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyPhone == null) {
        break missingId;
      }

      id = R.id.prescription_name;
      TextView prescriptionName = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionName == null) {
        break missingId;
      }

      id = R.id.refill_status;
      TextView refillStatus = ViewBindings.findChildViewById(rootView, id);
      if (refillStatus == null) {
        break missingId;
      }

      id = R.id.rx_number;
      TextView rxNumber = ViewBindings.findChildViewById(rootView, id);
      if (rxNumber == null) {
        break missingId;
      }

      // All eight views are non-null at this point. The root cast to CardView throws
      // ClassCastException for other view types.
      return new AddPrescriptionTransferVhBinding((CardView) rootView, actionType, deleteGuide,
          deleteLogo, pharmacyName, pharmacyPhone, prescriptionName, refillStatus, rxNumber);
    }
    // Reached only through a break. The numeric id is turned into its package:type/entry resource
    // name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
