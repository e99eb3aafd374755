/*
 * Holds typed references to the views of a drawer screen. Its root DrawerLayout contains a content
 * FrameLayout, a coordinator wrapper, a fragment container and a toolbar. inflate creates the tree
 * and passes it to bind. bind looks up each child by ID, reuses the root as drawerLayout and
 * throws with the name of the first ID it cannot find.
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

/**
 * Binding class for the layout file menu_fragment_container_pharmacy.xml
 */
public final class MenuFragmentContainerPharmacyBinding implements ViewBinding {
  /**
   * The root DrawerLayout; drawerLayout refers to the same object.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final CoordinatorLayout contentContainerWrapper;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView networkNotificationFragment;

  @NonNull
  public final Toolbar toolbar;

  private MenuFragmentContainerPharmacyBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout contentContainer,
      @NonNull CoordinatorLayout contentContainerWrapper, @NonNull DrawerLayout drawerLayout,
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
  public static MenuFragmentContainerPharmacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. The root joins parent through addView
   * only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static MenuFragmentContainerPharmacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_fragment_container_pharmacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a DrawerLayout, as it is cast twice below, and it must contain all four child
   * IDs.
   */
  @NonNull
  public static MenuFragmentContainerPharmacyBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its search, so breaking out leaves the failing ID for the
    // message after the block.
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

      // There is no lookup for the drawer: it is the root, so a cast replaces the search and no
      // null check is needed.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.network_notification_fragment;
      FragmentContainerView networkNotificationFragment = ViewBindings.findChildViewById(rootView,
          id);
      if (networkNotificationFragment == null) {
        break missingId;
      }

      // The toolbar ID comes from com.dratetia.mobile.R, unlike the other IDs in this layout.
      id = com.dratetia.mobile.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new MenuFragmentContainerPharmacyBinding((DrawerLayout) rootView, contentContainer,
          contentContainerWrapper, drawerLayout, networkNotificationFragment, toolbar);
    }
    // Converts the last assigned ID into its resource name, so the message names the missing view;
    // for example, it names toolbar when only that lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
