/*
 * Binds the weekly_ad_item_detail_fragment layout, whose root is itself the single RecyclerView
 * this binding exposes. There are no child ids to look up, so bind only checks for null and casts
 * the root.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taltelin.mobile.R;

public final class WeeklyAdItemDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Holds the same object as rootView, because the root view and this RecyclerView are one view.
   */
  @NonNull
  public final RecyclerView weeklyAdItemQualifyingProductRecyclerView;

  private WeeklyAdItemDetailFragmentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView weeklyAdItemQualifyingProductRecyclerView) {
    this.rootView = rootView;
    this.weeklyAdItemQualifyingProductRecyclerView = weeklyAdItemQualifyingProductRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static WeeklyAdItemDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeeklyAdItemDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.weekly_ad_item_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeeklyAdItemDetailFragmentBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming rootView even though the parameter is
    // annotated NonNull, since that annotation is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here, as no child search happens
    // that could report a missing id.
    RecyclerView weeklyAdItemQualifyingProductRecyclerView = (RecyclerView) rootView;

    return new WeeklyAdItemDetailFragmentBinding((RecyclerView) rootView, weeklyAdItemQualifyingProductRecyclerView);
  }
}
