/*
 * Binds the cart_flash_sale_header_view_holder layout, whose root is a CardView, to typed fields:
 * inflate builds the tree and calls bind, which resolves four child views by id in order and stops
 * at the first missing one with a NullPointerException that names it. The root is cast to CardView
 * and stored twice, as rootView for getRoot and as the public flashSalesCardView.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class CartFlashSaleHeaderViewHolderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ctaArrow;

  @NonNull
  public final TextView flashSaleShopAll;

  /**
   * Same object as rootView; bind assigns it from the root rather than from a lookup.
   */
  @NonNull
  public final CardView flashSalesCardView;

  @NonNull
  public final TextView flashSalesHeader;

  @NonNull
  public final ConstraintLayout flashSalesLayout;

  /**
   * Only bind calls this, once every required child has been found.
   */
  private CartFlashSaleHeaderViewHolderBinding(@NonNull CardView rootView,
      @NonNull ImageView ctaArrow, @NonNull TextView flashSaleShopAll,
      @NonNull CardView flashSalesCardView, @NonNull TextView flashSalesHeader,
      @NonNull ConstraintLayout flashSalesLayout) {
    this.rootView = rootView;
    this.ctaArrow = ctaArrow;
    this.flashSaleShopAll = flashSaleShopAll;
    this.flashSalesCardView = flashSalesCardView;
    this.flashSalesHeader = flashSalesHeader;
    this.flashSalesLayout = flashSalesLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CartFlashSaleHeaderViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartFlashSaleHeaderViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching waits for the check below, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cart_flash_sale_header_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartFlashSaleHeaderViewHolderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cta_arrow;
      ImageView ctaArrow = ViewBindings.findChildViewById(rootView, id);
      if (ctaArrow == null) {
        break missingId;
      }

      id = R.id.flash_sale_shop_all;
      TextView flashSaleShopAll = ViewBindings.findChildViewById(rootView, id);
      if (flashSaleShopAll == null) {
        break missingId;
      }

      // The card is the root view itself, so it is taken by cast instead of searched for among the
      // children; this cast throws ClassCastException for any other root type, before the
      // remaining lookups run.
      CardView flashSalesCardView = (CardView) rootView;

      id = R.id.flash_sales_header;
      TextView flashSalesHeader = ViewBindings.findChildViewById(rootView, id);
      if (flashSalesHeader == null) {
        break missingId;
      }

      id = R.id.flash_sales_layout;
      ConstraintLayout flashSalesLayout = ViewBindings.findChildViewById(rootView, id);
      if (flashSalesLayout == null) {
        break missingId;
      }

      return new CartFlashSaleHeaderViewHolderBinding((CardView) rootView, ctaArrow,
          flashSaleShopAll, flashSalesCardView, flashSalesHeader, flashSalesLayout);
    }
    // Reports the first id in lookup order that was missing, for example flash_sales_header when
    // both it and flash_sales_layout are absent, since the later lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
