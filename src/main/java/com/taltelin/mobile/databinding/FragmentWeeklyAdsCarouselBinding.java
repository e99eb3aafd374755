/*
 * Wraps the weekly ads carousel layout, a FrameLayout holding one RecyclerView, so callers reach
 * the list through a typed field. inflate builds the tree and passes it to bind. bind throws,
 * naming the id, when the RecyclerView is absent.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class FragmentWeeklyAdsCarouselBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView weeklyAdsRecyclerView;

  private FragmentWeeklyAdsCarouselBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView weeklyAdsRecyclerView) {
    this.rootView = rootView;
    this.weeklyAdsRecyclerView = weeklyAdsRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeeklyAdsCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeeklyAdsCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_weekly_ads_carousel, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeeklyAdsCarouselBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required child, so any failure reports this one id.
      id = R.id.weekly_ads_recycler_view;
      RecyclerView weeklyAdsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (weeklyAdsRecyclerView == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new FragmentWeeklyAdsCarouselBinding((FrameLayout) rootView, weeklyAdsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
