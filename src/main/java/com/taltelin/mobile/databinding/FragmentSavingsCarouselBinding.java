/*
 * Gives typed, non-null access to the views of the savings carousel layout, so callers skip
 * repeated id lookups. inflate builds the tree from R.layout.fragment_savings_carousel and passes
 * its root to bind. bind finds each required child by id, and only when all of them exist does it
 * hand them to the private constructor. The root must be a ConstraintLayout, and it doubles as
 * savingsCenterCarouselCard. Build one binding per inflated tree; a missing child stops
 * construction with a NullPointerException naming its id.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;
import com.taltelin.mobile.savings.cashout.view.CashBackBalanceSplitView;
import com.taltelin.mobile.savings.cashout.view.CashBackBalanceView;

public final class FragmentSavingsCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView carouselItemsRecyclerView;

  @NonNull
  public final TextView carouselSectionHeaderText;

  @NonNull
  public final CashBackBalanceView cashBackBalance;

  @NonNull
  public final Barrier cashBackBalanceBarrier;

  @NonNull
  public final CashBackBalanceSplitView cashBackBalanceSplitView;

  @NonNull
  public final ImageView ctaArrow;

  /**
   * Filled by bind with the root itself rather than a child, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout savingsCenterCarouselCard;

  @NonNull
  public final View savingsCenterSpacingView;

  @NonNull
  public final TextView viewAllAction;

  @NonNull
  public final LinearLayout viewAllActionsLl;

  private FragmentSavingsCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView carouselItemsRecyclerView,
      @NonNull TextView carouselSectionHeaderText, @NonNull CashBackBalanceView cashBackBalance,
      @NonNull Barrier cashBackBalanceBarrier,
      @NonNull CashBackBalanceSplitView cashBackBalanceSplitView, @NonNull ImageView ctaArrow,
      @NonNull ConstraintLayout savingsCenterCarouselCard, @NonNull View savingsCenterSpacingView,
      @NonNull TextView viewAllAction, @NonNull LinearLayout viewAllActionsLl) {
    this.rootView = rootView;
    this.carouselItemsRecyclerView = carouselItemsRecyclerView;
    this.carouselSectionHeaderText = carouselSectionHeaderText;
    this.cashBackBalance = cashBackBalance;
    this.cashBackBalanceBarrier = cashBackBalanceBarrier;
    this.cashBackBalanceSplitView = cashBackBalanceSplitView;
    this.ctaArrow = ctaArrow;
    this.savingsCenterCarouselCard = savingsCenterCarouselCard;
    this.savingsCenterSpacingView = savingsCenterSpacingView;
    this.viewAllAction = viewAllAction;
    this.viewAllActionsLl = viewAllActionsLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavingsCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavingsCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but attach false, so the root's layout params are made for parent while
    // inflate still returns the layout root, not parent; the manual addView then does the
    // attaching.
    View root = inflater.inflate(R.layout.fragment_savings_carousel, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavingsCarouselBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // Every success path returns inside this labeled block, so falling out of it means a break
    // fired and id holds the id that was missing.
    missingId: {
      // Checks run in alphabetical order of the id names; if several children are missing, only
      // the first in that order is reported.
      id = R.id.carousel_items_recycler_view;
      RecyclerView carouselItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (carouselItemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.carousel_section_header_text;
      TextView carouselSectionHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (carouselSectionHeaderText == null) {
        break missingId;
      }

      id = R.id.cash_back_balance;
      CashBackBalanceView cashBackBalance = ViewBindings.findChildViewById(rootView, id);
      if (cashBackBalance == null) {
        break missingId;
      }

      id = R.id.cash_back_balance_barrier;
      Barrier cashBackBalanceBarrier = ViewBindings.findChildViewById(rootView, id);
      if (cashBackBalanceBarrier == null) {
        break missingId;
      }

      id = R.id.cash_back_balance_split_view;
      CashBackBalanceSplitView cashBackBalanceSplitView = ViewBindings.findChildViewById(rootView, id);
      if (cashBackBalanceSplitView == null) {
        break missingId;
      }

      id = R.id.cta_arrow;
      ImageView ctaArrow = ViewBindings.findChildViewById(rootView, id);
      if (ctaArrow == null) {
        break missingId;
      }

      // Cast, not looked up, and id is left unchanged; a root that is not a ConstraintLayout
      // throws ClassCastException here, before the later children are checked.
      ConstraintLayout savingsCenterCarouselCard = (ConstraintLayout) rootView;

      id = R.id.savings_center_spacing_view;
      View savingsCenterSpacingView = ViewBindings.findChildViewById(rootView, id);
      if (savingsCenterSpacingView == null) {
        break missingId;
      }

      id = R.id.view_all_action;
      TextView viewAllAction = ViewBindings.findChildViewById(rootView, id);
      if (viewAllAction == null) {
        break missingId;
      }

      id = R.id.view_all_actions_ll;
      LinearLayout viewAllActionsLl = ViewBindings.findChildViewById(rootView, id);
      if (viewAllActionsLl == null) {
        break missingId;
      }

      return new FragmentSavingsCarouselBinding((ConstraintLayout) rootView,
          carouselItemsRecyclerView, carouselSectionHeaderText, cashBackBalance,
          cashBackBalanceBarrier, cashBackBalanceSplitView, ctaArrow, savingsCenterCarouselCard,
          savingsCenterSpacingView, viewAllAction, viewAllActionsLl);
    }
    // Turns the numeric id into its resource name, of the form package:id/cta_arrow when cta_arrow
    // is absent, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
