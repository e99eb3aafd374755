/*
 * Gives typed access to the coupon_card_cash_back layout, which has the same children as
 * coupon_card without the featured label and special-offer text. bind checks the required children
 * in order, delegating the core and qualifying-products containers to their own bindings, and
 * throws naming the first id that cannot be found. Both inflate overloads end in bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;
import com.taltelin.mobile.coupon.common.view.CouponActionsView;
import com.taltelin.mobile.coupon.common.view.CouponMessagesView;

public final class CouponCardCashBackBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CouponActionsView couponActions;

  /**
   * Refers to the same CardView as rootView, since bind assigns both from its argument.
   */
  @NonNull
  public final CardView couponCard;

  @NonNull
  public final CouponCardCoreBinding couponCardCore;

  @NonNull
  public final ImageView couponImage;

  @NonNull
  public final CouponMessagesView couponMessages;

  @NonNull
  public final TextView couponNoQualifyingProducts;

  /**
   * A nested binding whose recycler and view-all text have already been checked present by the
   * time this object is built.
   */
  @NonNull
  public final CouponCardQualifyingProductsBinding couponShopAllItemsContainer;

  private CouponCardCashBackBinding(@NonNull CardView rootView,
      @NonNull CouponActionsView couponActions, @NonNull CardView couponCard,
      @NonNull CouponCardCoreBinding couponCardCore, @NonNull ImageView couponImage,
      @NonNull CouponMessagesView couponMessages,
      @NonNull TextView couponNoQualifyingProducts,
      @NonNull CouponCardQualifyingProductsBinding couponShopAllItemsContainer) {
    this.rootView = rootView;
    this.couponActions = couponActions;
    this.couponCard = couponCard;
    this.couponCardCore = couponCardCore;
    this.couponImage = couponImage;
    this.couponMessages = couponMessages;
    this.couponNoQualifyingProducts = couponNoQualifyingProducts;
    this.couponShopAllItemsContainer = couponShopAllItemsContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponCardCashBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponCardCashBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so that the card root, not the parent, reaches bind;
    // attaching by hand requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.coupon_card_cash_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponCardCashBackBinding bind(@NonNull View rootView) {
    // Holds the id of the first required child that is missing, for the error message.
    int id;
    missingId: {
      // Lookups search the views below rootView and return null when the id is absent, which each
      // check turns into a break with that id. The order only decides which id the error reports.
      CouponActionsView couponActions = ViewBindings.findChildViewById(rootView, com.dratetia.mobile.R.id.coupon_actions);
      if (couponActions == null) {
        id = com.dratetia.mobile.R.id.coupon_actions;
        break missingId;
      }

      // The cast happens after coupon_actions is found, so a wrong root type is reported as a
      // ClassCastException only when that child exists.
      CardView couponCard = (CardView) rootView;

      View couponCardCore = ViewBindings.findChildViewById(rootView, R.id.coupon_card_core);
      if (couponCardCore == null) {
        id = R.id.coupon_card_core;
        break missingId;
      }
      // CouponCardCoreBinding.bind throws for its own missing children, ending this method before
      // coupon_image is looked up.
      CouponCardCoreBinding couponCardCoreBinding = CouponCardCoreBinding.bind(couponCardCore);

      ImageView couponImage = ViewBindings.findChildViewById(rootView, com.dratetia.mobile.R.id.coupon_image);
      if (couponImage == null) {
        id = com.dratetia.mobile.R.id.coupon_image;
        break missingId;
      }

      CouponMessagesView couponMessages = ViewBindings.findChildViewById(rootView, com.dratetia.mobile.R.id.coupon_messages);
      if (couponMessages == null) {
        id = com.dratetia.mobile.R.id.coupon_messages;
        break missingId;
      }

      TextView couponNoQualifyingProducts = ViewBindings.findChildViewById(rootView, com.dratetia.mobile.R.id.coupon_no_qualifying_products);
      if (couponNoQualifyingProducts == null) {
        id = com.dratetia.mobile.R.id.coupon_no_qualifying_products;
        break missingId;
      }

      View couponShopAllItemsContainer = ViewBindings.findChildViewById(rootView, com.dratetia.mobile.R.id.coupon_shop_all_items_container);
      if (couponShopAllItemsContainer == null) {
        id = com.dratetia.mobile.R.id.coupon_shop_all_items_container;
        break missingId;
      }
      CouponCardQualifyingProductsBinding couponShopAllItemsContainerBinding = CouponCardQualifyingProductsBinding.bind(couponShopAllItemsContainer);

      return new CouponCardCashBackBinding((CardView) rootView, couponActions, couponCard,
          couponCardCoreBinding, couponImage, couponMessages, couponNoQualifyingProducts,
          couponShopAllItemsContainerBinding);
    }
    // The break target turns the int id into a package:id/entry name, so the message shows, for
    // example, id/coupon_messages when only that child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
