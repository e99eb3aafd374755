/*
 * Wraps the shipping-method item layout, whose root is a MaterialCardView holding a TextView and a
 * RadioButton, in typed fields. Callers get an instance from either inflate overload, which
 * inflates the layout and hands its root to bind, or by calling bind on a view already inflated
 * from that layout. bind resolves the children by id in a fixed order and either returns a fully
 * populated binding or throws, naming the first id it could not find.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.taltelin.mobile.R;

public final class RefillsShippingMethodItemVhBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView shippingMethod;

  /**
   * The same object as rootView, because bind stores the root itself here instead of searching for
   * a child.
   */
  @NonNull
  public final MaterialCardView shippingMethodCardWrapper;

  @NonNull
  public final RadioButton shippingMethodRadioBtn;

  private RefillsShippingMethodItemVhBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView shippingMethod, @NonNull MaterialCardView shippingMethodCardWrapper,
      @NonNull RadioButton shippingMethodRadioBtn) {
    this.rootView = rootView;
    this.shippingMethod = shippingMethod;
    this.shippingMethodCardWrapper = shippingMethodCardWrapper;
    this.shippingMethodRadioBtn = shippingMethodRadioBtn;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RefillsShippingMethodItemVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefillsShippingMethodItemVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params from it, but attachToParent is false so that
    // attaching happens only through addView below; a null parent with attachToParent true fails
    // at that call.
    View root = inflater.inflate(R.layout.refills_shipping_method_item_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefillsShippingMethodItemVhBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.shipping_method;
      TextView shippingMethod = ViewBindings.findChildViewById(rootView, id);
      if (shippingMethod == null) {
        break missingId;
      }

      // The wrapper is the root, so it needs no lookup and cannot be missing; the cast throws
      // ClassCastException if the layout's root is not a MaterialCardView.
      MaterialCardView shippingMethodCardWrapper = (MaterialCardView) rootView;

      id = R.id.shipping_method_radio_btn;
      RadioButton shippingMethodRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (shippingMethodRadioBtn == null) {
        break missingId;
      }

      return new RefillsShippingMethodItemVhBinding((MaterialCardView) rootView, shippingMethod,
          shippingMethodCardWrapper, shippingMethodRadioBtn);
    }
    // Example: if the text view is found but the radio button is absent, id still holds
    // shipping_method_radio_btn, so that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
