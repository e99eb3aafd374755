/*
 * Binds a ConstraintLayout row with two TextViews for a prescription detail amount and date.
 * inflate loads presc_history_prescription_detail_holder and hands its root to bind. bind finds
 * both children by ID and throws NullPointerException with the full resource name of the first one
 * missing. Otherwise it builds the binding through the private constructor.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

/**
 * A view binding class that implements {@link ViewBinding} for holding the amount and
 * date text views of a prescription detail holder.
 *
 * This class contains the root view that contains it's children and the class can be used to interact
 * with the views.
 */
public final class PrescHistoryPrescriptionDetailHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView phPrescDetailAmt;

  @NonNull
  public final TextView phPrescDetailDate;

  private PrescHistoryPrescriptionDetailHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView phPrescDetailAmt, @NonNull TextView phPrescDetailDate) {
    this.rootView = rootView;
    this.phPrescDetailAmt = phPrescDetailAmt;
    this.phPrescDetailDate = phPrescDetailDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent, so the row is inflated without
   * parent layout params and left unattached.
   */
  @NonNull
  public static PrescHistoryPrescriptionDetailHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false in the inflater call so the row, not the parent, is returned. When
   * attachToParent is true the row is added explicitly, and parent must be non-null.
   */
  @NonNull
  public static PrescHistoryPrescriptionDetailHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.presc_history_prescription_detail_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrescHistoryPrescriptionDetailHolderBinding bind(@NonNull View rootView) {
    TextView phPrescDetailAmt = ViewBindings.findChildViewById(rootView, R.id.ph_presc_detail_amt);
    if (phPrescDetailAmt == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.ph_presc_detail_amt);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView phPrescDetailDate = ViewBindings.findChildViewById(rootView, R.id.ph_presc_detail_date);
    if (phPrescDetailDate == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.ph_presc_detail_date);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast assumes a ConstraintLayout root and throws ClassCastException otherwise, after
    // both ID checks have passed.
    return new PrescHistoryPrescriptionDetailHolderBinding((ConstraintLayout) rootView,
        phPrescDetailAmt, phPrescDetailDate);
  }
}
