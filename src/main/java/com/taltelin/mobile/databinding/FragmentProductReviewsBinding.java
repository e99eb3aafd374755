/*
 * Binds the product reviews layout, a ConstraintLayout root containing a RecyclerView, to typed
 * fields. inflate inflates the layout and passes its root to bind. bind uses the root itself for
 * one field and looks up only the RecyclerView, throwing with that id's name when it is absent.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class FragmentProductReviewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout bazaarVoiceFragment;

  @NonNull
  public final RecyclerView bvReviews;

  private FragmentProductReviewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bazaarVoiceFragment, @NonNull RecyclerView bvReviews) {
    this.rootView = rootView;
    this.bazaarVoiceFragment = bazaarVoiceFragment;
    this.bvReviews = bvReviews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductReviewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root itself fills this field, so it needs no lookup. The cast throws a
      // ClassCastException for a root of any other type before the RecyclerView is searched.
      ConstraintLayout bazaarVoiceFragment = (ConstraintLayout) rootView;

      // Taken from com.dratetia.mobile.R, so the lookup matches only if that class holds the id used
      // in this layout.
      id = com.dratetia.mobile.R.id.bvReviews;
      RecyclerView bvReviews = ViewBindings.findChildViewById(rootView, id);
      if (bvReviews == null) {
        break missingId;
      }

      return new FragmentProductReviewsBinding((ConstraintLayout) rootView, bazaarVoiceFragment,
          bvReviews);
    }
    // Only the RecyclerView lookup can lead here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
