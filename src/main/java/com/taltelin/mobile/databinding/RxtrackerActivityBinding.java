/*
 * Holds typed references to the views of the rxtracker_activity layout, whose root is a
 * DrawerLayout. The inflate overloads inflate that layout and pass its root to bind. bind looks up
 * each required child by id in a fixed order, wraps the included message layout in its own
 * binding, and throws at the first id it cannot find.
 */
package com.taltelin.mobile.databinding;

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
import com.taltelin.mobile.R;

public final class RxtrackerActivityBinding implements ViewBinding {
  /**
   * Same object as drawerLayout; both come from casting the bound root.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final CoordinatorLayout contentContainerWrapper;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout messageContainer;

  @NonNull
  public final FragmentContainerView networkNotificationFragment;

  /**
   * A nested binding for an included layout rather than a View.
   */
  @NonNull
  public final RxtrackerMessageStateBinding rxtrackerMessage;

  private RxtrackerActivityBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout contentContainer,
      @NonNull CoordinatorLayout contentContainerWrapper, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout messageContainer,
      @NonNull FragmentContainerView networkNotificationFragment,
      @NonNull RxtrackerMessageStateBinding rxtrackerMessage) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contentContainer = contentContainer;
    this.contentContainerWrapper = contentContainerWrapper;
    this.drawerLayout = drawerLayout;
    this.messageContainer = messageContainer;
    this.networkNotificationFragment = networkNotificationFragment;
    this.rxtrackerMessage = rxtrackerMessage;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RxtrackerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxtrackerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the DrawerLayout root; with attachToParent true, a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.rxtracker_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxtrackerActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    missingId: {
      // This id is taken from a different package's R class than the other lookups, so the view
      // must carry that exact id for the lookup to succeed.
      id = com.dratetia.mobile.R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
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

      // The root is the drawer itself, so it is cast instead of looked up; a root of any other
      // type throws ClassCastException rather than reaching the missing-id path.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.message_container;
      FrameLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.network_notification_fragment;
      FragmentContainerView networkNotificationFragment = ViewBindings.findChildViewById(rootView, id);
      if (networkNotificationFragment == null) {
        break missingId;
      }

      id = R.id.rxtracker_message;
      View rxtrackerMessage = ViewBindings.findChildViewById(rootView, id);
      if (rxtrackerMessage == null) {
        break missingId;
      }
      // The found view is the root of the included layout; RxtrackerMessageStateBinding.bind binds
      // its views, which are then reached through the wrapper.
      RxtrackerMessageStateBinding binding_rxtrackerMessage = RxtrackerMessageStateBinding.bind(rxtrackerMessage);

      return new RxtrackerActivityBinding((DrawerLayout) rootView, appBarLayout, contentContainer,
          contentContainerWrapper, drawerLayout, messageContainer, networkNotificationFragment,
          binding_rxtrackerMessage);
    }
    // Reports the last id recorded, which is the first lookup that returned null in the order
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
