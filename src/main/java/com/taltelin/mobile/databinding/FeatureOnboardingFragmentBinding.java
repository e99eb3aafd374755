/*
 * Binds the feature_onboarding_fragment layout, whose root is a LockingViewPager exposed both
 * through getRoot and as featureOnboardingViewPager. Both inflate overloads end in bind, which
 * checks the root for null and casts it; there are no child views to find.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltelin.mobile.R;
import com.taltelin.mobile.components.LockingViewPager;

public final class FeatureOnboardingFragmentBinding implements ViewBinding {
  @NonNull
  private final LockingViewPager rootView;

  @NonNull
  public final LockingViewPager featureOnboardingViewPager;

  private FeatureOnboardingFragmentBinding(@NonNull LockingViewPager rootView,
      @NonNull LockingViewPager featureOnboardingViewPager) {
    this.rootView = rootView;
    this.featureOnboardingViewPager = featureOnboardingViewPager;
  }

  @Override
  @NonNull
  public LockingViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureOnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureOnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feature_onboarding_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureOnboardingFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Because the pager is the root, a layout whose root is any other view type throws
    // ClassCastException here rather than a missing-view NullPointerException.
    LockingViewPager featureOnboardingViewPager = (LockingViewPager) rootView;

    return new FeatureOnboardingFragmentBinding((LockingViewPager) rootView,
        featureOnboardingViewPager);
  }
}
