/*
 * Binds the checkout_price_change_product_view layout, a CardView holding a barrier, up and down
 * arrow images and a price delta text, to typed fields. inflate creates the tree and delegates to
 * bind, which looks up the four children in order and throws a NullPointerException naming the
 * first one missing. Only a fully resolved set reaches the private constructor, so every field of
 * a returned binding is non-null.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class CheckoutPriceChangeProductViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Barrier arrowBarrier;

  @NonNull
  public final ImageView priceChangeDownArrowImage;

  @NonNull
  public final ImageView priceChangeUpArrowImage;

  @NonNull
  public final TextView priceDeltaText;

  private CheckoutPriceChangeProductViewBinding(@NonNull CardView rootView,
      @NonNull Barrier arrowBarrier, @NonNull ImageView priceChangeDownArrowImage,
      @NonNull ImageView priceChangeUpArrowImage, @NonNull TextView priceDeltaText) {
    this.rootView = rootView;
    this.arrowBarrier = arrowBarrier;
    this.priceChangeDownArrowImage = priceChangeDownArrowImage;
    this.priceChangeUpArrowImage = priceChangeUpArrowImage;
    this.priceDeltaText = priceDeltaText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutPriceChangeProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutPriceChangeProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens through addView, so bind gets
    // the inflated card and not the parent.
    View root = inflater.inflate(R.layout.checkout_price_change_product_view, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutPriceChangeProductViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if price_change_up_arrow_image is absent, the first two lookups succeed, the third
    // breaks out with id set to that image's id, and price_delta_text is never searched.
    missingId: {
      id = R.id.arrow_barrier;
      Barrier arrowBarrier = ViewBindings.findChildViewById(rootView, id);
      if (arrowBarrier == null) {
        break missingId;
      }

      id = R.id.price_change_down_arrow_image;
      ImageView priceChangeDownArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (priceChangeDownArrowImage == null) {
        break missingId;
      }

      id = R.id.price_change_up_arrow_image;
      ImageView priceChangeUpArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (priceChangeUpArrowImage == null) {
        break missingId;
      }

      id = R.id.price_delta_text;
      TextView priceDeltaText = ViewBindings.findChildViewById(rootView, id);
      if (priceDeltaText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CardView.
      return new CheckoutPriceChangeProductViewBinding((CardView) rootView, arrowBarrier,
          priceChangeDownArrowImage, priceChangeUpArrowImage, priceDeltaText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
