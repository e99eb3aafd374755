/*
 * Inflates home_coupon_view and holds typed references to its card root and nine child views,
 * including a CouponActionsView and a KdsPrice. The inflate overloads route into bind, which looks
 * up each child by id in a fixed order and throws a NullPointerException naming the first one that
 * is absent. The root CardView is exposed twice, through getRoot and through
 * scCarouselItemCardView, because bind casts the root for that field instead of searching for it.
 */
package com.taltelin.mobile.digitalcoupons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsPrice;
import com.taltelin.mobile.coupon.common.view.CouponActionsView;
import com.taltelin.mobile.digitalcoupons.R;

public final class HomeCouponViewBinding implements ViewBinding {
  /**
   * The inflated top view; bind requires it to be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView carouselItemDescriptionText;

  @NonNull
  public final ImageView carouselItemImage;

  @NonNull
  public final CouponActionsView couponActions;

  @NonNull
  public final KdsPrice couponPrice;

  @NonNull
  public final TextView couponSecondaryTitle;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final LinearLayout featuredLl;

  @NonNull
  public final LinearLayout scCardLayout;

  /**
   * This is the same object as rootView, not a separate child.
   */
  @NonNull
  public final CardView scCarouselItemCardView;

  @NonNull
  public final LinearLayout titleLl;

  private HomeCouponViewBinding(@NonNull CardView rootView,
      @NonNull TextView carouselItemDescriptionText, @NonNull ImageView carouselItemImage,
      @NonNull CouponActionsView couponActions, @NonNull KdsPrice couponPrice,
      @NonNull TextView couponSecondaryTitle, @NonNull TextView couponTitle,
      @NonNull LinearLayout featuredLl, @NonNull LinearLayout scCardLayout,
      @NonNull CardView scCarouselItemCardView, @NonNull LinearLayout titleLl) {
    this.rootView = rootView;
    this.carouselItemDescriptionText = carouselItemDescriptionText;
    this.carouselItemImage = carouselItemImage;
    this.couponActions = couponActions;
    this.couponPrice = couponPrice;
    this.couponSecondaryTitle = couponSecondaryTitle;
    this.couponTitle = couponTitle;
    this.featuredLl = featuredLl;
    this.scCardLayout = scCardLayout;
    this.scCarouselItemCardView = scCarouselItemCardView;
    this.titleLl = titleLl;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCouponViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCouponViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached, so the parent only lends layout params; addView then
    // attaches it on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_coupon_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCouponViewBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view, reported if it is missing.
    int id;
    // The first failed lookup breaks out of this block with id holding that view's id, so the
    // later views go unchecked.
    missingId: {
      id = R.id.carousel_item_description_text;
      TextView carouselItemDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (carouselItemDescriptionText == null) {
        break missingId;
      }

      id = R.id.carousel_item_image;
      ImageView carouselItemImage = ViewBindings.findChildViewById(rootView, id);
      if (carouselItemImage == null) {
        break missingId;
      }

      id = R.id.coupon_actions;
      CouponActionsView couponActions = ViewBindings.findChildViewById(rootView, id);
      if (couponActions == null) {
        break missingId;
      }

      id = R.id.coupon_price;
      KdsPrice couponPrice = ViewBindings.findChildViewById(rootView, id);
      if (couponPrice == null) {
        break missingId;
      }

      id = R.id.coupon_secondary_title;
      TextView couponSecondaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponSecondaryTitle == null) {
        break missingId;
      }

      id = R.id.coupon_title;
      TextView couponTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTitle == null) {
        break missingId;
      }

      id = R.id.featured_ll;
      // Every child here is mandatory: a null result for any id, including featured_ll, fails the
      // whole bind.
      LinearLayout featuredLl = ViewBindings.findChildViewById(rootView, id);
      if (featuredLl == null) {
        break missingId;
      }

      id = R.id.sc_card_layout;
      LinearLayout scCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (scCardLayout == null) {
        break missingId;
      }

      // The card is the root itself, so it is cast rather than searched for and no id is assigned;
      // a root of another type throws ClassCastException here, not the NullPointerException below.
      CardView scCarouselItemCardView = (CardView) rootView;

      id = R.id.title_ll;
      LinearLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      // Reached only when all nine lookups have succeeded.
      return new HomeCouponViewBinding((CardView) rootView, carouselItemDescriptionText,
          carouselItemImage, couponActions, couponPrice, couponSecondaryTitle, couponTitle,
          featuredLl, scCardLayout, scCarouselItemCardView, titleLl);
    }
    // Resolves the missing view's integer id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
