/*
 * Binds the views of the modify_order_activity layout, including two included layouts that get
 * bindings of their own. inflate creates the hierarchy and hands its root to bind. bind finds each
 * required child by id and wraps the two toolbars in SearchToolbarBinding and
 * ModifyOrderToolbarBinding, so callers reach their views through those nested objects. If any
 * required view is absent, binding stops with a NullPointerException that names its id.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.taltelin.mobile.R;
import com.taltelin.mobile.modifyorder.databinding.ModifyOrderToolbarBinding;
import com.taltelin.mobile.modifyorder.databinding.SearchToolbarBinding;

public final class ModifyOrderActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout contentContainerWrapper;

  @NonNull
  public final SearchToolbarBinding modifyAddItemsSearchBar;

  @NonNull
  public final FragmentContainerView modifyNavHostFragment;

  @NonNull
  public final ModifyOrderToolbarBinding preferredSubsToolbar;

  private ModifyOrderActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout contentContainerWrapper,
      @NonNull SearchToolbarBinding modifyAddItemsSearchBar,
      @NonNull FragmentContainerView modifyNavHostFragment,
      @NonNull ModifyOrderToolbarBinding preferredSubsToolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contentContainerWrapper = contentContainerWrapper;
    this.modifyAddItemsSearchBar = modifyAddItemsSearchBar;
    this.modifyNavHostFragment = modifyNavHostFragment;
    this.preferredSubsToolbar = preferredSubsToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifyOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifyOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root and not parent. When
    // attachToParent is true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.modify_order_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifyOrderActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break out of this block leaves id pointing at the view
    // that was not found, and that id is reported below.
    missingId: {
      id = com.dratetia.mobile.R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // This needs no lookup, because the wrapper is the root view itself; the field and getRoot
      // return the same object.
      ConstraintLayout contentContainerWrapper = (ConstraintLayout) rootView;

      id = R.id.modify_add_items_search_bar;
      // The included layout is found as a plain View and then bound through its own binding class.
      // That bind may throw for a view missing inside the include, and it runs before the later
      // lookups in this block.
      View modifyAddItemsSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (modifyAddItemsSearchBar == null) {
        break missingId;
      }
      SearchToolbarBinding binding_modifyAddItemsSearchBar = SearchToolbarBinding.bind(modifyAddItemsSearchBar);

      id = R.id.modify_nav_host_fragment;
      FragmentContainerView modifyNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (modifyNavHostFragment == null) {
        break missingId;
      }

      id = R.id.preferred_subs_toolbar;
      View preferredSubsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (preferredSubsToolbar == null) {
        break missingId;
      }
      // Same pattern as the search bar: find the included root, then let its own binding class
      // bind the views inside it.
      ModifyOrderToolbarBinding binding_preferredSubsToolbar = ModifyOrderToolbarBinding.bind(preferredSubsToolbar);

      return new ModifyOrderActivityBinding((ConstraintLayout) rootView, appBarLayout,
          contentContainerWrapper, binding_modifyAddItemsSearchBar, modifyNavHostFragment,
          binding_preferredSubsToolbar);
    }
    // Turns the numeric id into its package:type/entry resource name, for a readable error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
