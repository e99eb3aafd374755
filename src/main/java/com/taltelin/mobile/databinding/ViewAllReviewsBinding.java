/*
 * Wraps the view_all_reviews layout, a ConstraintLayout root that holds one required TextView.
 * Either inflate overload ends in bind, which returns a binding only when that TextView exists
 * below the root, and otherwise throws with its ID's resource name.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class ViewAllReviewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvViewAllReviews;

  private ViewAllReviewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvViewAllReviews) {
    this.rootView = rootView;
    this.tvViewAllReviews = tvViewAllReviews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAllReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAllReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the root itself is returned for bind. The view is added to
    // parent separately when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_all_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAllReviewsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // This ID is read from a separately qualified R class rather than the imported one. If no
      // view below the root has it, the throw below reports its resource name.
      id = com.dratetia.mobile.R.id.tvViewAllReviews;
      TextView tvViewAllReviews = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllReviews == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ViewAllReviewsBinding((ConstraintLayout) rootView, tvViewAllReviews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
