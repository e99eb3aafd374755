/*
 * Binds a card layout whose root is a CardView and whose only required child, product_view, is
 * wrapped in its own ProductViewBinding, so callers reach the inner views through productView.
 */
package com.taltelin.mobile.enrichedproductcatalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.enrichedproductcatalog.R;

public final class ProductCardViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A nested binding object, not a View; it wraps the child whose id is product_view.
   */
  @NonNull
  public final ProductViewBinding productView;

  private ProductCardViewBinding(@NonNull CardView rootView,
      @NonNull ProductViewBinding productView) {
    this.rootView = rootView;
    this.productView = productView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the CardView itself; attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.product_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCardViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the shared error path with its id.
    int id;
    missingId: {
      id = R.id.product_view;
      View productView = ViewBindings.findChildViewById(rootView, id);
      if (productView == null) {
        break missingId;
      }
      // The found child is handed to ProductViewBinding.bind, and only the binding it returns is
      // kept.
      ProductViewBinding binding_productView = ProductViewBinding.bind(productView);

      // rootView must be a CardView; a root of another type throws ClassCastException here.
      return new ProductCardViewBinding((CardView) rootView, binding_productView);
    }
    // Only one lookup can fail, so the message always names product_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
