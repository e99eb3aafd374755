/*
 * Wraps the fragment_savings_education_landing layout, whose root is a NestedScrollView, and
 * exposes each of its five included sections as its own binding: four
 * SavingsEducationLandingCardBinding cards and one SavingsEducationBannerBinding banner. Both
 * inflate overloads inflate the layout and pass its root to bind. bind finds each included view
 * and hands it to the matching binding's bind. It builds the object only when all five were found,
 * and otherwise throws a NullPointerException naming the first missing id.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class FragmentSavingsEducationLandingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The four card fields share one binding type, so each exposes the same set of child views; they
   * differ only in the id under which bind found them.
   */
  @NonNull
  public final SavingsEducationLandingCardBinding cashBackInfoCard;

  @NonNull
  public final SavingsEducationLandingCardBinding digCouponInfoCard;

  @NonNull
  public final SavingsEducationBannerBinding savingsOverviewBanner;

  @NonNull
  public final SavingsEducationLandingCardBinding signMeUpCard;

  @NonNull
  public final SavingsEducationLandingCardBinding weeklyAdInfoCard;

  private FragmentSavingsEducationLandingBinding(@NonNull NestedScrollView rootView,
      @NonNull SavingsEducationLandingCardBinding cashBackInfoCard,
      @NonNull SavingsEducationLandingCardBinding digCouponInfoCard,
      @NonNull SavingsEducationBannerBinding savingsOverviewBanner,
      @NonNull SavingsEducationLandingCardBinding signMeUpCard,
      @NonNull SavingsEducationLandingCardBinding weeklyAdInfoCard) {
    this.rootView = rootView;
    this.cashBackInfoCard = cashBackInfoCard;
    this.digCouponInfoCard = digCouponInfoCard;
    this.savingsOverviewBanner = savingsOverviewBanner;
    this.signMeUpCard = signMeUpCard;
    this.weeklyAdInfoCard = weeklyAdInfoCard;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavingsEducationLandingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so that the returned view is the NestedScrollView root that bind casts,
   * then adds it to parent itself when asked; parent must be non-null in that case.
   */
  @NonNull
  public static FragmentSavingsEducationLandingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_savings_education_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every field is a nested binding, so each step finds the included view, null-checks it and
   * wraps it before the next lookup begins.
   */
  @NonNull
  public static FragmentSavingsEducationLandingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cash_back_info_card;
      View cashBackInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (cashBackInfoCard == null) {
        break missingId;
      }
      SavingsEducationLandingCardBinding binding_cashBackInfoCard = SavingsEducationLandingCardBinding.bind(cashBackInfoCard);

      id = R.id.dig_coupon_info_card;
      View digCouponInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (digCouponInfoCard == null) {
        break missingId;
      }
      SavingsEducationLandingCardBinding binding_digCouponInfoCard = SavingsEducationLandingCardBinding.bind(digCouponInfoCard);

      id = R.id.savings_overview_banner;
      View savingsOverviewBanner = ViewBindings.findChildViewById(rootView, id);
      if (savingsOverviewBanner == null) {
        break missingId;
      }
      SavingsEducationBannerBinding binding_savingsOverviewBanner = SavingsEducationBannerBinding.bind(savingsOverviewBanner);

      id = R.id.sign_me_up_card;
      View signMeUpCard = ViewBindings.findChildViewById(rootView, id);
      if (signMeUpCard == null) {
        break missingId;
      }
      SavingsEducationLandingCardBinding binding_signMeUpCard = SavingsEducationLandingCardBinding.bind(signMeUpCard);

      id = R.id.weekly_ad_info_card;
      View weeklyAdInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (weeklyAdInfoCard == null) {
        break missingId;
      }
      SavingsEducationLandingCardBinding binding_weeklyAdInfoCard = SavingsEducationLandingCardBinding.bind(weeklyAdInfoCard);

      // The cast requires the passed view to be the layout's NestedScrollView root.
      return new FragmentSavingsEducationLandingBinding((NestedScrollView) rootView,
          binding_cashBackInfoCard, binding_digCouponInfoCard, binding_savingsOverviewBanner,
          binding_signMeUpCard, binding_weeklyAdInfoCard);
    }
    // For example, if sign_me_up_card is absent, id still holds R.id.sign_me_up_card here, the two
    // cards before it are already wrapped, and weekly_ad_info_card is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
