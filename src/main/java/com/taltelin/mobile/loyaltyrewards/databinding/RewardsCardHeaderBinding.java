/*
 * Binds the rewards card header layout, a ConstraintLayout root holding a KdsPrice discount view
 * and a header text. inflate turns the layout into views and passes the root to bind. bind checks
 * reward_discount first and tv_rewards_header second, building the binding only when both are
 * found.
 */
package com.taltelin.mobile.loyaltyrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsPrice;
import com.taltelin.mobile.loyaltyrewards.R;

public final class RewardsCardHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KdsPrice rewardDiscount;

  @NonNull
  public final TextView tvRewardsHeader;

  private RewardsCardHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull KdsPrice rewardDiscount, @NonNull TextView tvRewardsHeader) {
    this.rootView = rootView;
    this.rewardDiscount = rewardDiscount;
    this.tvRewardsHeader = tvRewardsHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsCardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView attaches the root when requested and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.rewards_card_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsCardHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The id left in place at a break names the missing view, so a header lacking only its text
    // reports tv_rewards_header.
    missingId: {
      id = R.id.reward_discount;
      KdsPrice rewardDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rewardDiscount == null) {
        break missingId;
      }

      id = R.id.tv_rewards_header;
      TextView tvRewardsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsHeader == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast runs only after both children are found.
      return new RewardsCardHeaderBinding((ConstraintLayout) rootView, rewardDiscount,
          tvRewardsHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
