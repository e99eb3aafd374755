/*
 * Binds the my_new_account_activity layout, whose root is a DrawerLayout, to typed fields, and
 * wraps two included sub-layouts in their own binding classes. bind casts the root first, then
 * looks up the nav host container, then the navigation drawer and toolbar views. Each of the last
 * two is handed to its own bind method before the next lookup. A missing ID at this level throws
 * with that ID's name, so a returned instance has all four fields set.
 */
package com.taltelin.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.myaccount.R;
import com.taltelin.mobile.ui.databinding.NavDrawerBinding;

public final class MyNewAccountActivityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * The same object as rootView: bind sets both from the one root cast.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView myNewAccountNavHostFragment;

  /**
   * Holds a nested binding, not a view; it is built from the view found under navigation_drawer.
   */
  @NonNull
  public final NavDrawerBinding navigationDrawer;

  @NonNull
  public final ToolbarAccountsBinding toolbarAccounts;

  private MyNewAccountActivityBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout,
      @NonNull FragmentContainerView myNewAccountNavHostFragment,
      @NonNull NavDrawerBinding navigationDrawer,
      @NonNull ToolbarAccountsBinding toolbarAccounts) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.myNewAccountNavHostFragment = myNewAccountNavHostFragment;
    this.navigationDrawer = navigationDrawer;
    this.toolbarAccounts = toolbarAccounts;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyNewAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyNewAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_new_account_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyNewAccountActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken from the root itself rather than looked up, so it needs no ID check; unlike the
      // other bindings, a root of the wrong class throws ClassCastException here, before any
      // lookup runs.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.my_new_account_nav_host_fragment;
      FragmentContainerView myNewAccountNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (myNewAccountNavHostFragment == null) {
        break missingId;
      }

      id = R.id.navigation_drawer;
      // Typed as plain View because it is only passed on to the nested bind.
      View navigationDrawer = ViewBindings.findChildViewById(rootView, id);
      if (navigationDrawer == null) {
        break missingId;
      }
      // The nested binding is built before the toolbar is looked up, so anything it throws
      // propagates before toolbar_accounts is checked.
      NavDrawerBinding binding_navigationDrawer = NavDrawerBinding.bind(navigationDrawer);

      id = R.id.toolbar_accounts;
      View toolbarAccounts = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAccounts == null) {
        break missingId;
      }
      ToolbarAccountsBinding binding_toolbarAccounts = ToolbarAccountsBinding.bind(toolbarAccounts);

      // rootView is cast again and passed twice, filling both the private root and the public
      // drawerLayout field.
      return new MyNewAccountActivityBinding((DrawerLayout) rootView, drawerLayout,
          myNewAccountNavHostFragment, binding_navigationDrawer, binding_toolbarAccounts);
    }
    // Only the three IDs checked in the block can be named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
