/*
 * Inflates or binds the product view layout and exposes its root and the nested cell binding. Both
 * inflate overloads end in bind. bind finds the product_view_cell child, binds it through
 * ProductViewCellBinding, and throws a NullPointerException naming the id when that child is
 * missing.
 */
package com.taltelin.mobile.enrichedproductcatalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.enrichedproductcatalog.R;

/**
 * Binds the product_view layout, whose FrameLayout root holds the included product view cell
 * bound through its own ProductViewCellBinding.
 */
public final class ProductViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProductViewCellBinding productViewCell;

  private ProductViewBinding(@NonNull FrameLayout rootView,
      @NonNull ProductViewCellBinding productViewCell) {
    this.rootView = rootView;
    this.productViewCell = productViewCell;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand afterwards, so bind receives the
    // layout's own root rather than the parent. parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.product_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the shared error path below. Leaving the
    // block without returning means the id was not found.
    missingId: {
      id = R.id.product_view_cell;
      View productViewCell = ViewBindings.findChildViewById(rootView, id);
      if (productViewCell == null) {
        break missingId;
      }
      ProductViewCellBinding binding_productViewCell = ProductViewCellBinding.bind(productViewCell);

      // The cast requires the layout's root to be a FrameLayout; another root type throws
      // ClassCastException.
      return new ProductViewBinding((FrameLayout) rootView, binding_productViewCell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
