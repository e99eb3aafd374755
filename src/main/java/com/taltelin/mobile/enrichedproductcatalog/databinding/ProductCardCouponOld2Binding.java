/*
 * Wraps one coupon product card view tree in an object whose fields hold typed references to its
 * child views, so callers read views by field instead of searching by id. The inflate methods
 * build the tree from the product_card_coupon_old_2 layout and hand it to bind. bind looks up
 * every required child in a fixed order, stops at the first one that is absent and reports that
 * view's resource name in a NullPointerException. Only bind calls the private constructor, so
 * every instance has all twenty-two public view fields set. The root must be a ConstraintLayout,
 * and that same object is also exposed as productCardCouponContainer.
 */
package com.taltelin.mobile.enrichedproductcatalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsLoadingIndicatorCircular;
import com.taltelin.design.components.KdsMessage;
import com.taltelin.mobile.coupon.list.view.CouponActionView;
import com.taltelin.mobile.enrichedproductcatalog.R;

/**
 * Every field is final and set only in the constructor, so a binding keeps pointing at the same
 * views for its whole life, though the views themselves stay mutable.
 */
public final class ProductCardCouponOld2Binding implements ViewBinding {
  /**
   * Backing field for getRoot, and the same ConstraintLayout as productCardCouponContainer,
   * because bind passes the root for both arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bgCouponTitle;

  @NonNull
  public final View couponDivider;

  @NonNull
  public final TextView couponExpiryDate;

  @NonNull
  public final TextView couponFilterTags;

  @NonNull
  public final KdsLoadingIndicatorCircular couponProgressBar;

  @NonNull
  public final TextView couponRequirementDescription;

  @NonNull
  public final TextView couponShortDescription;

  @NonNull
  public final TextView couponTitle;

  /**
   * The barrier, the guidelines and the placeholder are layout helpers with no content of their
   * own, yet bind still requires each one, so removing any of them from the layout makes bind
   * throw.
   */
  @NonNull
  public final Barrier filterTagExpiryDateBarrier;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView imgCouponClipped;

  @NonNull
  public final ImageView imgScissors;

  @NonNull
  public final Placeholder placeholder;

  /**
   * Not found by a child lookup: bind assigns the root view itself here, so this field and getRoot
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout productCardCouponContainer;

  @NonNull
  public final CouponActionView productCardCouponCta;

  @NonNull
  public final KdsMessage productCardErrorMessageLabel;

  @NonNull
  public final KdsMessage specialCouponProductCardMessageLabel;

  @NonNull
  public final TextView viewMore;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument; the constructor itself does no checks.
   */
  private ProductCardCouponOld2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bgCouponTitle, @NonNull View couponDivider,
      @NonNull TextView couponExpiryDate, @NonNull TextView couponFilterTags,
      @NonNull KdsLoadingIndicatorCircular couponProgressBar,
      @NonNull TextView couponRequirementDescription, @NonNull TextView couponShortDescription,
      @NonNull TextView couponTitle, @NonNull Barrier filterTagExpiryDateBarrier,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineCenter,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineTop, @NonNull ImageView imgCouponClipped,
      @NonNull ImageView imgScissors, @NonNull Placeholder placeholder,
      @NonNull ConstraintLayout productCardCouponContainer,
      @NonNull CouponActionView productCardCouponCta,
      @NonNull KdsMessage productCardErrorMessageLabel,
      @NonNull KdsMessage specialCouponProductCardMessageLabel, @NonNull TextView viewMore) {
    this.rootView = rootView;
    this.bgCouponTitle = bgCouponTitle;
    this.couponDivider = couponDivider;
    this.couponExpiryDate = couponExpiryDate;
    this.couponFilterTags = couponFilterTags;
    this.couponProgressBar = couponProgressBar;
    this.couponRequirementDescription = couponRequirementDescription;
    this.couponShortDescription = couponShortDescription;
    this.couponTitle = couponTitle;
    this.filterTagExpiryDateBarrier = filterTagExpiryDateBarrier;
    this.guidelineBottom = guidelineBottom;
    this.guidelineCenter = guidelineCenter;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.imgCouponClipped = imgCouponClipped;
    this.imgScissors = imgScissors;
    this.placeholder = placeholder;
    this.productCardCouponContainer = productCardCouponContainer;
    this.productCardCouponCta = productCardCouponCta;
    this.productCardErrorMessageLabel = productCardErrorMessageLabel;
    this.specialCouponProductCardMessageLabel = specialCouponProductCardMessageLabel;
    this.viewMore = viewMore;
  }

  /**
   * Returns the top view of the card, which is what a caller adds to a container when the binding
   * was inflated without attaching.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a parent
   * and the caller must add getRoot to a container itself.
   */
  @NonNull
  public static ProductCardCouponOld2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCardCouponOld2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. Passing true would make inflate return the parent, and bind
    // would then search the wrong view. The parent only supplies layout parameters, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.product_card_coupon_old_2, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout, for example one reused by a list adapter.
   * rootView must be a ConstraintLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static ProductCardCouponOld2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared error path with the id of the first missing view.
    int id;
    // The labelled block lets every failed lookup skip the return and go straight to the error
    // code, with id still holding the identifier that was just searched.
    missingId: {
      // The lookup order decides which id is reported: if both couponTitle and viewMore are
      // absent, the chain stops at couponTitle first and only that name appears in the message.
      id = R.id.bgCouponTitle;
      LinearLayout bgCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (bgCouponTitle == null) {
        break missingId;
      }

      id = R.id.couponDivider;
      View couponDivider = ViewBindings.findChildViewById(rootView, id);
      if (couponDivider == null) {
        break missingId;
      }

      id = R.id.couponExpiryDate;
      TextView couponExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (couponExpiryDate == null) {
        break missingId;
      }

      id = R.id.couponFilterTags;
      TextView couponFilterTags = ViewBindings.findChildViewById(rootView, id);
      if (couponFilterTags == null) {
        break missingId;
      }

      id = R.id.couponProgressBar;
      KdsLoadingIndicatorCircular couponProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (couponProgressBar == null) {
        break missingId;
      }

      id = R.id.couponRequirementDescription;
      TextView couponRequirementDescription = ViewBindings.findChildViewById(rootView, id);
      if (couponRequirementDescription == null) {
        break missingId;
      }

      id = R.id.couponShortDescription;
      TextView couponShortDescription = ViewBindings.findChildViewById(rootView, id);
      if (couponShortDescription == null) {
        break missingId;
      }

      id = R.id.couponTitle;
      TextView couponTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTitle == null) {
        break missingId;
      }

      id = R.id.filterTagExpiryDateBarrier;
      Barrier filterTagExpiryDateBarrier = ViewBindings.findChildViewById(rootView, id);
      if (filterTagExpiryDateBarrier == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineCenter;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.imgCouponClipped;
      ImageView imgCouponClipped = ViewBindings.findChildViewById(rootView, id);
      if (imgCouponClipped == null) {
        break missingId;
      }

      id = R.id.imgScissors;
      ImageView imgScissors = ViewBindings.findChildViewById(rootView, id);
      if (imgScissors == null) {
        break missingId;
      }

      id = R.id.placeholder;
      Placeholder placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      // The container is the root itself, so it is taken by cast rather than searched for among
      // its children; a root of another type fails here with ClassCastException before the
      // remaining lookups run.
      ConstraintLayout productCardCouponContainer = (ConstraintLayout) rootView;

      // From here the ids use underscore names while the fields use camel case, so a field name
      // need not match the id it was found by.
      id = R.id.product_card_coupon_cta;
      CouponActionView productCardCouponCta = ViewBindings.findChildViewById(rootView, id);
      if (productCardCouponCta == null) {
        break missingId;
      }

      id = R.id.product_card_error_message_label;
      KdsMessage productCardErrorMessageLabel = ViewBindings.findChildViewById(rootView, id);
      if (productCardErrorMessageLabel == null) {
        break missingId;
      }

      id = R.id.special_coupon_product_card_message_label;
      KdsMessage specialCouponProductCardMessageLabel = ViewBindings.findChildViewById(rootView, id);
      if (specialCouponProductCardMessageLabel == null) {
        break missingId;
      }

      id = R.id.viewMore;
      TextView viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the same root object is passed twice, once as
      // rootView and once as productCardCouponContainer.
      return new ProductCardCouponOld2Binding((ConstraintLayout) rootView, bgCouponTitle,
          couponDivider, couponExpiryDate, couponFilterTags, couponProgressBar,
          couponRequirementDescription, couponShortDescription, couponTitle,
          filterTagExpiryDateBarrier, guidelineBottom, guidelineCenter, guidelineLeft,
          guidelineRight, guidelineTop, imgCouponClipped, imgScissors, placeholder,
          productCardCouponContainer, productCardCouponCta, productCardErrorMessageLabel,
          specialCouponProductCardMessageLabel, viewMore);
    }
    // id still holds the last identifier assigned, which is the missing one; getResourceName turns
    // it into a name of the form package:id/couponTitle, and the views found before the failure
    // are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required id therefore fails here at bind time, with a message such as
    // "Missing required view with ID: package:id/couponTitle", rather than later when a field is
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
