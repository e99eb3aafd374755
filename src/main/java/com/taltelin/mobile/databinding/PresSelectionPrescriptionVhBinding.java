/*
 * Binds a prescription card whose root is a MaterialCardView and exposes its ConstraintLayout
 * container, title, amount and pickup title/value pairs, separator, status view and CheckBox.
 * inflate loads pres_selection_prescription_vh and forwards the root to bind. bind casts the root
 * first, then checks nine child IDs in order and throws on the first absent one. The private
 * constructor runs only after every check passes, so each field of a constructed binding is
 * non-null.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.taltelin.design.components.KdsTags;
import com.taltelin.mobile.R;

/**
 * A view binding class that implements {@link ViewBinding} for holding the view
 * for a single prescription card.
 *
 * This class contains the root view that contains it's children and the class can be used to interact
 * with the views.
 */
public final class PresSelectionPrescriptionVhBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView: bind assigns the cast root to both, so changes made through either
   * reference affect the one card.
   */
  @NonNull
  public final MaterialCardView cardWrapper;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView medicineAmountTitle;

  @NonNull
  public final TextView medicineAmountValue;

  @NonNull
  public final TextView medicineEstPickupTitle;

  @NonNull
  public final TextView medicineEstPickupValue;

  @NonNull
  public final View medicineSeparator;

  /**
   * findChildViewById returns whatever type it is assigned to. If medicine_status is not a KdsTags
   * in the layout, the assignment in bind fails with ClassCastException rather than at the null
   * check.
   */
  @NonNull
  public final KdsTags medicineStatus;

  @NonNull
  public final TextView medicineTitle;

  @NonNull
  public final CheckBox prescCheckBox;

  private PresSelectionPrescriptionVhBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardWrapper, @NonNull ConstraintLayout container,
      @NonNull TextView medicineAmountTitle, @NonNull TextView medicineAmountValue,
      @NonNull TextView medicineEstPickupTitle, @NonNull TextView medicineEstPickupValue,
      @NonNull View medicineSeparator, @NonNull KdsTags medicineStatus,
      @NonNull TextView medicineTitle, @NonNull CheckBox prescCheckBox) {
    this.rootView = rootView;
    this.cardWrapper = cardWrapper;
    this.container = container;
    this.medicineAmountTitle = medicineAmountTitle;
    this.medicineAmountValue = medicineAmountValue;
    this.medicineEstPickupTitle = medicineEstPickupTitle;
    this.medicineEstPickupValue = medicineEstPickupValue;
    this.medicineSeparator = medicineSeparator;
    this.medicineStatus = medicineStatus;
    this.medicineTitle = medicineTitle;
    this.prescCheckBox = prescCheckBox;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PresSelectionPrescriptionVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so inflate returns the card itself. Passing true would return
   * the parent, and the MaterialCardView cast in bind would then run on the wrong view. Adding to
   * the parent is done explicitly afterwards and needs parent to be non-null.
   */
  @NonNull
  public static PresSelectionPrescriptionVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pres_selection_prescription_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresSelectionPrescriptionVhBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a MaterialCardView fails with
    // ClassCastException even when all child IDs exist.
    MaterialCardView cardWrapper = (MaterialCardView) rootView;

    // container is looked up by ID under the card, while the card itself needs no lookup because
    // it is the root.
    ConstraintLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
    if (container == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView medicineAmountTitle = ViewBindings.findChildViewById(rootView, R.id.medicine_amount_title);
    if (medicineAmountTitle == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.medicine_amount_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView medicineAmountValue = ViewBindings.findChildViewById(rootView, R.id.medicine_amount_value);
    if (medicineAmountValue == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.medicine_amount_value);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView medicineEstPickupTitle = ViewBindings.findChildViewById(rootView, R.id.medicine_est_pickup_title);
    if (medicineEstPickupTitle == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.medicine_est_pickup_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView medicineEstPickupValue = ViewBindings.findChildViewById(rootView, R.id.medicine_est_pickup_value);
    if (medicineEstPickupValue == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.medicine_est_pickup_value);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    View medicineSeparator = ViewBindings.findChildViewById(rootView, R.id.medicine_separator);
    if (medicineSeparator == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.medicine_separator);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    KdsTags medicineStatus = ViewBindings.findChildViewById(rootView, R.id.medicine_status);
    if (medicineStatus == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.medicine_status);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView medicineTitle = ViewBindings.findChildViewById(rootView, R.id.medicine_title);
    if (medicineTitle == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.medicine_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // presc_check_box is checked last. If it and an earlier ID are both missing, the earlier one
    // is reported, since each null check throws at once.
    CheckBox prescCheckBox = ViewBindings.findChildViewById(rootView, R.id.presc_check_box);
    if (prescCheckBox == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.presc_check_box);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView is cast a second time for the root field. It is the same object already held in
    // cardWrapper, so the first two arguments are identical.
    return new PresSelectionPrescriptionVhBinding((MaterialCardView) rootView, cardWrapper,
        container, medicineAmountTitle, medicineAmountValue, medicineEstPickupTitle,
        medicineEstPickupValue, medicineSeparator, medicineStatus, medicineTitle, prescCheckBox);
  }
}
