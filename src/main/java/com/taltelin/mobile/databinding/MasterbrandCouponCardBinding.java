/*
 * Binds the masterbrand_coupon_card layout: a CardView root holding coupon views, custom action,
 * message and availability views, and two nested layouts that get their own binding objects.
 * inflate creates the tree and always goes through bind, which looks up each child by ID in a
 * fixed order, stops at the first absent one and throws a NullPointerException naming it. The IDs
 * come partly from the file's imported resources and partly from a second package's, so each
 * lookup depends on its ID coming from the matching package. Nested views are found first as plain
 * Views and then passed to their own binding's bind, and the fields hold the resulting binding
 * objects.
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

public final class MasterbrandCouponCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A ConstraintLayout helper that positions views against the edge of a group of others. bind
   * requires it like any other child and fails if it is absent.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final CouponActionsView couponActions;

  /**
   * Holds the same CardView that getRoot returns. bind gets it by casting the root, because
   * findChildViewById never matches the root view itself.
   */
  @NonNull
  public final CardView couponCard;

  @NonNull
  public final ConstraintLayout couponCardCl;

  /**
   * A binding object, not a view: bind builds it from the coupon_card_core child, and that
   * binding's own fields are reached through this one.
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

  @NonNull
  public final CouponCardQualifyingProductsBinding couponShopAllItemsContainer;

  @NonNull
  public final LinearLayout featuredLl;

  @NonNull
  public final TextView specialOfferText;

  private MasterbrandCouponCardBinding(@NonNull CardView rootView, @NonNull Barrier barrier1,
      @NonNull CouponActionsView couponActions, @NonNull CardView couponCard,
      @NonNull ConstraintLayout couponCardCl, @NonNull MasterbrandCouponCardCoreBinding couponCardCore,
      @NonNull ImageView couponImage, @NonNull CouponMessagesView couponMessages,
      @NonNull ProductAvailabilityView couponModalities,
      @NonNull TextView couponNoQualifyingProducts,
      @NonNull CouponCardQualifyingProductsBinding couponShopAllItemsContainer,
      @NonNull LinearLayout featuredLl, @NonNull TextView specialOfferText) {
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
    this.specialOfferText = specialOfferText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MasterbrandCouponCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasterbrandCouponCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.masterbrand_coupon_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MasterbrandCouponCardBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      // Some IDs come from com.dratetia.mobile.R rather than com.taltelin.mobile.R; each lookup must
      // use the R class where its ID is declared, or findChildViewById returns null and bind
      // throws.
      id = com.dratetia.mobile.R.id.coupon_actions;
      CouponActionsView couponActions = ViewBindings.findChildViewById(rootView, id);
      if (couponActions == null) {
        break missingId;
      }

      CardView couponCard = (CardView) rootView;

      id = R.id.coupon_card_cl;
      ConstraintLayout couponCardCl = ViewBindings.findChildViewById(rootView, id);
      if (couponCardCl == null) {
        break missingId;
      }

      id = R.id.coupon_card_core;
      // The included layout is located as a plain View first, so if it is absent the error names
      // this outer ID before the nested bind ever runs.
      View couponCardCore = ViewBindings.findChildViewById(rootView, id);
      if (couponCardCore == null) {
        break missingId;
      }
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
      // Same two-step pattern as coupon_card_core: the container is found as a View and then
      // wrapped by its own binding, which is what the constructor receives.
      CouponCardQualifyingProductsBinding binding_couponShopAllItemsContainer = CouponCardQualifyingProductsBinding.bind(couponShopAllItemsContainer);

      id = com.dratetia.mobile.R.id.featured_ll;
      LinearLayout featuredLl = ViewBindings.findChildViewById(rootView, id);
      if (featuredLl == null) {
        break missingId;
      }

      // The last lookup goes back to the same package as the first one. If every earlier view
      // exists but this one is missing, the exception names special_offer_text.
      id = R.id.special_offer_text;
      TextView specialOfferText = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferText == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView for getRoot and once as couponCard, so both
      // refer to one CardView.
      return new MasterbrandCouponCardBinding((CardView) rootView, barrier1, couponActions,
          couponCard, couponCardCl, binding_couponCardCore, couponImage, couponMessages,
          couponModalities, couponNoQualifyingProducts, binding_couponShopAllItemsContainer,
          featuredLl, specialOfferText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
