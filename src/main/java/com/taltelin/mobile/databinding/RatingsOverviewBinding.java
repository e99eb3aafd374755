/*
 * Binds the ratings overview: an average rating TextView, a KdsRatingBar, a header TextView, and
 * five included rows. Each row is wrapped in its own RatingBarElementBinding, so a caller reaches
 * a row's parts as, for example, ratingFive.ratingCount. Both inflate overloads end in bind. bind
 * looks up each outer view in a fixed order and binds each included row as soon as it is found. A
 * failure at either level throws NullPointerException, so a returned instance is complete down to
 * the row children.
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

import com.taltelin.design.components.KdsRatingBar;
import com.taltelin.mobile.R;

public final class RatingsOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView averageRating;

  @NonNull
  public final KdsRatingBar kdsRatingBar;

  /**
   * A nested binding rather than a view; its getRoot returns the included row's root, and its
   * fields reach that row's children.
   */
  @NonNull
  public final RatingBarElementBinding ratingFive;

  @NonNull
  public final RatingBarElementBinding ratingFour;

  @NonNull
  public final RatingBarElementBinding ratingOne;

  @NonNull
  public final RatingBarElementBinding ratingThree;

  @NonNull
  public final RatingBarElementBinding ratingTwo;

  @NonNull
  public final TextView ratingsHeader;

  /**
   * The five row arguments share one type and follow name order (Five, Four, One, Three, Two), not
   * numeric order. Any reordering still compiles and attaches rows to the wrong fields.
   */
  private RatingsOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView averageRating, @NonNull KdsRatingBar kdsRatingBar,
      @NonNull RatingBarElementBinding ratingFive, @NonNull RatingBarElementBinding ratingFour,
      @NonNull RatingBarElementBinding ratingOne, @NonNull RatingBarElementBinding ratingThree,
      @NonNull RatingBarElementBinding ratingTwo, @NonNull TextView ratingsHeader) {
    this.rootView = rootView;
    this.averageRating = averageRating;
    this.kdsRatingBar = kdsRatingBar;
    this.ratingFive = ratingFive;
    this.ratingFour = ratingFour;
    this.ratingOne = ratingOne;
    this.ratingThree = ratingThree;
    this.ratingTwo = ratingTwo;
    this.ratingsHeader = ratingsHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; addView follows only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.ratings_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingsOverviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The outer views are checked in the order below, and the first null breaks to the throw with
    // id set to that outer view's id.
    missingId: {
      id = com.dratetia.mobile.R.id.averageRating;
      TextView averageRating = ViewBindings.findChildViewById(rootView, id);
      if (averageRating == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.kdsRatingBar;
      KdsRatingBar kdsRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (kdsRatingBar == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.ratingFive;
      View ratingFive = ViewBindings.findChildViewById(rootView, id);
      if (ratingFive == null) {
        break missingId;
      }
      // The nested bind runs before the next outer lookup and throws its own exception for an
      // absent row child, bypassing this block. For example, a ratingFive row without a star fails
      // here before ratingFour is looked up.
      RatingBarElementBinding binding_ratingFive = RatingBarElementBinding.bind(ratingFive);

      id = com.dratetia.mobile.R.id.ratingFour;
      View ratingFour = ViewBindings.findChildViewById(rootView, id);
      if (ratingFour == null) {
        break missingId;
      }
      RatingBarElementBinding binding_ratingFour = RatingBarElementBinding.bind(ratingFour);

      id = com.dratetia.mobile.R.id.ratingOne;
      View ratingOne = ViewBindings.findChildViewById(rootView, id);
      if (ratingOne == null) {
        break missingId;
      }
      RatingBarElementBinding binding_ratingOne = RatingBarElementBinding.bind(ratingOne);

      id = com.dratetia.mobile.R.id.ratingThree;
      View ratingThree = ViewBindings.findChildViewById(rootView, id);
      if (ratingThree == null) {
        break missingId;
      }
      RatingBarElementBinding binding_ratingThree = RatingBarElementBinding.bind(ratingThree);

      id = com.dratetia.mobile.R.id.ratingTwo;
      View ratingTwo = ViewBindings.findChildViewById(rootView, id);
      if (ratingTwo == null) {
        break missingId;
      }
      RatingBarElementBinding binding_ratingTwo = RatingBarElementBinding.bind(ratingTwo);

      // Uses com.taltelin.mobile.R, while the lookups above use com.dratetia.mobile.R ids.
      id = R.id.ratingsHeader;
      TextView ratingsHeader = ViewBindings.findChildViewById(rootView, id);
      if (ratingsHeader == null) {
        break missingId;
      }

      // Requires the overview root to be a ConstraintLayout; the five rows have already passed the
      // same cast inside RatingBarElementBinding.bind.
      return new RatingsOverviewBinding((ConstraintLayout) rootView, averageRating, kdsRatingBar,
          binding_ratingFive, binding_ratingFour, binding_ratingOne, binding_ratingThree,
          binding_ratingTwo, ratingsHeader);
    }
    // Only outer ids reach this message; failures inside a row were already thrown from
    // RatingBarElementBinding.bind with that row's inner id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
