/*
 * Wraps the product_view_in_store layout in typed fields. Either inflate method builds the view
 * tree and passes its root to bind, which finds the ProductAvailabilityView child by id. The root
 * LinearLayout is kept twice: once as the value getRoot returns, and once as the public
 * productView field, so both always refer to the same object. A layout that lacks the availability
 * child fails in bind with an exception naming the missing id.
 */
package com.taltelin.mobile.enrichedproductcatalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.components.availability.ProductAvailabilityView;
import com.taltelin.mobile.enrichedproductcatalog.R;

public final class ProductViewInStoreBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final ProductAvailabilityView productAvailability;

  @NonNull public final LinearLayout productView;

  private ProductViewInStoreBinding(
      @NonNull LinearLayout rootView,
      @NonNull ProductAvailabilityView productAvailability,
      @NonNull LinearLayout productView) {
    this.rootView = rootView;
    this.productAvailability = productAvailability;
    this.productView = productView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductViewInStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductViewInStoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the new root rather than
    // parent, while parent still supplies layout params. Attaching happens in the addView call
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.product_view_in_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductViewInStoreBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that fails breaks out of this labeled block with id still holding that view's
    // id, so the code after the block can report it. The success path returns from inside the
    // block.
    missingId:
    {
      id = R.id.product_availability;
      ProductAvailabilityView productAvailability =
          (ProductAvailabilityView) ViewBindings.findChildViewById(rootView, id);
      if (productAvailability == null) {
        break missingId;
      }

      // The layout root doubles as productView; the cast throws ClassCastException if the inflated
      // root is not a LinearLayout.
      LinearLayout productView = (LinearLayout) rootView;

      return new ProductViewInStoreBinding(
          (LinearLayout) rootView, productAvailability, productView);
    }
    // Converts the numeric id into its full resource name, in the form package:id/entry, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
