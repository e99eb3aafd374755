/*
 * Provides typed handles to the returns_review_fragment layout under a ConstraintLayout root. It
 * holds six required views: the estimated-total FAQ button, price and title, a bottom bar, a
 * recycler view and a submit button. inflate creates the views and passes them to bind, which
 * checks each ID in turn and builds the binding only once all six are found. Fields are final and
 * set in the private constructor, so a binding built by bind never holds a null view.
 */
package com.taltelin.mobile.returns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.returns.R;

public final class ReturnsReviewFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageButton, so a plain ImageView carrying this ID would fail the cast in bind.
   */
  @NonNull
  public final ImageButton estimatedTotalFaq;

  @NonNull
  public final TextView estimatedTotalPrice;

  @NonNull
  public final TextView estimatedTotalTitle;

  /**
   * A nested ConstraintLayout, separate from the root of the same type.
   */
  @NonNull
  public final ConstraintLayout returnsReviewBottomBar;

  @NonNull
  public final RecyclerView returnsReviewRecyclerView;

  @NonNull
  public final Button submitReturnRequestButton;

  private ReturnsReviewFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton estimatedTotalFaq, @NonNull TextView estimatedTotalPrice,
      @NonNull TextView estimatedTotalTitle, @NonNull ConstraintLayout returnsReviewBottomBar,
      @NonNull RecyclerView returnsReviewRecyclerView, @NonNull Button submitReturnRequestButton) {
    this.rootView = rootView;
    this.estimatedTotalFaq = estimatedTotalFaq;
    this.estimatedTotalPrice = estimatedTotalPrice;
    this.estimatedTotalTitle = estimatedTotalTitle;
    this.returnsReviewBottomBar = returnsReviewBottomBar;
    this.returnsReviewRecyclerView = returnsReviewRecyclerView;
    this.submitReturnRequestButton = submitReturnRequestButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReturnsReviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReturnsReviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so the method works with the layout's own root;
    // attaching happens by hand below.
    View root = inflater.inflate(R.layout.returns_review_fragment, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReturnsReviewFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id set to the view that could not be found.
    missingId: {
      id = R.id.estimated_total_faq;
      ImageButton estimatedTotalFaq = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTotalFaq == null) {
        break missingId;
      }

      id = R.id.estimated_total_price;
      TextView estimatedTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTotalPrice == null) {
        break missingId;
      }

      // Example: if estimated_total_title is absent, the FAQ button and the price are already
      // found, id is left at R.id.estimated_total_title, and the last three views are never looked
      // up.
      id = R.id.estimated_total_title;
      TextView estimatedTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTotalTitle == null) {
        break missingId;
      }

      id = R.id.returns_review_bottom_bar;
      ConstraintLayout returnsReviewBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (returnsReviewBottomBar == null) {
        break missingId;
      }

      id = R.id.returns_review_recycler_view;
      RecyclerView returnsReviewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (returnsReviewRecyclerView == null) {
        break missingId;
      }

      id = R.id.submit_return_request_button;
      Button submitReturnRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (submitReturnRequestButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this throws ClassCastException after all six
      // lookups have passed.
      return new ReturnsReviewFragmentBinding((ConstraintLayout) rootView, estimatedTotalFaq,
          estimatedTotalPrice, estimatedTotalTitle, returnsReviewBottomBar,
          returnsReviewRecyclerView, submitReturnRequestButton);
    }
    // Runs only after a break; getResourceName turns the numeric id into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
