/*
 * Gives typed access to a ConstraintLayout layout that contains a single KdsDivider. inflate
 * creates the view tree and passes its root to bind, which finds the divider by id and returns the
 * binding, or throws with the divider's resource name if it is absent.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsDivider;
import com.taltelin.mobile.R;

public final class ReviewDividerDedicatedPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KdsDivider ratingReviewDivider;

  private ReviewDividerDedicatedPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull KdsDivider ratingReviewDivider) {
    this.rootView = rootView;
    this.ratingReviewDivider = ratingReviewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewDividerDedicatedPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewDividerDedicatedPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the explicit addView below performs any
    // attaching.
    View root = inflater.inflate(R.layout.review_divider_dedicated_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewDividerDedicatedPageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.ratingReviewDivider;
      // findChildViewById looks below the root, so the divider has to be a descendant; a root that
      // itself carried this id would not be found.
      KdsDivider ratingReviewDivider = ViewBindings.findChildViewById(rootView, id);
      if (ratingReviewDivider == null) {
        break missingId;
      }

      // The cast runs only after the divider is found and throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ReviewDividerDedicatedPageBinding((ConstraintLayout) rootView, ratingReviewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
