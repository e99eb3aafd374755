/*
 * Wraps the ConstraintLayout-rooted R.layout.shipping_quote_option_layout and exposes five of its
 * descendants as final fields, among them a Barrier and a KdsTags view. Both inflate overloads
 * build the tree and pass its root to bind. bind looks up each child by ID in a fixed order and
 * returns the binding only when all five are present. Otherwise it throws a NullPointerException
 * carrying the resource name of the first missing view.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsTags;
import com.taltelin.mobile.R;

public final class ShippingQuoteOptionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView shippingOptionDescriptionText;

  @NonNull
  public final KdsTags shippingOptionFreeTag;

  @NonNull
  public final TextView shippingOptionNameText;

  /**
   * A Barrier is a ConstraintLayout helper that places itself at the outer edge of the views it
   * references and draws nothing. bind still requires it to be present.
   */
  @NonNull
  public final Barrier shippingOptionPriceBarrier;

  @NonNull
  public final TextView shippingOptionPriceText;

  private ShippingQuoteOptionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView shippingOptionDescriptionText, @NonNull KdsTags shippingOptionFreeTag,
      @NonNull TextView shippingOptionNameText, @NonNull Barrier shippingOptionPriceBarrier,
      @NonNull TextView shippingOptionPriceText) {
    this.rootView = rootView;
    this.shippingOptionDescriptionText = shippingOptionDescriptionText;
    this.shippingOptionFreeTag = shippingOptionFreeTag;
    this.shippingOptionNameText = shippingOptionNameText;
    this.shippingOptionPriceBarrier = shippingOptionPriceBarrier;
    this.shippingOptionPriceText = shippingOptionPriceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippingQuoteOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies layout params, and the false flag means addView is
    // never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShippingQuoteOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout's own root. When attaching is
    // requested it is done by hand, and a null parent with a true flag throws there.
    View root = inflater.inflate(R.layout.shipping_quote_option_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippingQuoteOptionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // The lookups run in this order and the block exits at the first null. For example, if both
    // the free tag and the price text were missing, only shipping_option_free_tag would be named.
    missingId: {
      id = R.id.shipping_option_description_text;
      TextView shippingOptionDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (shippingOptionDescriptionText == null) {
        break missingId;
      }

      id = R.id.shipping_option_free_tag;
      KdsTags shippingOptionFreeTag = ViewBindings.findChildViewById(rootView, id);
      if (shippingOptionFreeTag == null) {
        break missingId;
      }

      id = R.id.shipping_option_name_text;
      TextView shippingOptionNameText = ViewBindings.findChildViewById(rootView, id);
      if (shippingOptionNameText == null) {
        break missingId;
      }

      id = R.id.shipping_option_price_barrier;
      Barrier shippingOptionPriceBarrier = ViewBindings.findChildViewById(rootView, id);
      if (shippingOptionPriceBarrier == null) {
        break missingId;
      }

      id = R.id.shipping_option_price_text;
      TextView shippingOptionPriceText = ViewBindings.findChildViewById(rootView, id);
      if (shippingOptionPriceText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; this can only happen
      // after all five lookups have passed.
      return new ShippingQuoteOptionLayoutBinding((ConstraintLayout) rootView,
          shippingOptionDescriptionText, shippingOptionFreeTag, shippingOptionNameText,
          shippingOptionPriceBarrier, shippingOptionPriceText);
    }
    // Reached only by a break, so id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
