/*
 * Binds the item_weekly_ad_pager layout, a FrameLayout root holding one ViewPager. inflate builds
 * the tree and passes it to bind, which finds the pager by ID and either returns the binding or
 * throws a NullPointerException naming that ID.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.taltelin.mobile.R;

public final class ItemWeeklyAdPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager weeklyAdsCarousel;

  private ItemWeeklyAdPagerBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager weeklyAdsCarousel) {
    this.rootView = rootView;
    this.weeklyAdsCarousel = weeklyAdsCarousel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeeklyAdPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeeklyAdPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated FrameLayout, not the parent, is bound; with
    // attachToParent true a non-null parent is required for addView.
    View root = inflater.inflate(R.layout.item_weekly_ad_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeeklyAdPagerBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.weekly_ads_carousel;
      // A view with this ID that is not a ViewPager fails the assignment with ClassCastException
      // instead of reaching the null check.
      ViewPager weeklyAdsCarousel = ViewBindings.findChildViewById(rootView, id);
      if (weeklyAdsCarousel == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the root is a FrameLayout.
      return new ItemWeeklyAdPagerBinding((FrameLayout) rootView, weeklyAdsCarousel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
