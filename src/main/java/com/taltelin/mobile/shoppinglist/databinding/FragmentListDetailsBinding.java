/*
 * Binds the list-details layout to typed fields for a loading indicator, a RecyclerView and a
 * SwipeRefreshLayout. Inflating and binding go through one path: the inflate overloads create the
 * tree, optionally add it to a parent, and call bind. bind resolves the three children in order
 * and fails fast on the first one that is missing. A returned binding therefore always has all
 * three views set.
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

public final class FragmentListDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KdsLoadingIndicatorCircular loader;

  @NonNull
  public final RecyclerView rvListDetails;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshContainer;

  private FragmentListDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull KdsLoadingIndicatorCircular loader, @NonNull RecyclerView rvListDetails,
      @NonNull SwipeRefreshLayout swipeRefreshContainer) {
    this.rootView = rootView;
    this.loader = loader;
    this.rvListDetails = rvListDetails;
    this.swipeRefreshContainer = swipeRefreshContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, so the caller places it, for example by returning it as a
    // fragment's view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout root, which bind needs for its
    // ConstraintLayout cast.
    View root = inflater.inflate(R.layout.fragment_list_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListDetailsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view that was not found.
    int id;
    // On the first failed lookup control leaves the block with id set to that view's id. If loader
    // is present but rv_list_details is not, the later swipe_refresh_container lookup never runs.
    missingId: {
      id = R.id.loader;
      KdsLoadingIndicatorCircular loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.rv_list_details;
      RecyclerView rvListDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvListDetails == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_container;
      SwipeRefreshLayout swipeRefreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshContainer == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentListDetailsBinding((ConstraintLayout) rootView, loader, rvListDetails,
          swipeRefreshContainer);
    }
    // The message names the missing view by its resource name rather than its raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
