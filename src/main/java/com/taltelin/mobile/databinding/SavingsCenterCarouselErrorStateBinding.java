/*
 * Wraps the savings_center_carousel_error_state layout, whose only bound view is its FrameLayout
 * root. inflate creates the layout and calls bind. bind makes no id lookups: it checks for null,
 * then casts the root.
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

public final class SavingsCenterCarouselErrorStateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same FrameLayout object as rootView.
   */
  @NonNull
  public final FrameLayout couponsListEmptyText;

  private SavingsCenterCarouselErrorStateBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout couponsListEmptyText) {
    this.rootView = rootView;
    this.couponsListEmptyText = couponsListEmptyText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavingsCenterCarouselErrorStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavingsCenterCarouselErrorStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view by hand so that bind receives the inflated
    // root.
    View root = inflater.inflate(R.layout.savings_center_carousel_error_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavingsCenterCarouselErrorStateBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so without this check bind would build a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    FrameLayout couponsListEmptyText = (FrameLayout) rootView;

    return new SavingsCenterCarouselErrorStateBinding((FrameLayout) rootView, couponsListEmptyText);
  }
}
