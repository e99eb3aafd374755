/*
 * Binds the about activity's layout, whose root is a DrawerLayout, to typed fields. inflate builds
 * the view tree from R.layout.activity_about and hands the root to bind. bind looks up the
 * coordinator layout, the nested scroll view and the network-notification fragment container by
 * id, and throws if any of them is absent, so a binding that is returned has every field non-null.
 */
package com.taltelin.mobile.menu.about.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.menu.about.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final CoordinatorLayout aboutClayout;

  @NonNull
  public final NestedScrollView aboutNestedScrollView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView networkNotificationFragment;

  /**
   * drawerLayout and rootView always hold the same object, because bind passes the cast root for
   * both.
   */
  private ActivityAboutBinding(@NonNull DrawerLayout rootView,
      @NonNull CoordinatorLayout aboutClayout, @NonNull NestedScrollView aboutNestedScrollView,
      @NonNull DrawerLayout drawerLayout,
      @NonNull FragmentContainerView networkNotificationFragment) {
    this.rootView = rootView;
    this.aboutClayout = aboutClayout;
    this.aboutNestedScrollView = aboutNestedScrollView;
    this.drawerLayout = drawerLayout;
    this.networkNotificationFragment = networkNotificationFragment;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToParent false, and the root is added only afterwards when the
    // caller asks for it. A call with attachToParent true and a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a failure can name the missing view.
    int id;
    missingId: {
      id = R.id.about_clayout;
      CoordinatorLayout aboutClayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutClayout == null) {
        break missingId;
      }

      id = R.id.about_nested_scroll_view;
      NestedScrollView aboutNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (aboutNestedScrollView == null) {
        break missingId;
      }

      // The root itself serves as the drawer. A root of any other type fails here with a
      // ClassCastException, not with the missing-view error below.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.network_notification_fragment;
      FragmentContainerView networkNotificationFragment = ViewBindings.findChildViewById(rootView, id);
      if (networkNotificationFragment == null) {
        break missingId;
      }

      return new ActivityAboutBinding((DrawerLayout) rootView, aboutClayout, aboutNestedScrollView,
          drawerLayout, networkNotificationFragment);
    }
    // This is reached only through break, and id still holds the lookup that failed. For example,
    // a missing scroll view produces a message naming about_nested_scroll_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
