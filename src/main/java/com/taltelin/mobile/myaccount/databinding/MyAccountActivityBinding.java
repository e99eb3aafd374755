/*
 * Binds the views of the my_account_activity layout, whose root is a DrawerLayout, into typed
 * fields. The inflate overloads inflate the layout and pass its root to bind, which finds the
 * content frame, the included navigation drawer and the network notification fragment container,
 * and throws naming the first one that is absent. The drawer's inner views are not held here
 * directly but are reached through the nested NavDrawerBinding.
 */
package com.taltelin.mobile.myaccount.databinding;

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

import com.taltelin.mobile.myaccount.R;
import com.taltelin.mobile.ui.databinding.NavDrawerBinding;

@SuppressWarnings("unchecked")
public final class MyAccountActivityBinding implements ViewBinding {
  /**
   * Same object as drawerLayout, since bind passes the root for both.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavDrawerBinding navigationDrawer;

  @NonNull
  public final FragmentContainerView networkNotificationFragment;

  private MyAccountActivityBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull DrawerLayout drawerLayout,
      @NonNull NavDrawerBinding navigationDrawer,
      @NonNull FragmentContainerView networkNotificationFragment) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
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
  public static MyAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root rather than parent; when attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.my_account_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAccountActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // The cast runs only after content_container is found, so a missing content container is
      // reported even when the root is not a DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.navigation_drawer;
      View navigationDrawer = ViewBindings.findChildViewById(rootView, id);
      if (navigationDrawer == null) {
        break missingId;
      }
      // The included drawer view is handed to NavDrawerBinding, which resolves the drawer's inner
      // views; this binding keeps only that nested binding, not the raw view.
      NavDrawerBinding binding_navigationDrawer = NavDrawerBinding.bind(navigationDrawer);

      id = R.id.network_notification_fragment;
      FragmentContainerView networkNotificationFragment = ViewBindings.findChildViewById(rootView, id);
      if (networkNotificationFragment == null) {
        break missingId;
      }

      return new MyAccountActivityBinding((DrawerLayout) rootView, contentContainer, drawerLayout,
          binding_navigationDrawer, networkNotificationFragment);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
