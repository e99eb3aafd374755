/*
 * Holds the views of one savings streak reward drawer item: a ConstraintLayout root with an image,
 * a week count, a week savings text and a horizontal divider. Each inflate overload inflates the
 * item layout and passes the root to bind. bind requires all four children, checked in a fixed
 * order, and raises NullPointerException naming the first one absent.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class SavingsStreakRewardDrawerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView savingsStreakItemImage;

  @NonNull
  public final TextView savingsStreakWeekCount;

  /**
   * Typed as plain View, so the layout may use any view type for the divider; bind only checks
   * that the id exists.
   */
  @NonNull
  public final View savingsStreakWeekHorizontalDivider;

  @NonNull
  public final TextView savingsStreakWeekSavings;

  private SavingsStreakRewardDrawerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView savingsStreakItemImage, @NonNull TextView savingsStreakWeekCount,
      @NonNull View savingsStreakWeekHorizontalDivider,
      @NonNull TextView savingsStreakWeekSavings) {
    this.rootView = rootView;
    this.savingsStreakItemImage = savingsStreakItemImage;
    this.savingsStreakWeekCount = savingsStreakWeekCount;
    this.savingsStreakWeekHorizontalDivider = savingsStreakWeekHorizontalDivider;
    this.savingsStreakWeekSavings = savingsStreakWeekSavings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavingsStreakRewardDrawerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout params are made for the root. The three-argument
    // overload supplies them when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavingsStreakRewardDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept false here and done by the addView below only on request, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.savings_streak_reward_drawer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavingsStreakRewardDrawerItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.savings_streak_item_image;
      ImageView savingsStreakItemImage = ViewBindings.findChildViewById(rootView, id);
      if (savingsStreakItemImage == null) {
        break missingId;
      }

      id = R.id.savings_streak_week_count;
      TextView savingsStreakWeekCount = ViewBindings.findChildViewById(rootView, id);
      if (savingsStreakWeekCount == null) {
        break missingId;
      }

      id = R.id.savings_streak_week_horizontal_divider;
      View savingsStreakWeekHorizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (savingsStreakWeekHorizontalDivider == null) {
        break missingId;
      }

      id = R.id.savings_streak_week_savings;
      TextView savingsStreakWeekSavings = ViewBindings.findChildViewById(rootView, id);
      if (savingsStreakWeekSavings == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails this cast after all four
      // lookups.
      return new SavingsStreakRewardDrawerItemBinding((ConstraintLayout) rootView,
          savingsStreakItemImage, savingsStreakWeekCount, savingsStreakWeekHorizontalDivider,
          savingsStreakWeekSavings);
    }
    // id keeps the identifier of the failed lookup. With the image and week count present but the
    // divider absent, the message names savings_streak_week_horizontal_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
