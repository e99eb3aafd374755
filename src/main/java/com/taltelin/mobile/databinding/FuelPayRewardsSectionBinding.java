/*
 * Gives typed, non-null references to the views of the fuel_pay_rewards_section layout: a
 * guideline, several text views, a progress bar, a spinner, a message component and two linear
 * layouts, plus the root ConstraintLayout. Both inflate overloads create the layout and hand its
 * root to bind, which is also the entry point for a view inflated elsewhere. bind resolves the
 * views in a fixed order and stops at the first id it cannot locate. It then throws a
 * NullPointerException that names that id, so a binding it returns never holds a null reference.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsMessage;
import com.taltelin.design.components.input.KdsSpinner;
import com.taltelin.mobile.R;

public final class FuelPayRewardsSectionBinding implements ViewBinding {
  /**
   * This is the same object as fuelRewardsContainer, because bind passes the root view in both
   * positions.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline center;

  @NonNull
  public final TextView discountPerGallon;

  @NonNull
  public final TextView fuelRewardsAvailablePoints;

  /**
   * This view is not looked up by id. It is the root itself, cast in bind, because child lookup
   * never matches the view it starts from.
   */
  @NonNull
  public final ConstraintLayout fuelRewardsContainer;

  @NonNull
  public final ProgressBar fuelRewardsProgress;

  @NonNull
  public final KdsSpinner fuelRewardsSpinner;

  @NonNull
  public final KdsMessage fuelSelectionFuelRewardsNoRewardDiscounts;

  @NonNull
  public final TextView fuelSelectionFuelRewardsText;

  @NonNull
  public final TextView fuelSelectionLoyaltyPrimaryBalance;

  @NonNull
  public final TextView fuelSelectionLoyaltyPrimaryDesc;

  @NonNull
  public final TextView fuelSelectionLoyaltySecondaryBalance;

  @NonNull
  public final TextView fuelSelectionLoyaltySecondaryDesc;

  @NonNull
  public final LinearLayout fuelSelectionPrimaryMonthContainer;

  @NonNull
  public final LinearLayout fuelSelectionSecondaryMonthContainer;

  /**
   * The constructor is private, so instances only come from bind after every lookup has succeeded.
   */
  private FuelPayRewardsSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline center, @NonNull TextView discountPerGallon,
      @NonNull TextView fuelRewardsAvailablePoints,
      @NonNull ConstraintLayout fuelRewardsContainer, @NonNull ProgressBar fuelRewardsProgress,
      @NonNull KdsSpinner fuelRewardsSpinner,
      @NonNull KdsMessage fuelSelectionFuelRewardsNoRewardDiscounts,
      @NonNull TextView fuelSelectionFuelRewardsText,
      @NonNull TextView fuelSelectionLoyaltyPrimaryBalance,
      @NonNull TextView fuelSelectionLoyaltyPrimaryDesc,
      @NonNull TextView fuelSelectionLoyaltySecondaryBalance,
      @NonNull TextView fuelSelectionLoyaltySecondaryDesc,
      @NonNull LinearLayout fuelSelectionPrimaryMonthContainer,
      @NonNull LinearLayout fuelSelectionSecondaryMonthContainer) {
    this.rootView = rootView;
    this.center = center;
    this.discountPerGallon = discountPerGallon;
    this.fuelRewardsAvailablePoints = fuelRewardsAvailablePoints;
    this.fuelRewardsContainer = fuelRewardsContainer;
    this.fuelRewardsProgress = fuelRewardsProgress;
    this.fuelRewardsSpinner = fuelRewardsSpinner;
    this.fuelSelectionFuelRewardsNoRewardDiscounts = fuelSelectionFuelRewardsNoRewardDiscounts;
    this.fuelSelectionFuelRewardsText = fuelSelectionFuelRewardsText;
    this.fuelSelectionLoyaltyPrimaryBalance = fuelSelectionLoyaltyPrimaryBalance;
    this.fuelSelectionLoyaltyPrimaryDesc = fuelSelectionLoyaltyPrimaryDesc;
    this.fuelSelectionLoyaltySecondaryBalance = fuelSelectionLoyaltySecondaryBalance;
    this.fuelSelectionLoyaltySecondaryDesc = fuelSelectionLoyaltySecondaryDesc;
    this.fuelSelectionPrimaryMonthContainer = fuelSelectionPrimaryMonthContainer;
    this.fuelSelectionSecondaryMonthContainer = fuelSelectionSecondaryMonthContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FuelPayRewardsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the section root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuelPayRewardsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by hand below rather than here, so this call always returns the
    // section's own root. parent is used only to give that root its layout params.
    View root = inflater.inflate(R.layout.fuel_pay_rewards_section, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is invoked on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuelPayRewardsSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned just before each lookup, and every break follows such an assignment, which is
    // what lets the code after the block read id. A new break placed before the first assignment
    // would not compile.
    missingId: {
      id = R.id.center;
      // The search covers only descendants of rootView, so each id here must belong to a view
      // nested under the root ConstraintLayout.
      Guideline center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.discount_per_gallon;
      TextView discountPerGallon = ViewBindings.findChildViewById(rootView, id);
      if (discountPerGallon == null) {
        break missingId;
      }

      id = R.id.fuel_rewards_available_points;
      TextView fuelRewardsAvailablePoints = ViewBindings.findChildViewById(rootView, id);
      if (fuelRewardsAvailablePoints == null) {
        break missingId;
      }

      // There is no lookup here, because the container is the root and findChildViewById skips the
      // view it is given. A root that is not a ConstraintLayout throws ClassCastException at this
      // cast, but only after the first three lookups have passed.
      ConstraintLayout fuelRewardsContainer = (ConstraintLayout) rootView;

      id = R.id.fuel_rewards_progress;
      ProgressBar fuelRewardsProgress = ViewBindings.findChildViewById(rootView, id);
      if (fuelRewardsProgress == null) {
        break missingId;
      }

      id = R.id.fuel_rewards_spinner;
      // The generic lookup is cast to the declared local type. A view carrying this id but of
      // another class would throw ClassCastException here rather than the missing-view exception.
      KdsSpinner fuelRewardsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fuelRewardsSpinner == null) {
        break missingId;
      }

      id = R.id.fuel_selection_fuel_rewards_no_reward_discounts;
      KdsMessage fuelSelectionFuelRewardsNoRewardDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (fuelSelectionFuelRewardsNoRewardDiscounts == null) {
        break missingId;
      }

      id = R.id.fuel_selection_fuel_rewards_text;
      TextView fuelSelectionFuelRewardsText = ViewBindings.findChildViewById(rootView, id);
      if (fuelSelectionFuelRewardsText == null) {
        break missingId;
      }

      id = R.id.fuel_selection_loyalty_primary_balance;
      TextView fuelSelectionLoyaltyPrimaryBalance = ViewBindings.findChildViewById(rootView, id);
      if (fuelSelectionLoyaltyPrimaryBalance == null) {
        break missingId;
      }

      id = R.id.fuel_selection_loyalty_primary_desc;
      TextView fuelSelectionLoyaltyPrimaryDesc = ViewBindings.findChildViewById(rootView, id);
      if (fuelSelectionLoyaltyPrimaryDesc == null) {
        break missingId;
      }

      id = R.id.fuel_selection_loyalty_secondary_balance;
      TextView fuelSelectionLoyaltySecondaryBalance = ViewBindings.findChildViewById(rootView, id);
      if (fuelSelectionLoyaltySecondaryBalance == null) {
        break missingId;
      }

      id = R.id.fuel_selection_loyalty_secondary_desc;
      TextView fuelSelectionLoyaltySecondaryDesc = ViewBindings.findChildViewById(rootView, id);
      if (fuelSelectionLoyaltySecondaryDesc == null) {
        break missingId;
      }

      id = R.id.fuel_selection_primary_month_container;
      LinearLayout fuelSelectionPrimaryMonthContainer = ViewBindings.findChildViewById(rootView, id);
      if (fuelSelectionPrimaryMonthContainer == null) {
        break missingId;
      }

      id = R.id.fuel_selection_secondary_month_container;
      LinearLayout fuelSelectionSecondaryMonthContainer = ViewBindings.findChildViewById(rootView, id);
      if (fuelSelectionSecondaryMonthContainer == null) {
        break missingId;
      }

      // rootView appears twice in this call, once as the root and once as fuelRewardsContainer, so
      // both fields point to one view.
      return new FuelPayRewardsSectionBinding((ConstraintLayout) rootView, center,
          discountPerGallon, fuelRewardsAvailablePoints, fuelRewardsContainer, fuelRewardsProgress,
          fuelRewardsSpinner, fuelSelectionFuelRewardsNoRewardDiscounts, fuelSelectionFuelRewardsText,
          fuelSelectionLoyaltyPrimaryBalance, fuelSelectionLoyaltyPrimaryDesc,
          fuelSelectionLoyaltySecondaryBalance, fuelSelectionLoyaltySecondaryDesc,
          fuelSelectionPrimaryMonthContainer, fuelSelectionSecondaryMonthContainer);
    }
    // This is reached only through a break. For example, if the secondary month container is
    // absent, id still holds R.id.fuel_selection_secondary_month_container and the message ends in
    // id/fuel_selection_secondary_month_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
