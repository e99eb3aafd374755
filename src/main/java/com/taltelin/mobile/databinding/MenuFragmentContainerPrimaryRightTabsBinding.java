/*
 * Binds the views of the menu_fragment_container_primary_right_tabs layout, whose root is a
 * DrawerLayout, to final fields. Both inflate methods build the view tree and hand its root to
 * bind. bind looks up each required child by id in a fixed order and throws on the first one it
 * cannot find. The constructor is private and only bind calls it, so any instance holds every view
 * non-null, and getRoot returns the same DrawerLayout that bind was given.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.taltelin.mobile.R;

public final class MenuFragmentContainerPrimaryRightTabsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as drawerLayout, since bind
   * casts the root for both.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout leftPane;

  @NonNull
  public final FragmentContainerView networkNotificationFragment;

  @NonNull
  public final View paneDivider;

  @NonNull
  public final FrameLayout rightPane;

  /**
   * Holds the stub itself, so bind must run before the stub is inflated: inflating a ViewStub
   * removes it from the hierarchy, and the tab_content lookup would then fail unless the inflated
   * view takes that id.
   */
  @NonNull
  public final ViewStub tabContent;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final CoordinatorLayout toolbarContainer;

  private MenuFragmentContainerPrimaryRightTabsBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout leftPane, @NonNull FragmentContainerView networkNotificationFragment,
      @NonNull View paneDivider, @NonNull FrameLayout rightPane, @NonNull ViewStub tabContent,
      @NonNull TabLayout tabs, @NonNull CoordinatorLayout toolbarContainer) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.drawerLayout = drawerLayout;
    this.leftPane = leftPane;
    this.networkNotificationFragment = networkNotificationFragment;
    this.paneDivider = paneDivider;
    this.rightPane = rightPane;
    this.tabContent = tabContent;
    this.tabs = tabs;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuFragmentContainerPrimaryRightTabsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent, so whoever adds it
    // later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuFragmentContainerPrimaryRightTabsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout root itself rather than the
    // parent; a given parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.menu_fragment_container_primary_right_tabs, parent, false
    );
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuFragmentContainerPrimaryRightTabsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups run in this order, so when several ids are missing only the first in this order is
    // reported.
    missingId: {
      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a DrawerLayout throws
      // ClassCastException here, after the content_container check has already passed.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.left_pane;
      FrameLayout leftPane = ViewBindings.findChildViewById(rootView, id);
      if (leftPane == null) {
        break missingId;
      }

      id = R.id.network_notification_fragment;
      FragmentContainerView networkNotificationFragment = ViewBindings.findChildViewById(rootView, id);
      if (networkNotificationFragment == null) {
        break missingId;
      }

      id = R.id.pane_divider;
      View paneDivider = ViewBindings.findChildViewById(rootView, id);
      if (paneDivider == null) {
        break missingId;
      }

      id = R.id.right_pane;
      FrameLayout rightPane = ViewBindings.findChildViewById(rootView, id);
      if (rightPane == null) {
        break missingId;
      }

      id = R.id.tab_content;
      ViewStub tabContent = ViewBindings.findChildViewById(rootView, id);
      if (tabContent == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      CoordinatorLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      return new MenuFragmentContainerPrimaryRightTabsBinding((DrawerLayout) rootView,
          contentContainer, drawerLayout, leftPane, networkNotificationFragment, paneDivider,
          rightPane, tabContent, tabs, toolbarContainer);
    }
    // For a missing left pane, id still holds R.id.left_pane and getResourceName gives its
    // package:id/left_pane form, so the message ends with that full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
