/*
 * Wraps the product_image_carousel layout, whose root view is itself the SnappyRecyclerView, so
 * the binding needs no child lookups. inflate builds the tree and bind casts the root, exposing
 * the same object through getRoot and multiImageRecyclerView.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltelin.mobile.R;
import com.taltelin.mobile.productcatalog.productdetails.ui.SnappyRecyclerView;

public final class ProductImageCarouselBinding implements ViewBinding {
  @NonNull
  private final SnappyRecyclerView rootView;

  /**
   * Same instance as rootView; bind assigns the root rather than searching for a child.
   */
  @NonNull
  public final SnappyRecyclerView multiImageRecyclerView;

  private ProductImageCarouselBinding(@NonNull SnappyRecyclerView rootView,
      @NonNull SnappyRecyclerView multiImageRecyclerView) {
    this.rootView = rootView;
    this.multiImageRecyclerView = multiImageRecyclerView;
  }

  @Override
  @NonNull
  public SnappyRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductImageCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductImageCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.product_image_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductImageCarouselBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message "rootView", before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    SnappyRecyclerView multiImageRecyclerView = (SnappyRecyclerView) rootView;

    return new ProductImageCarouselBinding((SnappyRecyclerView) rootView, multiImageRecyclerView);
  }
}
