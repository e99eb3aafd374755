/*
 * Wraps fragment_store_ordering_category_items: a ConstraintLayout root with the category's
 * RecyclerView and its ProgressBar. inflate builds the tree and delegates to bind. bind fetches
 * the list and then the loading bar by ID, and a single exception path reports whichever lookup
 * fails first. A successful bind therefore always yields an object with both children set.
 */
package com.taltelin.mobile.storeordering.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.storeordering.view.R;

/**
 * Binding for fragment_store_ordering_category_items: the category's item list and its loading indicator.
 */
public final class FragmentStoreOrderingCategoryItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView smohCategoryItems;

  @NonNull
  public final ProgressBar smohCategoryItemsLoading;

  /**
   * Private, so construction only happens in bind once both lookups have succeeded.
   */
  private FragmentStoreOrderingCategoryItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView smohCategoryItems,
      @NonNull ProgressBar smohCategoryItemsLoading) {
    this.rootView = rootView;
    this.smohCategoryItems = smohCategoryItems;
    this.smohCategoryItemsLoading = smohCategoryItemsLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreOrderingCategoryItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent and without attaching, leaving the caller to
    // place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreOrderingCategoryItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as this layout's root. With true, inflate would return
    // the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_store_ordering_category_items, parent, false);
    // Attaching is a separate addView call, so the parent receives the root only after inflation
    // is complete.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreOrderingCategoryItemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup records its ID in id before running. A null result breaks to the shared throw
    // below, so later lookups are skipped once one fails.
    missingId: {
      id = R.id.smoh_category_items;
      RecyclerView smohCategoryItems = ViewBindings.findChildViewById(rootView, id);
      if (smohCategoryItems == null) {
        break missingId;
      }

      id = R.id.smoh_category_items_loading;
      ProgressBar smohCategoryItemsLoading = ViewBindings.findChildViewById(rootView, id);
      if (smohCategoryItemsLoading == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a layout whose root is another type fails here with a
      // ClassCastException.
      return new FragmentStoreOrderingCategoryItemsBinding((ConstraintLayout) rootView, smohCategoryItems, smohCategoryItemsLoading);
    }
    // The message carries the full resource name, for example "<package>:id/smoh_category_items"
    // when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
