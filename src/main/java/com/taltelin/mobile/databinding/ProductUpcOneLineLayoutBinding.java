/*
 * Wraps the product_upc_one_line_layout layout: a LinearLayout root holding a nested LinearLayout
 * and two TextViews. bind looks up the three children in a fixed order and stops at the first
 * absent one. Only when all three are found does it cast the root and build the binding.
 * productUpcOneLine is found by id as a child, so it is a different view from the root.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class ProductUpcOneLineLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id below the root; the root itself is reachable only through getRoot.
   */
  @NonNull
  public final LinearLayout productUpcOneLine;

  @NonNull
  public final TextView upcOneLineLabel;

  @NonNull
  public final TextView upcOneLineText;

  private ProductUpcOneLineLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout productUpcOneLine, @NonNull TextView upcOneLineLabel,
      @NonNull TextView upcOneLineText) {
    this.rootView = rootView;
    this.productUpcOneLine = productUpcOneLine;
    this.upcOneLineLabel = upcOneLineLabel;
    this.upcOneLineText = upcOneLineText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductUpcOneLineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductUpcOneLineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only supplies layout params; addView does the attaching when attachToParent is
    // true, so that case requires a non-null parent.
    View root = inflater.inflate(R.layout.product_upc_one_line_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductUpcOneLineLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup first stores its id, so a break leaves id naming the first view not found.
      id = R.id.product_upc_one_line;
      LinearLayout productUpcOneLine = ViewBindings.findChildViewById(rootView, id);
      if (productUpcOneLine == null) {
        break missingId;
      }

      id = R.id.upc_one_line_label;
      TextView upcOneLineLabel = ViewBindings.findChildViewById(rootView, id);
      if (upcOneLineLabel == null) {
        break missingId;
      }

      id = R.id.upc_one_line_text;
      TextView upcOneLineText = ViewBindings.findChildViewById(rootView, id);
      if (upcOneLineText == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups, so a root that is not a LinearLayout
      // throws ClassCastException instead of the missing-view error.
      return new ProductUpcOneLineLayoutBinding((LinearLayout) rootView, productUpcOneLine,
          upcOneLineLabel, upcOneLineText);
    }
    // Example: with upc_one_line_label absent, the first lookup succeeds and the second breaks
    // with id set to R.id.upc_one_line_label. The third lookup is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
