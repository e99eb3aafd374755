/*
 * Binds the previous-search-queries fragment layout: a ConstraintLayout root holding a bottom
 * view, a nested long-query error message, a no-history TextView and a RecyclerView. inflate
 * inflates the layout and hands the result to bind. bind looks up each child by id in a fixed
 * order and builds the binding only if every one is found. The error message child is wrapped in
 * its own LongQueryErrorMessageViewBinding, so callers reach its inner views through that object
 * rather than directly.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;
import com.taltelin.mobile.search.view.databinding.LongQueryErrorMessageViewBinding;

/**
 * View binding class for Previous Search Queries list fragment layout view
 */
public final class InStorePreviousSearchQueryListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final LongQueryErrorMessageViewBinding longQueryErrorMessage;

  @NonNull
  public final TextView noPreviousSearchHistory;

  @NonNull
  public final RecyclerView rvPreviousSearchQueries;

  private InStorePreviousSearchQueryListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomView, @NonNull LongQueryErrorMessageViewBinding longQueryErrorMessage,
      @NonNull TextView noPreviousSearchHistory,
      @NonNull RecyclerView rvPreviousSearchQueries) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.longQueryErrorMessage = longQueryErrorMessage;
    this.noPreviousSearchHistory = noPreviousSearchHistory;
    this.rvPreviousSearchQueries = rvPreviousSearchQueries;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InStorePreviousSearchQueryListFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InStorePreviousSearchQueryListFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the inflater can build matching layout params; attaching happens
    // through addView below, and bind runs in either case.
    View root = inflater.inflate(R.layout.in_store_previous_search_query_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InStorePreviousSearchQueryListFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup fails and the block is left early,
    // this is the id named in the exception.
    int id;
    missingId: {
      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.long_query_error_message;
      View longQueryErrorMessageView = ViewBindings.findChildViewById(rootView, id);
      if (longQueryErrorMessageView == null) {
        break missingId;
      }
      // The found child becomes the root of a nested binding, so longQueryErrorMessage exposes
      // that subtree's views rather than the raw view.
      LongQueryErrorMessageViewBinding longQueryErrorMessage = LongQueryErrorMessageViewBinding.bind(longQueryErrorMessageView);

      id = R.id.no_previous_search_history;
      TextView noPreviousSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (noPreviousSearchHistory == null) {
        break missingId;
      }

      id = R.id.rv_previous_search_queries;
      RecyclerView rvPreviousSearchQueries = ViewBindings.findChildViewById(rootView, id);
      if (rvPreviousSearchQueries == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new InStorePreviousSearchQueryListFragmentBinding((ConstraintLayout) rootView, bottomView,
          longQueryErrorMessage, noPreviousSearchHistory, rvPreviousSearchQueries);
    }
    // getResourceName turns the failing numeric id into its full resource name, such as a
    // package-qualified id/bottom_view entry, so the message points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
