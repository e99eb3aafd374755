/*
 * Holds the views of the savings streak reward drawer layout: a ConstraintLayout root with a
 * circular loading indicator and a RecyclerView for the streak items. Inflation ends in bind,
 * which requires both children by id and raises NullPointerException naming the first one absent.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsLoadingIndicatorCircular;
import com.taltelin.mobile.R;

public final class SavingsStreakRewardDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KdsLoadingIndicatorCircular savingsStreakDataLoadingSpinner;

  /**
   * This is not a separate child: bind stores the root here, so this field and getRoot return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout savingsStreakItemListBg;

  @NonNull
  public final RecyclerView savingsStreakItemRecycler;

  private SavingsStreakRewardDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull KdsLoadingIndicatorCircular savingsStreakDataLoadingSpinner,
      @NonNull ConstraintLayout savingsStreakItemListBg,
      @NonNull RecyclerView savingsStreakItemRecycler) {
    this.rootView = rootView;
    this.savingsStreakDataLoadingSpinner = savingsStreakDataLoadingSpinner;
    this.savingsStreakItemListBg = savingsStreakItemListBg;
    this.savingsStreakItemRecycler = savingsStreakItemRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavingsStreakRewardDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavingsStreakRewardDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching is done by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.savings_streak_reward_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavingsStreakRewardDrawerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.savings_streak_data_loading_spinner;
      KdsLoadingIndicatorCircular savingsStreakDataLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (savingsStreakDataLoadingSpinner == null) {
        break missingId;
      }

      // This cast happens after the spinner lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException only once the spinner has been found.
      ConstraintLayout savingsStreakItemListBg = (ConstraintLayout) rootView;

      id = R.id.savings_streak_item_recycler;
      RecyclerView savingsStreakItemRecycler = ViewBindings.findChildViewById(rootView, id);
      if (savingsStreakItemRecycler == null) {
        break missingId;
      }

      return new SavingsStreakRewardDrawerBinding((ConstraintLayout) rootView,
          savingsStreakDataLoadingSpinner, savingsStreakItemListBg, savingsStreakItemRecycler);
    }
    // id names whichever lookup failed. If the spinner exists but the recycler does not, the
    // message reports savings_streak_item_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
