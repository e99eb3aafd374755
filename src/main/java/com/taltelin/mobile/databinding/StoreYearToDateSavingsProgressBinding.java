/*
 * Binds the twenty-five named child views of the year-to-date savings progress layout, plus its
 * ConstraintLayout root, to typed public fields. inflate builds the tree from the layout resource
 * and passes the root to bind, and bind can also be called on a tree the caller already holds.
 * bind fetches each child by id in a fixed order, and the first absent id stops the search and is
 * reported by resource name in a NullPointerException. The root is cast and the instance built
 * only after all lookups pass, so a held binding never has a null field.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class StoreYearToDateSavingsProgressBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clippedLabel;

  /**
   * currentMonth, currentMonthFuelPoints, previousMonth and previousMonthFuelPoints are four
   * separate TextViews; the binding stores them and sets no text itself.
   */
  @NonNull
  public final TextView currentMonth;

  @NonNull
  public final TextView currentMonthFuelPoints;

  @NonNull
  public final TextView previousMonth;

  @NonNull
  public final TextView previousMonthFuelPoints;

  /**
   * Icons, labels and arrows in the groups named for coupons, fuel and year-to-date savings are
   * separate fields, and bind fails if any one of them is absent.
   */
  @NonNull
  public final ImageView quickOptionCouponsIcon;

  @NonNull
  public final TextView quickOptionCouponsLabel;

  /**
   * The only Button in this binding; its field type follows the cast applied when bind looks it
   * up.
   */
  @NonNull
  public final Button quickOptionExitInStore;

  @NonNull
  public final ImageView quickOptionFuelIcon;

  @NonNull
  public final TextView quickOptionFuelPointsLabel;

  @NonNull
  public final ImageView quickOptionYtdSavingsIcon;

  @NonNull
  public final TextView quickOptionYtdSavingsLabel;

  @NonNull
  public final TextView quickOptionsAccountDesc;

  /**
   * Typed as FrameLayout, so if a layout change makes this view another class, bind throws a
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final FrameLayout quickOptionsAccountDescContainer;

  @NonNull
  public final ImageView quickOptionsCouponsArrow;

  @NonNull
  public final TextView quickOptionsCouponsClippedCount;

  @NonNull
  public final ConstraintLayout quickOptionsCouponsClippedLayout;

  /**
   * The three divider fields are plain View, so a view of any class with these ids satisfies bind.
   */
  @NonNull
  public final View quickOptionsCouponsDivider;

  @NonNull
  public final ImageView quickOptionsFuelArrow;

  @NonNull
  public final View quickOptionsFuelDivider;

  /**
   * The coupons-clipped, fuel and year-to-date savings layouts are bound as ConstraintLayout
   * children in addition to the ConstraintLayout root.
   */
  @NonNull
  public final ConstraintLayout quickOptionsFuelLayout;

  @NonNull
  public final ConstraintLayout quickOptionsYearToDateSavingsLayout;

  @NonNull
  public final ImageView quickOptionsYtdArrow;

  @NonNull
  public final View quickOptionsYtdDivider;

  @NonNull
  public final TextView yearToDateSavingsValue;

  /**
   * Many parameters share the type TextView or ImageView, so the argument order in bind must match
   * this parameter order. Swapping two arguments of the same type compiles and binds the wrong
   * view to a field.
   */
  private StoreYearToDateSavingsProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clippedLabel, @NonNull TextView currentMonth,
      @NonNull TextView currentMonthFuelPoints, @NonNull TextView previousMonth,
      @NonNull TextView previousMonthFuelPoints, @NonNull ImageView quickOptionCouponsIcon,
      @NonNull TextView quickOptionCouponsLabel, @NonNull Button quickOptionExitInStore,
      @NonNull ImageView quickOptionFuelIcon, @NonNull TextView quickOptionFuelPointsLabel,
      @NonNull ImageView quickOptionYtdSavingsIcon, @NonNull TextView quickOptionYtdSavingsLabel,
      @NonNull TextView quickOptionsAccountDesc,
      @NonNull FrameLayout quickOptionsAccountDescContainer,
      @NonNull ImageView quickOptionsCouponsArrow,
      @NonNull TextView quickOptionsCouponsClippedCount,
      @NonNull ConstraintLayout quickOptionsCouponsClippedLayout,
      @NonNull View quickOptionsCouponsDivider, @NonNull ImageView quickOptionsFuelArrow,
      @NonNull View quickOptionsFuelDivider, @NonNull ConstraintLayout quickOptionsFuelLayout,
      @NonNull ConstraintLayout quickOptionsYearToDateSavingsLayout,
      @NonNull ImageView quickOptionsYtdArrow, @NonNull View quickOptionsYtdDivider,
      @NonNull TextView yearToDateSavingsValue) {
    this.rootView = rootView;
    this.clippedLabel = clippedLabel;
    this.currentMonth = currentMonth;
    this.currentMonthFuelPoints = currentMonthFuelPoints;
    this.previousMonth = previousMonth;
    this.previousMonthFuelPoints = previousMonthFuelPoints;
    this.quickOptionCouponsIcon = quickOptionCouponsIcon;
    this.quickOptionCouponsLabel = quickOptionCouponsLabel;
    this.quickOptionExitInStore = quickOptionExitInStore;
    this.quickOptionFuelIcon = quickOptionFuelIcon;
    this.quickOptionFuelPointsLabel = quickOptionFuelPointsLabel;
    this.quickOptionYtdSavingsIcon = quickOptionYtdSavingsIcon;
    this.quickOptionYtdSavingsLabel = quickOptionYtdSavingsLabel;
    this.quickOptionsAccountDesc = quickOptionsAccountDesc;
    this.quickOptionsAccountDescContainer = quickOptionsAccountDescContainer;
    this.quickOptionsCouponsArrow = quickOptionsCouponsArrow;
    this.quickOptionsCouponsClippedCount = quickOptionsCouponsClippedCount;
    this.quickOptionsCouponsClippedLayout = quickOptionsCouponsClippedLayout;
    this.quickOptionsCouponsDivider = quickOptionsCouponsDivider;
    this.quickOptionsFuelArrow = quickOptionsFuelArrow;
    this.quickOptionsFuelDivider = quickOptionsFuelDivider;
    this.quickOptionsFuelLayout = quickOptionsFuelLayout;
    this.quickOptionsYearToDateSavingsLayout = quickOptionsYearToDateSavingsLayout;
    this.quickOptionsYtdArrow = quickOptionsYtdArrow;
    this.quickOptionsYtdDivider = quickOptionsYtdDivider;
    this.yearToDateSavingsValue = yearToDateSavingsValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreYearToDateSavingsProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreYearToDateSavingsProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters; the view is added once
    // below, and only on request.
    View root = inflater.inflate(R.layout.store_year_to_date_savings_progress, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id before searching, so id already names a view that turns out to be
   * missing. The order of lookups decides which missing view is reported when several are absent.
   */
  @NonNull
  public static StoreYearToDateSavingsProgressBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.clipped_label;
      // findChildViewById returns a generic type, so this assignment casts to TextView. A view of
      // another class with this id throws ClassCastException here instead of reaching the error
      // below.
      TextView clippedLabel = ViewBindings.findChildViewById(rootView, id);
      if (clippedLabel == null) {
        break missingId;
      }

      id = R.id.current_month;
      TextView currentMonth = ViewBindings.findChildViewById(rootView, id);
      if (currentMonth == null) {
        break missingId;
      }

      id = R.id.current_month_fuel_points;
      TextView currentMonthFuelPoints = ViewBindings.findChildViewById(rootView, id);
      if (currentMonthFuelPoints == null) {
        break missingId;
      }

      id = R.id.previous_month;
      TextView previousMonth = ViewBindings.findChildViewById(rootView, id);
      if (previousMonth == null) {
        break missingId;
      }

      id = R.id.previous_month_fuel_points;
      TextView previousMonthFuelPoints = ViewBindings.findChildViewById(rootView, id);
      if (previousMonthFuelPoints == null) {
        break missingId;
      }

      id = R.id.quick_option_coupons_icon;
      ImageView quickOptionCouponsIcon = ViewBindings.findChildViewById(rootView, id);
      if (quickOptionCouponsIcon == null) {
        break missingId;
      }

      id = R.id.quick_option_coupons_label;
      TextView quickOptionCouponsLabel = ViewBindings.findChildViewById(rootView, id);
      if (quickOptionCouponsLabel == null) {
        break missingId;
      }

      id = R.id.quick_option_exit_in_store;
      // A view with this id that is not a Button fails the cast on this line.
      Button quickOptionExitInStore = ViewBindings.findChildViewById(rootView, id);
      if (quickOptionExitInStore == null) {
        break missingId;
      }

      id = R.id.quick_option_fuel_icon;
      ImageView quickOptionFuelIcon = ViewBindings.findChildViewById(rootView, id);
      if (quickOptionFuelIcon == null) {
        break missingId;
      }

      id = R.id.quick_option_fuel_points_label;
      TextView quickOptionFuelPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (quickOptionFuelPointsLabel == null) {
        break missingId;
      }

      id = R.id.quick_option_ytd_savings_icon;
      ImageView quickOptionYtdSavingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (quickOptionYtdSavingsIcon == null) {
        break missingId;
      }

      id = R.id.quick_option_ytd_savings_label;
      TextView quickOptionYtdSavingsLabel = ViewBindings.findChildViewById(rootView, id);
      if (quickOptionYtdSavingsLabel == null) {
        break missingId;
      }

      id = R.id.quick_options_account_desc;
      TextView quickOptionsAccountDesc = ViewBindings.findChildViewById(rootView, id);
      if (quickOptionsAccountDesc == null) {
        break missingId;
      }

      id = R.id.quick_options_account_desc_container;
      // This is the fourteenth of twenty-five lookups, so a missing container is reported only if
      // the thirteen lookups before it passed.
      FrameLayout quickOptionsAccountDescContainer = ViewBindings.findChildViewById(rootView, id);
      if (quickOptionsAccountDescContainer == null) {
        break missingId;
      }

      id = R.id.quick_options_coupons_arrow;
      ImageView quickOptionsCouponsArrow = ViewBindings.findChildViewById(rootView, id);
      if (quickOptionsCouponsArrow == null) {
        break missingId;
      }

      id = R.id.quick_options_coupons_clipped_count;
      TextView quickOptionsCouponsClippedCount = ViewBindings.findChildViewById(rootView, id);
      if (quickOptionsCouponsClippedCount == null) {
        break missingId;
      }

      id = R.id.quick_options_coupons_clipped_layout;
      // Nested ConstraintLayouts are found like any other child, by searching beneath the root.
      ConstraintLayout quickOptionsCouponsClippedLayout = ViewBindings.findChildViewById(rootView, id);
      if (quickOptionsCouponsClippedLayout == null) {
        break missingId;
      }

      id = R.id.quick_options_coupons_divider;
      // Only the View type is needed here, so this step fails only if the id is absent.
      View quickOptionsCouponsDivider = ViewBindings.findChildViewById(rootView, id);
      if (quickOptionsCouponsDivider == null) {
        break missingId;
      }

      id = R.id.quick_options_fuel_arrow;
      ImageView quickOptionsFuelArrow = ViewBindings.findChildViewById(rootView, id);
      if (quickOptionsFuelArrow == null) {
        break missingId;
      }

      id = R.id.quick_options_fuel_divider;
      View quickOptionsFuelDivider = ViewBindings.findChildViewById(rootView, id);
      if (quickOptionsFuelDivider == null) {
        break missingId;
      }

      id = R.id.quick_options_fuel_layout;
      ConstraintLayout quickOptionsFuelLayout = ViewBindings.findChildViewById(rootView, id);
      if (quickOptionsFuelLayout == null) {
        break missingId;
      }

      id = R.id.quick_options_year_to_date_savings_layout;
      ConstraintLayout quickOptionsYearToDateSavingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (quickOptionsYearToDateSavingsLayout == null) {
        break missingId;
      }

      id = R.id.quick_options_ytd_arrow;
      ImageView quickOptionsYtdArrow = ViewBindings.findChildViewById(rootView, id);
      if (quickOptionsYtdArrow == null) {
        break missingId;
      }

      id = R.id.quick_options_ytd_divider;
      View quickOptionsYtdDivider = ViewBindings.findChildViewById(rootView, id);
      if (quickOptionsYtdDivider == null) {
        break missingId;
      }

      // Last of the twenty-five lookups; if only this view is missing, all twenty-four earlier
      // ones have passed before the error is raised.
      id = R.id.year_to_date_savings_value;
      TextView yearToDateSavingsValue = ViewBindings.findChildViewById(rootView, id);
      if (yearToDateSavingsValue == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups pass, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      return new StoreYearToDateSavingsProgressBinding((ConstraintLayout) rootView, clippedLabel,
          currentMonth, currentMonthFuelPoints, previousMonth, previousMonthFuelPoints,
          quickOptionCouponsIcon, quickOptionCouponsLabel, quickOptionExitInStore,
          quickOptionFuelIcon, quickOptionFuelPointsLabel, quickOptionYtdSavingsIcon,
          quickOptionYtdSavingsLabel, quickOptionsAccountDesc, quickOptionsAccountDescContainer,
          quickOptionsCouponsArrow, quickOptionsCouponsClippedCount,
          quickOptionsCouponsClippedLayout, quickOptionsCouponsDivider, quickOptionsFuelArrow,
          quickOptionsFuelDivider, quickOptionsFuelLayout, quickOptionsYearToDateSavingsLayout,
          quickOptionsYtdArrow, quickOptionsYtdDivider, yearToDateSavingsValue);
    }
    // getResourceName turns the saved int id into its full resource name, for example naming
    // quick_options_fuel_divider when that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
