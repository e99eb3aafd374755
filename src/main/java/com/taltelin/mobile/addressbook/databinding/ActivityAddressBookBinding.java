/*
 * Binds the activity_address_book layout to typed view fields. inflate() creates the view tree and
 * hands its root to bind(). bind() looks up each required child by id and builds the binding, or
 * throws with the name of the first id it could not find. The root is a DrawerLayout and is
 * exposed both by getRoot() and by the drawerLayout field.
 */
package com.taltelin.mobile.addressbook.databinding;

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

import com.google.android.material.appbar.AppBarLayout;
import com.taltelin.mobile.addressbook.R;

public final class ActivityAddressBookBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final CoordinatorLayout contentContainerWrapper;

  /**
   * Same object as rootView. bind() casts the root to get it instead of searching for a child.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView networkNotificationFragment;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAddressBookBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull FrameLayout contentContainer,
      @NonNull CoordinatorLayout contentContainerWrapper, @NonNull DrawerLayout drawerLayout,
      @NonNull FragmentContainerView networkNotificationFragment, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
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
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against and are
    // dropped by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. The parent is passed only so the root receives
    // matching layout params, and the view is added below when asked, so the returned root is the
    // layout's own top view.
    View root = inflater.inflate(R.layout.activity_address_book, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBookBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the throw after the block can name whichever view
    // was missing.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below. Reaching the return
    // means all required views were found.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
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

      // The root is cast, not looked up, so the layout's top element must be a DrawerLayout.
      // Otherwise a ClassCastException is thrown here, not the missing-view error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.network_notification_fragment;
      FragmentContainerView networkNotificationFragment = ViewBindings.findChildViewById(rootView, id);
      if (networkNotificationFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityAddressBookBinding((DrawerLayout) rootView, appBar, contentContainer,
          contentContainerWrapper, drawerLayout, networkNotificationFragment, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing toolbar
    // is reported with a name ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
