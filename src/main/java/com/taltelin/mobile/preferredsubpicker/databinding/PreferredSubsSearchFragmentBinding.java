/*
 * Wraps the search screen layout: a ConstraintLayout root with a RecyclerView of results, a
 * circular loading indicator and two included sub-layouts, the filter bar and the empty view. bind
 * finds each included root by id and passes it to that sub-layout's own bind, so the nested
 * bindings are filled in the same pass and their checks apply too. Lookups run in a fixed order
 * and the first failure ends the pass with an exception, so a returned binding holds every view
 * non-null.
 */
package com.taltelin.mobile.preferredsubpicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsLoadingIndicatorCircular;
import com.taltelin.mobile.preferredsubpicker.R;

public final class PreferredSubsSearchFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the view with id filter_bar, which must itself pass FilterBarLayoutBinding.bind,
   * including having a ConstraintLayout root.
   */
  @NonNull
  public final FilterBarLayoutBinding filterBar;

  /**
   * Bound from the view with id preferred_sub_search_empty_view, whose root must be a CardView for
   * the nested bind to succeed.
   */
  @NonNull
  public final PreferredSubSearchEmptyViewBinding preferredSubSearchEmptyView;

  @NonNull
  public final KdsLoadingIndicatorCircular preferredSubSearchLoadingView;

  @NonNull
  public final RecyclerView preferredSubSearchResults;

  private PreferredSubsSearchFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilterBarLayoutBinding filterBar,
      @NonNull PreferredSubSearchEmptyViewBinding preferredSubSearchEmptyView,
      @NonNull KdsLoadingIndicatorCircular preferredSubSearchLoadingView,
      @NonNull RecyclerView preferredSubSearchResults) {
    this.rootView = rootView;
    this.filterBar = filterBar;
    this.preferredSubSearchEmptyView = preferredSubSearchEmptyView;
    this.preferredSubSearchLoadingView = preferredSubSearchLoadingView;
    this.preferredSubSearchResults = preferredSubSearchResults;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferredSubsSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferredSubsSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate so bind gets the ConstraintLayout root; attaching is done below only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.preferred_subs_search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferredSubsSearchFragmentBinding bind(@NonNull View rootView) {
    // Shared by both included-root lookups, since those roots are handed on to nested bind calls
    // rather than stored.
    View view;
    int id;
    missingId: {
      id = R.id.filter_bar;
      view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      // A child missing inside the filter bar, such as number_of_results_text_view, makes the
      // nested bind throw its own exception naming that inner id, so this method's id is not used.
      FilterBarLayoutBinding filterBar = FilterBarLayoutBinding.bind(view);

      id = R.id.preferred_sub_search_empty_view;
      view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      // Runs before the loading view and results list are looked up, so a broken empty view is
      // reported even when those later views are also missing.
      PreferredSubSearchEmptyViewBinding preferredSubSearchEmptyView = PreferredSubSearchEmptyViewBinding.bind(view);

      id = R.id.preferred_sub_search_loading_view;
      KdsLoadingIndicatorCircular preferredSubSearchLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (preferredSubSearchLoadingView == null) {
        break missingId;
      }

      id = R.id.preferred_sub_search_results;
      RecyclerView preferredSubSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (preferredSubSearchResults == null) {
        break missingId;
      }

      // The root is cast last, so a non-ConstraintLayout root fails with ClassCastException only
      // after every lookup has succeeded.
      return new PreferredSubsSearchFragmentBinding((ConstraintLayout) rootView, filterBar,
          preferredSubSearchEmptyView, preferredSubSearchLoadingView, preferredSubSearchResults);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
