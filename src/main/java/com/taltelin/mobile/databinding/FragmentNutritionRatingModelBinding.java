/*
 * Binds the nutrition rating layout, rooted in a ConstraintLayout, to four views: a button, an
 * image and two text views. Either inflate overload inflates the layout and hands its root to
 * bind. bind finds each view in a fixed order and builds the binding only when all four exist. The
 * first missing view ends the lookups with a NullPointerException that names it, and the final
 * references keep a binding tied to one inflated tree.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class FragmentNutritionRatingModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button getMoreInfoButton;

  @NonNull
  public final ImageView nutritionModalIv;

  @NonNull
  public final TextView optUpNutritionalRatingTextTv;

  @NonNull
  public final TextView optUpNutritionalRatingTv;

  private FragmentNutritionRatingModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button getMoreInfoButton, @NonNull ImageView nutritionModalIv,
      @NonNull TextView optUpNutritionalRatingTextTv, @NonNull TextView optUpNutritionalRatingTv) {
    this.rootView = rootView;
    this.getMoreInfoButton = getMoreInfoButton;
    this.nutritionModalIv = nutritionModalIv;
    this.optUpNutritionalRatingTextTv = optUpNutritionalRatingTextTv;
    this.optUpNutritionalRatingTv = optUpNutritionalRatingTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNutritionRatingModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNutritionRatingModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, and the overload adds it
    // by hand when asked. A null parent with attachToParent true fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_nutrition_rating_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNutritionRatingModelBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step stores the id before its lookup, so when a break leaves the block, id is the one
    // that failed. For example, if the image view is absent, the button is found first, the break
    // happens at the second step, and the message carries the resource name of nutrition_modal_iv.
    missingId: {
      id = R.id.get_more_info_button;
      Button getMoreInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (getMoreInfoButton == null) {
        break missingId;
      }

      id = R.id.nutrition_modal_iv;
      ImageView nutritionModalIv = ViewBindings.findChildViewById(rootView, id);
      if (nutritionModalIv == null) {
        break missingId;
      }

      id = R.id.opt_up_nutritional_rating_text_tv;
      TextView optUpNutritionalRatingTextTv = ViewBindings.findChildViewById(rootView, id);
      if (optUpNutritionalRatingTextTv == null) {
        break missingId;
      }

      id = R.id.opt_up_nutritional_rating_tv;
      TextView optUpNutritionalRatingTv = ViewBindings.findChildViewById(rootView, id);
      if (optUpNutritionalRatingTv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new FragmentNutritionRatingModelBinding((ConstraintLayout) rootView, getMoreInfoButton,
          nutritionModalIv, optUpNutritionalRatingTextTv, optUpNutritionalRatingTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
