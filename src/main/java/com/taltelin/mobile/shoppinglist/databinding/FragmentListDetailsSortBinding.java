/*
 * Binds the list-details sort layout, whose root is itself the RecyclerView. bind performs no
 * child lookups, so getRoot and sortRecyclerView refer to the same view object.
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

public final class FragmentListDetailsSortBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView sortRecyclerView;

  private FragmentListDetailsSortBinding(@NonNull RecyclerView rootView,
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
  public static FragmentListDetailsSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListDetailsSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below so that root is the inflated RecyclerView, not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_list_details_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListDetailsSortBinding bind(@NonNull View rootView) {
    // The annotation does not stop a caller from passing null, so the check gives an explicit
    // failure instead of a later one.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root is the lookup; a root of any other type throws a ClassCastException here.
    RecyclerView sortRecyclerView = (RecyclerView) rootView;

    return new FragmentListDetailsSortBinding((RecyclerView) rootView, sortRecyclerView);
  }
}
