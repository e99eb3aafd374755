/*
 * Gives typed access to a layout whose root is itself a PinchZoomImageView. Both inflate overloads
 * end in bind, which looks up no children and only casts the root view. As a result, the public
 * field and getRoot return the same object.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltelin.mobile.R;
import com.taltelin.mobile.productcatalog.productdetails.ui.PinchZoomImageView;

public final class MultipleShoppingListCarouselItemImageBinding implements ViewBinding {
  @NonNull
  private final PinchZoomImageView rootView;

  @NonNull
  public final PinchZoomImageView multipleShoppingListCarouselItemImageview;

  private MultipleShoppingListCarouselItemImageBinding(@NonNull PinchZoomImageView rootView,
      @NonNull PinchZoomImageView multipleShoppingListCarouselItemImageview) {
    this.rootView = rootView;
    this.multipleShoppingListCarouselItemImageview = multipleShoppingListCarouselItemImageview;
  }

  @Override
  @NonNull
  public PinchZoomImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleShoppingListCarouselItemImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleShoppingListCarouselItemImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand afterward keeps the returned view as the layout
    // root rather than the parent. When attachToParent is true, parent must be non-null or addView
    // fails.
    View root = inflater.inflate(R.layout.multiple_shopping_list_carousel_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleShoppingListCarouselItemImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException, not with the missing-view
    // message used by the other bindings.
    PinchZoomImageView multipleShoppingListCarouselItemImageview = (PinchZoomImageView) rootView;
    return new MultipleShoppingListCarouselItemImageBinding((PinchZoomImageView) rootView, multipleShoppingListCarouselItemImageview);
  }
}
