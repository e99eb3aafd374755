/*
 * Binds the custom_spinner_item_last layout, whose LinearLayout root is returned by getRoot and
 * also stored as container. bind does no child lookups, only a null check and a cast. Both inflate
 * overloads pass the inflated root to bind.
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

public final class CustomSpinnerItemLastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  private CustomSpinnerItemLastBinding(@NonNull LinearLayout rootView,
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
  public static CustomSpinnerItemLastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpinnerItemLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters during inflation. It is attached afterwards when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_spinner_item_last, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpinnerItemLastBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the cast below unchanged and end up in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Refers to the root itself. The cast fails with ClassCastException if the layout root is not
    // a LinearLayout.
    LinearLayout container = (LinearLayout) rootView;

    return new CustomSpinnerItemLastBinding((LinearLayout) rootView, container);
  }
}
