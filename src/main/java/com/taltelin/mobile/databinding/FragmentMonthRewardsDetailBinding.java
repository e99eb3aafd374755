/*
 * Binds the views of the month rewards detail layout to typed fields so callers can reach them
 * without doing their own lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up each required child by id in a fixed order and passes them all to the
 * private constructor. If any lookup returns null, bind throws a NullPointerException that names
 * the first missing resource, so a binding object exists only when every field is non-null. The
 * root must be a NonFocusingScrollView, because bind casts it to that type once all lookups
 * succeed.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;
import com.taltelin.mobile.components.NonFocusingScrollView;

/**
 * Instances come only from bind, either directly or through inflate, because the constructor is
 * private. All fields are final and set exactly once.
 */
public final class FragmentMonthRewardsDetailBinding implements ViewBinding {
  /**
   * The root of the inflated tree, exposed through getRoot. Every other field was found by
   * searching inside this view.
   */
  @NonNull
  private final NonFocusingScrollView rootView;

  /**
   * The Guidelines center, end and start are checked like any other view, so each must exist in
   * the layout or bind fails.
   */
  @NonNull
  public final Guideline center;

  @NonNull
  public final Guideline end;

  @NonNull
  public final TextView loyaltyMonthRewardsExpiresInLabel;

  @NonNull
  public final LinearLayout month;

  @NonNull
  public final TextView pointActivityHeader;

  @NonNull
  public final TextView pointsEarnedLabel;

  @NonNull
  public final TextView pointsEarnedValue;

  @NonNull
  public final TextView pointsRedeemedLabel;

  @NonNull
  public final TextView pointsRedeemedValue;

  @NonNull
  public final LinearLayout rewardsFuelLocatorButton;

  @NonNull
  public final TextView rewardsFuelMonth;

  @NonNull
  public final TextView rewardsFuelPointsLabel;

  @NonNull
  public final TextView rewardsFuelPointsValue;

  @NonNull
  public final FrameLayout rewardsFuelProgramsHeader;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final Guideline start;

  @NonNull
  public final Button termsAndConditions;

  /**
   * Only the view is bound here; no adapter or layout manager is set on it.
   */
  @NonNull
  public final RecyclerView transactions;

  /**
   * Stores whatever bind found and does no checks of its own, so the non-null guarantee on the
   * fields rests entirely on bind.
   */
  private FragmentMonthRewardsDetailBinding(@NonNull NonFocusingScrollView rootView,
      @NonNull Guideline center, @NonNull Guideline end,
      @NonNull TextView loyaltyMonthRewardsExpiresInLabel, @NonNull LinearLayout month,
      @NonNull TextView pointActivityHeader, @NonNull TextView pointsEarnedLabel,
      @NonNull TextView pointsEarnedValue, @NonNull TextView pointsRedeemedLabel,
      @NonNull TextView pointsRedeemedValue, @NonNull LinearLayout rewardsFuelLocatorButton,
      @NonNull TextView rewardsFuelMonth, @NonNull TextView rewardsFuelPointsLabel,
      @NonNull TextView rewardsFuelPointsValue, @NonNull FrameLayout rewardsFuelProgramsHeader,
      @NonNull TextView saveText, @NonNull Guideline start, @NonNull Button termsAndConditions,
      @NonNull RecyclerView transactions) {
    this.rootView = rootView;
    this.center = center;
    this.end = end;
    this.loyaltyMonthRewardsExpiresInLabel = loyaltyMonthRewardsExpiresInLabel;
    this.month = month;
    this.pointActivityHeader = pointActivityHeader;
    this.pointsEarnedLabel = pointsEarnedLabel;
    this.pointsEarnedValue = pointsEarnedValue;
    this.pointsRedeemedLabel = pointsRedeemedLabel;
    this.pointsRedeemedValue = pointsRedeemedValue;
    this.rewardsFuelLocatorButton = rewardsFuelLocatorButton;
    this.rewardsFuelMonth = rewardsFuelMonth;
    this.rewardsFuelPointsLabel = rewardsFuelPointsLabel;
    this.rewardsFuelPointsValue = rewardsFuelPointsValue;
    this.rewardsFuelProgramsHeader = rewardsFuelProgramsHeader;
    this.saveText = saveText;
    this.start = start;
    this.termsAndConditions = termsAndConditions;
    this.transactions = transactions;
  }

  /**
   * Returns the scroll view passed to the constructor, with a narrower return type than View.
   */
  @Override
  @NonNull
  public NonFocusingScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. The root therefore gets no parent-built layout
   * params, and the caller must add it to a parent itself.
   */
  @NonNull
  public static FragmentMonthRewardsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null; otherwise parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentMonthRewardsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to the
    // parent's type without adding the view yet.
    View root = inflater.inflate(R.layout.fragment_month_rewards_detail, parent, false);
    // Attaching by hand keeps root equal to the layout's own root. Inflating with attachToRoot
    // true would have returned parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws only after the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Looks up 18 views in a fixed order. findChildViewById is generic, so a view that has the right
   * id but a different class fails with a ClassCastException at its assignment rather than at the
   * null check.
   */
  @NonNull
  public static FragmentMonthRewardsDetailBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view, leaving its id in "id".
    int id;
    // Each lookup sets id before it searches, so any break leaves the id of the failing view in
    // id. The only other way out of this block is the return at its end.
    missingId: {
      id = R.id.center;
      Guideline center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      // Example: if center and end resolve but this lookup returns null, id holds this label's
      // resource when the break runs, and the message names it rather than center or end.
      id = R.id.loyalty_month_rewards_expires_in_label;
      TextView loyaltyMonthRewardsExpiresInLabel = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyMonthRewardsExpiresInLabel == null) {
        break missingId;
      }

      id = R.id.month;
      LinearLayout month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.point_activity_header;
      TextView pointActivityHeader = ViewBindings.findChildViewById(rootView, id);
      if (pointActivityHeader == null) {
        break missingId;
      }

      id = R.id.points_earned_label;
      TextView pointsEarnedLabel = ViewBindings.findChildViewById(rootView, id);
      if (pointsEarnedLabel == null) {
        break missingId;
      }

      id = R.id.points_earned_value;
      TextView pointsEarnedValue = ViewBindings.findChildViewById(rootView, id);
      if (pointsEarnedValue == null) {
        break missingId;
      }

      id = R.id.points_redeemed_label;
      TextView pointsRedeemedLabel = ViewBindings.findChildViewById(rootView, id);
      if (pointsRedeemedLabel == null) {
        break missingId;
      }

      id = R.id.points_redeemed_value;
      TextView pointsRedeemedValue = ViewBindings.findChildViewById(rootView, id);
      if (pointsRedeemedValue == null) {
        break missingId;
      }

      id = R.id.rewards_fuel_locator_button;
      LinearLayout rewardsFuelLocatorButton = ViewBindings.findChildViewById(rootView, id);
      if (rewardsFuelLocatorButton == null) {
        break missingId;
      }

      id = R.id.rewards_fuel_month;
      TextView rewardsFuelMonth = ViewBindings.findChildViewById(rootView, id);
      if (rewardsFuelMonth == null) {
        break missingId;
      }

      id = R.id.rewards_fuel_points_label;
      TextView rewardsFuelPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (rewardsFuelPointsLabel == null) {
        break missingId;
      }

      id = R.id.rewards_fuel_points_value;
      TextView rewardsFuelPointsValue = ViewBindings.findChildViewById(rootView, id);
      if (rewardsFuelPointsValue == null) {
        break missingId;
      }

      id = R.id.rewards_fuel_programs_header;
      FrameLayout rewardsFuelProgramsHeader = ViewBindings.findChildViewById(rootView, id);
      if (rewardsFuelProgramsHeader == null) {
        break missingId;
      }

      id = R.id.save_text;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions;
      Button termsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
        break missingId;
      }

      id = R.id.transactions;
      RecyclerView transactions = ViewBindings.findChildViewById(rootView, id);
      if (transactions == null) {
        break missingId;
      }

      // Reached only when all 18 lookups succeeded. The root cast comes last, so a root of another
      // type fails with a ClassCastException only after every child was found.
      return new FragmentMonthRewardsDetailBinding((NonFocusingScrollView) rootView, center, end,
          loyaltyMonthRewardsExpiresInLabel, month, pointActivityHeader, pointsEarnedLabel,
          pointsEarnedValue, pointsRedeemedLabel, pointsRedeemedValue, rewardsFuelLocatorButton,
          rewardsFuelMonth, rewardsFuelPointsLabel, rewardsFuelPointsValue,
          rewardsFuelProgramsHeader, saveText, start, termsAndConditions, transactions);
    }
    // Turns the numeric id into its readable package:type/entry resource name, using the root's
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind and inflate never return null. Only the first missing id appears in
    // the message, even when more than one view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
