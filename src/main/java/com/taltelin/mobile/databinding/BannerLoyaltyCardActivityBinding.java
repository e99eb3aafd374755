/*
 * Binds the banner loyalty card activity layout, whose DrawerLayout root holds a content
 * FrameLayout, a fragment container and an included navigation drawer. inflate creates the tree
 * and delegates to bind. bind checks each child by ID, wraps the drawer view in NavDrawerBinding
 * from the ui databinding package, and throws a NullPointerException naming the first missing ID.
 */
package com.taltelin.mobile.databinding;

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

import com.taltelin.mobile.R;
import com.taltelin.mobile.ui.databinding.NavDrawerBinding;

public final class BannerLoyaltyCardActivityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout bannerLoyaltyCardContent;

  /**
   * Same object as rootView; bind casts the root into both fields.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavDrawerBinding navigationDrawer;

  @NonNull
  public final FragmentContainerView networkNotificationFragment;

  private BannerLoyaltyCardActivityBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout bannerLoyaltyCardContent, @NonNull DrawerLayout drawerLayout,
      @NonNull NavDrawerBinding navigationDrawer,
      @NonNull FragmentContainerView networkNotificationFragment) {
    this.rootView = rootView;
    this.bannerLoyaltyCardContent = bannerLoyaltyCardContent;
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
  public static BannerLoyaltyCardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because attaching is done by addView after
   * inflation.
   */
  @NonNull
  public static BannerLoyaltyCardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_loyalty_card_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerLoyaltyCardActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // id is set before each lookup, so at a break it names the view that was not found.
    missingId: {
      id = R.id.banner_loyalty_card_content;
      FrameLayout bannerLoyaltyCardContent = ViewBindings.findChildViewById(rootView, id);
      if (bannerLoyaltyCardContent == null) {
        break missingId;
      }

      // This cast happens between lookups, so a root that is not a DrawerLayout throws
      // ClassCastException before the navigation_drawer and network_notification_fragment checks
      // run.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.navigation_drawer;
      View navigationDrawer = ViewBindings.findChildViewById(rootView, id);
      if (navigationDrawer == null) {
        break missingId;
      }
      // NavDrawerBinding.bind receives only the drawer subtree, and any exception it raises passes
      // out of this method unchanged.
      NavDrawerBinding binding_navigationDrawer = NavDrawerBinding.bind(navigationDrawer);

      id = R.id.network_notification_fragment;
      FragmentContainerView networkNotificationFragment = ViewBindings.findChildViewById(rootView, id);
      if (networkNotificationFragment == null) {
        break missingId;
      }

      return new BannerLoyaltyCardActivityBinding((DrawerLayout) rootView, bannerLoyaltyCardContent,
          drawerLayout, binding_navigationDrawer, networkNotificationFragment);
    }
    // Example: if network_notification_fragment is absent, the last check breaks with id at that
    // ID, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
