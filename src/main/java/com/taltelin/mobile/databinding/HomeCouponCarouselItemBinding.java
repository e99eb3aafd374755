/*
 * Binds the home_coupon_carousel_item card: a CardView root with two constraint barriers, a
 * KdsStatefulButton action button, three TextViews and an ImageView. bind resolves the children in
 * a fixed order and reports only one missing id through a NullPointerException, so a later missing
 * view goes unreported until the earlier ones exist. The inflate overloads inflate without
 * attaching, add the root to parent themselves when asked, and hand the root to bind.
 * carouselViewContainer and getRoot refer to the same CardView.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsStatefulButton;
import com.taltelin.mobile.R;

/**
 * A view binding class for home_coupon_carousel_item.
 */
public final class HomeCouponCarouselItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The barriers are looked up like any other child, so the layout must contain them under these
   * ids or binding fails.
   */
  @NonNull
  public final Barrier barrierButton;

  @NonNull
  public final Barrier barrierTitle;

  @NonNull
  public final CardView carouselViewContainer;

  @NonNull
  public final KdsStatefulButton couponActionButton;

  @NonNull
  public final TextView couponActionLabel;

  @NonNull
  public final TextView couponDesc;

  @NonNull
  public final ImageView couponImage;

  @NonNull
  public final TextView couponTitle;

  private HomeCouponCarouselItemBinding(@NonNull CardView rootView, @NonNull Barrier barrierButton,
      @NonNull Barrier barrierTitle, @NonNull CardView carouselViewContainer,
      @NonNull KdsStatefulButton couponActionButton, @NonNull TextView couponActionLabel,
      @NonNull TextView couponDesc, @NonNull ImageView couponImage, @NonNull TextView couponTitle) {
    this.rootView = rootView;
    this.barrierButton = barrierButton;
    this.barrierTitle = barrierTitle;
    this.carouselViewContainer = carouselViewContainer;
    this.couponActionButton = couponActionButton;
    this.couponActionLabel = couponActionLabel;
    this.couponDesc = couponDesc;
    this.couponImage = couponImage;
    this.couponTitle = couponTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCouponCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCouponCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached means the CardView root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.home_coupon_carousel_item, parent, false);
    // attachToParent true needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCouponCarouselItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookup order decides which id the exception names. For example, with both barrier_title and
    // coupon_desc absent, barrier_title is reported because it is checked first.
    missingId: {
      id = R.id.barrier_button;
      Barrier barrierButton = ViewBindings.findChildViewById(rootView, id);
      if (barrierButton == null) {
        break missingId;
      }

      id = R.id.barrier_title;
      Barrier barrierTitle = ViewBindings.findChildViewById(rootView, id);
      if (barrierTitle == null) {
        break missingId;
      }

      // The container is the root cast to CardView, not a lookup, so it cannot be reported as
      // missing.
      CardView carouselViewContainer = (CardView) rootView;

      id = R.id.coupon_action_button;
      KdsStatefulButton couponActionButton = ViewBindings.findChildViewById(rootView, id);
      if (couponActionButton == null) {
        break missingId;
      }

      id = R.id.coupon_action_label;
      TextView couponActionLabel = ViewBindings.findChildViewById(rootView, id);
      if (couponActionLabel == null) {
        break missingId;
      }

      id = R.id.coupon_desc;
      TextView couponDesc = ViewBindings.findChildViewById(rootView, id);
      if (couponDesc == null) {
        break missingId;
      }

      // These two ids come from the com.dratetia.mobile R class, not com.taltelin.mobile.R like the
      // others; the lookup succeeds only if the inflated layout uses those same id values.
      id = com.dratetia.mobile.R.id.coupon_image;
      ImageView couponImage = ViewBindings.findChildViewById(rootView, id);
      if (couponImage == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.coupon_title;
      TextView couponTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several are TextViews, so
      // swapping two of them would still compile but bind the wrong views to the wrong fields.
      return new HomeCouponCarouselItemBinding((CardView) rootView, barrierButton, barrierTitle,
          carouselViewContainer, couponActionButton, couponActionLabel, couponDesc, couponImage,
          couponTitle);
    }
    // id still holds the value set just before the failed lookup, so the message names that view.
    // If the id is unknown to these Resources, getResourceName throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
