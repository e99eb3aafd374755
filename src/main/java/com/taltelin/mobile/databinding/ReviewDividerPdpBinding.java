/*
 * Gives typed access to a ConstraintLayout layout that holds one KdsDivider. Either inflate
 * overload builds the layout and passes its root to bind, which looks the divider up by id and
 * returns the binding, or throws with that id's resource name when the divider cannot be found.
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

public final class ReviewDividerPdpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KdsDivider ratingReviewDividerPdp;

  private ReviewDividerPdpBinding(@NonNull ConstraintLayout rootView,
      @NonNull KdsDivider ratingReviewDividerPdp) {
    this.rootView = rootView;
    this.ratingReviewDividerPdp = ratingReviewDividerPdp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewDividerPdpBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attachToParent false mean the root is returned unattached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewDividerPdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true; if
    // that flag is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.review_divider_pdp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewDividerPdpBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.ratingReviewDividerPdp;
      // The lookup searches the root's descendants, so the layout must hold the divider under the
      // root rather than as the root.
      KdsDivider ratingReviewDividerPdp = ViewBindings.findChildViewById(rootView, id);
      if (ratingReviewDividerPdp == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException even though
      // the divider was found.
      return new ReviewDividerPdpBinding((ConstraintLayout) rootView, ratingReviewDividerPdp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
