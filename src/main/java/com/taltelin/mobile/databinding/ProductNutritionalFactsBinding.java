/*
 * Wraps the product_nutritional_facts layout: a LinearLayout root with one RecyclerView child.
 * bind first takes the root as productNutritionalFact, then looks up the list by id. The binding
 * is built only when that lookup succeeds; otherwise a NullPointerException names the missing id.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class ProductNutritionalFactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, assigned by a cast in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout productNutritionalFact;

  @NonNull
  public final RecyclerView productNutritionalFactView;

  private ProductNutritionalFactsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout productNutritionalFact,
      @NonNull RecyclerView productNutritionalFactView) {
    this.rootView = rootView;
    this.productNutritionalFact = productNutritionalFact;
    this.productNutritionalFactView = productNutritionalFactView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductNutritionalFactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductNutritionalFactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params without attaching; addView does the attaching when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.product_nutritional_facts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductNutritionalFactsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException
      // before id is ever assigned.
      LinearLayout productNutritionalFact = (LinearLayout) rootView;

      // The id is read from com.dratetia.mobile.R rather than the imported R, and the resource
      // name in any error is resolved from this value.
      id = com.dratetia.mobile.R.id.product_nutritional_fact_view;
      RecyclerView productNutritionalFactView = ViewBindings.findChildViewById(rootView, id);
      if (productNutritionalFactView == null) {
        break missingId;
      }

      return new ProductNutritionalFactsBinding((LinearLayout) rootView, productNutritionalFact,
          productNutritionalFactView);
    }
    // Reached only when the RecyclerView lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
