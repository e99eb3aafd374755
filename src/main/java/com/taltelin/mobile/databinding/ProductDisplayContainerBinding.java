/*
 * Binds the product_display_container layout, a DrawerLayout root that is also exposed as
 * drawerLayout, to its content container, a coordinator wrapper, a fragment container and a
 * toolbar. inflate creates the tree and delegates to bind, which looks the four children up in a
 * fixed order inside a labeled block. The first lookup that returns null breaks out, and the id it
 * was trying becomes a resource name in the thrown exception.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class ProductDisplayContainerBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final CoordinatorLayout contentContainerWrapper;

  /**
   * Same object as rootView, since bind assigns the cast root rather than a child.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView networkNotificationFragment;

  @NonNull
  public final Toolbar toolbar;

  private ProductDisplayContainerBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull CoordinatorLayout contentContainerWrapper,
      @NonNull DrawerLayout drawerLayout,
      @NonNull FragmentContainerView networkNotificationFragment, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.contentContainerWrapper = contentContainerWrapper;
    this.drawerLayout = drawerLayout;
    this.networkNotificationFragment = networkNotificationFragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDisplayContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDisplayContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflate with the parent used for layout parameters; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.product_display_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDisplayContainerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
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

      // The cast happens between lookups, so a root that is not a DrawerLayout passes the first
      // two checks and then throws ClassCastException before the fragment container or toolbar is
      // looked up.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.network_notification_fragment;
      // The FragmentContainerView is found like any other view here; this binding does nothing
      // with whatever fragment it hosts.
      FragmentContainerView networkNotificationFragment = ViewBindings.findChildViewById(rootView, id);
      if (networkNotificationFragment == null) {
        break missingId;
      }

      // The toolbar id comes from the com.dratetia.mobile R class, unlike the others here.
      id = com.dratetia.mobile.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ProductDisplayContainerBinding((DrawerLayout) rootView, contentContainer,
          contentContainerWrapper, drawerLayout, networkNotificationFragment, toolbar);
    }
    // Reached only by a break. For instance, if content_container and content_container_wrapper
    // resolve but network_notification_fragment does not, that resource is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
