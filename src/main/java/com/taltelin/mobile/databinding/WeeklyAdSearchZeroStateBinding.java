/*
 * Wraps a layout whose root is itself a TextView and gives typed access to it, either by inflating
 * the layout resource or by binding a view that is already inflated. Both paths end in bind, which
 * casts the root and stores the same instance in both fields.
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

import java.util.Objects;

public final class WeeklyAdSearchZeroStateBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView emptyCircularsView;

  private WeeklyAdSearchZeroStateBinding(@NonNull TextView rootView,
      @NonNull TextView emptyCircularsView) {
    this.rootView = rootView;
    this.emptyCircularsView = emptyCircularsView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static WeeklyAdSearchZeroStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeeklyAdSearchZeroStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and then added by hand, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.weekly_ad_search_zero_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeeklyAdSearchZeroStateBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // The root and emptyCircularsView are one and the same TextView, and a root of any other type
    // fails here with ClassCastException.
    TextView emptyCircularsView = (TextView) rootView;

    return new WeeklyAdSearchZeroStateBinding((TextView) rootView, emptyCircularsView);
  }
}
