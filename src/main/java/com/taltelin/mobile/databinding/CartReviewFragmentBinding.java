/*
 * Holds typed references to the views of the cart_review_fragment layout, rooted in a
 * ConstraintLayout: a RecyclerView, a Group, two TextViews and two FrameLayouts. inflate builds
 * the tree and passes its root to bind. bind resolves each id in order and either calls the
 * private constructor or throws, naming the first id it could not find.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class CartReviewFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cartReviewRecyclerView;

  /**
   * A ConstraintLayout Group; changing its visibility applies to the views it references in the
   * layout, not only to itself.
   */
  @NonNull
  public final Group emptyView;

  @NonNull
  public final TextView emptyViewDescription;

  @NonNull
  public final TextView emptyViewHeader;

  @NonNull
  public final FrameLayout shipErrorView;

  @NonNull
  public final FrameLayout shipLoadingView;

  /**
   * Private; only bind calls it, after each view has been found.
   */
  private CartReviewFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cartReviewRecyclerView, @NonNull Group emptyView,
      @NonNull TextView emptyViewDescription, @NonNull TextView emptyViewHeader,
      @NonNull FrameLayout shipErrorView, @NonNull FrameLayout shipLoadingView) {
    this.rootView = rootView;
    this.cartReviewRecyclerView = cartReviewRecyclerView;
    this.emptyView = emptyView;
    this.emptyViewDescription = emptyViewDescription;
    this.emptyViewHeader = emptyViewHeader;
    this.shipErrorView = shipErrorView;
    this.shipLoadingView = shipLoadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartReviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartReviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so inflate returns the layout root for bind; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.cart_review_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since it is cast for the root field once all children are
   * found.
   */
  @NonNull
  public static CartReviewFragmentBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Any null lookup breaks out of this block, so the constructor call is skipped and id still
    // names the missing view.
    missingId: {
      id = R.id.cart_review_recycler_view;
      RecyclerView cartReviewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cartReviewRecyclerView == null) {
        break missingId;
      }

      // This resource id is camelCase, unlike the others here, so the lookup depends on that exact
      // name in the layout.
      id = R.id.emptyView;
      Group emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.empty_view_description;
      TextView emptyViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewDescription == null) {
        break missingId;
      }

      id = R.id.empty_view_header;
      TextView emptyViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewHeader == null) {
        break missingId;
      }

      id = R.id.ship_error_view;
      FrameLayout shipErrorView = ViewBindings.findChildViewById(rootView, id);
      if (shipErrorView == null) {
        break missingId;
      }

      id = R.id.ship_loading_view;
      FrameLayout shipLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (shipLoadingView == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null.
      return new CartReviewFragmentBinding((ConstraintLayout) rootView, cartReviewRecyclerView,
          emptyView, emptyViewDescription, emptyViewHeader, shipErrorView, shipLoadingView);
    }
    // Reports only the first missing id: if shipErrorView and shipLoadingView were both absent,
    // the message names ship_error_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
