/*
 * Binds the product_detail_nutrition_ratings layout: two text views looked up directly, and an
 * included rating component bound through its own LayoutNutritionRatingComponentBinding. bind
 * checks each child in order. Only after the included view is found does it delegate to the nested
 * bind, so any checks that binding makes run there. A view absent from this layout aborts with an
 * exception naming its id.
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
import com.taltelin.mobile.optup.databinding.LayoutNutritionRatingComponentBinding;

public final class ProductDetailNutritionRatingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView learnMoreTv;

  @NonNull
  public final TextView nutritionalOptUpRatingTv;

  /**
   * Holds the nested binding built from the included view, not the view itself.
   */
  @NonNull
  public final LayoutNutritionRatingComponentBinding pdpNutritionRating;

  private ProductDetailNutritionRatingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView learnMoreTv, @NonNull TextView nutritionalOptUpRatingTv,
      @NonNull LayoutNutritionRatingComponentBinding pdpNutritionRating) {
    this.rootView = rootView;
    this.learnMoreTv = learnMoreTv;
    this.nutritionalOptUpRatingTv = nutritionalOptUpRatingTv;
    this.pdpNutritionRating = pdpNutritionRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailNutritionRatingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailNutritionRatingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflate; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.product_detail_nutrition_ratings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailNutritionRatingsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.learn_more_tv;
      TextView learnMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreTv == null) {
        break missingId;
      }

      id = R.id.nutritional_opt_up_rating_tv;
      TextView nutritionalOptUpRatingTv = ViewBindings.findChildViewById(rootView, id);
      if (nutritionalOptUpRatingTv == null) {
        break missingId;
      }

      id = R.id.pdp_nutrition_rating;
      // Looked up as a plain View because it is only handed to the nested bind below and is not
      // stored.
      View pdpNutritionRating = ViewBindings.findChildViewById(rootView, id);
      if (pdpNutritionRating == null) {
        break missingId;
      }
      // Runs after the last missing-id check of this block, so an exception from the nested bind
      // propagates from that call rather than through the message below.
      LayoutNutritionRatingComponentBinding binding = LayoutNutritionRatingComponentBinding.bind(pdpNutritionRating);

      return new ProductDetailNutritionRatingsBinding((ConstraintLayout) rootView, learnMoreTv,
          nutritionalOptUpRatingTv, binding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
