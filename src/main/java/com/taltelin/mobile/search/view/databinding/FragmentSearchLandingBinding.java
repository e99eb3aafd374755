/*
 * Binds the fragment_search_landing layout, rooted in a NestedScrollView, to typed fields, one of
 * which is a nested binding for an included error-message view. inflate builds the tree and passes
 * it to bind. bind searches the children by id, wraps the long_query_error_message view with
 * LongQueryErrorMessageViewBinding.bind, and casts the root for the scrollView field. The result
 * is a fixed set of references read by the surrounding screen code.
 */
package com.taltelin.mobile.search.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.search.view.R;

public final class FragmentSearchLandingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout categoriesFragmentContainer;

  /**
   * Holds a binding built from the child with id long_query_error_message, not that view itself.
   */
  @NonNull
  public final LongQueryErrorMessageViewBinding longQueryErrorMessage;

  @NonNull
  public final TextView predictiveSearchNoResults;

  @NonNull
  public final TextView predictiveSearchNoResultsHeader;

  /**
   * Same object as rootView: bind fills both from one cast of the root.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView searchItems;

  private FragmentSearchLandingBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout categoriesFragmentContainer,
      @NonNull LongQueryErrorMessageViewBinding longQueryErrorMessage,
      @NonNull TextView predictiveSearchNoResults,
      @NonNull TextView predictiveSearchNoResultsHeader, @NonNull NestedScrollView scrollView,
      @NonNull RecyclerView searchItems) {
    this.rootView = rootView;
    this.categoriesFragmentContainer = categoriesFragmentContainer;
    this.longQueryErrorMessage = longQueryErrorMessage;
    this.predictiveSearchNoResults = predictiveSearchNoResults;
    this.predictiveSearchNoResultsHeader = predictiveSearchNoResultsHeader;
    this.scrollView = scrollView;
    this.searchItems = searchItems;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the scroll view root; a given parent only
    // supplies layout params until the manual attach below.
    View root = inflater.inflate(R.layout.fragment_search_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchLandingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.categoriesFragmentContainer;
      FrameLayout categoriesFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoriesFragmentContainer == null) {
        break missingId;
      }

      id = R.id.long_query_error_message;
      // Typed as plain View because it is only used to build the nested binding.
      View longQueryErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (longQueryErrorMessage == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything it throws surfaces ahead of a missing id
      // further down.
      LongQueryErrorMessageViewBinding binding_longQueryErrorMessage = LongQueryErrorMessageViewBinding.bind(longQueryErrorMessage);

      id = R.id.predictive_search_no_results;
      TextView predictiveSearchNoResults = ViewBindings.findChildViewById(rootView, id);
      if (predictiveSearchNoResults == null) {
        break missingId;
      }

      id = R.id.predictive_search_no_results_header;
      TextView predictiveSearchNoResultsHeader = ViewBindings.findChildViewById(rootView, id);
      if (predictiveSearchNoResultsHeader == null) {
        break missingId;
      }

      // The scroll view is the root itself, obtained by cast rather than child search; a root of
      // another type throws ClassCastException.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.searchItems;
      RecyclerView searchItems = ViewBindings.findChildViewById(rootView, id);
      if (searchItems == null) {
        break missingId;
      }

      return new FragmentSearchLandingBinding((NestedScrollView) rootView,
          categoriesFragmentContainer, binding_longQueryErrorMessage, predictiveSearchNoResults,
          predictiveSearchNoResultsHeader, scrollView, searchItems);
    }
    // Reached only through a break; for example, if every earlier view exists but the RecyclerView
    // does not, id is R.id.searchItems and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
