/*
 * Binds the custom_spinner_item_default layout, whose only exposed view is its LinearLayout root,
 * under both getRoot and container. bind performs no child lookups: it checks for null and casts.
 * Both inflate overloads end in bind.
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

public final class CustomSpinnerItemDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  private CustomSpinnerItemDefaultBinding(@NonNull LinearLayout rootView,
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
  public static CustomSpinnerItemDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpinnerItemDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, and attaching is a separate step below.
    View root = inflater.inflate(R.layout.custom_spinner_item_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpinnerItemDefaultBinding bind(@NonNull View rootView) {
    // Nothing here dereferences rootView before the cast, and a null passes a cast unchanged.
    // Without this check, a null root would be stored in both fields instead of failing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object as the root, so container and getRoot() are interchangeable. The cast throws
    // ClassCastException if the root is not a LinearLayout.
    LinearLayout container = (LinearLayout) rootView;

    return new CustomSpinnerItemDefaultBinding((LinearLayout) rootView, container);
  }
}
