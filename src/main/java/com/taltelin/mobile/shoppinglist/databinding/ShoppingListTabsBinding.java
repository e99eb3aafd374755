/*
 * Holds direct references to the views of a layout whose root is a DrawerLayout, so callers reach
 * each part without repeated lookups. Callers get an instance from inflate, which builds the view
 * tree and passes its root to bind, or they call bind on a tree that is already inflated. bind
 * finds every required view once and hands them all to the private constructor. Three sections are
 * wrapped in their own binding objects, each built by that type's bind as soon as its container
 * view is found.
 */
package com.taltelin.mobile.shoppinglist.databinding;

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
import com.taltelin.mobile.shoppinglist.R;
import com.taltelin.mobile.ui.databinding.MainBottomNavBinding;
import com.taltelin.mobile.ui.navigation.bottom.BottomBar;

public final class ShoppingListTabsBinding implements ViewBinding {
  /**
   * Root of the bound tree, and the same object as drawerLayout, because bind takes both from the
   * view it was given.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final View bottomBarBorder;

  /**
   * Binding for the cart detail section, built from the view with ID cart_details, so that
   * section's children are reached through this object.
   */
  @NonNull
  public final ShoppingListCartDetailBinding cartDetails;

  @NonNull
  public final FrameLayout contentContainer;

  /**
   * Not looked up by ID: bind fills it by casting the root, so it is always the instance that
   * getRoot returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Binding wrapped around the view with ID main_bottom_nav, created during bind right after that
   * view is found.
   */
  @NonNull
  public final MainBottomNavBinding mainBottomNav;

  @NonNull
  public final FragmentContainerView mainContainerNav;

  @NonNull
  public final FragmentContainerView networkNotificationFragment;

  @NonNull
  public final AppBarLayout shoppingListAppBar;

  @NonNull
  public final BottomBar shoppingListBottomBar;

  @NonNull
  public final CoordinatorLayout shoppingListCoordinatorLayout;

  /**
   * Binding wrapped around the view with ID toolbar_shopping_list; it is the last lookup in bind.
   */
  @NonNull
  public final ToolbarShoppingListBinding toolbarShoppingList;

  /**
   * Only bind calls this, after every argument has been found, so each field is non-null from the
   * moment the object exists.
   */
  private ShoppingListTabsBinding(@NonNull DrawerLayout rootView, @NonNull View bottomBarBorder,
      @NonNull ShoppingListCartDetailBinding cartDetails, @NonNull FrameLayout contentContainer,
      @NonNull DrawerLayout drawerLayout, @NonNull MainBottomNavBinding mainBottomNav,
      @NonNull FragmentContainerView mainContainerNav,
      @NonNull FragmentContainerView networkNotificationFragment,
      @NonNull AppBarLayout shoppingListAppBar, @NonNull BottomBar shoppingListBottomBar,
      @NonNull CoordinatorLayout shoppingListCoordinatorLayout,
      @NonNull ToolbarShoppingListBinding toolbarShoppingList) {
    this.rootView = rootView;
    this.bottomBarBorder = bottomBarBorder;
    this.cartDetails = cartDetails;
    this.contentContainer = contentContainer;
    this.drawerLayout = drawerLayout;
    this.mainBottomNav = mainBottomNav;
    this.mainContainerNav = mainContainerNav;
    this.networkNotificationFragment = networkNotificationFragment;
    this.shoppingListAppBar = shoppingListAppBar;
    this.shoppingListBottomBar = shoppingListBottomBar;
    this.shoppingListCoordinatorLayout = shoppingListCoordinatorLayout;
    this.toolbarShoppingList = toolbarShoppingList;
  }

  /**
   * Returns the view that inflate produced or bind received, typed as DrawerLayout so callers need
   * no cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached to
   * nothing.
   */
  @NonNull
  public static ShoppingListTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can build fitting layout params, because
   * attachToRoot is always false here. The root is added by hand when attachToParent is true, so a
   * parent must be given in that case or addView fails on null.
   */
  @NonNull
  public static ShoppingListTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shopping_list_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required view under the root in a fixed order and stops at the first one that is
   * absent. For example, if cart_details is missing, id still holds cart_details when the block is
   * left, so the exception names that resource and the views after it are never searched. A root
   * that is not a DrawerLayout fails with a ClassCastException instead.
   */
  @NonNull
  public static ShoppingListTabsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // id is set before every lookup, so after a break it still holds the ID that was not found.
    missingId: {
      id = R.id.bottom_bar_border;
      View bottomBarBorder = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarBorder == null) {
        break missingId;
      }

      id = R.id.cart_details;
      View cartDetails = ViewBindings.findChildViewById(rootView, id);
      if (cartDetails == null) {
        break missingId;
      }
      // The nested binding is made here, before the remaining outer IDs are checked, so any
      // failure it raises surfaces first.
      ShoppingListCartDetailBinding binding_cartDetails = ShoppingListCartDetailBinding.bind(cartDetails);

      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // The child lookup searches below the root, and the drawer is the root itself, so it is
      // taken by cast instead.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.main_bottom_nav;
      View mainBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomNav == null) {
        break missingId;
      }
      MainBottomNavBinding binding_mainBottomNav = MainBottomNavBinding.bind(mainBottomNav);

      id = R.id.main_container_nav;
      FragmentContainerView mainContainerNav = ViewBindings.findChildViewById(rootView, id);
      if (mainContainerNav == null) {
        break missingId;
      }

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

      id = R.id.shopping_list_bottom_bar;
      BottomBar shoppingListBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListBottomBar == null) {
        break missingId;
      }

      id = R.id.shopping_list_coordinator_layout;
      CoordinatorLayout shoppingListCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_shopping_list;
      View toolbarShoppingList = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShoppingList == null) {
        break missingId;
      }
      ToolbarShoppingListBinding binding_toolbarShoppingList = ToolbarShoppingListBinding.bind(toolbarShoppingList);

      // The root is cast again for the rootView parameter, so rootView and drawerLayout refer to
      // the same object.
      return new ShoppingListTabsBinding((DrawerLayout) rootView, bottomBarBorder,
          binding_cartDetails, contentContainer, drawerLayout, binding_mainBottomNav,
          mainContainerNav, networkNotificationFragment, shoppingListAppBar, shoppingListBottomBar,
          shoppingListCoordinatorLayout, binding_toolbarShoppingList);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so a wrong layout stops at once with the missing ID in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
