/*
 * Wraps the order_method_time_row layout so callers get typed references to its time-slot radio
 * button and spots-left text without repeated lookups. Both inflate overloads end in bind, and
 * bind can also take a root that is already inflated. The root itself is used as the slot
 * container, so rootView and orderMethodTimeSlotContainer refer to the same object.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

/**
 * A view binding for com.taltelin.mobile:layout/order_method_time_row.
 */
public final class OrderMethodTimeRowBinding implements ViewBinding {
  /**
   * Same object as orderMethodTimeSlotContainer; it is kept private and exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout orderMethodTimeSlotContainer;

  @NonNull
  public final RadioButton orderMethodTimeslotRadioButton;

  @NonNull
  public final TextView orderMethodTimeslotSpotsLeft;

  private OrderMethodTimeRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout orderMethodTimeSlotContainer,
      @NonNull RadioButton orderMethodTimeslotRadioButton,
      @NonNull TextView orderMethodTimeslotSpotsLeft) {
    this.rootView = rootView;
    this.orderMethodTimeSlotContainer = orderMethodTimeSlotContainer;
    this.orderMethodTimeslotRadioButton = orderMethodTimeslotRadioButton;
    this.orderMethodTimeslotSpotsLeft = orderMethodTimeslotSpotsLeft;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderMethodTimeRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderMethodTimeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, while a
    // non-null parent still supplies layout parameters; when attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.order_method_time_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderMethodTimeRowBinding bind(@NonNull View rootView) {
    // The container is the root itself, so a root that is not a LinearLayout throws
    // ClassCastException here, before any child lookup.
    LinearLayout orderMethodTimeSlotContainer = (LinearLayout) rootView;

    // id of the first required child view that could not be found
    int id;
    // The block is left without returning only through a break that first sets id, which is why id
    // is assigned when the code after the block runs; lookups stop at the first missing view.
    missingId: {
      RadioButton orderMethodTimeslotRadioButton = ViewBindings.findChildViewById(rootView, R.id.order_method_timeslot_radio_button);
      if (orderMethodTimeslotRadioButton == null) {
        id = R.id.order_method_timeslot_radio_button;
        break missingId;
      }

      TextView orderMethodTimeslotSpotsLeft = ViewBindings.findChildViewById(rootView, R.id.order_method_timeslot_spots_left);
      if (orderMethodTimeslotSpotsLeft == null) {
        id = R.id.order_method_timeslot_spots_left;
        break missingId;
      }

      return new OrderMethodTimeRowBinding((LinearLayout) rootView, orderMethodTimeSlotContainer,
          orderMethodTimeslotRadioButton, orderMethodTimeslotSpotsLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
