/*
 * Binds a review-entry layout with a LinearLayout root to typed fields for two TextViews and a
 * KdsRatingBar. inflate builds the view tree and calls bind on its root. bind looks up comment,
 * commentTitle and ratingBar in that order, and the first one missing ends the search with an
 * exception naming its resource. The root is stored both as rootView and as reviewItemElement, so
 * those two fields always refer to one view.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsRatingBar;
import com.taltelin.mobile.R;

public final class ReviewItemElementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView commentTitle;

  @NonNull
  public final KdsRatingBar ratingBar;

  /**
   * Set from the root in bind rather than found among its children, so it equals getRoot.
   */
  @NonNull
  public final LinearLayout reviewItemElement;

  private ReviewItemElementBinding(@NonNull LinearLayout rootView, @NonNull TextView comment,
      @NonNull TextView commentTitle, @NonNull KdsRatingBar ratingBar,
      @NonNull LinearLayout reviewItemElement) {
    this.rootView = rootView;
    this.comment = comment;
    this.commentTitle = commentTitle;
    this.ratingBar = ratingBar;
    this.reviewItemElement = reviewItemElement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewItemElementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewItemElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching is deferred to addView; attachToParent
    // true with a null parent throws there.
    View root = inflater.inflate(R.layout.review_item_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewItemElementBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // These three ids come from com.dratetia.mobile.R, so the layout must use those resource ids
      // for the lookups to succeed.
      id = com.dratetia.mobile.R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.commentTitle;
      TextView commentTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentTitle == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.ratingBar;
      KdsRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout; it happens
      // only after all three children are found.
      LinearLayout reviewItemElement = (LinearLayout) rootView;

      return new ReviewItemElementBinding((LinearLayout) rootView, comment, commentTitle, ratingBar,
          reviewItemElement);
    }
    // Example: with comment present and commentTitle missing, id holds commentTitle's value, so
    // the message names that resource; getResourceName throws Resources.NotFoundException if the
    // root's resources have no name for the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
