/*
 * Wraps a layout rooted at a CoordinatorLayout and exposes six of its descendant views as final
 * fields, so callers do not need their own ID lookups. Both inflate overloads build the tree from
 * R.layout.shipping_quote_item_fragment and pass its root to bind. bind looks up each required
 * child by ID, then either builds the binding or throws an exception naming the first ID it could
 * not find.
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

public final class ShippingQuoteItemFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout progressBarContainer;

  @NonNull
  public final TextView progressBarText;

  @NonNull
  public final ImageView quotesBottomSheetCloseIcon;

  @NonNull
  public final TextView quotesBottomSheetTitle;

  @NonNull
  public final RecyclerView shippingQuoteItemRecyclerView;

  @NonNull
  public final ProgressBar shippingQuoteProgress;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ShippingQuoteItemFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout progressBarContainer, @NonNull TextView progressBarText,
      @NonNull ImageView quotesBottomSheetCloseIcon, @NonNull TextView quotesBottomSheetTitle,
      @NonNull RecyclerView shippingQuoteItemRecyclerView,
      @NonNull ProgressBar shippingQuoteProgress) {
    this.rootView = rootView;
    this.progressBarContainer = progressBarContainer;
    this.progressBarText = progressBarText;
    this.quotesBottomSheetCloseIcon = quotesBottomSheetCloseIcon;
    this.quotesBottomSheetTitle = quotesBottomSheetTitle;
    this.shippingQuoteItemRecyclerView = shippingQuoteItemRecyclerView;
    this.shippingQuoteProgress = shippingQuoteProgress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippingQuoteItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies layout params for the root, and the false flag
    // keeps the addView call from dereferencing that null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShippingQuoteItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so bind receives the layout's own root rather than the
    // parent that LayoutInflater returns when it attaches. A non-null parent still supplies the
    // layout params.
    View root = inflater.inflate(R.layout.shipping_quote_item_fragment, parent, false);
    if (attachToParent) {
      // If the flag is true and the parent is null, this call throws a NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippingQuoteItemFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // The lookups run in a fixed order and the block exits at the first null, so only one ID is
    // ever reported. For example, if both the title and the progress bar are absent, the message
    // names quotes_bottom_sheet_title.
    missingId: {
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

      id = R.id.quotes_bottom_sheet_close_icon;
      ImageView quotesBottomSheetCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (quotesBottomSheetCloseIcon == null) {
        break missingId;
      }

      id = R.id.quotes_bottom_sheet_title;
      TextView quotesBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (quotesBottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.shipping_quote_item_recycler_view;
      RecyclerView shippingQuoteItemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shippingQuoteItemRecyclerView == null) {
        break missingId;
      }

      id = R.id.shipping_quote_progress;
      ProgressBar shippingQuoteProgress = ViewBindings.findChildViewById(rootView, id);
      if (shippingQuoteProgress == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CoordinatorLayout; this can only
      // happen after all six lookups have passed.
      return new ShippingQuoteItemFragmentBinding((CoordinatorLayout) rootView,
          progressBarContainer, progressBarText, quotesBottomSheetCloseIcon, quotesBottomSheetTitle,
          shippingQuoteItemRecyclerView, shippingQuoteProgress);
    }
    // Reached only by a break, so id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
