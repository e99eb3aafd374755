/*
 * Binds the home_predictive_search_items_empty_row layout, whose root TextView is itself the only
 * bound view. bind does no id lookups, so it fails only on a null root or on a root that is not a
 * TextView.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltelin.mobile.R;

/**
 * A view binding class for home_predictive_search_items_empty_row.
 */
public final class HomePredictiveSearchItemsEmptyRowBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView predictiveSearchNoResults;

  private HomePredictiveSearchItemsEmptyRowBinding(@NonNull TextView rootView,
      @NonNull TextView predictiveSearchNoResults) {
    this.rootView = rootView;
    this.predictiveSearchNoResults = predictiveSearchNoResults;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePredictiveSearchItemsEmptyRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePredictiveSearchItemsEmptyRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent only on request, so bind always gets the TextView
    // root.
    View root = inflater.inflate(R.layout.home_predictive_search_items_empty_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePredictiveSearchItemsEmptyRowBinding bind(@NonNull View rootView) {
    // A null root is rejected explicitly, with a NullPointerException whose message is the
    // parameter name, because no lookup exists that would fail on it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same TextView fills both rootView and predictiveSearchNoResults, so getRoot() and the
    // field return one object.
    return new HomePredictiveSearchItemsEmptyRowBinding((TextView) rootView,
        ((TextView) rootView));
  }
}
