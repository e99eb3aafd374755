/*
 * Gives typed access to the coupon_card layout, whose CardView root holds action and message
 * views, an image, texts and two nested layouts that get bindings of their own. bind checks each
 * required child in declaration order, stops at the first one missing and throws with its resource
 * name. The nested core and qualifying-products children are passed to CouponCardCoreBinding.bind
 * and CouponCardQualifyingProductsBinding.bind, so their own missing children also surface as an
 * exception from here. The inflate overloads only build the tree and delegate to bind.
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

public final class CouponCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CouponActionsView couponActions;

  /**
   * Same object as the root returned by getRoot; bind fills both from the one rootView.
   */
  @NonNull
  public final CardView couponCard;

  /**
   * A nested binding rather than a view: reach the core's text views through its fields and its
   * root through getRoot.
   */
  @NonNull
  public final CouponCardCoreBinding couponCardCore;

  @NonNull
  public final ImageView couponImage;

  @NonNull
  public final CouponMessagesView couponMessages;

  @NonNull
  public final TextView couponNoQualifyingProducts;

  @NonNull
  public final CouponCardQualifyingProductsBinding couponShopAllItemsContainer;

  @NonNull
  public final ImageView isFeaturedLabel;

  @NonNull
  public final TextView specialOfferText;

  private CouponCardBinding(@NonNull CardView rootView, @NonNull CouponActionsView couponActions,
      @NonNull CardView couponCard, @NonNull CouponCardCoreBinding couponCardCore,
      @NonNull ImageView couponImage, @NonNull CouponMessagesView couponMessages,
      @NonNull TextView couponNoQualifyingProducts,
      @NonNull CouponCardQualifyingProductsBinding couponShopAllItemsContainer,
      @NonNull ImageView isFeaturedLabel, @NonNull TextView specialOfferText) {
    this.rootView = rootView;
    this.couponActions = couponActions;
    this.couponCard = couponCard;
    this.couponCardCore = couponCardCore;
    this.couponImage = couponImage;
    this.couponMessages = couponMessages;
    this.couponNoQualifyingProducts = couponNoQualifyingProducts;
    this.couponShopAllItemsContainer = couponShopAllItemsContainer;
    this.isFeaturedLabel = isFeaturedLabel;
    this.specialOfferText = specialOfferText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that bind gets the card itself; attachToParent true with a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.coupon_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponCardBinding bind(@NonNull View rootView) {
    // Holds the id of the first required child that is missing, for the error message.
    int id;
    missingId: {
      CouponActionsView couponActions = ViewBindings.findChildViewById(rootView, com.dratetia.mobile.R.id.coupon_actions);
      if (couponActions == null) {
        id = com.dratetia.mobile.R.id.coupon_actions;
        break missingId;
      }

      // The cast comes after the first lookup, so a non-CardView root whose coupon_actions child
      // is missing yields the NullPointerException below rather than a ClassCastException.
      CardView couponCard = (CardView) rootView;

      View couponCardCore = ViewBindings.findChildViewById(rootView, R.id.coupon_card_core);
      if (couponCardCore == null) {
        id = R.id.coupon_card_core;
        break missingId;
      }
      // Any missing child inside the core layout throws from CouponCardCoreBinding.bind and leaves
      // this method at once, so later ids such as coupon_image are never checked in that case.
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
      // Binds the found container as a CouponCardQualifyingProductsBinding, which requires its
      // recycler and view-all text; a failure there propagates the same way as for the core.
      CouponCardQualifyingProductsBinding couponShopAllItemsContainerBinding = CouponCardQualifyingProductsBinding.bind(couponShopAllItemsContainer);

      // is_featured_label and special_offer_text are resolved through the imported R, unlike the
      // com.dratetia.mobile.R ids above; each id must exist in the class it is read from.
      ImageView isFeaturedLabel = ViewBindings.findChildViewById(rootView, R.id.is_featured_label);
      if (isFeaturedLabel == null) {
        id = R.id.is_featured_label;
        break missingId;
      }

      TextView specialOfferText = ViewBindings.findChildViewById(rootView, R.id.special_offer_text);
      if (specialOfferText == null) {
        id = R.id.special_offer_text;
        break missingId;
      }

      return new CouponCardBinding((CardView) rootView, couponActions, couponCard,
          couponCardCoreBinding, couponImage, couponMessages, couponNoQualifyingProducts,
          couponShopAllItemsContainerBinding, isFeaturedLabel, specialOfferText);
    }
    // Reached only through a break, with id naming the first missing child. For example, when only
    // special_offer_text is absent, every earlier check passes and the message ends in
    // id/special_offer_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
