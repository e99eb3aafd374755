/*
 * Wraps the coupon card's view tree in one object whose final fields point straight at its child
 * views, so callers need no further lookups. Either inflate builds the tree from the layout
 * resource and passes it to bind, or a caller passes an existing root to bind directly. bind looks
 * up each child by ID in a fixed order and hands the two included sub-layouts to their own binding
 * classes. It throws on the first view it cannot find. After construction the object holds nothing
 * but these references.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;
import com.taltelin.mobile.components.availability.ProductAvailabilityView;
import com.taltelin.mobile.coupon.common.view.CouponActionsView;
import com.taltelin.mobile.coupon.common.view.CouponMessagesView;

/**
 * Binding class for the layout file masterbrand_coupon_card_cash_back.xml
 */
public final class MasterbrandCouponCardCashBackBinding implements ViewBinding {
  /**
   * The inflated root itself; getRoot returns it, and couponCard refers to the same object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final CouponActionsView couponActions;

  @NonNull
  public final CardView couponCard;

  @NonNull
  public final ConstraintLayout couponCardCl;

  /**
   * Nested binding over the included core sub-layout, built by
   * MasterbrandCouponCardCoreBinding.bind from the view found under the coupon_card_core ID.
   */
  @NonNull
  public final MasterbrandCouponCardCoreBinding couponCardCore;

  @NonNull
  public final ImageView couponImage;

  @NonNull
  public final CouponMessagesView couponMessages;

  @NonNull
  public final ProductAvailabilityView couponModalities;

  @NonNull
  public final TextView couponNoQualifyingProducts;

  /**
   * Holds the nested binding for the included qualifying-products sub-layout rather than the raw
   * container view.
   */
  @NonNull
  public final CouponCardQualifyingProductsBinding couponShopAllItemsContainer;

  @NonNull
  public final LinearLayout featuredLl;

  /**
   * Private, so instances come only from bind, after every required view has been found non-null.
   */
  private MasterbrandCouponCardCashBackBinding(@NonNull CardView rootView,
      @NonNull Barrier barrier1, @NonNull CouponActionsView couponActions,
      @NonNull CardView couponCard, @NonNull ConstraintLayout couponCardCl,
      @NonNull MasterbrandCouponCardCoreBinding couponCardCore, @NonNull ImageView couponImage,
      @NonNull CouponMessagesView couponMessages, @NonNull ProductAvailabilityView couponModalities,
      @NonNull TextView couponNoQualifyingProducts,
      @NonNull CouponCardQualifyingProductsBinding couponShopAllItemsContainer,
      @NonNull LinearLayout featuredLl) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.couponActions = couponActions;
    this.couponCard = couponCard;
    this.couponCardCl = couponCardCl;
    this.couponCardCore = couponCardCore;
    this.couponImage = couponImage;
    this.couponMessages = couponMessages;
    this.couponModalities = couponModalities;
    this.couponNoQualifyingProducts = couponNoQualifyingProducts;
    this.couponShopAllItemsContainer = couponShopAllItemsContainer;
    this.featuredLl = featuredLl;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MasterbrandCouponCardCashBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so the root gets layout params
   * suited to that parent. The root is then added by hand only when attachToParent is true, which
   * needs a non-null parent.
   */
  @NonNull
  public static MasterbrandCouponCardCashBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.masterbrand_coupon_card_cash_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a root that is a CardView and holds every required child ID; a root of another type
   * fails the cast with ClassCastException.
   */
  @NonNull
  public static MasterbrandCouponCardCashBackBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labeled block
    // leaves id holding the first view that was not found, and the code after the block reports
    // it.
    missingId: {
      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      // Some IDs come from com.dratetia.mobile.R and others from com.taltelin.mobile.R; each lookup
      // must use the class that defines that ID, or the view is not found.
      id = com.dratetia.mobile.R.id.coupon_actions;
      CouponActionsView couponActions = ViewBindings.findChildViewById(rootView, id);
      if (couponActions == null) {
        break missingId;
      }

      // The root is the card itself, so it is cast rather than searched for and has no null check.
      CardView couponCard = (CardView) rootView;

      id = R.id.coupon_card_cl;
      ConstraintLayout couponCardCl = ViewBindings.findChildViewById(rootView, id);
      if (couponCardCl == null) {
        break missingId;
      }

      id = R.id.coupon_card_core;
      View couponCardCore = ViewBindings.findChildViewById(rootView, id);
      if (couponCardCore == null) {
        break missingId;
      }
      // The nested bind runs its own lookups and throws with its own message if a child of the
      // core sub-layout is missing, so that failure never reaches the report at the end of this
      // method.
      MasterbrandCouponCardCoreBinding binding_couponCardCore = MasterbrandCouponCardCoreBinding.bind(couponCardCore);

      id = com.dratetia.mobile.R.id.coupon_image;
      ImageView couponImage = ViewBindings.findChildViewById(rootView, id);
      if (couponImage == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.coupon_messages;
      CouponMessagesView couponMessages = ViewBindings.findChildViewById(rootView, id);
      if (couponMessages == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.coupon_modalities;
      ProductAvailabilityView couponModalities = ViewBindings.findChildViewById(rootView, id);
      if (couponModalities == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.coupon_no_qualifying_products;
      TextView couponNoQualifyingProducts = ViewBindings.findChildViewById(rootView, id);
      if (couponNoQualifyingProducts == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.coupon_shop_all_items_container;
      View couponShopAllItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (couponShopAllItemsContainer == null) {
        break missingId;
      }
      CouponCardQualifyingProductsBinding binding_couponShopAllItemsContainer = CouponCardQualifyingProductsBinding.bind(couponShopAllItemsContainer);

      id = com.dratetia.mobile.R.id.featured_ll;
      LinearLayout featuredLl = ViewBindings.findChildViewById(rootView, id);
      if (featuredLl == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is passed both as the root and as
      // couponCard.
      return new MasterbrandCouponCardCashBackBinding((CardView) rootView, barrier1, couponActions,
          couponCard, couponCardCl, binding_couponCardCore, couponImage, couponMessages,
          couponModalities, couponNoQualifyingProducts, binding_couponShopAllItemsContainer,
          featuredLl);
    }
    // For example, if coupon_image is absent, id still holds that ID, and getResourceName yields
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
