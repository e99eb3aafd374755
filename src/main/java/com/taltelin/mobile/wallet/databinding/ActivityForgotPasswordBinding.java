/*
 * Holds typed references to the views of the forgot-password activity layout, whose root is a
 * DrawerLayout. The static inflate methods build the view tree from
 * R.layout.activity_forgot_password and hand the root to bind. bind looks up each required child
 * by ID, wraps the included bottom-nav view in a MainBottomNavBinding, and passes everything to
 * the private constructor. Each field is final and set once there. A missing view stops bind with
 * a NullPointerException that names that view's ID.
 */
package com.taltelin.mobile.wallet.databinding;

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
import com.taltelin.mobile.ui.databinding.MainBottomNavBinding;
import com.taltelin.mobile.wallet.R;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  /**
   * Root of the inflated tree. The same object is also exposed as drawerLayout, because bind casts
   * the root for both.
   */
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
   * Wrapped in MainBottomNavBinding rather than stored as a plain View.
   */
  @NonNull
  public final MainBottomNavBinding mainBottomNav;

  @NonNull
  public final FragmentContainerView networkNotificationFragment;

  private ActivityForgotPasswordBinding(@NonNull DrawerLayout rootView,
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
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    // Passing attachToParent as true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // This is a labeled block. Leaving it through break means the lookup for the current id
    // failed, so control skips the return and reaches the exception below.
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

      // The root itself is the drawer, so it is cast instead of looked up. A root that is not a
      // DrawerLayout fails here with ClassCastException, before the remaining lookups run.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.main_bottom_nav;
      View mainBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomNav == null) {
        break missingId;
      }
      // Reached only once the included view is found, so the nested binding is always built from a
      // non-null view.
      MainBottomNavBinding binding_mainBottomNav = MainBottomNavBinding.bind(mainBottomNav);

      id = R.id.network_notification_fragment;
      FragmentContainerView networkNotificationFragment = ViewBindings.findChildViewById(rootView, id);
      if (networkNotificationFragment == null) {
        break missingId;
      }

      return new ActivityForgotPasswordBinding((DrawerLayout) rootView, appBar,
          bottomSheetContainer, contentContainer, contentContainerWrapper, drawerLayout,
          binding_mainBottomNav, networkNotificationFragment);
    }
    // id still holds the last ID assigned before the break. For example, if the first two lookups
    // succeed and the third returns null, id is R.id.content_container and the message names that
    // view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
