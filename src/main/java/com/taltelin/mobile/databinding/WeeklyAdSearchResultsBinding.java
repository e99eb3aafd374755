/*
 * Binds the weekly_ad_search_results layout, whose root is a FrameLayout with no child views
 * exposed. The binding only holds the root, which callers reach through getRoot.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltelin.mobile.R;

public final class WeeklyAdSearchResultsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private WeeklyAdSearchResultsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeeklyAdSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeeklyAdSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.weekly_ad_search_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeeklyAdSearchResultsBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly, since the NonNull annotation alone does not stop one at
    // runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups happen, so the only failure after the null check is a ClassCastException
    // when the root is not a FrameLayout.
    return new WeeklyAdSearchResultsBinding((FrameLayout) rootView);
  }
}
