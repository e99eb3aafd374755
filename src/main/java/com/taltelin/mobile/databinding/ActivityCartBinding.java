/*
 * Binds the cart activity layout: a DrawerLayout root holding an app bar, a content container, a
 * full ConstraintLayout and two included layouts, the bottom toolbar and the main bottom nav, each
 * wrapped in its own binding class. inflate creates the view tree and hands it to bind, which
 * looks up the children in field order and stops at the first missing one. The drawerLayout field
 * is the root itself, so it and getRoot() return the same object.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.taltelin.mobile.R;
import com.taltelin.mobile.ui.databinding.MainBottomNavBinding;

public final class ActivityCartBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout cartAppBar;

  @NonNull
  public final CartBottomToolbarBinding cartBottomToolbar;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ConstraintLayout fullContainer;

  @NonNull
  public final MainBottomNavBinding mainBottomNav;

  private ActivityCartBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout cartAppBar,
      @NonNull CartBottomToolbarBinding cartBottomToolbar, @NonNull FrameLayout contentContainer,
      @NonNull DrawerLayout drawerLayout, @NonNull ConstraintLayout fullContainer,
      @NonNull MainBottomNavBinding mainBottomNav) {
    this.rootView = rootView;
    this.cartAppBar = cartAppBar;
    this.cartBottomToolbar = cartBottomToolbar;
    this.contentContainer = contentContainer;
    this.drawerLayout = drawerLayout;
    this.fullContainer = fullContainer;
    this.mainBottomNav = mainBottomNav;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards lets the root get layout
    // params from the parent. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the exception.
    int id;
    // For example, if cart_app_bar is found but cart_bottom_toolbar is not, the break leaves id at
    // the toolbar's id. The exception below then names that resource and not any later view that
    // may also be missing.
    missingId: {
      id = R.id.cart_app_bar;
      AppBarLayout cartAppBar = ViewBindings.findChildViewById(rootView, id);
      if (cartAppBar == null) {
        break missingId;
      }

      // This id comes from com.dratetia.mobile.R rather than the imported R, so it must resolve in
      // that resource table.
      id = com.dratetia.mobile.R.id.cart_bottom_toolbar;
      View cartBottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cartBottomToolbar == null) {
        break missingId;
      }
      // The included layout is found as a plain View and passed to its own binding's bind, so its
      // inner views are looked up under the include's root and not under this root.
      CartBottomToolbarBinding binding_cartBottomToolbar = CartBottomToolbarBinding.bind(cartBottomToolbar);

      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // No lookup is needed here because the root itself is the drawer. The cast throws
      // ClassCastException if the layout root is not a DrawerLayout, and any lookups after it do
      // not run.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.full_container;
      ConstraintLayout fullContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullContainer == null) {
        break missingId;
      }

      id = R.id.main_bottom_nav;
      View mainBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomNav == null) {
        break missingId;
      }
      MainBottomNavBinding binding_mainBottomNav = MainBottomNavBinding.bind(mainBottomNav);

      return new ActivityCartBinding((DrawerLayout) rootView, cartAppBar,
          binding_cartBottomToolbar, contentContainer, drawerLayout, fullContainer,
          binding_mainBottomNav);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if these resources do not know the id, and that exception then
    // replaces the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
