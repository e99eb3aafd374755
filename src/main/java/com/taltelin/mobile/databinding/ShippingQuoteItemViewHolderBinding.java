/*
 * Wraps the CardView-rooted R.layout.shipping_quote_item_view_holder and exposes its one required
 * child, a KdsMessage, as a final field. Both inflate overloads build the tree and hand its root
 * to bind. bind either wraps the root and that child or throws an exception naming the missing ID.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsMessage;
import com.taltelin.mobile.R;

public final class ShippingQuoteItemViewHolderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final KdsMessage itemReviewWarning;

  private ShippingQuoteItemViewHolderBinding(@NonNull CardView rootView,
      @NonNull KdsMessage itemReviewWarning) {
    this.rootView = rootView;
    this.itemReviewWarning = itemReviewWarning;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippingQuoteItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShippingQuoteItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root reaches bind. Attaching is done by hand
    // only when requested, and a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.shipping_quote_item_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippingQuoteItemViewHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.item_review_warning;
      KdsMessage itemReviewWarning = ViewBindings.findChildViewById(rootView, id);
      if (itemReviewWarning == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a CardView.
      return new ShippingQuoteItemViewHolderBinding((CardView) rootView, itemReviewWarning);
    }
    // id still holds item_review_warning here, because that is the only lookup that can break out
    // of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
