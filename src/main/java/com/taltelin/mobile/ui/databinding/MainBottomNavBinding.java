/*
 * Wraps the root view of the main_bottom_nav layout, which has no child views to look up, so bind
 * only rejects a null view and stores it. MenuFragmentContainerBinding calls bind on its included
 * main_bottom_nav view.
 */
package com.taltelin.mobile.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltelin.mobile.ui.R;

import java.util.Objects;

public final class MainBottomNavBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private MainBottomNavBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBottomNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout's own view; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.main_bottom_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBottomNavBinding bind(@NonNull View rootView) {
    // A null rootView throws a NullPointerException whose message is the parameter name.
    Objects.requireNonNull(rootView, "rootView");
    return new MainBottomNavBinding(rootView);
  }
}
