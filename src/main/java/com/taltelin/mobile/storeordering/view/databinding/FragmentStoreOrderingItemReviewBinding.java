/*
 * Binds the item-review layout, a FrameLayout holding a RecyclerView and a loading indicator, into
 * an object with typed references to both. The inflate overloads create the view tree and hand it
 * to bind. bind returns an instance only when both children are present; otherwise it throws with
 * the missing id's resource name.
 */
package com.taltelin.mobile.storeordering.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsLoadingIndicatorCircular;
import com.taltelin.mobile.storeordering.view.R;

/**
 * Fields are final and set only through bind, so neither child reference is ever null once an
 * instance exists.
 */
public final class FragmentStoreOrderingItemReviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView itemReviewRecyclerView;

  @NonNull
  public final KdsLoadingIndicatorCircular loadingIndicator;

  private FragmentStoreOrderingItemReviewBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView itemReviewRecyclerView,
      @NonNull KdsLoadingIndicatorCircular loadingIndicator) {
    this.rootView = rootView;
    this.itemReviewRecyclerView = itemReviewRecyclerView;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreOrderingItemReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreOrderingItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below, so the parent only supplies layout parameters here; a
    // true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_store_ordering_item_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreOrderingItemReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // The recycler view is checked first, so if both children are absent the message names
      // item_review_recycler_view.
      id = R.id.item_review_recycler_view;
      RecyclerView itemReviewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemReviewRecyclerView == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      KdsLoadingIndicatorCircular loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // Fails with ClassCastException, not the missing-view message, if the layout's root is not a
      // FrameLayout.
      return new FragmentStoreOrderingItemReviewBinding((FrameLayout) rootView,
          itemReviewRecyclerView, loadingIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
