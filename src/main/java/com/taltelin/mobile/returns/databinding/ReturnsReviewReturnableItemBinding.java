/*
 * Binds one row layout, returns_review_returnable_item, exposing its ConstraintLayout root plus
 * eight child views looked up by ID and a listItemContainer field. bind searches for the children
 * in a fixed order but takes listItemContainer from the root instead of searching for it, so
 * listItemContainer and getRoot() return the same object. Any absent child stops binding with a
 * NullPointerException naming that ID. inflate either leaves the row unattached or adds it to the
 * given parent before binding.
 */
package com.taltelin.mobile.returns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.returns.R;

public final class ReturnsReviewReturnableItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clickableIcon;

  @NonNull
  public final TextView commentDescription;

  @NonNull
  public final TextView commentLabel;

  /**
   * Refers to the same object as rootView, so changes made through it act on the whole row.
   */
  @NonNull
  public final ConstraintLayout listItemContainer;

  @NonNull
  public final TextView productDescription;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView quantityToRefund;

  @NonNull
  public final TextView refundPrice;

  @NonNull
  public final TextView refundReason;

  /**
   * The root arrives twice, once as rootView and once as listItemContainer.
   */
  private ReturnsReviewReturnableItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clickableIcon, @NonNull TextView commentDescription,
      @NonNull TextView commentLabel, @NonNull ConstraintLayout listItemContainer,
      @NonNull TextView productDescription, @NonNull ImageView productImage,
      @NonNull TextView quantityToRefund, @NonNull TextView refundPrice,
      @NonNull TextView refundReason) {
    this.rootView = rootView;
    this.clickableIcon = clickableIcon;
    this.commentDescription = commentDescription;
    this.commentLabel = commentLabel;
    this.listItemContainer = listItemContainer;
    this.productDescription = productDescription;
    this.productImage = productImage;
    this.quantityToRefund = quantityToRefund;
    this.refundPrice = refundPrice;
    this.refundReason = refundReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReturnsReviewReturnableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReturnsReviewReturnableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated without attaching, so the returned view is the row root; parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.returns_review_returnable_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReturnsReviewReturnableItemBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup below breaks here with id still naming the view that could not be found.
    missingId: {
      id = R.id.clickable_icon;
      ImageView clickableIcon = ViewBindings.findChildViewById(rootView, id);
      if (clickableIcon == null) {
        break missingId;
      }

      id = R.id.comment_description;
      TextView commentDescription = ViewBindings.findChildViewById(rootView, id);
      if (commentDescription == null) {
        break missingId;
      }

      id = R.id.comment_label;
      TextView commentLabel = ViewBindings.findChildViewById(rootView, id);
      if (commentLabel == null) {
        break missingId;
      }

      // The root view itself serves as the list item container
      ConstraintLayout listItemContainer = (ConstraintLayout) rootView;

      // The container step casts the root before this lookup, so a root that is not a
      // ConstraintLayout fails with ClassCastException before any later ID is checked. That step
      // sets no id and cannot break, so each later failure still reports its own ID.
      id = R.id.product_description;
      TextView productDescription = ViewBindings.findChildViewById(rootView, id);
      if (productDescription == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      // Example: if only quantity_to_refund is missing, five lookups plus the container step
      // succeed, id is left at R.id.quantity_to_refund, and refund_price and refund_reason are
      // never searched.
      id = R.id.quantity_to_refund;
      TextView quantityToRefund = ViewBindings.findChildViewById(rootView, id);
      if (quantityToRefund == null) {
        break missingId;
      }

      id = R.id.refund_price;
      TextView refundPrice = ViewBindings.findChildViewById(rootView, id);
      if (refundPrice == null) {
        break missingId;
      }

      id = R.id.refund_reason;
      TextView refundReason = ViewBindings.findChildViewById(rootView, id);
      if (refundReason == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so the first and fifth arguments are the
      // same view.
      return new ReturnsReviewReturnableItemBinding((ConstraintLayout) rootView, clickableIcon,
          commentDescription, commentLabel, listItemContainer, productDescription, productImage,
          quantityToRefund, refundPrice, refundReason);
    }
    // Reached only after a break; getResourceName turns the failing id into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
