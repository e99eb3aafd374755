/*
 * Binds the nutrition rating layout to typed fields. The included progress layout gets a nested
 * binding of its own, and the rating text is a plain field. bind throws on the first view it
 * cannot find, whether in this layout or inside the included one, so a built binding has all its
 * fields set.
 */
package com.taltelin.mobile.optup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.optup.R;

/**
 * Binding for layout_nutrition_rating_component: a FrameLayout root holding the rating's round
 * progress bar (an included layout_determine_progress_bar) and the rating's number over it.
 */
public final class LayoutNutritionRatingComponentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding rather than a view, so callers reach the progress layout's children through
   * progress.
   */
  @NonNull
  public final LayoutDetermineProgressBarBinding progress;

  @NonNull
  public final TextView rating;

  /**
   * Private, so only bind can build a binding, after the nested binding and the rating text are
   * both in hand.
   */
  private LayoutNutritionRatingComponentBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutDetermineProgressBarBinding progress, @NonNull TextView rating) {
    this.rootView = rootView;
    this.progress = progress;
    this.rating = rating;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNutritionRatingComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNutritionRatingComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so bind receives this layout's FrameLayout root.
    // When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_nutrition_rating_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNutritionRatingComponentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.progress;
      // Looked up as a plain View, because the id belongs to the include, whose root carries it.
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // The nested bind runs before rating is checked. A view missing inside the included layout
      // throws from that bind, naming its own id.
      LayoutDetermineProgressBarBinding binding_progress = LayoutDetermineProgressBarBinding.bind(progress);

      id = R.id.rating;
      TextView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a FrameLayout.
      return new LayoutNutritionRatingComponentBinding((FrameLayout) rootView, binding_progress, rating);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first id missing in this layout, such as package:id/rating. Ids missing
    // inside the included layout are reported by the nested bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
