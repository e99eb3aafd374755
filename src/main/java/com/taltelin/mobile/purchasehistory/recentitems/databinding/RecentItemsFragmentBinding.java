/*
 * Turns the recent items layout into a view tree and holds typed references to its
 * SwipeRefreshLayout root and six child views: the error container and message, the loading
 * spinner, the no-data layout, the product list and the retry button. Both inflate overloads
 * inflate without attaching and end in bind, which builds every instance. bind looks the children
 * up in a fixed order and stops at the first missing one, so when several ids are absent the error
 * names only the earliest of them in that order. The root is exposed twice, through getRoot and
 * through the swipeRefreshLayout field.
 */
package com.taltelin.mobile.purchasehistory.recentitems.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsLoadingIndicatorCircular;
import com.taltelin.mobile.purchasehistory.recentitems.R;

public final class RecentItemsFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final KdsLoadingIndicatorCircular loadingSpinner;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final Button recentItemsRetryButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private RecentItemsFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout errorContainer, @NonNull TextView errorMessage,
      @NonNull KdsLoadingIndicatorCircular loadingSpinner, @NonNull LinearLayout noDataLayout,
      @NonNull RecyclerView productList, @NonNull Button recentItemsRetryButton,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.errorContainer = errorContainer;
    this.errorMessage = errorMessage;
    this.loadingSpinner = loadingSpinner;
    this.noDataLayout = noDataLayout;
    this.productList = productList;
    this.recentItemsRetryButton = recentItemsRetryButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentItemsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentItemsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets its layout parameters shape the root, while adding
    // the view happens separately below.
    View root = inflater.inflate(R.layout.recent_items_fragment, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentItemsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error below can name the missing view.
    int id;
    // Each failed lookup breaks out of this block to the shared error path after the return, so a
    // new required view needs its own id assignment, lookup and null check inside the block.
    missingId: {
      // The error container is checked first, so it is the id reported when every child is
      // missing.
      id = R.id.error_container;
      LinearLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      KdsLoadingIndicatorCircular loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.product_list;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.recent_items_retry_button;
      Button recentItemsRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (recentItemsRetryButton == null) {
        break missingId;
      }

      // The root is not searched by id; it is itself the swipe refresh view, and the cast throws
      // ClassCastException if the layout root has a different type.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // rootView and swipeRefreshLayout end up holding the same object, so either reference
      // reaches the same view.
      return new RecentItemsFragmentBinding((SwipeRefreshLayout) rootView, errorContainer,
          errorMessage, loadingSpinner, noDataLayout, productList, recentItemsRetryButton,
          swipeRefreshLayout);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into its "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
