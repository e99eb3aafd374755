/*
 * Binds the card_move_to_cart layout: a ConstraintLayout root holding a product image, an inner
 * foreground ConstraintLayout, a check box, a name TextView and a ProductPriceView. inflate builds
 * the view tree and delegates to bind, which resolves five child ids in order and throws on the
 * first one missing. The parentLayout field is not looked up; it is the root itself, so
 * parentLayout and getRoot() return the same object.
 */
package com.taltelin.mobile.shoppinglist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.components.product_price.ProductPriceView;
import com.taltelin.mobile.shoppinglist.R;

public final class CardMoveToCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardProductImage;

  /**
   * Unlike parentLayout, foreground is a descendant found by id, so it is a different view from
   * the root.
   */
  @NonNull
  public final ConstraintLayout foreground;

  @NonNull
  public final CheckBox itemCheckbox;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ProductPriceView productPriceView;

  private CardMoveToCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardProductImage, @NonNull ConstraintLayout foreground,
      @NonNull CheckBox itemCheckbox, @NonNull TextView itemName,
      @NonNull ConstraintLayout parentLayout, @NonNull ProductPriceView productPriceView) {
    this.rootView = rootView;
    this.cardProductImage = cardProductImage;
    this.foreground = foreground;
    this.itemCheckbox = itemCheckbox;
    this.itemName = itemName;
    this.parentLayout = parentLayout;
    this.productPriceView = productPriceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMoveToCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMoveToCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.card_move_to_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMoveToCartBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error below.
    int id;
    // Lookups stop at the first absence. If item_checkbox is missing, the block breaks with id set
    // to R.id.item_checkbox, and item_name and product_price_view are never searched.
    missingId: {
      id = R.id.card_product_image;
      ImageView cardProductImage = ViewBindings.findChildViewById(rootView, id);
      if (cardProductImage == null) {
        break missingId;
      }

      id = R.id.foreground;
      ConstraintLayout foreground = ViewBindings.findChildViewById(rootView, id);
      if (foreground == null) {
        break missingId;
      }

      id = R.id.item_checkbox;
      CheckBox itemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckbox == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // No id is looked up for parentLayout, so it can never be the view named in the error. A
      // root that is not a ConstraintLayout throws ClassCastException here, before
      // product_price_view is searched.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.product_price_view;
      // A view with this id of any other type fails the implicit generic cast on this assignment
      // with a ClassCastException.
      ProductPriceView productPriceView = ViewBindings.findChildViewById(rootView, id);
      if (productPriceView == null) {
        break missingId;
      }

      return new CardMoveToCartBinding((ConstraintLayout) rootView, cardProductImage, foreground,
          itemCheckbox, itemName, parentLayout, productPriceView);
    }
    // The message uses the resource name of whichever id was being searched when the block broke.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
