/*
 * Binds the in-store map screen: app bar, a toolbar with an embedded search card, a loading
 * indicator, a main content frame, a map fragment container and a bottom navigation bar. Two of
 * these are included layouts, so bind finds each one's root view and wraps it in that layout's own
 * binding class; the rest are plain views. Lookups run in a fixed order, and the first id not
 * found stops binding with a NullPointerException that names it.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.taltelin.mobile.R;
import com.taltelin.mobile.ui.databinding.MainBottomNavBinding;

public final class ActivityInStoreMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Held as a nested binding rather than a View; reach the included layout's root and children
   * through this object.
   */
  @NonNull
  public final MainBottomNavBinding bottomNavFragmentContainer;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final FrameLayout mainContent;

  @NonNull
  public final FragmentContainerView mapFragment;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Nested binding for the included search card layout.
   */
  @NonNull
  public final ToolbarCardSearchViewBinding toolbarSearchItem;

  private ActivityInStoreMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MainBottomNavBinding bottomNavFragmentContainer,
      @NonNull ProgressBar loadingIndicator, @NonNull FrameLayout mainContent,
      @NonNull FragmentContainerView mapFragment, @NonNull Toolbar toolbar,
      @NonNull ToolbarCardSearchViewBinding toolbarSearchItem) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomNavFragmentContainer = bottomNavFragmentContainer;
    this.loadingIndicator = loadingIndicator;
    this.mainContent = mainContent;
    this.mapFragment = mapFragment;
    this.toolbar = toolbar;
    this.toolbarSearchItem = toolbarSearchItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInStoreMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInStoreMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A detached inflate returns the layout root; when attachToParent is true, the parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_in_store_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInStoreMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The app bar and toolbar ids both come from com.dratetia.mobile.R, not the R imported above.
      // The layout must carry those id values.
      id = com.dratetia.mobile.R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_nav_fragment_container;
      // Found as a plain View first, so a missing include is reported under this id before its own
      // binding is built.
      View bottomNavFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavFragmentContainer == null) {
        break missingId;
      }
      // The include is bound only after the null check, so the nested bind always receives a real
      // view.
      MainBottomNavBinding bottomNavFragmentContainerBinding = MainBottomNavBinding.bind(bottomNavFragmentContainer);

      id = R.id.loadingIndicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.main_content;
      FrameLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.mapFragment;
      FragmentContainerView mapFragment = ViewBindings.findChildViewById(rootView, id);
      if (mapFragment == null) {
        break missingId;
      }

      // The toolbar is searched after the map fragment, so if both are missing the error names
      // mapFragment.
      id = com.dratetia.mobile.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_search_item;
      View toolbarSearchItem = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearchItem == null) {
        break missingId;
      }
      // Same two-step pattern as the bottom nav: find the include's root by id, then wrap it.
      ToolbarCardSearchViewBinding toolbarSearchItemBinding = ToolbarCardSearchViewBinding.bind(toolbarSearchItem);

      return new ActivityInStoreMapBinding((ConstraintLayout) rootView, appBarLayout,
          bottomNavFragmentContainerBinding, loadingIndicator, mainContent, mapFragment, toolbar,
          toolbarSearchItemBinding);
    }
    // Reached only through a break, with id left on the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
