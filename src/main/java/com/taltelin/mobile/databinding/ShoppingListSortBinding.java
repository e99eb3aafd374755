/*
 * Binds the shopping_list_sort layout, a DrawerLayout root that holds an app bar, a coordinator
 * layout, a fragment container for network notifications and a sort RecyclerView. The inflate
 * overloads inflate the layout and then delegate to bind. bind casts the root first and then looks
 * up four children by id in a fixed order. If a child is missing, bind throws a
 * NullPointerException naming the first id not found; otherwise every field is set and stays
 * fixed.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.taltelin.mobile.R;

public final class ShoppingListSortBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * This is the same object as rootView, because bind takes it from the root cast rather than from
   * an id lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView networkNotificationFragment;

  @NonNull
  public final AppBarLayout shoppingListAppBar;

  @NonNull
  public final CoordinatorLayout shoppingListCoordinatorLayout;

  @NonNull
  public final RecyclerView shoppingListSortRecycler;

  private ShoppingListSortBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout,
      @NonNull FragmentContainerView networkNotificationFragment,
      @NonNull AppBarLayout shoppingListAppBar,
      @NonNull CoordinatorLayout shoppingListCoordinatorLayout,
      @NonNull RecyclerView shoppingListSortRecycler) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.networkNotificationFragment = networkNotificationFragment;
    this.shoppingListAppBar = shoppingListAppBar;
    this.shoppingListCoordinatorLayout = shoppingListCoordinatorLayout;
    this.shoppingListSortRecycler = shoppingListSortRecycler;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingListSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingListSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root; attaching happens
    // below, and only when it is asked for.
    View root = inflater.inflate(R.layout.shopping_list_sort, parent, false);
    // A true attachToParent with a null parent fails inside addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingListSortBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each null lookup leaves id set to that view's id and jumps past the return. For example, if
    // shopping_list_app_bar is missing, the message names it even though
    // network_notification_fragment was found.
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException before any missing-id error can be reported.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.network_notification_fragment;
      FragmentContainerView networkNotificationFragment = ViewBindings.findChildViewById(rootView, id);
      if (networkNotificationFragment == null) {
        break missingId;
      }

      id = R.id.shopping_list_app_bar;
      AppBarLayout shoppingListAppBar = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListAppBar == null) {
        break missingId;
      }

      id = R.id.shopping_list_coordinator_layout;
      CoordinatorLayout shoppingListCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.shopping_list_sort_recycler;
      RecyclerView shoppingListSortRecycler = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListSortRecycler == null) {
        break missingId;
      }

      return new ShoppingListSortBinding((DrawerLayout) rootView, drawerLayout,
          networkNotificationFragment, shoppingListAppBar, shoppingListCoordinatorLayout,
          shoppingListSortRecycler);
    }
    // getResourceName maps the saved id to its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
