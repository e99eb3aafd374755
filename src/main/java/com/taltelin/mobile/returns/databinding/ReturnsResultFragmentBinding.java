/*
 * Wraps the returns_result_fragment layout. inflate builds the tree and hands it to bind, which
 * checks for the back-to-details button, the bottom bar and the recycler view under a
 * ConstraintLayout root. It returns a binding holding those three views, and a missing child stops
 * construction with a NullPointerException naming its ID.
 */
package com.taltelin.mobile.returns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.returns.R;

public final class ReturnsResultFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button returnResultBackToDetails;

  @NonNull
  public final FrameLayout returnResultBottomBar;

  @NonNull
  public final RecyclerView returnResultRecyclerView;

  private ReturnsResultFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button returnResultBackToDetails, @NonNull FrameLayout returnResultBottomBar,
      @NonNull RecyclerView returnResultRecyclerView) {
    this.rootView = rootView;
    this.returnResultBackToDetails = returnResultBackToDetails;
    this.returnResultBottomBar = returnResultBottomBar;
    this.returnResultRecyclerView = returnResultRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReturnsResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReturnsResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the method works with the layout's own root; parent only
    // informs the layout params.
    View root = inflater.inflate(R.layout.returns_result_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReturnsResultFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so the first absent ID is the one reported. For example, if the
    // button is present but the bottom bar is missing, the message names return_result_bottom_bar
    // and the recycler view is never searched.
    missingId: {
      id = R.id.return_result_back_to_details;
      Button returnResultBackToDetails = ViewBindings.findChildViewById(rootView, id);
      if (returnResultBackToDetails == null) {
        break missingId;
      }

      id = R.id.return_result_bottom_bar;
      FrameLayout returnResultBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (returnResultBottomBar == null) {
        break missingId;
      }

      id = R.id.return_result_recycler_view;
      RecyclerView returnResultRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (returnResultRecyclerView == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException, not
      // the missing-ID error.
      return new ReturnsResultFragmentBinding((ConstraintLayout) rootView,
          returnResultBackToDetails, returnResultBottomBar, returnResultRecyclerView);
    }
    // Reached only through a break, with id still holding the view that was not found;
    // getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
