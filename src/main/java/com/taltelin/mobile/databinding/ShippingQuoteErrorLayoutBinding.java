/*
 * Binds the card shown for a shipping quote error, exposing a cart icon, a KdsDivider, the
 * cart-items and vendor-header texts, an image view and a view-items button. inflate builds the
 * CardView tree and routes it through bind, which resolves the six children by id in declaration
 * order and throws on the first one missing. The root CardView is both the getRoot result and the
 * public shippingQuoteView field.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsDivider;
import com.taltelin.mobile.R;

public final class ShippingQuoteErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView shippingQuoteErrorCartIcon;

  /**
   * Typed as the design-components divider, so the layout must use that class under this id for
   * bind to succeed.
   */
  @NonNull
  public final KdsDivider shippingQuoteErrorCartItemDivider;

  @NonNull
  public final TextView shippingQuoteErrorCartItemsText;

  @NonNull
  public final ImageView shippingQuoteErrorImager;

  @NonNull
  public final TextView shippingQuoteErrorVendorHeaderText;

  @NonNull
  public final Button shippingQuoteErrorViewItemsButton;

  @NonNull
  public final CardView shippingQuoteView;

  private ShippingQuoteErrorLayoutBinding(@NonNull CardView rootView,
      @NonNull ImageView shippingQuoteErrorCartIcon,
      @NonNull KdsDivider shippingQuoteErrorCartItemDivider,
      @NonNull TextView shippingQuoteErrorCartItemsText, @NonNull ImageView shippingQuoteErrorImager,
      @NonNull TextView shippingQuoteErrorVendorHeaderText,
      @NonNull Button shippingQuoteErrorViewItemsButton, @NonNull CardView shippingQuoteView) {
    this.rootView = rootView;
    this.shippingQuoteErrorCartIcon = shippingQuoteErrorCartIcon;
    this.shippingQuoteErrorCartItemDivider = shippingQuoteErrorCartItemDivider;
    this.shippingQuoteErrorCartItemsText = shippingQuoteErrorCartItemsText;
    this.shippingQuoteErrorImager = shippingQuoteErrorImager;
    this.shippingQuoteErrorVendorHeaderText = shippingQuoteErrorVendorHeaderText;
    this.shippingQuoteErrorViewItemsButton = shippingQuoteErrorViewItemsButton;
    this.shippingQuoteView = shippingQuoteView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippingQuoteErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShippingQuoteErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. The root is added to it only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.shipping_quote_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippingQuoteErrorLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.shipping_quote_error_cart_icon;
      ImageView shippingQuoteErrorCartIcon = ViewBindings.findChildViewById(rootView, id);
      if (shippingQuoteErrorCartIcon == null) {
        break missingId;
      }

      id = R.id.shipping_quote_error_cart_item_divider;
      // The generic lookup result is cast to KdsDivider on assignment. A view of another class
      // under this id throws ClassCastException instead of breaking to the missing-view error.
      KdsDivider shippingQuoteErrorCartItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (shippingQuoteErrorCartItemDivider == null) {
        break missingId;
      }

      id = R.id.shipping_quote_error_cart_items_text;
      TextView shippingQuoteErrorCartItemsText = ViewBindings.findChildViewById(rootView, id);
      if (shippingQuoteErrorCartItemsText == null) {
        break missingId;
      }

      id = R.id.shipping_quote_error_imager;
      ImageView shippingQuoteErrorImager = ViewBindings.findChildViewById(rootView, id);
      if (shippingQuoteErrorImager == null) {
        break missingId;
      }

      id = R.id.shipping_quote_error_vendor_header_text;
      TextView shippingQuoteErrorVendorHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (shippingQuoteErrorVendorHeaderText == null) {
        break missingId;
      }

      id = R.id.shipping_quote_error_view_items_button;
      Button shippingQuoteErrorViewItemsButton = ViewBindings.findChildViewById(rootView, id);
      if (shippingQuoteErrorViewItemsButton == null) {
        break missingId;
      }

      // Taken only after all six lookups pass, so the missing-view error takes precedence over a
      // root that is not a CardView.
      CardView shippingQuoteView = (CardView) rootView;

      return new ShippingQuoteErrorLayoutBinding((CardView) rootView, shippingQuoteErrorCartIcon,
          shippingQuoteErrorCartItemDivider, shippingQuoteErrorCartItemsText,
          shippingQuoteErrorImager, shippingQuoteErrorVendorHeaderText,
          shippingQuoteErrorViewItemsButton, shippingQuoteView);
    }
    // With only shipping_quote_error_view_items_button absent, five lookups pass and the sixth
    // breaks, so the message names that button's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
