/*
 * Wraps the inflated returns-select layout so callers reach its root ConstraintLayout and its
 * single RecyclerView through fields instead of repeated lookups. Both inflate overloads end in
 * bind, which resolves the child by ID and throws with that ID's resource name if the layout lacks
 * it.
 */
package com.taltelin.mobile.returns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.returns.R;

public final class ReturnsSelectFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView returnsSelectRecyclerView;

  private ReturnsSelectFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView returnsSelectRecyclerView) {
    this.rootView = rootView;
    this.returnsSelectRecyclerView = returnsSelectRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReturnsSelectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReturnsSelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build the root's layout
    // params from the parent. The addView below then attaches only on request, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.returns_select_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReturnsSelectFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the current lookup, so a break out of this block reports exactly the view
    // that was absent.
    missingId: {
      id = R.id.returns_select_recycler_view;
      RecyclerView returnsSelectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (returnsSelectRecyclerView == null) {
        break missingId;
      }

      // The layout's root must itself be a ConstraintLayout; any other root type fails this cast
      // with ClassCastException.
      return new ReturnsSelectFragmentBinding((ConstraintLayout) rootView, returnsSelectRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
