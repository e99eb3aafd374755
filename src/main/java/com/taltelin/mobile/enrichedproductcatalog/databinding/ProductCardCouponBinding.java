/*
 * Binds the views of the product_card_coupon layout into typed final fields. Callers go through
 * either inflate overload or call bind directly. bind resolves 16 required ids under the root in a
 * fixed order and builds the instance only after all of them are found. A missing id stops the
 * lookups and surfaces as a NullPointerException that names it. The root must be a
 * ConstraintLayout, and that one object backs both getRoot and productCardCouponContainer.
 */
package com.taltelin.mobile.enrichedproductcatalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsStatefulButton;
import com.taltelin.mobile.coupon.common.view.CouponMessagesView;
import com.taltelin.mobile.enrichedproductcatalog.R;

public final class ProductCardCouponBinding implements ViewBinding {
  /**
   * Same object as productCardCouponContainer; returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clippedCheckmark;

  @NonNull
  public final KdsStatefulButton couponActionButton;

  @NonNull
  public final TextView couponClipPending;

  @NonNull
  public final TextView couponDescription;

  @NonNull
  public final ConstraintLayout couponExpandedDataCl;

  @NonNull
  public final TextView couponExpiry;

  @NonNull
  public final CouponMessagesView couponMessages;

  @NonNull
  public final TextView couponProgram;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final TextView couponViewMore;

  /**
   * Typed as a plain View, so a view of any class under the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout expandCollapseButton;

  @NonNull
  public final TextView expandCollapseLabel;

  @NonNull
  public final ProgressBar expandCollapseLoading;

  @NonNull
  public final Guideline guidelineCenter;

  /**
   * Not found by id: bind assigns the cast root here.
   */
  @NonNull
  public final ConstraintLayout productCardCouponContainer;

  @NonNull
  public final ImageView scissors;

  /**
   * Stores references resolved by bind without checking them, which is why only bind can reach it.
   */
  private ProductCardCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clippedCheckmark, @NonNull KdsStatefulButton couponActionButton,
      @NonNull TextView couponClipPending, @NonNull TextView couponDescription,
      @NonNull ConstraintLayout couponExpandedDataCl, @NonNull TextView couponExpiry,
      @NonNull CouponMessagesView couponMessages, @NonNull TextView couponProgram,
      @NonNull TextView couponTitle, @NonNull TextView couponViewMore, @NonNull View divider,
      @NonNull ConstraintLayout expandCollapseButton, @NonNull TextView expandCollapseLabel,
      @NonNull ProgressBar expandCollapseLoading, @NonNull Guideline guidelineCenter,
      @NonNull ConstraintLayout productCardCouponContainer, @NonNull ImageView scissors) {
    this.rootView = rootView;
    this.clippedCheckmark = clippedCheckmark;
    this.couponActionButton = couponActionButton;
    this.couponClipPending = couponClipPending;
    this.couponDescription = couponDescription;
    this.couponExpandedDataCl = couponExpandedDataCl;
    this.couponExpiry = couponExpiry;
    this.couponMessages = couponMessages;
    this.couponProgram = couponProgram;
    this.couponTitle = couponTitle;
    this.couponViewMore = couponViewMore;
    this.divider = divider;
    this.expandCollapseButton = expandCollapseButton;
    this.expandCollapseLabel = expandCollapseLabel;
    this.expandCollapseLoading = expandCollapseLoading;
    this.guidelineCenter = guidelineCenter;
    this.productCardCouponContainer = productCardCouponContainer;
    this.scissors = scissors;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCardCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given LayoutParams by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCardCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so the inflater can build matching LayoutParams, while attaching is
    // left to the check below.
    View root = inflater.inflate(R.layout.product_card_coupon, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the container step throws ClassCastException after the
   * lookups that come before it.
   */
  @NonNull
  public static ProductCardCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Success returns from inside the block, so the code after it runs only when a lookup broke
    // out.
    missingId: {
      id = R.id.clipped_checkmark;
      // Only descendants of rootView are searched, because findChildViewById never matches
      // rootView itself.
      ImageView clippedCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (clippedCheckmark == null) {
        break missingId;
      }

      id = R.id.coupon_action_button;
      KdsStatefulButton couponActionButton = ViewBindings.findChildViewById(rootView, id);
      if (couponActionButton == null) {
        break missingId;
      }

      id = R.id.coupon_clip_pending;
      TextView couponClipPending = ViewBindings.findChildViewById(rootView, id);
      if (couponClipPending == null) {
        break missingId;
      }

      id = R.id.coupon_description;
      TextView couponDescription = ViewBindings.findChildViewById(rootView, id);
      if (couponDescription == null) {
        break missingId;
      }

      id = R.id.coupon_expanded_data_cl;
      ConstraintLayout couponExpandedDataCl = ViewBindings.findChildViewById(rootView, id);
      if (couponExpandedDataCl == null) {
        break missingId;
      }

      id = R.id.coupon_expiry;
      TextView couponExpiry = ViewBindings.findChildViewById(rootView, id);
      if (couponExpiry == null) {
        break missingId;
      }

      id = R.id.coupon_messages;
      CouponMessagesView couponMessages = ViewBindings.findChildViewById(rootView, id);
      if (couponMessages == null) {
        break missingId;
      }

      id = R.id.coupon_program;
      TextView couponProgram = ViewBindings.findChildViewById(rootView, id);
      if (couponProgram == null) {
        break missingId;
      }

      id = R.id.coupon_title;
      TextView couponTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTitle == null) {
        break missingId;
      }

      id = R.id.coupon_view_more;
      TextView couponViewMore = ViewBindings.findChildViewById(rootView, id);
      if (couponViewMore == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.expand_collapse_button;
      ConstraintLayout expandCollapseButton = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseButton == null) {
        break missingId;
      }

      id = R.id.expand_collapse_label;
      TextView expandCollapseLabel = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseLabel == null) {
        break missingId;
      }

      id = R.id.expand_collapse_loading;
      ProgressBar expandCollapseLoading = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseLoading == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      // Sits between guideline_center and scissors without updating id, so a missing scissors view
      // is still reported as scissors.
      ConstraintLayout productCardCouponContainer = (ConstraintLayout) rootView;

      id = R.id.scissors;
      ImageView scissors = ViewBindings.findChildViewById(rootView, id);
      if (scissors == null) {
        break missingId;
      }

      // Reached only after all 16 id lookups have returned non-null views.
      return new ProductCardCouponBinding((ConstraintLayout) rootView, clippedCheckmark,
          couponActionButton, couponClipPending, couponDescription, couponExpandedDataCl,
          couponExpiry, couponMessages, couponProgram, couponTitle, couponViewMore, divider,
          expandCollapseButton, expandCollapseLabel, expandCollapseLoading, guidelineCenter,
          productCardCouponContainer, scissors);
    }
    // For example, if every view but scissors is found, id is R.id.scissors here, and the message
    // ends with a name of the form package:id/scissors.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so no partly filled binding escapes bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
