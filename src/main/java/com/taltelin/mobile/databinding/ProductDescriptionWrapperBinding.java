/*
 * Binds the product_description_wrapper layout: inflate builds the tree and bind resolves the one
 * required child, a FrameLayout container, alongside the ConstraintLayout root. A missing
 * container ends binding with an exception naming the id, so a returned binding always holds both
 * views.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class ProductDescriptionWrapperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout productDescriptionContainer;

  private ProductDescriptionWrapperBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout productDescriptionContainer) {
    this.rootView = rootView;
    this.productDescriptionContainer = productDescriptionContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDescriptionWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDescriptionWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent true needs a non-null parent, since addView is then
    // called on it.
    View root = inflater.inflate(R.layout.product_description_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDescriptionWrapperBinding bind(@NonNull View rootView) {
    // With a single required lookup, the id is used directly instead of the labeled block that
    // tracks the current id in the bindings with several lookups.
    FrameLayout productDescriptionContainer = ViewBindings.findChildViewById(rootView, R.id.product_description_container);
    if (productDescriptionContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.product_description_container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
    // ClassCastException here.
    return new ProductDescriptionWrapperBinding((ConstraintLayout) rootView, productDescriptionContainer);
  }
}
