/*
 * Holds typed references to the views of the fuel_points_card layout so callers can read and
 * update the card without repeated id lookups. Both inflate overloads inflate the layout and hand
 * its root to bind, and bind can also be called directly on a view that is already inflated. bind
 * looks up every required child and throws if one is absent, and the private constructor only
 * stores what it is handed, so every public field is non-null once an instance exists. The root
 * layout is exposed both through getRoot and as clFuelContainer, and both refer to the same
 * object.
 */
package com.taltelin.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsMessage;
import com.taltelin.mobile.myaccount.R;

@SuppressWarnings("unchecked")
public final class FuelPointsCardBinding implements ViewBinding {
  /**
   * Root of the inflated card, returned by getRoot; bind passes this same object as
   * clFuelContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFuelContainer;

  @NonNull
  public final ConstraintLayout clFuelSummaryContainer;

  @NonNull
  public final Guideline fiftyPercentGuideline;

  @NonNull
  public final ImageView ivFuelPoints;

  @NonNull
  public final KdsMessage kdsFuelPointErrorMessage;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final TextView tvCurrentMonthExpiryDate;

  @NonNull
  public final TextView tvCurrentMonthFuelDate;

  @NonNull
  public final TextView tvCurrentMonthTotalFuelPoints;

  @NonNull
  public final TextView tvFuelPointsName;

  @NonNull
  public final TextView tvNoFuelPointMessage;

  @NonNull
  public final TextView tvPreviousMonthExpiryDate;

  @NonNull
  public final TextView tvPreviousMonthFuelDate;

  @NonNull
  public final TextView tvPreviousMonthTotalFuelPoints;

  @NonNull
  public final TextView tvViewDetails;

  /**
   * Only stores references; all lookups and null checks happen in bind, which is the only caller
   * shown.
   */
  private FuelPointsCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFuelContainer, @NonNull ConstraintLayout clFuelSummaryContainer,
      @NonNull Guideline fiftyPercentGuideline, @NonNull ImageView ivFuelPoints,
      @NonNull KdsMessage kdsFuelPointErrorMessage, @NonNull ProgressBar loader,
      @NonNull TextView tvCurrentMonthExpiryDate, @NonNull TextView tvCurrentMonthFuelDate,
      @NonNull TextView tvCurrentMonthTotalFuelPoints, @NonNull TextView tvFuelPointsName,
      @NonNull TextView tvNoFuelPointMessage, @NonNull TextView tvPreviousMonthExpiryDate,
      @NonNull TextView tvPreviousMonthFuelDate, @NonNull TextView tvPreviousMonthTotalFuelPoints,
      @NonNull TextView tvViewDetails) {
    this.rootView = rootView;
    this.clFuelContainer = clFuelContainer;
    this.clFuelSummaryContainer = clFuelSummaryContainer;
    this.fiftyPercentGuideline = fiftyPercentGuideline;
    this.ivFuelPoints = ivFuelPoints;
    this.kdsFuelPointErrorMessage = kdsFuelPointErrorMessage;
    this.loader = loader;
    this.tvCurrentMonthExpiryDate = tvCurrentMonthExpiryDate;
    this.tvCurrentMonthFuelDate = tvCurrentMonthFuelDate;
    this.tvCurrentMonthTotalFuelPoints = tvCurrentMonthTotalFuelPoints;
    this.tvFuelPointsName = tvFuelPointsName;
    this.tvNoFuelPointMessage = tvNoFuelPointMessage;
    this.tvPreviousMonthExpiryDate = tvPreviousMonthExpiryDate;
    this.tvPreviousMonthFuelDate = tvPreviousMonthFuelDate;
    this.tvPreviousMonthTotalFuelPoints = tvPreviousMonthTotalFuelPoints;
    this.tvViewDetails = tvViewDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout parameters are not resolved against any container and
   * the view stays detached, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FuelPointsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuelPointsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the card's own root rather than parent, while still
    // letting parent supply layout parameters; the attach is done by the explicit addView below,
    // so bind always receives the card root.
    View root = inflater.inflate(R.layout.fuel_points_card, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the layout's ConstraintLayout root; any other view type fails the cast
   * just below with a ClassCastException before any lookup runs.
   */
  @NonNull
  public static FuelPointsCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and reaching the throw
    // with id still set to the missing view's id; lookups run in field order, so only the first
    // missing view is reported.
    missingId: {
      // The container is the root itself rather than a child lookup, so it can never be the
      // missing view.
      ConstraintLayout clFuelContainer = (ConstraintLayout) rootView;

      id = R.id.cl_fuel_summary_container;
      // findChildViewById searches beneath rootView and returns null when no view carries the id;
      // a found view of the wrong class fails the assignment with ClassCastException rather than
      // the missing-view error.
      ConstraintLayout clFuelSummaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (clFuelSummaryContainer == null) {
        break missingId;
      }

      id = R.id.fifty_percent_guideline;
      Guideline fiftyPercentGuideline = ViewBindings.findChildViewById(rootView, id);
      if (fiftyPercentGuideline == null) {
        break missingId;
      }

      id = R.id.iv_fuel_points;
      ImageView ivFuelPoints = ViewBindings.findChildViewById(rootView, id);
      if (ivFuelPoints == null) {
        break missingId;
      }

      id = R.id.kds_fuel_point_error_message;
      KdsMessage kdsFuelPointErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (kdsFuelPointErrorMessage == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.tv_current_month_expiry_date;
      TextView tvCurrentMonthExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMonthExpiryDate == null) {
        break missingId;
      }

      id = R.id.tv_current_month_fuel_date;
      TextView tvCurrentMonthFuelDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMonthFuelDate == null) {
        break missingId;
      }

      id = R.id.tv_current_month_total_fuel_points;
      TextView tvCurrentMonthTotalFuelPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMonthTotalFuelPoints == null) {
        break missingId;
      }

      id = R.id.tv_fuel_points_name;
      TextView tvFuelPointsName = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelPointsName == null) {
        break missingId;
      }

      id = R.id.tv_no_fuel_point_message;
      TextView tvNoFuelPointMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFuelPointMessage == null) {
        break missingId;
      }

      id = R.id.tv_previous_month_expiry_date;
      TextView tvPreviousMonthExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousMonthExpiryDate == null) {
        break missingId;
      }

      id = R.id.tv_previous_month_fuel_date;
      TextView tvPreviousMonthFuelDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousMonthFuelDate == null) {
        break missingId;
      }

      id = R.id.tv_previous_month_total_fuel_points;
      TextView tvPreviousMonthTotalFuelPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousMonthTotalFuelPoints == null) {
        break missingId;
      }

      id = R.id.tv_view_details;
      TextView tvViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetails == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as clFuelContainer.
      return new FuelPointsCardBinding((ConstraintLayout) rootView, clFuelContainer,
          clFuelSummaryContainer, fiftyPercentGuideline, ivFuelPoints, kdsFuelPointErrorMessage,
          loader, tvCurrentMonthExpiryDate, tvCurrentMonthFuelDate, tvCurrentMonthTotalFuelPoints,
          tvFuelPointsName, tvNoFuelPointMessage, tvPreviousMonthExpiryDate,
          tvPreviousMonthFuelDate, tvPreviousMonthTotalFuelPoints, tvViewDetails);
    }
    // Example: if tv_view_details is absent, id still equals R.id.tv_view_details here, and
    // getResourceName turns it into a name of the form package:id/tv_view_details for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
