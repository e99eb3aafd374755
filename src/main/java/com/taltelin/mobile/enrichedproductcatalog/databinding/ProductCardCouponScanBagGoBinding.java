/*
 * Gives typed access to the children of the product_card_coupon_scan_bag_go card layout through
 * twenty-one public final view fields. inflate creates the view tree, and bind resolves each
 * required child in a fixed order, then builds the object through the private constructor. If a
 * lookup finds nothing, bind stops and throws a NullPointerException naming the missing id, so no
 * half-filled binding is ever returned. The root view has to be a ConstraintLayout and serves both
 * as getRoot and as productCardCouponContainer.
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

import com.taltelin.design.components.KdsMessage;
import com.taltelin.mobile.coupon.list.view.CouponActionView;
import com.taltelin.mobile.enrichedproductcatalog.R;

/**
 * Fields are final and assigned once, so a binding refers to one fixed set of views; updating a
 * card means changing those views, not the binding.
 */
public final class ProductCardCouponScanBagGoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object in productCardCouponContainer, so both refer
   * to one ConstraintLayout.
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
  public final TextView couponRequirementDescription;

  @NonNull
  public final TextView couponShortDescription;

  @NonNull
  public final TextView couponTitle;

  /**
   * The barrier, the five guidelines and the placeholder draw nothing themselves, but bind treats
   * each as required, so the layout must keep all of them or binding fails.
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
   * Holds the root view itself rather than a child found by id.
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
   * Callable only from bind, which has already verified that every argument is non-null, so the
   * constructor just stores them.
   */
  private ProductCardCouponScanBagGoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bgCouponTitle, @NonNull View couponDivider,
      @NonNull TextView couponExpiryDate, @NonNull TextView couponFilterTags,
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
   * Top view of the card; when inflated without attaching, this is the view a caller must add to a
   * parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the caller gets a detached root whose layout parameters
   * are not set by any container.
   */
  @NonNull
  public static ProductCardCouponScanBagGoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCardCouponScanBagGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the card root; with true,
    // inflate would return the parent and bind would look in the wrong place.
    View root = inflater.inflate(R.layout.product_card_coupon_scan_bag_go, parent, false);
    // A true attachToParent with a null parent calls addView on null and throws a
    // NullPointerException, so a non-null parent is a precondition for attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, such as a reused list item; a root that
   * is not a ConstraintLayout fails with ClassCastException.
   */
  @NonNull
  public static ProductCardCouponScanBagGoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared error path with the id of the first missing view.
    int id;
    // Breaking out of this block skips the return, so control reaches the error code only when a
    // lookup fails and id names the view not found.
    missingId: {
      // Order matters for error reporting: with bgCouponTitle and placeholder both absent, the
      // block exits at bgCouponTitle and that is the id reported.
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

      // Taken by cast, not looked up, because the container is the root itself; a root of another
      // type throws ClassCastException at this point.
      ConstraintLayout productCardCouponContainer = (ConstraintLayout) rootView;

      // The ids from here on use underscore names that differ from the camel case fields they
      // fill.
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

      // Runs only after every lookup succeeded; the root is passed both as rootView and as
      // productCardCouponContainer.
      return new ProductCardCouponScanBagGoBinding((ConstraintLayout) rootView, bgCouponTitle,
          couponDivider, couponExpiryDate, couponFilterTags, couponRequirementDescription,
          couponShortDescription, couponTitle, filterTagExpiryDateBarrier, guidelineBottom,
          guidelineCenter, guidelineLeft, guidelineRight, guidelineTop, imgCouponClipped,
          imgScissors, placeholder, productCardCouponContainer, productCardCouponCta,
          productCardErrorMessageLabel, specialCouponProductCardMessageLabel, viewMore);
    }
    // id holds the identifier whose lookup returned null; getResourceName yields a name like
    // package:id/viewMore, and views resolved before the failure are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast at bind time with a message such as "Missing required view with ID:
    // package:id/viewMore", instead of leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
