/*
 * Gives typed access to the views of the fragment_savings_storeless_carousel layout, a
 * ConstraintLayout holding a header, weekly-ad status views and an education banner card. inflate
 * inflates the layout without letting the inflater attach it, then passes the root to bind, which
 * is the only caller of the private constructor. bind looks up each child by ID and throws a
 * NullPointerException naming the first one that is absent. The root is stored twice, as rootView
 * and as savingsCenterCarouselCard, so both fields point at the same ConstraintLayout.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

@SuppressWarnings("all")
public final class FragmentSavingsStorelessCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView carouselSectionHeaderText;

  @NonNull
  public final ImageView ctaArrow;

  /**
   * Flow and the Guideline below are ConstraintLayout helpers, yet bind looks them up and
   * null-checks them like any other child, so removing either from the layout makes bind throw.
   */
  @NonNull
  public final Flow flow1;

  @NonNull
  public final Guideline guideline;

  /**
   * The same object as rootView; bind fills it by casting the root rather than by a child lookup.
   */
  @NonNull
  public final ConstraintLayout savingsCenterCarouselCard;

  @NonNull
  public final CardView savingsCenterEducationBanner;

  @NonNull
  public final FrameLayout savingsCenterWeeklyAdErrorState;

  @NonNull
  public final ImageView savingsCenterWeeklyAdLoadingView;

  @NonNull
  public final TextView savingsCenterZeroStateText;

  @NonNull
  public final TextView savingsEducationBannerContent;

  @NonNull
  public final ImageView savingsEducationBannerImage;

  @NonNull
  public final TextView savingsEducationBannerNavigation;

  @NonNull
  public final TextView savingsEducationBannerTitle;

  private FragmentSavingsStorelessCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView carouselSectionHeaderText, @NonNull ImageView ctaArrow,
      @NonNull Flow flow1, @NonNull Guideline guideline,
      @NonNull ConstraintLayout savingsCenterCarouselCard,
      @NonNull CardView savingsCenterEducationBanner,
      @NonNull FrameLayout savingsCenterWeeklyAdErrorState,
      @NonNull ImageView savingsCenterWeeklyAdLoadingView,
      @NonNull TextView savingsCenterZeroStateText, @NonNull TextView savingsEducationBannerContent,
      @NonNull ImageView savingsEducationBannerImage,
      @NonNull TextView savingsEducationBannerNavigation,
      @NonNull TextView savingsEducationBannerTitle) {
    this.rootView = rootView;
    this.carouselSectionHeaderText = carouselSectionHeaderText;
    this.ctaArrow = ctaArrow;
    this.flow1 = flow1;
    this.guideline = guideline;
    this.savingsCenterCarouselCard = savingsCenterCarouselCard;
    this.savingsCenterEducationBanner = savingsCenterEducationBanner;
    this.savingsCenterWeeklyAdErrorState = savingsCenterWeeklyAdErrorState;
    this.savingsCenterWeeklyAdLoadingView = savingsCenterWeeklyAdLoadingView;
    this.savingsCenterZeroStateText = savingsCenterZeroStateText;
    this.savingsEducationBannerContent = savingsEducationBannerContent;
    this.savingsEducationBannerImage = savingsEducationBannerImage;
    this.savingsEducationBannerNavigation = savingsEducationBannerNavigation;
    this.savingsEducationBannerTitle = savingsEducationBannerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavingsStorelessCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavingsStorelessCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the returned View the layout root that bind
    // expects, even when the caller asked for attaching, which is done by hand below.
    View root = inflater.inflate(R.layout.fragment_savings_storeless_carousel, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavingsStorelessCarouselBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out to the throw after this block, and falling through to the return
    // means all twelve lookups succeeded. The IDs are checked in alphabetical order, so with
    // several views missing, the one reported is the first of them in that order.
    missingId: {
      id = R.id.carousel_section_header_text;
      TextView carouselSectionHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (carouselSectionHeaderText == null) {
        break missingId;
      }

      id = R.id.cta_arrow;
      ImageView ctaArrow = ViewBindings.findChildViewById(rootView, id);
      if (ctaArrow == null) {
        break missingId;
      }

      id = R.id.flow1;
      // findChildViewById takes its result type from this declaration, so a view under flow1 that
      // is not a Flow fails with ClassCastException rather than with the missing-view error.
      Flow flow1 = ViewBindings.findChildViewById(rootView, id);
      if (flow1 == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The card is the root view itself, so it gets neither a lookup nor a null check, and id is
      // left unchanged so a later failure still reports its own ID. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException before the remaining seven lookups
      // run.
      ConstraintLayout savingsCenterCarouselCard = (ConstraintLayout) rootView;

      id = R.id.savings_center_education_banner;
      CardView savingsCenterEducationBanner = ViewBindings.findChildViewById(rootView, id);
      if (savingsCenterEducationBanner == null) {
        break missingId;
      }

      id = R.id.savings_center_weekly_ad_error_state;
      FrameLayout savingsCenterWeeklyAdErrorState = ViewBindings.findChildViewById(rootView, id);
      if (savingsCenterWeeklyAdErrorState == null) {
        break missingId;
      }

      id = R.id.savings_center_weekly_ad_loading_view;
      ImageView savingsCenterWeeklyAdLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (savingsCenterWeeklyAdLoadingView == null) {
        break missingId;
      }

      id = R.id.savings_center_zero_state_text;
      TextView savingsCenterZeroStateText = ViewBindings.findChildViewById(rootView, id);
      if (savingsCenterZeroStateText == null) {
        break missingId;
      }

      id = R.id.savings_education_banner_content;
      TextView savingsEducationBannerContent = ViewBindings.findChildViewById(rootView, id);
      if (savingsEducationBannerContent == null) {
        break missingId;
      }

      id = R.id.savings_education_banner_image;
      ImageView savingsEducationBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (savingsEducationBannerImage == null) {
        break missingId;
      }

      id = R.id.savings_education_banner_navigation;
      TextView savingsEducationBannerNavigation = ViewBindings.findChildViewById(rootView, id);
      if (savingsEducationBannerNavigation == null) {
        break missingId;
      }

      id = R.id.savings_education_banner_title;
      TextView savingsEducationBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (savingsEducationBannerTitle == null) {
        break missingId;
      }

      // The root is cast again for the first argument, which is why rootView and
      // savingsCenterCarouselCard end up as one and the same object.
      return new FragmentSavingsStorelessCarouselBinding((ConstraintLayout) rootView,
          carouselSectionHeaderText, ctaArrow, flow1, guideline,
          savingsCenterCarouselCard, savingsCenterEducationBanner,
          savingsCenterWeeklyAdErrorState, savingsCenterWeeklyAdLoadingView,
          savingsCenterZeroStateText, savingsEducationBannerContent,
          savingsEducationBannerImage, savingsEducationBannerNavigation,
          savingsEducationBannerTitle);
    }
    // id names the lookup that broke out. For example, it is savings_center_zero_state_text when
    // every view checked before it was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
