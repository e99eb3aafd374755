/*
 * Gives typed access to the main search screen: the drawer root, app bar with toolbar and tabs,
 * fragment containers for categories, results, map and network notices, the bottom sheet, the
 * motion layout and the loading overlay. Both inflate overloads end in bind. bind resolves the
 * views one by one in field order and throws a NullPointerException naming the first id it cannot
 * find. drawerLayout is the root view itself. toolbarSearchItem is a nested binding built from the
 * included toolbar search view rather than a plain view.
 */
package com.taltelin.mobile.search.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.taltelin.design.components.KdsLoadingIndicatorCircular;
import com.taltelin.mobile.search.view.R;

/**
 * Generated class to for view binding.
 */
public final class BaseSearchActivityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout bottomSheetContainer;

  @NonNull
  public final FrameLayout categoriesFragmentContainer;

  @NonNull
  public final CoordinatorLayout contentContainerWrapper;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ConstraintLayout loadingContainer;

  @NonNull
  public final KdsLoadingIndicatorCircular loadingIcon;

  @NonNull
  public final TextView loadingMessage;

  @NonNull
  public final FragmentContainerView mapContainer;

  @NonNull
  public final FragmentContainerView networkNotificationFragment;

  @NonNull
  public final FrameLayout resultsFragmentContainer;

  @NonNull
  public final MotionLayout searchContainerMotionLayout;

  @NonNull
  public final TabLayout searchTabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Exposes the nested binding built by ToolbarProductSearchViewBinding.bind, not the raw view
   * found under R.id.toolbar_search_item. Callers reach the toolbar search widgets through this
   * object's own fields.
   */
  @NonNull
  public final ToolbarProductSearchViewBinding toolbarSearchItem;

  /**
   * Private, so instances come only from bind, which has already null-checked each argument. Both
   * the rootView and drawerLayout arguments receive the same DrawerLayout instance.
   */
  private BaseSearchActivityBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout bottomSheetContainer,
      @NonNull FrameLayout categoriesFragmentContainer,
      @NonNull CoordinatorLayout contentContainerWrapper, @NonNull DrawerLayout drawerLayout,
      @NonNull ConstraintLayout loadingContainer, @NonNull KdsLoadingIndicatorCircular loadingIcon,
      @NonNull TextView loadingMessage, @NonNull FragmentContainerView mapContainer,
      @NonNull FragmentContainerView networkNotificationFragment,
      @NonNull FrameLayout resultsFragmentContainer,
      @NonNull MotionLayout searchContainerMotionLayout, @NonNull TabLayout searchTabs,
      @NonNull Toolbar toolbar, @NonNull ToolbarProductSearchViewBinding toolbarSearchItem) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomSheetContainer = bottomSheetContainer;
    this.categoriesFragmentContainer = categoriesFragmentContainer;
    this.contentContainerWrapper = contentContainerWrapper;
    this.drawerLayout = drawerLayout;
    this.loadingContainer = loadingContainer;
    this.loadingIcon = loadingIcon;
    this.loadingMessage = loadingMessage;
    this.mapContainer = mapContainer;
    this.networkNotificationFragment = networkNotificationFragment;
    this.resultsFragmentContainer = resultsFragmentContainer;
    this.searchContainerMotionLayout = searchContainerMotionLayout;
    this.searchTabs = searchTabs;
    this.toolbar = toolbar;
    this.toolbarSearchItem = toolbarSearchItem;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root unattached. Use the three-argument overload when a
   * parent should supply layout params.
   */
  @NonNull
  public static BaseSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The view is added by hand afterwards, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.base_search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseSearchActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block replaces a chain of nested ifs. Every step writes id before the lookup, so
    // when a lookup returns null, break exits with id naming the view that was not found. Views
    // are checked in field order, so a layout missing both toolbar and search_tabs reports
    // search_tabs, which is checked first.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The ids mix snake_case and camelCase names, and each must match the layout's id exactly.
      // Renaming an id in the layout without updating it here makes bind fail at runtime.
      id = R.id.bottom_sheet_container;
      FrameLayout bottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContainer == null) {
        break missingId;
      }

      id = R.id.categoriesFragmentContainer;
      FrameLayout categoriesFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoriesFragmentContainer == null) {
        break missingId;
      }

      id = R.id.content_container_wrapper;
      CoordinatorLayout contentContainerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (contentContainerWrapper == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it has no id step. A root that is not a
      // DrawerLayout throws ClassCastException here instead of the missing-view error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.loading_container;
      ConstraintLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.loading_icon;
      KdsLoadingIndicatorCircular loadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.loading_message;
      TextView loadingMessage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMessage == null) {
        break missingId;
      }

      id = R.id.map_container;
      FragmentContainerView mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.network_notification_fragment;
      FragmentContainerView networkNotificationFragment = ViewBindings.findChildViewById(rootView, id);
      if (networkNotificationFragment == null) {
        break missingId;
      }

      id = R.id.resultsFragmentContainer;
      FrameLayout resultsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultsFragmentContainer == null) {
        break missingId;
      }

      id = R.id.search_container_motion_layout;
      MotionLayout searchContainerMotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchContainerMotionLayout == null) {
        break missingId;
      }

      id = R.id.search_tabs;
      TabLayout searchTabs = ViewBindings.findChildViewById(rootView, id);
      if (searchTabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_search_item;
      View toolbarSearchItem = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearchItem == null) {
        break missingId;
      }
      // The child lookup only confirms the included view exists. Wrapping it happens after that
      // null check, so a missing include is reported with toolbar_search_item before the nested
      // bind runs.
      ToolbarProductSearchViewBinding binding_toolbarSearchItem = ToolbarProductSearchViewBinding.bind(toolbarSearchItem);

      // The root is cast to DrawerLayout again for the private rootView field, so getRoot() and
      // drawerLayout refer to the same object.
      return new BaseSearchActivityBinding((DrawerLayout) rootView, appBarLayout,
          bottomSheetContainer, categoriesFragmentContainer, contentContainerWrapper,
          drawerLayout, loadingContainer, loadingIcon, loadingMessage, mapContainer,
          networkNotificationFragment, resultsFragmentContainer, searchContainerMotionLayout,
          searchTabs, toolbar, binding_toolbarSearchItem);
    }
    // Runs only after a break. The message carries the full resource name: a missing map container
    // yields the package name followed by ":id/map_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
