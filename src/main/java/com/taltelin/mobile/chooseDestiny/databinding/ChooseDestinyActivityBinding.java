/*
 * Gives typed access to the views of the choose_destiny_activity layout, whose root must be a
 * DrawerLayout. Both inflate methods build the view tree and hand it to bind. bind looks up each
 * required child by id in a fixed order and stops at the first one missing, throwing an exception
 * that names it. On success, the views are stored in final fields that never change afterwards.
 */
package com.taltelin.mobile.chooseDestiny.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.chooseDestiny.R;
import com.taltelin.mobile.ui.databinding.NavDrawerBinding;

/**
 * A view binding for the choose_destiny_activity layout.
 */
public final class ChooseDestinyActivityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout chooseDestinyContainer;

  @NonNull
  public final FragmentContainerView chooseDestinyNavHostFragment;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Nested binding for the included navigation drawer, built by NavDrawerBinding.bind from the
   * view found under navigation_drawer.
   */
  @NonNull
  public final NavDrawerBinding navigationDrawer;

  @NonNull
  public final FragmentContainerView networkNotificationFragment;

  private ChooseDestinyActivityBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout chooseDestinyContainer,
      @NonNull FragmentContainerView chooseDestinyNavHostFragment,
      @NonNull DrawerLayout drawerLayout, @NonNull NavDrawerBinding navigationDrawer,
      @NonNull FragmentContainerView networkNotificationFragment) {
    this.rootView = rootView;
    this.chooseDestinyContainer = chooseDestinyContainer;
    this.chooseDestinyNavHostFragment = chooseDestinyNavHostFragment;
    this.drawerLayout = drawerLayout;
    this.navigationDrawer = navigationDrawer;
    this.networkNotificationFragment = networkNotificationFragment;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseDestinyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters from the XML are not applied and the view
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseDestinyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the parent can supply layout parameters while
    // attaching is left to the caller's flag below; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.choose_destiny_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseDestinyActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before its lookup, so breaking out leaves id on the first view not found,
    // and the views after it are not searched.
    missingId: {
      id = R.id.choose_destiny_container;
      FrameLayout chooseDestinyContainer = ViewBindings.findChildViewById(rootView, id);
      if (chooseDestinyContainer == null) {
        break missingId;
      }

      id = R.id.choose_destiny_nav_host_fragment;
      FragmentContainerView chooseDestinyNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (chooseDestinyNavHostFragment == null) {
        break missingId;
      }

      // The root itself is the drawer, so drawerLayout and rootView end up as the same object.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.navigation_drawer;
      View navigationDrawer = ViewBindings.findChildViewById(rootView, id);
      if (navigationDrawer == null) {
        break missingId;
      }
      NavDrawerBinding binding_navigationDrawer = NavDrawerBinding.bind(navigationDrawer);

      id = R.id.network_notification_fragment;
      FragmentContainerView networkNotificationFragment = ViewBindings.findChildViewById(rootView, id);
      if (networkNotificationFragment == null) {
        break missingId;
      }

      return new ChooseDestinyActivityBinding((DrawerLayout) rootView, chooseDestinyContainer,
          chooseDestinyNavHostFragment, drawerLayout, binding_navigationDrawer,
          networkNotificationFragment);
    }
    // Turns the numeric id into its package:type/entry name; for example, a missing
    // network_notification_fragment gives a message ending in id/network_notification_fragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
