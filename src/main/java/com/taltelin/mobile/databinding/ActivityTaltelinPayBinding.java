/*
 * Binds the pay screen layout: a DrawerLayout root containing a coordinator layout and a cart app
 * bar. inflate creates the tree, and bind looks up the app bar and coordinator by id while taking
 * the drawer from the root itself. If a lookup fails, bind throws with the missing id's name.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.taltelin.mobile.R;

/**
 * Binding for activity_taltelin_pay. drawerLayout and getRoot() return the same DrawerLayout.
 */
public final class ActivityTaltelinPayBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Looked up first, so when both children are missing the error names cart_app_bar.
   */
  @NonNull
  public final AppBarLayout cartAppBar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  private ActivityTaltelinPayBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarLayout cartAppBar, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull DrawerLayout drawerLayout) {
    this.rootView = rootView;
    this.cartAppBar = cartAppBar;
    this.coordinatorLayout = coordinatorLayout;
    this.drawerLayout = drawerLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaltelinPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaltelinPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; when attachToParent is true it must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.activity_taltelin_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaltelinPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cart_app_bar;
      AppBarLayout cartAppBar = ViewBindings.findChildViewById(rootView, id);
      if (cartAppBar == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      // The root itself is the drawer, and a search of its children would never return it, so it
      // is cast; a root of another type raises ClassCastException here instead of the missing-view
      // error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      return new ActivityTaltelinPayBinding((DrawerLayout) rootView, cartAppBar, coordinatorLayout,
          drawerLayout);
    }
    // Reached only by break, with id left on the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
