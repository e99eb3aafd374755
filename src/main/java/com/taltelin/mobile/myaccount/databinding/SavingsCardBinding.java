/*
 * Binds the savings_card layout by holding direct references to its root ConstraintLayout and the
 * eleven child views inside it, among them a nested ConstraintLayout and a Guideline. Either
 * inflate overload creates the view tree and passes it to bind, which checks the children one by
 * one in a fixed order. A complete set yields an instance whose fields are all final; the first
 * absent child aborts with an exception naming that child's id.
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

public final class SavingsCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to a ConstraintLayout found by id beneath the root, so it is a different object from
   * the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clSavingsSummaryContainer;

  /**
   * A Guideline is a View subclass, so it is found by id like the other children and counts as
   * required: a layout without it makes bind throw.
   */
  @NonNull
  public final Guideline fiftyPercentGuideline;

  @NonNull
  public final ImageView ivSavings;

  @NonNull
  public final KdsMessage kdsSavingsErrorMessage;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final TextView tvAnnualSavingsAmount;

  @NonNull
  public final TextView tvAnnualSavingsText;

  @NonNull
  public final TextView tvLoadedSavingsAmount;

  @NonNull
  public final TextView tvLoadedSavingsText;

  @NonNull
  public final TextView tvSavingsName;

  @NonNull
  public final TextView tvViewDetails;

  /**
   * Private so that every instance comes from bind, which has already confirmed each argument is
   * non-null.
   */
  private SavingsCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSavingsSummaryContainer,
      @NonNull Guideline fiftyPercentGuideline, @NonNull ImageView ivSavings,
      @NonNull KdsMessage kdsSavingsErrorMessage, @NonNull ProgressBar loader,
      @NonNull TextView tvAnnualSavingsAmount, @NonNull TextView tvAnnualSavingsText,
      @NonNull TextView tvLoadedSavingsAmount, @NonNull TextView tvLoadedSavingsText,
      @NonNull TextView tvSavingsName, @NonNull TextView tvViewDetails) {
    this.rootView = rootView;
    this.clSavingsSummaryContainer = clSavingsSummaryContainer;
    this.fiftyPercentGuideline = fiftyPercentGuideline;
    this.ivSavings = ivSavings;
    this.kdsSavingsErrorMessage = kdsSavingsErrorMessage;
    this.loader = loader;
    this.tvAnnualSavingsAmount = tvAnnualSavingsAmount;
    this.tvAnnualSavingsText = tvAnnualSavingsText;
    this.tvLoadedSavingsAmount = tvLoadedSavingsAmount;
    this.tvLoadedSavingsText = tvLoadedSavingsText;
    this.tvSavingsName = tvSavingsName;
    this.tvViewDetails = tvViewDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavingsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavingsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params; false keeps the view detached until
    // the check below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.savings_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavingsCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run in constructor-argument order and stop at the first null; for example, if
    // only tv_savings_name and tv_view_details are missing, the break happens at tv_savings_name,
    // so the message names that id and tv_view_details is never looked up.
    missingId: {
      id = R.id.cl_savings_summary_container;
      ConstraintLayout clSavingsSummaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (clSavingsSummaryContainer == null) {
        break missingId;
      }

      id = R.id.fifty_percent_guideline;
      Guideline fiftyPercentGuideline = ViewBindings.findChildViewById(rootView, id);
      if (fiftyPercentGuideline == null) {
        break missingId;
      }

      id = R.id.iv_savings;
      ImageView ivSavings = ViewBindings.findChildViewById(rootView, id);
      if (ivSavings == null) {
        break missingId;
      }

      id = R.id.kds_savings_error_message;
      KdsMessage kdsSavingsErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (kdsSavingsErrorMessage == null) {
        break missingId;
      }

      // Uses the same id name as the purchase history card's loader; the search is confined to
      // this root, so it returns the loader from this card's own tree.
      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.tv_annual_savings_amount;
      TextView tvAnnualSavingsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnualSavingsAmount == null) {
        break missingId;
      }

      id = R.id.tv_annual_savings_text;
      TextView tvAnnualSavingsText = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnualSavingsText == null) {
        break missingId;
      }

      id = R.id.tv_loaded_savings_amount;
      TextView tvLoadedSavingsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadedSavingsAmount == null) {
        break missingId;
      }

      id = R.id.tv_loaded_savings_text;
      TextView tvLoadedSavingsText = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadedSavingsText == null) {
        break missingId;
      }

      id = R.id.tv_savings_name;
      TextView tvSavingsName = ViewBindings.findChildViewById(rootView, id);
      if (tvSavingsName == null) {
        break missingId;
      }

      id = R.id.tv_view_details;
      TextView tvViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetails == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children are found, so a root of
      // another type passes the child checks and then fails here with ClassCastException.
      return new SavingsCardBinding((ConstraintLayout) rootView, clSavingsSummaryContainer,
          fiftyPercentGuideline, ivSavings, kdsSavingsErrorMessage, loader, tvAnnualSavingsAmount,
          tvAnnualSavingsText, tvLoadedSavingsAmount, tvLoadedSavingsText, tvSavingsName,
          tvViewDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
