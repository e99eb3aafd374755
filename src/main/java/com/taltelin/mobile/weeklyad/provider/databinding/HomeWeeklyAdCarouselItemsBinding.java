/*
 * Looks up the child views of the home weekly ad carousel item layout once and keeps typed
 * references to them. inflate creates the layout and passes its root to bind. bind finds each
 * required child by id in a fixed order and stops at the first one that is absent, throwing with
 * that view's resource name. The root itself must be a CardView and serves both as getRoot and as
 * scCarouselItemCardView.
 */
package com.taltelin.mobile.weeklyad.provider.databinding;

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
import com.taltelin.mobile.weeklyad.provider.R;

public final class HomeWeeklyAdCarouselItemsBinding implements ViewBinding {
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
  public final LinearLayout scCardLayout;

  /**
   * Not found by id: set from the root view in bind.
   */
  @NonNull
  public final CardView scCarouselItemCardView;

  @NonNull
  public final KdsStepper weeklyAdCta;

  @NonNull
  public final Button weeklyAdSignInBtn;

  private HomeWeeklyAdCarouselItemsBinding(@NonNull CardView rootView,
      @NonNull LinearLayout carouselButtonContainer,
      @NonNull TextView carouselItemDescriptionText, @NonNull ImageView carouselItemFeaturedLabel,
      @NonNull TextView carouselItemHeaderText, @NonNull ImageView carouselItemImage,
      @NonNull LinearLayout scCardLayout, @NonNull CardView scCarouselItemCardView,
      @NonNull KdsStepper weeklyAdCta, @NonNull Button weeklyAdSignInBtn) {
    this.rootView = rootView;
    this.carouselButtonContainer = carouselButtonContainer;
    this.carouselItemDescriptionText = carouselItemDescriptionText;
    this.carouselItemFeaturedLabel = carouselItemFeaturedLabel;
    this.carouselItemHeaderText = carouselItemHeaderText;
    this.carouselItemImage = carouselItemImage;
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
  public static HomeWeeklyAdCarouselItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the new root is not added to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeWeeklyAdCarouselItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand afterwards, so parent must be non-null
    // whenever attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.home_weekly_ad_carousel_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeWeeklyAdCarouselItemsBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters only for the error: the first missing id in this sequence is the one
      // reported.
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

      id = R.id.sc_card_layout;
      LinearLayout scCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (scCardLayout == null) {
        break missingId;
      }

      // The root is the card view itself, so there is no lookup and no null check; a root that is
      // not a CardView makes this cast throw ClassCastException.
      CardView scCarouselItemCardView = (CardView) rootView;

      id = R.id.weekly_ad_cta;
      KdsStepper weeklyAdCta = ViewBindings.findChildViewById(rootView, id);
      if (weeklyAdCta == null) {
        break missingId;
      }

      id = R.id.weekly_ad_sign_in_btn;
      Button weeklyAdSignInBtn = ViewBindings.findChildViewById(rootView, id);
      if (weeklyAdSignInBtn == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the same root is passed as both rootView
      // and scCarouselItemCardView.
      return new HomeWeeklyAdCarouselItemsBinding((CardView) rootView, carouselButtonContainer,
          carouselItemDescriptionText, carouselItemFeaturedLabel, carouselItemHeaderText,
          carouselItemImage, scCardLayout, scCarouselItemCardView, weeklyAdCta, weeklyAdSignInBtn);
    }
    // id still holds the last id tried, so the message names the first missing view. For example,
    // if sc_card_layout is absent, the later ids are never tried and the message ends with its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
