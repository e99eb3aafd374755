/*
 * Binds the espot_fragment_container layout, whose FrameLayout root is also its only named view,
 * exposed as weeklyAdEspotContainer. The inflate overloads inflate the layout and attach it if
 * asked; bind then null-checks the root and casts it once for each field, so both fields hold the
 * same object.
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

public final class EspotFragmentContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout weeklyAdEspotContainer;

  private EspotFragmentContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout weeklyAdEspotContainer) {
    this.rootView = rootView;
    this.weeklyAdEspotContainer = weeklyAdEspotContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EspotFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EspotFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.espot_fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EspotFragmentContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search happens because the container is the root, so getRoot() and
    // weeklyAdEspotContainer are interchangeable and no missing-view error can arise.
    FrameLayout weeklyAdEspotContainer = (FrameLayout) rootView;

    return new EspotFragmentContainerBinding((FrameLayout) rootView, weeklyAdEspotContainer);
  }
}
