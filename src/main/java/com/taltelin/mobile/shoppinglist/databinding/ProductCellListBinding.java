/*
 * Gives a product cell typed access to its five views through public final fields fixed at
 * construction. inflate builds the view tree and passes its root to bind, which looks up
 * coupon_tag, list_item_image, price_view, quantity_stepper and save_tag in that order. It returns
 * a binding only when all five exist and otherwise throws a NullPointerException naming the first
 * one missing.
 */
package com.taltelin.mobile.shoppinglist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsStepper;
import com.taltelin.mobile.components.product_price.ProductPriceView;
import com.taltelin.mobile.shoppinglist.R;

/**
 * Binds product_cell_list, a LinearLayout root with the product image (list_item_image), the coupon
 * and savings tags (coupon_tag, save_tag), the price (price_view) and the list stepper
 * (quantity_stepper).
 */
public final class ProductCellListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView couponTag;

  @NonNull
  public final ImageView listItemImage;

  @NonNull
  public final ProductPriceView priceView;

  @NonNull
  public final KdsStepper quantityStepper;

  @NonNull
  public final TextView saveTag;

  private ProductCellListBinding(@NonNull LinearLayout rootView, @NonNull TextView couponTag,
      @NonNull ImageView listItemImage, @NonNull ProductPriceView priceView,
      @NonNull KdsStepper quantityStepper, @NonNull TextView saveTag) {
    this.rootView = rootView;
    this.couponTag = couponTag;
    this.listItemImage = listItemImage;
    this.priceView = priceView;
    this.quantityStepper = quantityStepper;
    this.saveTag = saveTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCellListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCellListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is left to addView below so that the value handed to
    // bind is always the layout root, and a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.product_cell_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCellListBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the ID about to be searched before looking it up, so a break leaves id
    // pointing at the view that failed; with both tags missing, coupon_tag is reported because it
    // is checked first.
    missingId: {
      id = R.id.coupon_tag;
      TextView couponTag = ViewBindings.findChildViewById(rootView, id);
      if (couponTag == null) {
        break missingId;
      }
      id = R.id.list_item_image;
      ImageView listItemImage = ViewBindings.findChildViewById(rootView, id);
      if (listItemImage == null) {
        break missingId;
      }
      id = R.id.price_view;
      // The lookup's type comes from the variable, so a view with this ID that is not a
      // ProductPriceView fails with ClassCastException rather than returning null.
      ProductPriceView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }
      id = R.id.quantity_stepper;
      KdsStepper quantityStepper = ViewBindings.findChildViewById(rootView, id);
      if (quantityStepper == null) {
        break missingId;
      }
      id = R.id.save_tag;
      TextView saveTag = ViewBindings.findChildViewById(rootView, id);
      if (saveTag == null) {
        break missingId;
      }
      return new ProductCellListBinding((LinearLayout) rootView, couponTag, listItemImage, priceView,
          quantityStepper, saveTag);
    }
    // Converts the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
