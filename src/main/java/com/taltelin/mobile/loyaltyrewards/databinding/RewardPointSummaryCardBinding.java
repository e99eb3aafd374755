/*
 * Binds the reward point summary card layout: a ConstraintLayout root with month-year, balance and
 * expiration texts and their labels, a divider, a progress loader and a details frame. inflate
 * produces the root, and bind resolves all eight child views in a fixed order. bind returns a
 * binding only when every one is present and otherwise throws with the first missing id.
 * FragmentRewardsCenterBinding builds two of these, one per month card, by calling bind on views
 * already inside its own layout.
 */
package com.taltelin.mobile.loyaltyrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.loyaltyrewards.R;

public final class RewardPointSummaryCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so no widget-specific methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final TextView tvCurrentBalance;

  @NonNull
  public final TextView tvCurrentBalanceLabel;

  @NonNull
  public final TextView tvExpirationDate;

  @NonNull
  public final TextView tvExpirationDateLabel;

  @NonNull
  public final TextView tvMonthYear;

  @NonNull
  public final FrameLayout viewDetails;

  private RewardPointSummaryCardBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ProgressBar loader, @NonNull TextView tvCurrentBalance,
      @NonNull TextView tvCurrentBalanceLabel, @NonNull TextView tvExpirationDate,
      @NonNull TextView tvExpirationDateLabel, @NonNull TextView tvMonthYear,
      @NonNull FrameLayout viewDetails) {
    this.rootView = rootView;
    this.divider = divider;
    this.loader = loader;
    this.tvCurrentBalance = tvCurrentBalance;
    this.tvCurrentBalanceLabel = tvCurrentBalanceLabel;
    this.tvExpirationDate = tvExpirationDate;
    this.tvExpirationDateLabel = tvExpirationDateLabel;
    this.tvMonthYear = tvMonthYear;
    this.viewDetails = viewDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardPointSummaryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardPointSummaryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params; the root is attached by addView only when
    // asked, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.reward_point_summary_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardPointSummaryCardBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that a break leaves it at the failing view. With eight
    // lookups, the first absent view in this order is the one reported; for example,
    // tv_current_balance_label is reported when divider, loader and tv_current_balance were found.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.tv_current_balance;
      TextView tvCurrentBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBalance == null) {
        break missingId;
      }

      id = R.id.tv_current_balance_label;
      TextView tvCurrentBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBalanceLabel == null) {
        break missingId;
      }

      id = R.id.tv_expiration_date;
      TextView tvExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationDate == null) {
        break missingId;
      }

      id = R.id.tv_expiration_date_label;
      TextView tvExpirationDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationDateLabel == null) {
        break missingId;
      }

      id = R.id.tv_month_year;
      TextView tvMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthYear == null) {
        break missingId;
      }

      id = R.id.view_details;
      FrameLayout viewDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDetails == null) {
        break missingId;
      }

      // The root is cast last; a root that is not a ConstraintLayout throws ClassCastException
      // instead of the missing-view error.
      return new RewardPointSummaryCardBinding((ConstraintLayout) rootView, divider, loader,
          tvCurrentBalance, tvCurrentBalanceLabel, tvExpirationDate, tvExpirationDateLabel,
          tvMonthYear, viewDetails);
    }
    // getResourceName yields package:type/entry, which is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
