/*
 * Binds the shopping_list_maps layout, whose root is a DrawerLayout, to typed fields so callers
 * can reach its views without doing their own id lookups. Callers either use one of the two
 * inflate overloads, which both end in bind, or call bind on a root that is already inflated. bind
 * finds eleven views by id in a fixed order, takes the root itself as the drawer layout, and wraps
 * three of the found views in their own bindings. It then passes everything to the private
 * constructor, so every field of a returned instance is set. If any id is not found, bind throws a
 * NullPointerException naming the first missing id instead of returning a partial binding.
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
import com.google.android.material.tabs.TabLayout;
import com.taltelin.mobile.R;
import com.taltelin.mobile.shoppinglist.databinding.ShoppingListCartDetailBinding;
import com.taltelin.mobile.ui.databinding.MainBottomNavBinding;
import com.taltelin.mobile.ui.navigation.bottom.BottomBar;

/**
 * Holds one final reference per view, each assigned once in the constructor, so an instance never
 * changes after bind returns it.
 */
public final class ShoppingListMapsBinding implements ViewBinding {
  /**
   * This is the inflated root; bind passes the same object as drawerLayout, so getRoot() and
   * drawerLayout return one view.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomBar addToCartBottomBar;

  @NonNull
  public final View bottomBarBorder;

  /**
   * Holds the binding built from the cart_details view, not the View itself; that view's own
   * contents are reached through this binding.
   */
  @NonNull
  public final ShoppingListCartDetailBinding cartDetails;

  @NonNull
  public final FrameLayout contentContainer;

  /**
   * This is the same object as rootView, because bind casts the root instead of looking up an id.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final MainBottomNavBinding mainBottomNav;

  @NonNull
  public final FragmentContainerView mainContainer;

  @NonNull
  public final TabLayout mapListTabs;

  @NonNull
  public final FragmentContainerView networkNotificationFragment;

  @NonNull
  public final AppBarLayout shoppingListAppBar;

  @NonNull
  public final CoordinatorLayout shoppingListCoordinatorLayout;

  @NonNull
  public final ToolbarStoreModeListBinding toolbarShoppingList;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ShoppingListMapsBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomBar addToCartBottomBar, @NonNull View bottomBarBorder,
      @NonNull ShoppingListCartDetailBinding cartDetails,
      @NonNull FrameLayout contentContainer, @NonNull DrawerLayout drawerLayout,
      @NonNull MainBottomNavBinding mainBottomNav, @NonNull FragmentContainerView mainContainer,
      @NonNull TabLayout mapListTabs, @NonNull FragmentContainerView networkNotificationFragment,
      @NonNull AppBarLayout shoppingListAppBar,
      @NonNull CoordinatorLayout shoppingListCoordinatorLayout,
      @NonNull ToolbarStoreModeListBinding toolbarShoppingList) {
    this.rootView = rootView;
    this.addToCartBottomBar = addToCartBottomBar;
    this.bottomBarBorder = bottomBarBorder;
    this.cartDetails = cartDetails;
    this.contentContainer = contentContainer;
    this.drawerLayout = drawerLayout;
    this.mainBottomNav = mainBottomNav;
    this.mainContainer = mainContainer;
    this.mapListTabs = mapListTabs;
    this.networkNotificationFragment = networkNotificationFragment;
    this.shoppingListAppBar = shoppingListAppBar;
    this.shoppingListCoordinatorLayout = shoppingListCoordinatorLayout;
    this.toolbarShoppingList = toolbarShoppingList;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingListMapsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached to anything and gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingListMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself, with parent
    // only supplying layout params; attaching is done separately so that bind always receives that
    // root.
    View root = inflater.inflate(R.layout.shopping_list_maps, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingListMapsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the missing view's
    // id; only a complete set of lookups reaches the return inside it. For example, if
    // add_to_cart_bottom_bar is found but bottom_bar_border is not, id is R.id.bottom_bar_border
    // when control reaches the throw below.
    missingId: {
      id = R.id.add_to_cart_bottom_bar;
      BottomBar addToCartBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (addToCartBottomBar == null) {
        break missingId;
      }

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
      // The nested bind runs only after the null check passes; any exception it throws leaves this
      // method directly and does not go through the missingId path.
      ShoppingListCartDetailBinding binding_cartDetails = ShoppingListCartDetailBinding.bind(cartDetails);

      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // There is no lookup here, because the root itself is the drawer layout. The cast throws
      // ClassCastException if the root is not a DrawerLayout, but only after the four lookups
      // above have succeeded.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.main_bottom_nav;
      View mainBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomNav == null) {
        break missingId;
      }
      MainBottomNavBinding binding_mainBottomNav = MainBottomNavBinding.bind(mainBottomNav);

      id = R.id.main_container;
      FragmentContainerView mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.map_list_tabs;
      TabLayout mapListTabs = ViewBindings.findChildViewById(rootView, id);
      if (mapListTabs == null) {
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
      ToolbarStoreModeListBinding binding_toolbarShoppingList = ToolbarStoreModeListBinding.bind(toolbarShoppingList);

      // rootView is cast again for the root field, so rootView and drawerLayout end up as the same
      // object.
      return new ShoppingListMapsBinding((DrawerLayout) rootView, addToCartBottomBar,
          bottomBarBorder, binding_cartDetails, contentContainer, drawerLayout,
          binding_mainBottomNav, mainContainer, mapListTabs, networkNotificationFragment,
          shoppingListAppBar, shoppingListCoordinatorLayout, binding_toolbarShoppingList);
    }
    // This is reached only through a break; getResourceName turns the saved numeric id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
