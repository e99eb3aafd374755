/*
 * Wraps the product_stepper_view_container_bottom_layout layout: a FrameLayout root with one
 * required TextView child. inflate builds the tree and passes it to bind, which finds the text
 * view by id, then casts the root and returns the binding. The root is exposed both through
 * getRoot and as productStepperViewContainerBottom. A missing text view raises a
 * NullPointerException naming its id.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class ProductStepperViewContainerBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView notForSaleTextViewBottom;

  /**
   * Same object as the root; bind fills it by casting rather than by lookup.
   */
  @NonNull
  public final FrameLayout productStepperViewContainerBottom;

  private ProductStepperViewContainerBottomLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView notForSaleTextViewBottom,
      @NonNull FrameLayout productStepperViewContainerBottom) {
    this.rootView = rootView;
    this.notForSaleTextViewBottom = notForSaleTextViewBottom;
    this.productStepperViewContainerBottom = productStepperViewContainerBottom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductStepperViewContainerBottomLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductStepperViewContainerBottomLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that container without
    // attaching it; the conditional addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.product_stepper_view_container_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductStepperViewContainerBottomLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Assigned before the lookup so the error path can name this id.
      id = R.id.not_for_sale_text_view_bottom;
      TextView notForSaleTextViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (notForSaleTextViewBottom == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException, after the text view
      // has already been found.
      FrameLayout productStepperViewContainerBottom = (FrameLayout) rootView;

      return new ProductStepperViewContainerBottomLayoutBinding((FrameLayout) rootView,
          notForSaleTextViewBottom, productStepperViewContainerBottom);
    }
    // Only the text view lookup can break, so this always names the not_for_sale_text_view_bottom
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
