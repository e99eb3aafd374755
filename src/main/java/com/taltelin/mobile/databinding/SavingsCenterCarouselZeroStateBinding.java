/*
 * Wraps the savings_center_carousel_zero_state layout, whose root is a single TextView. inflate
 * creates the layout and calls bind. bind checks the root for null and casts it, then uses that
 * one view as both the root and the text field. No child lookups are made.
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

public final class SavingsCenterCarouselZeroStateBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same TextView object as rootView, so setting its text changes the whole layout.
   */
  @NonNull
  public final TextView savingsCenterZeroStateText;

  private SavingsCenterCarouselZeroStateBinding(@NonNull TextView rootView,
      @NonNull TextView savingsCenterZeroStateText) {
    this.rootView = rootView;
    this.savingsCenterZeroStateText = savingsCenterZeroStateText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SavingsCenterCarouselZeroStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavingsCenterCarouselZeroStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, when requested, happens on the next
    // lines.
    View root = inflater.inflate(R.layout.savings_center_carousel_zero_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavingsCenterCarouselZeroStateBinding bind(@NonNull View rootView) {
    // Needed because casting null to TextView does not throw, and without this check both fields
    // would be null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    TextView savingsCenterZeroStateText = (TextView) rootView;

    return new SavingsCenterCarouselZeroStateBinding((TextView) rootView, savingsCenterZeroStateText);
  }
}
