/*
 * Binds a drawer-rooted layout that holds two frame containers, one for results and one for
 * scanning, plus an app bar and a toolbar that may be absent. inflate builds the view tree and
 * hands its root to bind, which looks up each child by id and packs them into one holder of final
 * fields; getRoot returns the drawer. The two frame containers are required, and a missing one
 * ends in an exception. The app bar and toolbar stay null when the layout has no such ids.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.taltelin.mobile.R;

public final class BarcodeSplitWindowCaptureContainerBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Null when the bound layout has no app bar id; bind does not treat this view as required.
   */
  @Nullable
  public final AppBarLayout appBarLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout resultsFragment;

  @NonNull
  public final FrameLayout scanningFragment;

  @Nullable
  public final ToolbarBinding toolbar;

  private BarcodeSplitWindowCaptureContainerBinding(@NonNull DrawerLayout rootView,
      @Nullable AppBarLayout appBarLayout, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout resultsFragment, @NonNull FrameLayout scanningFragment,
      @Nullable ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.drawerLayout = drawerLayout;
    this.resultsFragment = resultsFragment;
    this.scanningFragment = scanningFragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodeSplitWindowCaptureContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarcodeSplitWindowCaptureContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply layout params, but it returns the
    // layout's own root rather than parent, which bind needs; attaching is then done by hand.
    View root = inflater.inflate(R.layout.barcode_split_window_capture_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarcodeSplitWindowCaptureContainerBinding bind(@NonNull View rootView) {
    // id tracks the required view being looked up, for the error when it is missing.
    int id;
    missingId: {
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, com.dratetia.mobile.R.id.app_bar_layout);
      DrawerLayout drawerLayout = (DrawerLayout) rootView;
      id = R.id.results_fragment;
      FrameLayout resultsFragment = ViewBindings.findChildViewById(rootView, R.id.results_fragment);
      if (resultsFragment == null) {
        break missingId;
      }
      id = R.id.scanning_fragment;
      FrameLayout scanningFragment = ViewBindings.findChildViewById(rootView, R.id.scanning_fragment);
      if (scanningFragment == null) {
        break missingId;
      }
      // A toolbar that is found gets its own nested binding; when it is absent the field stays
      // null instead of failing.
      View toolbar = ViewBindings.findChildViewById(rootView, com.dratetia.mobile.R.id.toolbar);
      ToolbarBinding toolbarBinding;
      if (toolbar != null) {
        toolbarBinding = ToolbarBinding.bind(toolbar);
      }
      else {
        toolbarBinding = null;
      }
      return new BarcodeSplitWindowCaptureContainerBinding((DrawerLayout) rootView, appBarLayout,
          drawerLayout, resultsFragment, scanningFragment, toolbarBinding);
    }
    // Reached only through a break, with id naming the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
