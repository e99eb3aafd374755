/*
 * Binds the fragment_search_results_view layout to typed fields for a results RecyclerView, a
 * container for related tags and a paginated loading group of container, icon and message. inflate
 * turns the layout into a tree and hands it to bind, which resolves the children by id and casts
 * the root for the searchResults field. Callers either get every reference filled or an exception
 * naming the first absent id.
 */
package com.taltelin.mobile.search.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsLoadingIndicatorCircular;
import com.taltelin.mobile.search.view.R;

public final class FragmentSearchResultsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout loadingContainerPaginate;

  @NonNull
  public final KdsLoadingIndicatorCircular loadingIconPaginate;

  @NonNull
  public final TextView loadingMessagePaginate;

  @NonNull
  public final FragmentContainerView relatedTagsContainer;

  /**
   * Same ConstraintLayout as rootView, because bind assigns both from the root view.
   */
  @NonNull
  public final ConstraintLayout searchResults;

  @NonNull
  public final RecyclerView searchResultsView;

  private FragmentSearchResultsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout loadingContainerPaginate,
      @NonNull KdsLoadingIndicatorCircular loadingIconPaginate,
      @NonNull TextView loadingMessagePaginate,
      @NonNull FragmentContainerView relatedTagsContainer, @NonNull ConstraintLayout searchResults,
      @NonNull RecyclerView searchResultsView) {
    this.rootView = rootView;
    this.loadingContainerPaginate = loadingContainerPaginate;
    this.loadingIconPaginate = loadingIconPaginate;
    this.loadingMessagePaginate = loadingMessagePaginate;
    this.relatedTagsContainer = relatedTagsContainer;
    this.searchResults = searchResults;
    this.searchResultsView = searchResultsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; a given parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_search_results_view, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultsViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    // If loading_container_paginate exists but loading_icon_paginate does not, the second lookup
    // breaks out with id set to R.id.loading_icon_paginate, and loading_message_paginate is never
    // searched.
    missingId: {
      id = R.id.loading_container_paginate;
      ConstraintLayout loadingContainerPaginate = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainerPaginate == null) {
        break missingId;
      }

      id = R.id.loading_icon_paginate;
      KdsLoadingIndicatorCircular loadingIconPaginate = ViewBindings.findChildViewById(rootView, id);
      if (loadingIconPaginate == null) {
        break missingId;
      }

      id = R.id.loading_message_paginate;
      TextView loadingMessagePaginate = ViewBindings.findChildViewById(rootView, id);
      if (loadingMessagePaginate == null) {
        break missingId;
      }

      id = R.id.related_tags_container;
      FragmentContainerView relatedTagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (relatedTagsContainer == null) {
        break missingId;
      }

      // The root supplies this field by cast, not by child search; a root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout searchResults = (ConstraintLayout) rootView;

      id = R.id.search_results_view;
      RecyclerView searchResultsView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsView == null) {
        break missingId;
      }

      return new FragmentSearchResultsViewBinding((ConstraintLayout) rootView,
          loadingContainerPaginate, loadingIconPaginate, loadingMessagePaginate,
          relatedTagsContainer, searchResults, searchResultsView);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
