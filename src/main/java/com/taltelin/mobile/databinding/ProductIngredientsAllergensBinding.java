/*
 * Wraps the product_ingredients_allergens layout. inflate creates the tree, and bind looks up its
 * one required child, ingredients_allergens_container, then builds the binding. The root must be a
 * LinearLayout and is exposed twice, through getRoot and as ingredientsAllergensLayout. A missing
 * child ends in a NullPointerException naming its resource id.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class ProductIngredientsAllergensBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ingredientsAllergensContainer;

  /**
   * Refers to the root itself, not to a child found by id.
   */
  @NonNull
  public final LinearLayout ingredientsAllergensLayout;

  private ProductIngredientsAllergensBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout ingredientsAllergensContainer,
      @NonNull LinearLayout ingredientsAllergensLayout) {
    this.rootView = rootView;
    this.ingredientsAllergensContainer = ingredientsAllergensContainer;
    this.ingredientsAllergensLayout = ingredientsAllergensLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductIngredientsAllergensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductIngredientsAllergensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true, the addView below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.product_ingredients_allergens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductIngredientsAllergensBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before the lookup so that, on a break, it names the view that was missing.
      id = R.id.ingredients_allergens_container;
      FrameLayout ingredientsAllergensContainer = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsAllergensContainer == null) {
        break missingId;
      }

      // The cast happens only after the container was found, so a root that is not a LinearLayout
      // yields ClassCastException rather than the missing-view error.
      LinearLayout ingredientsAllergensLayout = (LinearLayout) rootView;

      return new ProductIngredientsAllergensBinding((LinearLayout) rootView,
          ingredientsAllergensContainer, ingredientsAllergensLayout);
    }
    // The container lookup is the only place that breaks, so this message always names the
    // ingredients_allergens_container resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
