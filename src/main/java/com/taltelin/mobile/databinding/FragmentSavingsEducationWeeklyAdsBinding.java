/*
 * Holds typed references to the views of the fragment_savings_education_weekly_ads layout, so
 * callers reach them through fields instead of repeated lookups. An instance comes only from bind:
 * either directly on a view that is already inflated, or through inflate, which inflates the
 * layout and then calls bind on its root. bind checks the required children by ID one after
 * another and throws a NullPointerException naming the first one it cannot find. It also wraps the
 * included banner view in its own SavingsEducationBannerBinding. All fields are final, so a
 * binding points at the same views for its whole life.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsStatefulButton;
import com.taltelin.mobile.R;

@SuppressWarnings("all")
public final class FragmentSavingsEducationWeeklyAdsBinding implements ViewBinding {
  /**
   * Private, so the root is read only through getRoot, which returns it typed as ConstraintLayout
   * rather than as the plain View the interface declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView savingsEducationSaveTv;

  @NonNull
  public final TextView savingsEducationSavingsTv;

  @NonNull
  public final LinearLayout savingsEducationWeeklyAdsButtonContainer;

  @NonNull
  public final LinearLayout savingsEducationWeeklyAdsListLl;

  @NonNull
  public final TextView savingsEducationWeeklyAdsMoreInfo;

  @NonNull
  public final LinearLayout savingsEducationWeeklyAdsSaveLl;

  @NonNull
  public final LinearLayout savingsEducationWeeklyAdsShopLl;

  @NonNull
  public final KdsStatefulButton savingsEducationWeeklyAdsStartSavingButton;

  @NonNull
  public final LinearLayout savingsEducationWeeklyAdsViewOffersLl;

  /**
   * Not a view but the binding built from the view that bind found under weekly_ads_banner, so the
   * banner's children are reached through that binding.
   */
  @NonNull
  public final SavingsEducationBannerBinding weeklyAdsBanner;

  /**
   * Called only from bind, after each lookup has returned a non-null view, so it stores its
   * arguments without checking them.
   */
  private FragmentSavingsEducationWeeklyAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView savingsEducationSaveTv, @NonNull TextView savingsEducationSavingsTv,
      @NonNull LinearLayout savingsEducationWeeklyAdsButtonContainer,
      @NonNull LinearLayout savingsEducationWeeklyAdsListLl,
      @NonNull TextView savingsEducationWeeklyAdsMoreInfo,
      @NonNull LinearLayout savingsEducationWeeklyAdsSaveLl,
      @NonNull LinearLayout savingsEducationWeeklyAdsShopLl,
      @NonNull KdsStatefulButton savingsEducationWeeklyAdsStartSavingButton,
      @NonNull LinearLayout savingsEducationWeeklyAdsViewOffersLl,
      @NonNull SavingsEducationBannerBinding weeklyAdsBanner) {
    this.rootView = rootView;
    this.savingsEducationSaveTv = savingsEducationSaveTv;
    this.savingsEducationSavingsTv = savingsEducationSavingsTv;
    this.savingsEducationWeeklyAdsButtonContainer = savingsEducationWeeklyAdsButtonContainer;
    this.savingsEducationWeeklyAdsListLl = savingsEducationWeeklyAdsListLl;
    this.savingsEducationWeeklyAdsMoreInfo = savingsEducationWeeklyAdsMoreInfo;
    this.savingsEducationWeeklyAdsSaveLl = savingsEducationWeeklyAdsSaveLl;
    this.savingsEducationWeeklyAdsShopLl = savingsEducationWeeklyAdsShopLl;
    this.savingsEducationWeeklyAdsStartSavingButton = savingsEducationWeeklyAdsStartSavingButton;
    this.savingsEducationWeeklyAdsViewOffersLl = savingsEducationWeeklyAdsViewOffersLl;
    this.weeklyAdsBanner = weeklyAdsBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the caller has to add
   * getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentSavingsEducationWeeklyAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavingsEducationWeeklyAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. That way
    // inflate returns the layout's own root rather than the parent, and bind receives that root.
    // Passing parent still lets the inflater build the root's layout parameters from it.
    View root = inflater.inflate(R.layout.fragment_savings_education_weekly_ads, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here, so a caller that asks for attachToParent must pass a
      // non-null parent or addView fails on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavingsEducationWeeklyAdsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // A lookup that comes back null breaks out of this block to the throw below, and reaching the
    // return means all ten lookups succeeded. The lookups run in alphabetical order of their IDs,
    // so when several views are missing the message names the first of them in that order.
    missingId: {
      id = R.id.savings_education_save_tv;
      TextView savingsEducationSaveTv = ViewBindings.findChildViewById(rootView, id);
      if (savingsEducationSaveTv == null) {
        break missingId;
      }

      id = R.id.savings_education_savings_tv;
      TextView savingsEducationSavingsTv = ViewBindings.findChildViewById(rootView, id);
      if (savingsEducationSavingsTv == null) {
        break missingId;
      }

      id = R.id.savings_education_weekly_ads_button_container;
      LinearLayout savingsEducationWeeklyAdsButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (savingsEducationWeeklyAdsButtonContainer == null) {
        break missingId;
      }

      id = R.id.savings_education_weekly_ads_list_ll;
      LinearLayout savingsEducationWeeklyAdsListLl = ViewBindings.findChildViewById(rootView, id);
      if (savingsEducationWeeklyAdsListLl == null) {
        break missingId;
      }

      id = R.id.savings_education_weekly_ads_more_info;
      TextView savingsEducationWeeklyAdsMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (savingsEducationWeeklyAdsMoreInfo == null) {
        break missingId;
      }

      id = R.id.savings_education_weekly_ads_save_ll;
      LinearLayout savingsEducationWeeklyAdsSaveLl = ViewBindings.findChildViewById(rootView, id);
      if (savingsEducationWeeklyAdsSaveLl == null) {
        break missingId;
      }

      id = R.id.savings_education_weekly_ads_shop_ll;
      LinearLayout savingsEducationWeeklyAdsShopLl = ViewBindings.findChildViewById(rootView, id);
      if (savingsEducationWeeklyAdsShopLl == null) {
        break missingId;
      }

      id = R.id.savings_education_weekly_ads_start_saving_button;
      KdsStatefulButton savingsEducationWeeklyAdsStartSavingButton = ViewBindings.findChildViewById(rootView, id);
      if (savingsEducationWeeklyAdsStartSavingButton == null) {
        break missingId;
      }

      id = R.id.savings_education_weekly_ads_view_offers_ll;
      LinearLayout savingsEducationWeeklyAdsViewOffersLl = ViewBindings.findChildViewById(rootView, id);
      if (savingsEducationWeeklyAdsViewOffersLl == null) {
        break missingId;
      }

      id = R.id.weekly_ads_banner;
      // The banner is fetched as a plain View because only its presence is checked here.
      // SavingsEducationBannerBinding.bind runs only after the null check, so it never receives
      // null.
      View weeklyAdsBanner = ViewBindings.findChildViewById(rootView, id);
      if (weeklyAdsBanner == null) {
        break missingId;
      }
      SavingsEducationBannerBinding binding_weeklyAdsBanner = SavingsEducationBannerBinding.bind(weeklyAdsBanner);

      // The cast assumes the layout root is a ConstraintLayout; any other root fails here with
      // ClassCastException, after every child lookup has already succeeded.
      return new FragmentSavingsEducationWeeklyAdsBinding((ConstraintLayout) rootView,
          savingsEducationSaveTv, savingsEducationSavingsTv,
          savingsEducationWeeklyAdsButtonContainer, savingsEducationWeeklyAdsListLl,
          savingsEducationWeeklyAdsMoreInfo, savingsEducationWeeklyAdsSaveLl,
          savingsEducationWeeklyAdsShopLl, savingsEducationWeeklyAdsStartSavingButton,
          savingsEducationWeeklyAdsViewOffersLl, binding_weeklyAdsBanner);
    }
    // Reached only through a break, so id still holds the ID of the failing lookup. For example,
    // if savings_education_save_tv is found but savings_education_savings_tv is not, id is the
    // second and the message names it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
