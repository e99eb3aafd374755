/*
 * Gives typed, non-null access to the savings center layout, whose root is a NestedScrollView
 * holding FrameLayout containers, a FragmentContainerView and an included banner layout. inflate
 * builds the tree from R.layout.fragment_savings_center and passes its root to bind. bind finds
 * each required child by id and binds the included banner through its own binding class. Only then
 * does it call the private constructor. The root doubles as savingsCenterScrollView, and a missing
 * child ends bind with a NullPointerException naming its id.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class FragmentSavingsCenterBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout savingsCenterCashBackFragment;

  @NonNull
  public final FrameLayout savingsCenterCouponsFragment;

  @NonNull
  public final NestedScrollView savingsCenterScrollView;

  @NonNull
  public final FrameLayout savingsCenterWeeklyAdsFragment;

  /**
   * Holds a nested binding for the included banner layout rather than a View; the banner's own
   * root is available through its getRoot.
   */
  @NonNull
  public final SavingsEducationNavigationBannerBinding savingsEducationBannerContainer;

  @NonNull
  public final FrameLayout savingsEspotContainer;

  /**
   * Typed as FragmentContainerView, unlike the FrameLayout slots beside it, so a different view
   * class under this id in the layout fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final FragmentContainerView savingsStreakBannerContainer;

  @NonNull
  public final FrameLayout savingsStreakContainer;

  @NonNull
  public final FrameLayout savingsStreakFeedback;

  /**
   * Private; bind is the only caller and passes only views it has already null-checked.
   */
  private FragmentSavingsCenterBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout savingsCenterCashBackFragment,
      @NonNull FrameLayout savingsCenterCouponsFragment,
      @NonNull NestedScrollView savingsCenterScrollView,
      @NonNull FrameLayout savingsCenterWeeklyAdsFragment,
      @NonNull SavingsEducationNavigationBannerBinding savingsEducationBannerContainer,
      @NonNull FrameLayout savingsEspotContainer,
      @NonNull FragmentContainerView savingsStreakBannerContainer,
      @NonNull FrameLayout savingsStreakContainer, @NonNull FrameLayout savingsStreakFeedback) {
    this.rootView = rootView;
    this.savingsCenterCashBackFragment = savingsCenterCashBackFragment;
    this.savingsCenterCouponsFragment = savingsCenterCouponsFragment;
    this.savingsCenterScrollView = savingsCenterScrollView;
    this.savingsCenterWeeklyAdsFragment = savingsCenterWeeklyAdsFragment;
    this.savingsEducationBannerContainer = savingsEducationBannerContainer;
    this.savingsEspotContainer = savingsEspotContainer;
    this.savingsStreakBannerContainer = savingsStreakBannerContainer;
    this.savingsStreakContainer = savingsStreakContainer;
    this.savingsStreakFeedback = savingsStreakFeedback;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavingsCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavingsCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so inflate returns the layout root itself; parent still shapes its
    // layout params, and addView attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_savings_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavingsCenterBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // Labeled block: success returns from inside, so code after it runs only after a break, with
    // id set to the missing child's id.
    missingId: {
      id = R.id.savings_center_cash_back_fragment;
      FrameLayout savingsCenterCashBackFragment = ViewBindings.findChildViewById(rootView, id);
      if (savingsCenterCashBackFragment == null) {
        break missingId;
      }

      id = R.id.savings_center_coupons_fragment;
      FrameLayout savingsCenterCouponsFragment = ViewBindings.findChildViewById(rootView, id);
      if (savingsCenterCouponsFragment == null) {
        break missingId;
      }

      // The root is cast rather than searched for, and id keeps its previous value; a root that is
      // not a NestedScrollView throws ClassCastException here.
      NestedScrollView savingsCenterScrollView = (NestedScrollView) rootView;

      id = R.id.savings_center_weekly_ads_fragment;
      FrameLayout savingsCenterWeeklyAdsFragment = ViewBindings.findChildViewById(rootView, id);
      if (savingsCenterWeeklyAdsFragment == null) {
        break missingId;
      }

      id = R.id.savings_education_banner_container;
      // Found as a plain View because the include is bound below by its own class; only its
      // presence is checked here.
      View savingsEducationBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (savingsEducationBannerContainer == null) {
        break missingId;
      }
      // Delegates to the banner's bind, which checks the included layout's own children; any
      // exception it throws escapes before the remaining lookups run.
      SavingsEducationNavigationBannerBinding binding_savingsEducationBannerContainer = SavingsEducationNavigationBannerBinding.bind(savingsEducationBannerContainer);

      id = R.id.savings_espot_container;
      FrameLayout savingsEspotContainer = ViewBindings.findChildViewById(rootView, id);
      if (savingsEspotContainer == null) {
        break missingId;
      }

      id = R.id.savings_streak_banner_container;
      FragmentContainerView savingsStreakBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (savingsStreakBannerContainer == null) {
        break missingId;
      }

      id = R.id.savings_streak_container;
      FrameLayout savingsStreakContainer = ViewBindings.findChildViewById(rootView, id);
      if (savingsStreakContainer == null) {
        break missingId;
      }

      id = R.id.savings_streak_feedback;
      FrameLayout savingsStreakFeedback = ViewBindings.findChildViewById(rootView, id);
      if (savingsStreakFeedback == null) {
        break missingId;
      }

      return new FragmentSavingsCenterBinding((NestedScrollView) rootView,
          savingsCenterCashBackFragment, savingsCenterCouponsFragment, savingsCenterScrollView,
          savingsCenterWeeklyAdsFragment, binding_savingsEducationBannerContainer,
          savingsEspotContainer, savingsStreakBannerContainer, savingsStreakContainer,
          savingsStreakFeedback);
    }
    // Resolves the id to its resource name, such as package:id/savings_streak_feedback, so the
    // message says which child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
