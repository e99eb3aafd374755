/*
 * Binds the activity_weekly_ad_circulars layout, rooted in a DrawerLayout, to typed fields. Two of
 * those fields are themselves bindings for included sub-layouts: the bottom navigation and the
 * search toolbar. inflate creates the layout and forwards its root to bind. bind walks the
 * required ids in a fixed order, wraps the included views with their own bind methods as it
 * reaches them, and throws naming the first id that is absent. The finished binding is immutable
 * and references both plain views and the nested bindings.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.taltelin.mobile.R;
import com.taltelin.mobile.ui.databinding.MainBottomNavBinding;
import com.taltelin.mobile.ui.navigation.bottom.BottomBar;

public final class ActivityWeeklyAdCircularsBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * This is the same object as rootView, cast rather than found by id.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * This is a nested binding, not a view. bind finds the included view by main_bottom_nav and
   * passes it to MainBottomNavBinding.bind.
   */
  @NonNull
  public final MainBottomNavBinding mainBottomNav;

  /**
   * This is looked up with an id from the com.dratetia.mobile R class. It is separate from the
   * weeklyAdsToolbar binding below.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CoordinatorLayout weeklyAdCircularCoordinator;

  @NonNull
  public final FrameLayout weeklyAdContainer;

  @NonNull
  public final Button weeklyAdItemLoginButton;

  @NonNull
  public final BottomBar weeklyAdItemLoginButtonContainer;

  @NonNull
  public final AppBarLayout weeklyAdsCircularsAppBar;

  /**
   * This is a nested binding built from the view found under weekly_ads_toolbar.
   */
  @NonNull
  public final ToolbarCommonSearchViewBinding weeklyAdsToolbar;

  @NonNull
  public final FragmentContainerView weeklyItemsNetworkNotificationFragment;

  private ActivityWeeklyAdCircularsBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull MainBottomNavBinding mainBottomNav,
      @NonNull Toolbar toolbar, @NonNull CoordinatorLayout weeklyAdCircularCoordinator,
      @NonNull FrameLayout weeklyAdContainer, @NonNull Button weeklyAdItemLoginButton,
      @NonNull BottomBar weeklyAdItemLoginButtonContainer,
      @NonNull AppBarLayout weeklyAdsCircularsAppBar,
      @NonNull ToolbarCommonSearchViewBinding weeklyAdsToolbar,
      @NonNull FragmentContainerView weeklyItemsNetworkNotificationFragment) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.mainBottomNav = mainBottomNav;
    this.toolbar = toolbar;
    this.weeklyAdCircularCoordinator = weeklyAdCircularCoordinator;
    this.weeklyAdContainer = weeklyAdContainer;
    this.weeklyAdItemLoginButton = weeklyAdItemLoginButton;
    this.weeklyAdItemLoginButtonContainer = weeklyAdItemLoginButtonContainer;
    this.weeklyAdsCircularsAppBar = weeklyAdsCircularsAppBar;
    this.weeklyAdsToolbar = weeklyAdsToolbar;
    this.weeklyItemsNetworkNotificationFragment = weeklyItemsNetworkNotificationFragment;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeeklyAdCircularsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeeklyAdCircularsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the layout's own DrawerLayout. Attaching then
    // happens by hand, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_weekly_ad_circulars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeeklyAdCircularsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in 'id' for the error below.
    int id;
    missingId: {
      // This throws ClassCastException if the layout root is not a DrawerLayout. That happens
      // before any id is checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.main_bottom_nav;
      // This is fetched as a plain View because only the included layout's own binding knows its
      // child types.
      View mainBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomNav == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so any failure inside it surfaces before a
      // later missing id here could be reported.
      MainBottomNavBinding binding_mainBottomNav = MainBottomNavBinding.bind(mainBottomNav);

      // If this view is missing, the message uses the resource name of the com.dratetia.mobile id.
      id = com.dratetia.mobile.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.weekly_ad_circular_coordinator;
      CoordinatorLayout weeklyAdCircularCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (weeklyAdCircularCoordinator == null) {
        break missingId;
      }

      id = R.id.weekly_ad_container;
      FrameLayout weeklyAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (weeklyAdContainer == null) {
        break missingId;
      }

      id = R.id.weekly_ad_item_login_button;
      Button weeklyAdItemLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (weeklyAdItemLoginButton == null) {
        break missingId;
      }

      id = R.id.weekly_ad_item_login_button_container;
      BottomBar weeklyAdItemLoginButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (weeklyAdItemLoginButtonContainer == null) {
        break missingId;
      }

      id = R.id.weekly_ads_circulars_app_bar;
      AppBarLayout weeklyAdsCircularsAppBar = ViewBindings.findChildViewById(rootView, id);
      if (weeklyAdsCircularsAppBar == null) {
        break missingId;
      }

      id = R.id.weekly_ads_toolbar;
      View weeklyAdsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (weeklyAdsToolbar == null) {
        break missingId;
      }
      // As with the bottom nav, this view is first checked for null here and then handed to the
      // included layout's binding.
      ToolbarCommonSearchViewBinding binding_weeklyAdsToolbar = ToolbarCommonSearchViewBinding.bind(weeklyAdsToolbar);

      id = R.id.weekly_items_network_notification_fragment;
      FragmentContainerView weeklyItemsNetworkNotificationFragment = ViewBindings.findChildViewById(rootView, id);
      if (weeklyItemsNetworkNotificationFragment == null) {
        break missingId;
      }

      // The root appears twice: as the private root and as the public drawerLayout field.
      return new ActivityWeeklyAdCircularsBinding((DrawerLayout) rootView, drawerLayout,
          binding_mainBottomNav, toolbar, weeklyAdCircularCoordinator, weeklyAdContainer,
          weeklyAdItemLoginButton, weeklyAdItemLoginButtonContainer, weeklyAdsCircularsAppBar,
          binding_weeklyAdsToolbar, weeklyItemsNetworkNotificationFragment);
    }
    // This is reached only by break, with id set to the last lookup attempted, which is the one
    // that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
