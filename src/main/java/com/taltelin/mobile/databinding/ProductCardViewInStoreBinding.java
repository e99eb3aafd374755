/*
 * Binds the product_card_view_in_store layout, whose only bound view is its CardView root, so bind
 * performs no child lookups and never reports a missing view.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.taltelin.mobile.R;

public final class ProductCardViewInStoreBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private ProductCardViewInStoreBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCardViewInStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCardViewInStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attachToParent true requires
    // it to be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.product_card_view_in_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCardViewInStoreBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below and be stored as the binding's
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ProductCardViewInStoreBinding((CardView) rootView);
  }
}
