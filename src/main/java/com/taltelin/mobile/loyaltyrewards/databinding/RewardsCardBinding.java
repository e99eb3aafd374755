/*
 * Binds the rewards card layout, a CardView root holding an action button, a cost description, a
 * RewardsCardHeader, a KdsMessage and a ProductAvailabilityView. bind finds each of the five
 * children by id in a fixed order and only then builds the instance. Callers therefore get either
 * every reference non-null or a NullPointerException naming the first absent id. Unlike the
 * summary cards in the fragment binding, the header is held as a view rather than as a nested
 * binding.
 */
package com.taltelin.mobile.loyaltyrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsMessage;
import com.taltelin.mobile.components.availability.ProductAvailabilityView;
import com.taltelin.mobile.loyaltyrewards.R;
import com.taltelin.mobile.loyaltyrewards.ui.view.RewardsCardHeader;

public final class RewardsCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnRewardsAction;

  @NonNull
  public final TextView rewardCostDescription;

  /**
   * Held as the RewardsCardHeader view itself rather than wrapped in a nested binding object.
   */
  @NonNull
  public final RewardsCardHeader rewardsHeader;

  @NonNull
  public final KdsMessage rewardsMessage;

  @NonNull
  public final ProductAvailabilityView rewardsModalityView;

  private RewardsCardBinding(@NonNull CardView rootView, @NonNull Button btnRewardsAction,
      @NonNull TextView rewardCostDescription, @NonNull RewardsCardHeader rewardsHeader,
      @NonNull KdsMessage rewardsMessage, @NonNull ProductAvailabilityView rewardsModalityView) {
    this.rootView = rootView;
    this.btnRewardsAction = btnRewardsAction;
    this.rewardCostDescription = rewardCostDescription;
    this.rewardsHeader = rewardsHeader;
    this.rewardsMessage = rewardsMessage;
    this.rewardsModalityView = rewardsModalityView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView attaches the root when requested and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.rewards_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsCardBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks with id still set to that view; if the button and description exist
    // but rewards_header does not, the message reports rewards_header.
    missingId: {
      id = R.id.btn_rewards_action;
      Button btnRewardsAction = ViewBindings.findChildViewById(rootView, id);
      if (btnRewardsAction == null) {
        break missingId;
      }

      id = R.id.reward_cost_description;
      TextView rewardCostDescription = ViewBindings.findChildViewById(rootView, id);
      if (rewardCostDescription == null) {
        break missingId;
      }

      id = R.id.rewards_header;
      // findChildViewById is generic, so the cast to RewardsCardHeader happens at this assignment;
      // a view with this id of another class fails with ClassCastException rather than returning
      // null.
      RewardsCardHeader rewardsHeader = ViewBindings.findChildViewById(rootView, id);
      if (rewardsHeader == null) {
        break missingId;
      }

      id = R.id.rewards_message;
      KdsMessage rewardsMessage = ViewBindings.findChildViewById(rootView, id);
      if (rewardsMessage == null) {
        break missingId;
      }

      id = R.id.rewards_modality_view;
      ProductAvailabilityView rewardsModalityView = ViewBindings.findChildViewById(rootView, id);
      if (rewardsModalityView == null) {
        break missingId;
      }

      // The CardView cast of the root comes only after all five lookups succeed.
      return new RewardsCardBinding((CardView) rootView, btnRewardsAction, rewardCostDescription,
          rewardsHeader, rewardsMessage, rewardsModalityView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
