/*
 * Binds the list-library layout to typed fields for a loading indicator, the lists' RecyclerView
 * and a SwipeRefreshLayout. The inflate overloads build the tree and defer to bind, which is also
 * usable on a tree that is already inflated. bind looks up loader, rv_lists and
 * swipe_refresh_container in that order. If any is absent, it throws with that view's resource
 * name.
 */
package com.taltelin.mobile.shoppinglist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsLoadingIndicatorCircular;
import com.taltelin.mobile.shoppinglist.R;

public final class FragmentListLibraryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KdsLoadingIndicatorCircular loader;

  @NonNull
  public final RecyclerView rvLists;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshContainer;

  private FragmentListLibraryBinding(@NonNull ConstraintLayout rootView,
      @NonNull KdsLoadingIndicatorCircular loader, @NonNull RecyclerView rvLists,
      @NonNull SwipeRefreshLayout swipeRefreshContainer) {
    this.rootView = rootView;
    this.loader = loader;
    this.rvLists = rvLists;
    this.swipeRefreshContainer = swipeRefreshContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so root stays the inflated layout root; a requested attach happens in
    // the branch below and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_list_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListLibraryBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view that was not found.
    int id;
    // A null from any lookup jumps straight to the error path, skipping the remaining lookups and
    // the constructor. If only rv_lists is absent, the message names rv_lists.
    missingId: {
      id = R.id.loader;
      KdsLoadingIndicatorCircular loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.rv_lists;
      RecyclerView rvLists = ViewBindings.findChildViewById(rootView, id);
      if (rvLists == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_container;
      SwipeRefreshLayout swipeRefreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshContainer == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout, or the cast throws a
      // ClassCastException.
      return new FragmentListLibraryBinding((ConstraintLayout) rootView, loader, rvLists,
          swipeRefreshContainer);
    }
    // getResourceName converts the numeric id into a readable name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
