/*
 * Binds one rating row: a ConstraintLayout root with two TextViews, a ProgressBar and an
 * ImageView, all required. Besides its own inflate overloads, RatingsOverviewBinding calls bind
 * once for each of its five included rows. Any failure there surfaces as this class's exception,
 * naming the child that was not found.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class RatingBarElementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rating;

  @NonNull
  public final TextView ratingCount;

  @NonNull
  public final ProgressBar ratingProgressBar;

  @NonNull
  public final ImageView star;

  /**
   * rating and ratingCount are both TextViews in adjacent positions; swapping them compiles but
   * shows each value in the other's view.
   */
  private RatingBarElementBinding(@NonNull ConstraintLayout rootView, @NonNull TextView rating,
      @NonNull TextView ratingCount, @NonNull ProgressBar ratingProgressBar,
      @NonNull ImageView star) {
    this.rootView = rootView;
    this.rating = rating;
    this.ratingCount = ratingCount;
    this.ratingProgressBar = ratingProgressBar;
    this.star = star;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingBarElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingBarElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds to parent manually only when asked; passing true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.rating_bar_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingBarElementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Three ids come from com.dratetia.mobile.R and star from com.taltelin.mobile.R; each lookup must
    // use the R class that defines that id.
    missingId: {
      // Lookups stop at the first null, so, for example, a row lacking ratingCount never reaches
      // the ratingProgressBar or star checks.
      id = com.dratetia.mobile.R.id.rating;
      TextView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.ratingCount;
      TextView ratingCount = ViewBindings.findChildViewById(rootView, id);
      if (ratingCount == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.ratingProgressBar;
      ProgressBar ratingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingProgressBar == null) {
        break missingId;
      }

      // star uses the com.taltelin.mobile.R id, unlike the three lookups above.
      id = R.id.star;
      ImageView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      // When this is reached through RatingsOverviewBinding, the cast means each included rating
      // row's root must itself be a ConstraintLayout.
      return new RatingBarElementBinding((ConstraintLayout) rootView, rating, ratingCount,
          ratingProgressBar, star);
    }
    // The resource name is resolved from whichever R class supplied the failing id, since id holds
    // the raw integer from that class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
