/*
 * Wraps the sort layout, whose root is itself a RecyclerView, so sortRecyclerView and getRoot
 * return the same object. inflate builds the tree from R.layout.fragment_shopping_list_sort and
 * passes its root to bind.
 */
package com.taltelin.mobile.shoppinglist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taltelin.mobile.shoppinglist.R;

public final class FragmentShoppingListSortBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView sortRecyclerView;

  private FragmentShoppingListSortBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView sortRecyclerView) {
    this.rootView = rootView;
    this.sortRecyclerView = sortRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingListSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingListSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand so the returned root is this layout's view, not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_shopping_list_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingListSortBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so without this check a binding holding null views could be
    // built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the root is the list; a root of any other type throws
    // ClassCastException here.
    RecyclerView sortRecyclerView = (RecyclerView) rootView;

    return new FragmentShoppingListSortBinding((RecyclerView) rootView,
        sortRecyclerView);
  }
}
