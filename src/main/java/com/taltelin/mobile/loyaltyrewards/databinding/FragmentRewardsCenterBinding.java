/*
 * Holds typed references to the rewards-center fragment layout: two fragment containers for the
 * available and my-rewards sections, a header frame and text, and two month cards, each wrapping a
 * point summary card. The inflate overloads inflate the layout and pass its root to bind. bind
 * resolves every view in a fixed order and builds nested RewardPointSummaryCardBinding instances
 * for the two summary cards. The constructor is private, so bind is the only way to get an
 * instance, and it either returns all views non-null or throws.
 */
package com.taltelin.mobile.loyaltyrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.loyaltyrewards.R;

public final class FragmentRewardsCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView availableRewardsSection;

  /**
   * Nested binding over the included summary card, giving access to its balance, expiration and
   * loader views.
   */
  @NonNull
  public final RewardPointSummaryCardBinding currentMonthCard;

  @NonNull
  public final CardView currentMonthContainer;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final FragmentContainerView myRewardsSection;

  /**
   * Same structure as currentMonthCard, bound from the previous_month_card view.
   */
  @NonNull
  public final RewardPointSummaryCardBinding previousMonthCard;

  @NonNull
  public final CardView previousMonthContainer;

  @NonNull
  public final TextView tvFuelPointsHeader;

  private FragmentRewardsCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView availableRewardsSection,
      @NonNull RewardPointSummaryCardBinding currentMonthCard,
      @NonNull CardView currentMonthContainer, @NonNull FrameLayout headerContainer,
      @NonNull FragmentContainerView myRewardsSection,
      @NonNull RewardPointSummaryCardBinding previousMonthCard,
      @NonNull CardView previousMonthContainer, @NonNull TextView tvFuelPointsHeader) {
    this.rootView = rootView;
    this.availableRewardsSection = availableRewardsSection;
    this.currentMonthCard = currentMonthCard;
    this.currentMonthContainer = currentMonthContainer;
    this.headerContainer = headerContainer;
    this.myRewardsSection = myRewardsSection;
    this.previousMonthCard = previousMonthCard;
    this.previousMonthContainer = previousMonthContainer;
    this.tvFuelPointsHeader = tvFuelPointsHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardsCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that addView below runs only when requested; with
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_rewards_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsCenterBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id set to the view it was seeking and breaks to the error path, so
    // the message names only the first missing view in this order, not every missing one.
    missingId: {
      id = R.id.available_rewards_section;
      FragmentContainerView availableRewardsSection = ViewBindings.findChildViewById(rootView, id);
      if (availableRewardsSection == null) {
        break missingId;
      }

      id = R.id.current_month_card;
      View currentMonthCard = ViewBindings.findChildViewById(rootView, id);
      if (currentMonthCard == null) {
        break missingId;
      }
      // The nested card is bound here, before the containers are checked. A missing view inside
      // the card therefore throws from RewardPointSummaryCardBinding.bind with that inner id, for
      // example tv_month_year, rather than with any id of this layout.
      RewardPointSummaryCardBinding binding_currentMonthCard = RewardPointSummaryCardBinding.bind(currentMonthCard);

      id = R.id.current_month_container;
      CardView currentMonthContainer = ViewBindings.findChildViewById(rootView, id);
      if (currentMonthContainer == null) {
        break missingId;
      }

      id = R.id.header_container;
      FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.my_rewards_section;
      FragmentContainerView myRewardsSection = ViewBindings.findChildViewById(rootView, id);
      if (myRewardsSection == null) {
        break missingId;
      }

      id = R.id.previous_month_card;
      View previousMonthCard = ViewBindings.findChildViewById(rootView, id);
      if (previousMonthCard == null) {
        break missingId;
      }
      // Same early nested binding as the current-month card; its inner failures surface before
      // previous_month_container and tv_fuel_points_header are checked.
      RewardPointSummaryCardBinding binding_previousMonthCard = RewardPointSummaryCardBinding.bind(previousMonthCard);

      id = R.id.previous_month_container;
      CardView previousMonthContainer = ViewBindings.findChildViewById(rootView, id);
      if (previousMonthContainer == null) {
        break missingId;
      }

      id = R.id.tv_fuel_points_header;
      TextView tvFuelPointsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelPointsHeader == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found, so a wrong root type
      // surfaces as ClassCastException rather than as a missing-id message.
      return new FragmentRewardsCenterBinding((ConstraintLayout) rootView,
          availableRewardsSection, binding_currentMonthCard, currentMonthContainer,
          headerContainer, myRewardsSection, binding_previousMonthCard, previousMonthContainer,
          tvFuelPointsHeader);
    }
    // Reached only through a break; getResourceName turns the failed id into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
