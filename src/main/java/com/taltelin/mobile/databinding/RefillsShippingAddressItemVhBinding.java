/*
 * Binds a shipping address list item: three text lines, a radio button, and the root card, which
 * doubles as the wrapper. inflate feeds the inflated tree to bind. bind looks up the text views,
 * casts the root, then looks up the radio button, and builds the binding only when everything is
 * found. A missing view ends binding with a NullPointerException carrying its resource name.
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

public final class RefillsShippingAddressItemVhBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView cityState;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  /**
   * This is the same object as rootView. bind casts the root once for this field and again for the
   * constructor.
   */
  @NonNull
  public final MaterialCardView shippingAddressCardWrapper;

  @NonNull
  public final RadioButton shippingAddressRadioBtn;

  private RefillsShippingAddressItemVhBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView cityState, @NonNull TextView line1, @NonNull TextView line2,
      @NonNull MaterialCardView shippingAddressCardWrapper,
      @NonNull RadioButton shippingAddressRadioBtn) {
    this.rootView = rootView;
    this.cityState = cityState;
    this.line1 = line1;
    this.line2 = line2;
    this.shippingAddressCardWrapper = shippingAddressCardWrapper;
    this.shippingAddressRadioBtn = shippingAddressRadioBtn;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RefillsShippingAddressItemVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefillsShippingAddressItemVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. A null parent combined with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.refills_shipping_address_item_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefillsShippingAddressItemVhBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.city_state;
      TextView cityState = ViewBindings.findChildViewById(rootView, id);
      if (cityState == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // This cast comes after the three text lookups. With a non-MaterialCardView root that lacks
      // city_state, the missing-view error is thrown first. If all three text views exist,
      // ClassCastException is thrown before the radio button is checked.
      MaterialCardView shippingAddressCardWrapper = (MaterialCardView) rootView;

      id = R.id.shipping_address_radio_btn;
      RadioButton shippingAddressRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (shippingAddressRadioBtn == null) {
        break missingId;
      }

      // Reaching this line means all four lookups succeeded and the root cast already passed, so
      // the second cast cannot fail.
      return new RefillsShippingAddressItemVhBinding((MaterialCardView) rootView, cityState, line1,
          line2, shippingAddressCardWrapper, shippingAddressRadioBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
