/*
 * Binds the purchase-details screen layout, whose root is a ConstraintLayout, to five typed child
 * views: an error TextView, a loading spinner, a message container, a RecyclerView and a
 * SwipeRefreshLayout. It works the same way as the cost-summary binding. inflate always inflates
 * detached, adds the root to the parent itself if asked, and then calls bind. bind looks up each
 * child by id and only builds the binding once all five are found; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.purchasehistory.purchasedetails.view.R;

public final class PurchaseDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView purchaseDetailsError;

  @NonNull
  public final ProgressBar purchaseDetailsLoadingSpinner;

  @NonNull
  public final LinearLayout purchaseDetailsMessageContainer;

  @NonNull
  public final RecyclerView purchaseDetailsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout purchaseDetailsSwipeRefresh;

  /**
   * Reached only from bind after all five lookups have succeeded, which is why every field can be
   * NonNull.
   */
  private PurchaseDetailsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView purchaseDetailsError, @NonNull ProgressBar purchaseDetailsLoadingSpinner,
      @NonNull LinearLayout purchaseDetailsMessageContainer,
      @NonNull RecyclerView purchaseDetailsRecyclerView,
      @NonNull SwipeRefreshLayout purchaseDetailsSwipeRefresh) {
    this.rootView = rootView;
    this.purchaseDetailsError = purchaseDetailsError;
    this.purchaseDetailsLoadingSpinner = purchaseDetailsLoadingSpinner;
    this.purchaseDetailsMessageContainer = purchaseDetailsMessageContainer;
    this.purchaseDetailsRecyclerView = purchaseDetailsRecyclerView;
    this.purchaseDetailsSwipeRefresh = purchaseDetailsSwipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so `root` is the layout's own root and not the parent;
    // attachToParent true then needs a non-null parent, or the addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.purchase_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseDetailsFragmentBinding bind(@NonNull View rootView) {
    // A lookup that finds nothing breaks out with its id left in `id` for the error message.
    int id;
    // Lookups run in the order error, spinner, message container, recycler view, swipe refresh.
    // If, say, the spinner is missing, the error view has already been found, `id` holds
    // R.id.purchase_details_loading_spinner, and the break skips the return and goes to the throw.
    missingId: {
      id = R.id.purchase_details_error;
      TextView purchaseDetailsError = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDetailsError == null) {
        break missingId;
      }

      id = R.id.purchase_details_loading_spinner;
      ProgressBar purchaseDetailsLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDetailsLoadingSpinner == null) {
        break missingId;
      }

      id = R.id.purchase_details_message_container;
      LinearLayout purchaseDetailsMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDetailsMessageContainer == null) {
        break missingId;
      }

      id = R.id.purchase_details_recycler_view;
      RecyclerView purchaseDetailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDetailsRecyclerView == null) {
        break missingId;
      }

      id = R.id.purchase_details_swipe_refresh;
      SwipeRefreshLayout purchaseDetailsSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDetailsSwipeRefresh == null) {
        break missingId;
      }

      return new PurchaseDetailsFragmentBinding((ConstraintLayout) rootView, purchaseDetailsError,
          purchaseDetailsLoadingSpinner, purchaseDetailsMessageContainer,
          purchaseDetailsRecyclerView, purchaseDetailsSwipeRefresh);
    }
    // Resolves the id to its package:id/name form for the exception message; this line is reached
    // only after a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
