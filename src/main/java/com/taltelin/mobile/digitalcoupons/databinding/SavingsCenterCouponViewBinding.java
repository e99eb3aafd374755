/*
 * Binds the views of the savings_center_coupon_view layout, whose root is a CardView, to typed
 * final fields so callers reach each child without repeated lookups. The inflate overloads inflate
 * the layout and pass the root to bind. bind looks up every required child by id and throws if one
 * is absent; otherwise it builds the immutable holder. getRoot returns the card for adding to a
 * screen or list.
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
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsPrice;
import com.taltelin.mobile.coupon.common.view.CouponActionsView;
import com.taltelin.mobile.digitalcoupons.R;

public final class SavingsCenterCouponViewBinding implements ViewBinding {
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
  public final Flow flow1;

  @NonNull
  public final ConstraintLayout scCardLayout;

  /**
   * Same object as rootView: bind fills it with the root cast to CardView, not with a child
   * lookup.
   */
  @NonNull
  public final CardView scCarouselItemCardView;

  @NonNull
  public final ConstraintLayout titleCl;

  private SavingsCenterCouponViewBinding(@NonNull CardView rootView,
      @NonNull TextView carouselItemDescriptionText, @NonNull ImageView carouselItemImage,
      @NonNull CouponActionsView couponActions, @NonNull KdsPrice couponPrice,
      @NonNull TextView couponSecondaryTitle, @NonNull TextView couponTitle,
      @NonNull LinearLayout featuredLl, @NonNull Flow flow1, @NonNull ConstraintLayout scCardLayout,
      @NonNull CardView scCarouselItemCardView, @NonNull ConstraintLayout titleCl) {
    this.rootView = rootView;
    this.carouselItemDescriptionText = carouselItemDescriptionText;
    this.carouselItemImage = carouselItemImage;
    this.couponActions = couponActions;
    this.couponPrice = couponPrice;
    this.couponSecondaryTitle = couponSecondaryTitle;
    this.couponTitle = couponTitle;
    this.featuredLl = featuredLl;
    this.flow1 = flow1;
    this.scCardLayout = scCardLayout;
    this.scCarouselItemCardView = scCarouselItemCardView;
    this.titleCl = titleCl;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SavingsCenterCouponViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes get no container to be resolved against,
    // and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavingsCenterCouponViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root. attachToRoot stays false
    // and attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.savings_center_coupon_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All child lookups happen in bind, so a layout lacking one of the ids fails here with that
    // id's name.
    return bind(root);
  }

  @NonNull
  public static SavingsCenterCouponViewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Labeled block: each failed lookup breaks out to the throw that follows it, while full
    // success returns from inside, so code after the block runs only for a missing view.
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
      LinearLayout featuredLl = ViewBindings.findChildViewById(rootView, id);
      if (featuredLl == null) {
        break missingId;
      }

      id = R.id.flow1;
      Flow flow1 = ViewBindings.findChildViewById(rootView, id);
      if (flow1 == null) {
        break missingId;
      }

      id = R.id.sc_card_layout;
      ConstraintLayout scCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (scCardLayout == null) {
        break missingId;
      }

      // The card is the root itself, so it needs no lookup and cannot be missing. The cast throws
      // ClassCastException if the root is any other view type.
      CardView scCarouselItemCardView = (CardView) rootView;

      id = R.id.title_cl;
      ConstraintLayout titleCl = ViewBindings.findChildViewById(rootView, id);
      if (titleCl == null) {
        break missingId;
      }

      // All ten child lookups succeeded; rootView is passed twice, once as the private root and
      // once as scCarouselItemCardView.
      return new SavingsCenterCouponViewBinding((CardView) rootView, carouselItemDescriptionText,
          carouselItemImage, couponActions, couponPrice, couponSecondaryTitle, couponTitle,
          featuredLl, flow1, scCardLayout, scCarouselItemCardView, titleCl);
    }
    // Reached only through a break, with id still set to the failed lookup. getResourceName turns
    // it into a name of the form package:id/coupon_title, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
