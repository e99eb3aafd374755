/*
 * Gives typed access to the views of the item_review_fragment layout under a CoordinatorLayout
 * root. These are a title, a close icon, a RecyclerView, and a progress area made of a container,
 * a ProgressBar and a text. inflate builds the tree and delegates to bind, which resolves the six
 * children by ID in a fixed order and fails with a NullPointerException naming the first one
 * absent. Callers reach the views through the binding's final fields, which do not change after
 * construction.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class ItemReviewFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView itemReviewCardTitle;

  @NonNull
  public final ImageView itemReviewCloseIcon;

  @NonNull
  public final ProgressBar itemReviewProgress;

  @NonNull
  public final RecyclerView itemReviewRecyclerView;

  @NonNull
  public final LinearLayout progressBarContainer;

  @NonNull
  public final TextView progressBarText;

  /**
   * Private; only bind calls it, once every argument was found non-null.
   */
  private ItemReviewFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView itemReviewCardTitle, @NonNull ImageView itemReviewCloseIcon,
      @NonNull ProgressBar itemReviewProgress, @NonNull RecyclerView itemReviewRecyclerView,
      @NonNull LinearLayout progressBarContainer, @NonNull TextView progressBarText) {
    this.rootView = rootView;
    this.itemReviewCardTitle = itemReviewCardTitle;
    this.itemReviewCloseIcon = itemReviewCloseIcon;
    this.itemReviewProgress = itemReviewProgress;
    this.itemReviewRecyclerView = itemReviewRecyclerView;
    this.progressBarContainer = progressBarContainer;
    this.progressBarText = progressBarText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent layout params from the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the bound root the inflated
    // CoordinatorLayout, because passing true would make inflate return the parent instead. parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_review_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewFragmentBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.item_review_card_title;
      TextView itemReviewCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemReviewCardTitle == null) {
        break missingId;
      }

      id = R.id.item_review_close_icon;
      ImageView itemReviewCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemReviewCloseIcon == null) {
        break missingId;
      }

      // The lookups run in this order, so with both the ProgressBar and the RecyclerView missing,
      // the message names item_review_progress.
      id = R.id.item_review_progress;
      ProgressBar itemReviewProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemReviewProgress == null) {
        break missingId;
      }

      id = R.id.item_review_recycler_view;
      RecyclerView itemReviewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemReviewRecyclerView == null) {
        break missingId;
      }

      // findChildViewById is generic and its result is cast to the declared type on assignment, so
      // an ID found on a view of another type fails with ClassCastException rather than yielding
      // null.
      id = R.id.progress_bar_container;
      LinearLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar_text;
      TextView progressBarText = ViewBindings.findChildViewById(rootView, id);
      if (progressBarText == null) {
        break missingId;
      }

      return new ItemReviewFragmentBinding((CoordinatorLayout) rootView, itemReviewCardTitle,
          itemReviewCloseIcon, itemReviewProgress, itemReviewRecyclerView, progressBarContainer,
          progressBarText);
    }
    // Runs only when a lookup broke out of the block; id still holds the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
