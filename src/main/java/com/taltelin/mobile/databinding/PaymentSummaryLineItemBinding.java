/*
 * Binds one payment summary line item: a ConstraintLayout root with an amount, a description, a
 * dropdown image, an original amount and a KdsDivider top border. bind checks those five ids in
 * order and throws a NullPointerException naming the first one missing. It then stores the root
 * twice: once as the private rootView behind getRoot and once as the public paymentSummaryLineItem
 * field.
 */
package com.taltelin.mobile.databinding;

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

import com.taltelin.design.components.KdsDivider;
import com.taltelin.mobile.R;

public final class PaymentSummaryLineItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lineItemAmount;

  @NonNull
  public final TextView lineItemDescription;

  @NonNull
  public final ImageView lineItemDropdown;

  @NonNull
  public final TextView lineItemOriginalAmount;

  @NonNull
  public final KdsDivider lineItemTopBorder;

  /**
   * Same object as rootView. bind does not look it up by id but reuses the root, so it never
   * causes a missing-view error.
   */
  @NonNull
  public final ConstraintLayout paymentSummaryLineItem;

  private PaymentSummaryLineItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lineItemAmount, @NonNull TextView lineItemDescription,
      @NonNull ImageView lineItemDropdown, @NonNull TextView lineItemOriginalAmount,
      @NonNull KdsDivider lineItemTopBorder, @NonNull ConstraintLayout paymentSummaryLineItem) {
    this.rootView = rootView;
    this.lineItemAmount = lineItemAmount;
    this.lineItemDescription = lineItemDescription;
    this.lineItemDropdown = lineItemDropdown;
    this.lineItemOriginalAmount = lineItemOriginalAmount;
    this.lineItemTopBorder = lineItemTopBorder;
    this.paymentSummaryLineItem = paymentSummaryLineItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentSummaryLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentSummaryLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item's own root, which bind needs. The
    // view is added to parent only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.payment_summary_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentSummaryLineItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If line_item_amount is found but line_item_description is absent, id still holds
    // line_item_description when the break leaves the block, and that name goes into the message.
    missingId: {
      id = R.id.line_item_amount;
      TextView lineItemAmount = ViewBindings.findChildViewById(rootView, id);
      if (lineItemAmount == null) {
        break missingId;
      }

      id = R.id.line_item_description;
      TextView lineItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (lineItemDescription == null) {
        break missingId;
      }

      id = R.id.line_item_dropdown;
      ImageView lineItemDropdown = ViewBindings.findChildViewById(rootView, id);
      if (lineItemDropdown == null) {
        break missingId;
      }

      id = R.id.line_item_original_amount;
      TextView lineItemOriginalAmount = ViewBindings.findChildViewById(rootView, id);
      if (lineItemOriginalAmount == null) {
        break missingId;
      }

      id = R.id.line_item_top_border;
      // A view with this id that is not a KdsDivider fails with ClassCastException at this
      // assignment rather than the missing-view error.
      KdsDivider lineItemTopBorder = ViewBindings.findChildViewById(rootView, id);
      if (lineItemTopBorder == null) {
        break missingId;
      }

      // This cast runs before the constructor call, so a root that is not a ConstraintLayout
      // throws ClassCastException here; the identical cast below then always succeeds.
      ConstraintLayout paymentSummaryLineItem = (ConstraintLayout) rootView;

      return new PaymentSummaryLineItemBinding((ConstraintLayout) rootView, lineItemAmount,
          lineItemDescription, lineItemDropdown, lineItemOriginalAmount, lineItemTopBorder,
          paymentSummaryLineItem);
    }
    // getResourceName returns the qualified name in the package:type/entry form, which becomes the
    // tail of the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
