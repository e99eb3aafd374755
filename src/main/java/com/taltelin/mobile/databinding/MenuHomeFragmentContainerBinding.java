/*
 * Binds the menu_home_fragment_container layout, rooted in a DrawerLayout, to final fields, three
 * of which hold bindings for included layouts rather than plain views. inflate builds the tree and
 * passes its root to bind. bind checks each required id in a fixed order, wraps the three included
 * roots in their own binding classes and throws on the first id it cannot find. The constructor is
 * private and only bind calls it, so a returned binding has every field set.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.taltelin.mobile.R;
import com.taltelin.mobile.home.common.view.RefreshNestedScrollView;
import com.taltelin.mobile.ui.databinding.MainBottomNavBinding;

public final class MenuHomeFragmentContainerBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout bottomSheetContainer;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final MotionLayout homeScreenMotionLayout;

  /**
   * Typed as the included layout's binding class, so its child views are reached through this
   * object rather than through fields of this class; the same holds for the two include fields
   * below.
   */
  @NonNull
  public final ToolbarCommonSearchLightBinding homeToolbar;

  @NonNull
  public final CommonBottomBarBinding inStoreQuickOptionsContainer;

  @NonNull
  public final MainBottomNavBinding mainBottomNav;

  @NonNull
  public final FragmentContainerView networkNotificationFragment;

  @NonNull
  public final ImageView refreshImage;

  @NonNull
  public final RefreshNestedScrollView refreshScrollView;

  private MenuHomeFragmentContainerBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout bottomSheetContainer,
      @NonNull FrameLayout contentContainer, @NonNull DrawerLayout drawerLayout,
      @NonNull MotionLayout homeScreenMotionLayout, @NonNull ToolbarCommonSearchLightBinding homeToolbar,
      @NonNull CommonBottomBarBinding inStoreQuickOptionsContainer,
      @NonNull MainBottomNavBinding mainBottomNav,
      @NonNull FragmentContainerView networkNotificationFragment, @NonNull ImageView refreshImage,
      @NonNull RefreshNestedScrollView refreshScrollView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomSheetContainer = bottomSheetContainer;
    this.contentContainer = contentContainer;
    this.drawerLayout = drawerLayout;
    this.homeScreenMotionLayout = homeScreenMotionLayout;
    this.homeToolbar = homeToolbar;
    this.inStoreQuickOptionsContainer = inStoreQuickOptionsContainer;
    this.mainBottomNav = mainBottomNav;
    this.networkNotificationFragment = networkNotificationFragment;
    this.refreshImage = refreshImage;
    this.refreshScrollView = refreshScrollView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Same object as drawerLayout, since bind casts the root for both.
    return rootView;
  }

  @NonNull
  public static MenuHomeFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuHomeFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root rather than the parent, which
    // inflate would return if it attached.
    View root = inflater.inflate(R.layout.menu_home_fragment_container, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, as addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuHomeFragmentContainerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Each id is checked in this order; if several are missing, only the first in this order
    // reaches the exception.
    missingId: {
      id = com.dratetia.mobile.R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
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

      // The root is cast, not looked up; a root of another type throws ClassCastException here
      // instead of the missing-view exception.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.home_screen_motion_layout;
      MotionLayout homeScreenMotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenMotionLayout == null) {
        break missingId;
      }

      id = R.id.home_toolbar;
      // Looked up as a plain View since only its presence is checked here; the included layout's
      // binding class takes it in the next step.
      View homeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (homeToolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so a missing include is reported under this layout's id
      // before its binding class is asked to bind it.
      ToolbarCommonSearchLightBinding binding_homeToolbar = ToolbarCommonSearchLightBinding.bind(homeToolbar);

      id = R.id.in_store_quick_options_container;
      View inStoreQuickOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (inStoreQuickOptionsContainer == null) {
        break missingId;
      }
      CommonBottomBarBinding binding_inStoreQuickOptionsContainer = CommonBottomBarBinding.bind(inStoreQuickOptionsContainer);

      id = R.id.main_bottom_nav;
      View mainBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomNav == null) {
        break missingId;
      }
      MainBottomNavBinding binding_mainBottomNav = MainBottomNavBinding.bind(mainBottomNav);

      id = R.id.network_notification_fragment;
      FragmentContainerView networkNotificationFragment = ViewBindings.findChildViewById(rootView, id);
      if (networkNotificationFragment == null) {
        break missingId;
      }

      id = R.id.refresh_image;
      ImageView refreshImage = ViewBindings.findChildViewById(rootView, id);
      if (refreshImage == null) {
        break missingId;
      }

      id = R.id.refresh_scroll_view;
      // The lookup result is cast to the declared type on assignment, so a view with this id but
      // of another class throws ClassCastException rather than breaking out of the block.
      RefreshNestedScrollView refreshScrollView = ViewBindings.findChildViewById(rootView, id);
      if (refreshScrollView == null) {
        break missingId;
      }

      // The constructor receives the wrapped include bindings, not the raw include views found
      // above.
      return new MenuHomeFragmentContainerBinding((DrawerLayout) rootView, appBarLayout,
          bottomSheetContainer, contentContainer, drawerLayout, homeScreenMotionLayout,
          binding_homeToolbar, binding_inStoreQuickOptionsContainer, binding_mainBottomNav,
          networkNotificationFragment, refreshImage, refreshScrollView);
    }
    // If only bottom_sheet_container is missing, id holds R.id.bottom_sheet_container when the
    // block exits, so its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
