/*
 * Inflates savings_center_carousel_items and holds typed references to its CardView root and nine
 * children, among them a KdsStepper, a Button and a CouponActionsView. Both inflate overloads
 * finish in bind, which resolves each child by id in declaration order and throws a
 * NullPointerException naming the first absent one, so a returned binding never holds a null view.
 * scCarouselItemCardView is the root itself rather than a looked-up child.
 */
package com.taltelin.mobile.digitalcoupons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsStepper;
import com.taltelin.mobile.coupon.common.view.CouponActionsView;
import com.taltelin.mobile.digitalcoupons.R;

public final class SavingsCenterCarouselItemsBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; bind requires it to be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout carouselButtonContainer;

  @NonNull
  public final TextView carouselItemDescriptionText;

  @NonNull
  public final ImageView carouselItemFeaturedLabel;

  @NonNull
  public final TextView carouselItemHeaderText;

  @NonNull
  public final ImageView carouselItemImage;

  @NonNull
  public final CouponActionsView couponActions;

  @NonNull
  public final LinearLayout scCardLayout;

  /**
   * Refers to the same CardView as rootView.
   */
  @NonNull
  public final CardView scCarouselItemCardView;

  @NonNull
  public final KdsStepper weeklyAdCta;

  @NonNull
  public final Button weeklyAdSignInBtn;

  private SavingsCenterCarouselItemsBinding(@NonNull CardView rootView,
      @NonNull LinearLayout carouselButtonContainer,
      @NonNull TextView carouselItemDescriptionText, @NonNull ImageView carouselItemFeaturedLabel,
      @NonNull TextView carouselItemHeaderText, @NonNull ImageView carouselItemImage,
      @NonNull CouponActionsView couponActions, @NonNull LinearLayout scCardLayout,
      @NonNull CardView scCarouselItemCardView, @NonNull KdsStepper weeklyAdCta,
      @NonNull Button weeklyAdSignInBtn) {
    this.rootView = rootView;
    this.carouselButtonContainer = carouselButtonContainer;
    this.carouselItemDescriptionText = carouselItemDescriptionText;
    this.carouselItemFeaturedLabel = carouselItemFeaturedLabel;
    this.carouselItemHeaderText = carouselItemHeaderText;
    this.carouselItemImage = carouselItemImage;
    this.couponActions = couponActions;
    this.scCardLayout = scCardLayout;
    this.scCarouselItemCardView = scCarouselItemCardView;
    this.weeklyAdCta = weeklyAdCta;
    this.weeklyAdSignInBtn = weeklyAdSignInBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SavingsCenterCarouselItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root neither gets container layout params nor is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavingsCenterCarouselItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps attaching under this method's control; a given parent still
    // shapes the root's layout params, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.savings_center_carousel_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavingsCenterCarouselItemsBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view, reported if it is missing.
    int id;
    // Setting id before each search means a break leaves id on the first view not found; views
    // after it are never looked up.
    missingId: {
      id = R.id.carousel_button_container;
      LinearLayout carouselButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (carouselButtonContainer == null) {
        break missingId;
      }

      id = R.id.carousel_item_description_text;
      TextView carouselItemDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (carouselItemDescriptionText == null) {
        break missingId;
      }

      id = R.id.carousel_item_featured_label;
      ImageView carouselItemFeaturedLabel = ViewBindings.findChildViewById(rootView, id);
      if (carouselItemFeaturedLabel == null) {
        break missingId;
      }

      id = R.id.carousel_item_header_text;
      TextView carouselItemHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (carouselItemHeaderText == null) {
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

      id = R.id.sc_card_layout;
      LinearLayout scCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (scCardLayout == null) {
        break missingId;
      }

      // No lookup is needed for the card because it is the root; the cast throws
      // ClassCastException for any other root type, and id is not touched since nothing can be
      // missing here.
      CardView scCarouselItemCardView = (CardView) rootView;

      id = R.id.weekly_ad_cta;
      KdsStepper weeklyAdCta = ViewBindings.findChildViewById(rootView, id);
      if (weeklyAdCta == null) {
        break missingId;
      }

      id = R.id.weekly_ad_sign_in_btn;
      // The generic lookup result is assigned to Button, so a view of an unrelated class under
      // this id throws ClassCastException rather than breaking out.
      Button weeklyAdSignInBtn = ViewBindings.findChildViewById(rootView, id);
      if (weeklyAdSignInBtn == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null views.
      return new SavingsCenterCarouselItemsBinding((CardView) rootView, carouselButtonContainer,
          carouselItemDescriptionText, carouselItemFeaturedLabel, carouselItemHeaderText,
          carouselItemImage, couponActions, scCardLayout, scCarouselItemCardView, weeklyAdCta,
          weeklyAdSignInBtn);
    }
    // Converts the failing integer id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
