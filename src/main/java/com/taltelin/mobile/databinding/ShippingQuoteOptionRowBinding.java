/*
 * Wraps the ConstraintLayout-rooted R.layout.shipping_quote_option_row and exposes five
 * descendants as final fields: a Barrier, a FrameLayout, a Guideline, a RadioButton and a
 * TextView. Both inflate overloads inflate the layout and pass its root to bind, which can also be
 * called on an existing tree. bind looks up each child by ID in a fixed order and builds the
 * binding only if none is missing. Otherwise it throws a NullPointerException whose message
 * carries the resource name of the first absent ID.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class ShippingQuoteOptionRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the Guideline below, this is a ConstraintLayout helper that is never drawn. It is still a
   * required child, and bind fails without it.
   */
  @NonNull
  public final Barrier quoteOptionBarrier;

  @NonNull
  public final FrameLayout quoteOptionContainer;

  /**
   * A Guideline marks a fixed position that other views constrain against. It has no content of
   * its own, but bind still insists that it exists.
   */
  @NonNull
  public final Guideline quoteOptionPaddingGuideline;

  @NonNull
  public final RadioButton shippingQuoteOptionRadioButton;

  @NonNull
  public final TextView shippingQuoteVendorName;

  private ShippingQuoteOptionRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier quoteOptionBarrier, @NonNull FrameLayout quoteOptionContainer,
      @NonNull Guideline quoteOptionPaddingGuideline,
      @NonNull RadioButton shippingQuoteOptionRadioButton,
      @NonNull TextView shippingQuoteVendorName) {
    this.rootView = rootView;
    this.quoteOptionBarrier = quoteOptionBarrier;
    this.quoteOptionContainer = quoteOptionContainer;
    this.quoteOptionPaddingGuideline = quoteOptionPaddingGuideline;
    this.shippingQuoteOptionRadioButton = shippingQuoteOptionRadioButton;
    this.shippingQuoteVendorName = shippingQuoteVendorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippingQuoteOptionRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies layout params, and the false flag keeps the
    // addView call from dereferencing null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShippingQuoteOptionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root reaches bind. A non-null parent still
    // provides the layout params.
    View root = inflater.inflate(R.layout.shipping_quote_option_row, parent, false);
    if (attachToParent) {
      // A true flag combined with a null parent throws a NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippingQuoteOptionRowBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Each step records id before its lookup, and the first null ends the block. For example, if
    // the guideline is missing, the radio button and the vendor name are never looked up, and the
    // message names quote_option_padding_guideline.
    missingId: {
      id = R.id.quote_option_barrier;
      Barrier quoteOptionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (quoteOptionBarrier == null) {
        break missingId;
      }

      id = R.id.quote_option_container;
      FrameLayout quoteOptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (quoteOptionContainer == null) {
        break missingId;
      }

      id = R.id.quote_option_padding_guideline;
      Guideline quoteOptionPaddingGuideline = ViewBindings.findChildViewById(rootView, id);
      if (quoteOptionPaddingGuideline == null) {
        break missingId;
      }

      id = R.id.shipping_quote_option_radio_button;
      RadioButton shippingQuoteOptionRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (shippingQuoteOptionRadioButton == null) {
        break missingId;
      }

      id = R.id.shipping_quote_vendor_name;
      TextView shippingQuoteVendorName = ViewBindings.findChildViewById(rootView, id);
      if (shippingQuoteVendorName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; this can only happen
      // after all five lookups have passed.
      return new ShippingQuoteOptionRowBinding((ConstraintLayout) rootView, quoteOptionBarrier,
          quoteOptionContainer, quoteOptionPaddingGuideline, shippingQuoteOptionRadioButton,
          shippingQuoteVendorName);
    }
    // Reached only by a break. getResourceName expands id into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
