/*
 * Gives typed access to the shipping option row: a ConstraintLayout root with description, price
 * and provider texts, a KdsTags free tag, a radio button and two Barrier helpers. Both inflate
 * overloads inflate R.layout.scheduling_shipping_option_row and pass the result to bind. bind
 * resolves all seven children by id, Barriers included, and builds the holder only when none is
 * missing. Otherwise it throws a NullPointerException that names the first absent resource, so ids
 * and view classes in the layout must match the fields here.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsTags;
import com.taltelin.mobile.R;

public final class SchedulingShippingOptionRowBinding implements ViewBinding {
  /**
   * Private; callers reach the root through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier shippingOptionBarrier;

  @NonNull
  public final TextView shippingOptionDescription;

  @NonNull
  public final KdsTags shippingOptionFreeTag;

  @NonNull
  public final TextView shippingOptionPrice;

  @NonNull
  public final Barrier shippingOptionPriceBarrier;

  @NonNull
  public final TextView shippingOptionProvider;

  @NonNull
  public final RadioButton shippingOptionRadioButton;

  private SchedulingShippingOptionRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier shippingOptionBarrier, @NonNull TextView shippingOptionDescription,
      @NonNull KdsTags shippingOptionFreeTag, @NonNull TextView shippingOptionPrice,
      @NonNull Barrier shippingOptionPriceBarrier, @NonNull TextView shippingOptionProvider,
      @NonNull RadioButton shippingOptionRadioButton) {
    this.rootView = rootView;
    this.shippingOptionBarrier = shippingOptionBarrier;
    this.shippingOptionDescription = shippingOptionDescription;
    this.shippingOptionFreeTag = shippingOptionFreeTag;
    this.shippingOptionPrice = shippingOptionPrice;
    this.shippingOptionPriceBarrier = shippingOptionPriceBarrier;
    this.shippingOptionProvider = shippingOptionProvider;
    this.shippingOptionRadioButton = shippingOptionRadioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchedulingShippingOptionRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no LayoutParams are derived from the layout's root attributes
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchedulingShippingOptionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so LayoutParams can be built from the layout; the view is added by
    // hand afterwards, and attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.scheduling_shipping_option_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchedulingShippingOptionRowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view, in
    // this order, that could not be found.
    missingId: {
      id = R.id.shipping_option_barrier;
      // Barriers are ConstraintLayout helper views but are still required here; returns null when
      // absent, and a view of another class throws ClassCastException on assignment.
      Barrier shippingOptionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (shippingOptionBarrier == null) {
        break missingId;
      }

      id = R.id.shipping_option_description;
      TextView shippingOptionDescription = ViewBindings.findChildViewById(rootView, id);
      if (shippingOptionDescription == null) {
        break missingId;
      }

      id = R.id.shipping_option_free_tag;
      KdsTags shippingOptionFreeTag = ViewBindings.findChildViewById(rootView, id);
      if (shippingOptionFreeTag == null) {
        break missingId;
      }

      id = R.id.shipping_option_price;
      TextView shippingOptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (shippingOptionPrice == null) {
        break missingId;
      }

      id = R.id.shipping_option_price_barrier;
      // Second Barrier; a layout with only one barrier id stops at this check.
      Barrier shippingOptionPriceBarrier = ViewBindings.findChildViewById(rootView, id);
      if (shippingOptionPriceBarrier == null) {
        break missingId;
      }

      id = R.id.shipping_option_provider;
      TextView shippingOptionProvider = ViewBindings.findChildViewById(rootView, id);
      if (shippingOptionProvider == null) {
        break missingId;
      }

      id = R.id.shipping_option_radio_button;
      RadioButton shippingOptionRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (shippingOptionRadioButton == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout, otherwise
      // ClassCastException.
      return new SchedulingShippingOptionRowBinding((ConstraintLayout) rootView,
          shippingOptionBarrier, shippingOptionDescription, shippingOptionFreeTag,
          shippingOptionPrice, shippingOptionPriceBarrier, shippingOptionProvider,
          shippingOptionRadioButton);
    }
    // getResourceName converts the id left by the break into its package:type/name form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
