/*
 * Holds typed references to the modify_add_items_tabbed_fragment layout: a TabLayout, a
 * ModifyToolbar and a ViewPager2 under a LinearLayout root. inflate creates the tree without
 * letting the inflater attach it and passes it to bind. bind finds the three children by ID in
 * that order and throws an exception naming the first one that is absent.
 */
package com.taltelin.mobile.modifyorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.taltelin.mobile.modifyorder.R;
import com.taltelin.mobile.modifyorder.view.ModifyToolbar;

public final class ModifyAddItemsTabbedFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout modifyAddItemsTabs;

  @NonNull
  public final ModifyToolbar modifyAddItemsToolbar;

  @NonNull
  public final ViewPager2 modifyAddItemsViewPager;

  /**
   * Private, so every instance comes from bind with all three views already confirmed present.
   */
  private ModifyAddItemsTabbedFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout modifyAddItemsTabs, @NonNull ModifyToolbar modifyAddItemsToolbar,
      @NonNull ViewPager2 modifyAddItemsViewPager) {
    this.rootView = rootView;
    this.modifyAddItemsTabs = modifyAddItemsTabs;
    this.modifyAddItemsToolbar = modifyAddItemsToolbar;
    this.modifyAddItemsViewPager = modifyAddItemsViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifyAddItemsTabbedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifyAddItemsTabbedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root. The optional attach happens
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.modify_add_items_tabbed_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifyAddItemsTabbedFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first records its ID, so the exception below can name whichever view was
      // missing.
      id = R.id.modify_add_items_tabs;
      TabLayout modifyAddItemsTabs = ViewBindings.findChildViewById(rootView, id);
      if (modifyAddItemsTabs == null) {
        break missingId;
      }

      id = R.id.modify_add_items_toolbar;
      ModifyToolbar modifyAddItemsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (modifyAddItemsToolbar == null) {
        break missingId;
      }

      id = R.id.modify_add_items_view_pager;
      ViewPager2 modifyAddItemsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (modifyAddItemsViewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ModifyAddItemsTabbedFragmentBinding((LinearLayout) rootView, modifyAddItemsTabs,
          modifyAddItemsToolbar, modifyAddItemsViewPager);
    }
    // For example, a layout without the view pager leaves id at R.id.modify_add_items_view_pager,
    // and that ID's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
