/*
 * Wraps the fees and location layout, a LinearLayout root with no child views bound by id, as a
 * ViewBinding. inflate builds the tree and passes it to bind, which only checks the root and casts
 * it.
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

import java.util.Objects;

public final class FragmentFeesAndLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds just the root; getRoot is the only view access.
   */
  private FragmentFeesAndLocationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeesAndLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeesAndLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fees_and_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeesAndLocationBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException carrying the message rootView; a root that
    // is not a LinearLayout fails at the cast below.
    Objects.requireNonNull(rootView, "rootView");
    return new FragmentFeesAndLocationBinding((LinearLayout) rootView);
  }
}
