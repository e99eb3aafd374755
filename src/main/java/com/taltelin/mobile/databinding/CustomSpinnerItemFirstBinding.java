/*
 * Binds the custom_spinner_item_first layout, exposing its LinearLayout root both through getRoot
 * and as container. bind only checks for null and casts, since no child views are looked up.
 * Either inflate overload hands the inflated root to bind.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltelin.mobile.R;

public final class CustomSpinnerItemFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  private CustomSpinnerItemFirstBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpinnerItemFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpinnerItemFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent's layout parameters still apply. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_spinner_item_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpinnerItemFirstBinding bind(@NonNull View rootView) {
    // This is the only null guard, because a cast accepts null. Without it, a binding holding null
    // fields would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same reference as rootView. A root of any type other than LinearLayout throws
    // ClassCastException here.
    LinearLayout container = (LinearLayout) rootView;

    return new CustomSpinnerItemFirstBinding((LinearLayout) rootView, container);
  }
}
