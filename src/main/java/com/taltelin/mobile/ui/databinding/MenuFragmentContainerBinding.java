/*
 * Binds the menu_fragment_container layout. Its root DrawerLayout holds an app bar, content and
 * bottom-sheet containers, a network notification fragment container and an included bottom
 * navigation. inflate builds the layout and optionally attaches it. bind looks up each required
 * child in a fixed order and binds the included view through MainBottomNavBinding.bind. It then
 * builds the binding, or throws a NullPointerException naming the first missing id. The root
 * doubles as the drawerLayout field.
 */
package com.taltelin.mobile.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.taltelin.mobile.ui.R;

public final class MenuFragmentContainerBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout bottomSheetContainer;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final CoordinatorLayout contentContainerWrapper;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Holds a nested binding rather than a view; its getRoot gives the included view.
   */
  @NonNull
  public final MainBottomNavBinding mainBottomNav;

  @NonNull
  public final FragmentContainerView networkNotificationFragment;

  private MenuFragmentContainerBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull FrameLayout bottomSheetContainer,
      @NonNull FrameLayout contentContainer, @NonNull CoordinatorLayout contentContainerWrapper,
      @NonNull DrawerLayout drawerLayout, @NonNull MainBottomNavBinding mainBottomNav,
      @NonNull FragmentContainerView networkNotificationFragment) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomSheetContainer = bottomSheetContainer;
    this.contentContainer = contentContainer;
    this.contentContainerWrapper = contentContainerWrapper;
    this.drawerLayout = drawerLayout;
    this.mainBottomNav = mainBottomNav;
    this.networkNotificationFragment = networkNotificationFragment;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the drawer is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the DrawerLayout itself. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.menu_fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuFragmentContainerBinding bind(@NonNull View rootView) {
    // The lookup order is app_bar, bottom_sheet_container, content_container,
    // content_container_wrapper, main_bottom_nav, network_notification_fragment. If both the app
    // bar and the wrapper are missing, id stays on app_bar and only that name is reported.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_container;
      FrameLayout bottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContainer == null) {
        break missingId;
      }

      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.content_container_wrapper;
      CoordinatorLayout contentContainerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (contentContainerWrapper == null) {
        break missingId;
      }

      // This cast comes after four successful lookups, so a wrong root type surfaces as
      // ClassCastException only once those children exist. The same object is cast again for
      // rootView in the constructor call.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.main_bottom_nav;
      View mainBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomNav == null) {
        break missingId;
      }
      // The included layout is bound through its own binding class. That bind only checks for
      // null, so it cannot throw here after the null check above.
      MainBottomNavBinding binding_mainBottomNav = MainBottomNavBinding.bind(mainBottomNav);

      id = R.id.network_notification_fragment;
      FragmentContainerView networkNotificationFragment = ViewBindings.findChildViewById(rootView, id);
      if (networkNotificationFragment == null) {
        break missingId;
      }

      return new MenuFragmentContainerBinding((DrawerLayout) rootView, appBar, bottomSheetContainer,
          contentContainer, contentContainerWrapper, drawerLayout, binding_mainBottomNav,
          networkNotificationFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
