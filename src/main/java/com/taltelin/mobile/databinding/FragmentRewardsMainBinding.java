/*
 * Gives typed access to the fragment_rewards_main layout. That is the scroll-view root plus
 * twenty-two views: labels, icons, layouts, a guideline, a button and three transaction rows. The
 * inflate overloads create the tree and call bind, which looks up every id in a fixed order and
 * builds the object only when all are found. The three transaction rows are not kept as raw views.
 * Each one is wrapped by ViewRewardsListItemBinding.bind, so callers reach a row's children
 * through that nested object. The first id that cannot be found stops the whole bind with an
 * exception naming it.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;
import com.taltelin.mobile.components.NonFocusingScrollView;

public final class FragmentRewardsMainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the concrete scroll-view type
   * rather than a plain View.
   */
  @NonNull
  private final NonFocusingScrollView rootView;

  /**
   * A Guideline is looked up by id and stored like any other view, so it must be present in the
   * layout even if nothing reads this field.
   */
  @NonNull
  public final Guideline center;

  @NonNull
  public final ImageView loyaltyRewardsExpiresInIcon;

  @NonNull
  public final TextView loyaltyRewardsExpiresInLabel;

  @NonNull
  public final LinearLayout primaryMonth;

  @NonNull
  public final ImageView rewardsAboutEarnIcon;

  @NonNull
  public final ImageView rewardsAboutRedeemIcon;

  @NonNull
  public final ImageView rewardsAboutSaveIcon;

  @NonNull
  public final TextView rewardsAnnualSavingsLabel;

  @NonNull
  public final TextView rewardsCustomerServiceButton;

  @NonNull
  public final LinearLayout rewardsFuelLocatorButton;

  @NonNull
  public final TextView rewardsFuelMonthPrimary;

  @NonNull
  public final TextView rewardsFuelMonthSecondary;

  @NonNull
  public final TextView rewardsFuelPointsValuePrimary;

  @NonNull
  public final TextView rewardsFuelPointsValueSecondary;

  @NonNull
  public final FrameLayout rewardsFuelProgramsHeader;

  @NonNull
  public final LinearLayout rewardsFuelProgramsPreview;

  @NonNull
  public final TextView rewardsYearToDateSavings;

  @NonNull
  public final LinearLayout secondaryMonth;

  /**
   * Holds a nested binding, not the row view itself; the row's own root comes from that binding.
   */
  @NonNull
  public final ViewRewardsListItemBinding transactionOne;

  @NonNull
  public final ViewRewardsListItemBinding transactionThree;

  @NonNull
  public final ViewRewardsListItemBinding transactionTwo;

  @NonNull
  public final Button viewFaqButton;

  /**
   * Private, so instances come only from bind, after every view has been found. This keeps each
   * public field non-null.
   */
  private FragmentRewardsMainBinding(@NonNull NonFocusingScrollView rootView,
      @NonNull Guideline center, @NonNull ImageView loyaltyRewardsExpiresInIcon,
      @NonNull TextView loyaltyRewardsExpiresInLabel, @NonNull LinearLayout primaryMonth,
      @NonNull ImageView rewardsAboutEarnIcon, @NonNull ImageView rewardsAboutRedeemIcon,
      @NonNull ImageView rewardsAboutSaveIcon, @NonNull TextView rewardsAnnualSavingsLabel,
      @NonNull TextView rewardsCustomerServiceButton,
      @NonNull LinearLayout rewardsFuelLocatorButton, @NonNull TextView rewardsFuelMonthPrimary,
      @NonNull TextView rewardsFuelMonthSecondary, @NonNull TextView rewardsFuelPointsValuePrimary,
      @NonNull TextView rewardsFuelPointsValueSecondary,
      @NonNull FrameLayout rewardsFuelProgramsHeader,
      @NonNull LinearLayout rewardsFuelProgramsPreview, @NonNull TextView rewardsYearToDateSavings,
      @NonNull LinearLayout secondaryMonth, @NonNull ViewRewardsListItemBinding transactionOne,
      @NonNull ViewRewardsListItemBinding transactionThree,
      @NonNull ViewRewardsListItemBinding transactionTwo, @NonNull Button viewFaqButton) {
    this.rootView = rootView;
    this.center = center;
    this.loyaltyRewardsExpiresInIcon = loyaltyRewardsExpiresInIcon;
    this.loyaltyRewardsExpiresInLabel = loyaltyRewardsExpiresInLabel;
    this.primaryMonth = primaryMonth;
    this.rewardsAboutEarnIcon = rewardsAboutEarnIcon;
    this.rewardsAboutRedeemIcon = rewardsAboutRedeemIcon;
    this.rewardsAboutSaveIcon = rewardsAboutSaveIcon;
    this.rewardsAnnualSavingsLabel = rewardsAnnualSavingsLabel;
    this.rewardsCustomerServiceButton = rewardsCustomerServiceButton;
    this.rewardsFuelLocatorButton = rewardsFuelLocatorButton;
    this.rewardsFuelMonthPrimary = rewardsFuelMonthPrimary;
    this.rewardsFuelMonthSecondary = rewardsFuelMonthSecondary;
    this.rewardsFuelPointsValuePrimary = rewardsFuelPointsValuePrimary;
    this.rewardsFuelPointsValueSecondary = rewardsFuelPointsValueSecondary;
    this.rewardsFuelProgramsHeader = rewardsFuelProgramsHeader;
    this.rewardsFuelProgramsPreview = rewardsFuelProgramsPreview;
    this.rewardsYearToDateSavings = rewardsYearToDateSavings;
    this.secondaryMonth = secondaryMonth;
    this.transactionOne = transactionOne;
    this.transactionThree = transactionThree;
    this.transactionTwo = transactionTwo;
    this.viewFaqButton = viewFaqButton;
  }

  @Override
  @NonNull
  public NonFocusingScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment; the root then has no layout
   * parameters from any container.
   */
  @NonNull
  public static FragmentRewardsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent decides whether the new root is added to parent; parent may be null only when
   * attachToParent is false.
   */
  @NonNull
  public static FragmentRewardsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that adding the view stays under the explicit check below.
    // The parent still supplies layout parameters when given.
    View root = inflater.inflate(R.layout.fragment_rewards_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup share one path, so a layout missing an id fails the same way whether it
    // was inflated here or passed to bind.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a NonFocusingScrollView containing all the listed ids.
   * Each lookup is by id under rootView, so views can sit at any depth.
   */
  @NonNull
  public static FragmentRewardsMainBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it still names the one that was not
    // found, which is what the error message reports.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw at its end. The successful
    // path returns from inside the block and never reaches the throw.
    missingId: {
      // Ids are checked in alphabetical order of their names. For example, if both center and
      // view_faq_button are missing, only center is reported, because the break happens at the
      // first miss.
      id = R.id.center;
      Guideline center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.loyalty_rewards_expires_in_icon;
      ImageView loyaltyRewardsExpiresInIcon = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyRewardsExpiresInIcon == null) {
        break missingId;
      }

      id = R.id.loyalty_rewards_expires_in_label;
      TextView loyaltyRewardsExpiresInLabel = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyRewardsExpiresInLabel == null) {
        break missingId;
      }

      id = R.id.primary_month;
      LinearLayout primaryMonth = ViewBindings.findChildViewById(rootView, id);
      if (primaryMonth == null) {
        break missingId;
      }

      id = R.id.rewards_about_earn_icon;
      ImageView rewardsAboutEarnIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardsAboutEarnIcon == null) {
        break missingId;
      }

      id = R.id.rewards_about_redeem_icon;
      ImageView rewardsAboutRedeemIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardsAboutRedeemIcon == null) {
        break missingId;
      }

      id = R.id.rewards_about_save_icon;
      ImageView rewardsAboutSaveIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardsAboutSaveIcon == null) {
        break missingId;
      }

      id = R.id.rewards_annual_savings_label;
      TextView rewardsAnnualSavingsLabel = ViewBindings.findChildViewById(rootView, id);
      if (rewardsAnnualSavingsLabel == null) {
        break missingId;
      }

      id = R.id.rewards_customer_service_button;
      TextView rewardsCustomerServiceButton = ViewBindings.findChildViewById(rootView, id);
      if (rewardsCustomerServiceButton == null) {
        break missingId;
      }

      id = R.id.rewards_fuel_locator_button;
      LinearLayout rewardsFuelLocatorButton = ViewBindings.findChildViewById(rootView, id);
      if (rewardsFuelLocatorButton == null) {
        break missingId;
      }

      id = R.id.rewards_fuel_month_primary;
      TextView rewardsFuelMonthPrimary = ViewBindings.findChildViewById(rootView, id);
      if (rewardsFuelMonthPrimary == null) {
        break missingId;
      }

      id = R.id.rewards_fuel_month_secondary;
      TextView rewardsFuelMonthSecondary = ViewBindings.findChildViewById(rootView, id);
      if (rewardsFuelMonthSecondary == null) {
        break missingId;
      }

      id = R.id.rewards_fuel_points_value_primary;
      TextView rewardsFuelPointsValuePrimary = ViewBindings.findChildViewById(rootView, id);
      if (rewardsFuelPointsValuePrimary == null) {
        break missingId;
      }

      id = R.id.rewards_fuel_points_value_secondary;
      TextView rewardsFuelPointsValueSecondary = ViewBindings.findChildViewById(rootView, id);
      if (rewardsFuelPointsValueSecondary == null) {
        break missingId;
      }

      id = R.id.rewards_fuel_programs_header;
      FrameLayout rewardsFuelProgramsHeader = ViewBindings.findChildViewById(rootView, id);
      if (rewardsFuelProgramsHeader == null) {
        break missingId;
      }

      id = R.id.rewards_fuel_programs_preview;
      LinearLayout rewardsFuelProgramsPreview = ViewBindings.findChildViewById(rootView, id);
      if (rewardsFuelProgramsPreview == null) {
        break missingId;
      }

      id = R.id.rewards_year_to_date_savings;
      TextView rewardsYearToDateSavings = ViewBindings.findChildViewById(rootView, id);
      if (rewardsYearToDateSavings == null) {
        break missingId;
      }

      id = R.id.secondary_month;
      LinearLayout secondaryMonth = ViewBindings.findChildViewById(rootView, id);
      if (secondaryMonth == null) {
        break missingId;
      }

      // The row is first found as a plain View, because the field type is its binding class rather
      // than a widget type.
      id = R.id.transaction_one;
      View transactionOne = ViewBindings.findChildViewById(rootView, id);
      if (transactionOne == null) {
        break missingId;
      }
      // The found row is handed to the row binding's own bind, which resolves the views inside
      // that row.
      ViewRewardsListItemBinding binding_transactionOne = ViewRewardsListItemBinding.bind(transactionOne);

      // transaction_three is checked before transaction_two, following the alphabetical order. If
      // both rows are missing, the error names transaction_three.
      id = R.id.transaction_three;
      View transactionThree = ViewBindings.findChildViewById(rootView, id);
      if (transactionThree == null) {
        break missingId;
      }
      ViewRewardsListItemBinding binding_transactionThree = ViewRewardsListItemBinding.bind(transactionThree);

      id = R.id.transaction_two;
      View transactionTwo = ViewBindings.findChildViewById(rootView, id);
      if (transactionTwo == null) {
        break missingId;
      }
      ViewRewardsListItemBinding binding_transactionTwo = ViewRewardsListItemBinding.bind(transactionTwo);

      id = R.id.view_faq_button;
      Button viewFaqButton = ViewBindings.findChildViewById(rootView, id);
      if (viewFaqButton == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed. The root is cast here, so a layout
      // whose root is not a NonFocusingScrollView fails with a ClassCastException even when every
      // id is present.
      return new FragmentRewardsMainBinding((NonFocusingScrollView) rootView, center,
          loyaltyRewardsExpiresInIcon, loyaltyRewardsExpiresInLabel, primaryMonth,
          rewardsAboutEarnIcon, rewardsAboutRedeemIcon, rewardsAboutSaveIcon,
          rewardsAnnualSavingsLabel, rewardsCustomerServiceButton, rewardsFuelLocatorButton,
          rewardsFuelMonthPrimary, rewardsFuelMonthSecondary, rewardsFuelPointsValuePrimary,
          rewardsFuelPointsValueSecondary, rewardsFuelProgramsHeader, rewardsFuelProgramsPreview,
          rewardsYearToDateSavings, secondaryMonth, binding_transactionOne, binding_transactionThree,
          binding_transactionTwo, viewFaqButton);
    }
    // getResourceName turns the numeric id into its full resource name, so the message says which
    // view is missing instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name, not as a null
    // field. Callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
