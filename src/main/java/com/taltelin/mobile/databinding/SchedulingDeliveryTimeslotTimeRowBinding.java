/*
 * Gives typed access to the delivery timeslot time row: a ConstraintLayout root holding a fee
 * container, an availability label button, two fee price texts, a KdsTags tag, a radio button and
 * an indicator image. Both inflate overloads inflate
 * R.layout.scheduling_delivery_timeslot_time_row and pass the result to bind. bind looks up all
 * seven children by id and returns the holder only when every one is found. A missing child ends
 * in a NullPointerException naming its resource, so the layout and this class must keep the same
 * ids and view types.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsTags;
import com.taltelin.mobile.R;

public final class SchedulingDeliveryTimeslotTimeRowBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat feeContainer;

  @NonNull
  public final Button itemsAvailabilityLabel;

  @NonNull
  public final TextView timeSlotFeesFinalFeePrice;

  @NonNull
  public final TextView timeSlotFeesOriginalFeePrice;

  @NonNull
  public final KdsTags timeSlotFeesPickupFreeTag;

  @NonNull
  public final RadioButton timeslotTimeRadioButton;

  @NonNull
  public final ImageView timeslotsLoyalTimeIndicator;

  private SchedulingDeliveryTimeslotTimeRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat feeContainer, @NonNull Button itemsAvailabilityLabel,
      @NonNull TextView timeSlotFeesFinalFeePrice, @NonNull TextView timeSlotFeesOriginalFeePrice,
      @NonNull KdsTags timeSlotFeesPickupFreeTag, @NonNull RadioButton timeslotTimeRadioButton,
      @NonNull ImageView timeslotsLoyalTimeIndicator) {
    this.rootView = rootView;
    this.feeContainer = feeContainer;
    this.itemsAvailabilityLabel = itemsAvailabilityLabel;
    this.timeSlotFeesFinalFeePrice = timeSlotFeesFinalFeePrice;
    this.timeSlotFeesOriginalFeePrice = timeSlotFeesOriginalFeePrice;
    this.timeSlotFeesPickupFreeTag = timeSlotFeesPickupFreeTag;
    this.timeslotTimeRadioButton = timeslotTimeRadioButton;
    this.timeslotsLoyalTimeIndicator = timeslotsLoyalTimeIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchedulingDeliveryTimeslotTimeRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root are not turned into LayoutParams
    // at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchedulingDeliveryTimeslotTimeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent so its LayoutParams are built, but attaches by hand;
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.scheduling_delivery_timeslot_time_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchedulingDeliveryTimeslotTimeRowBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the view that was
    // missing, so the checks run in declared order and only the first missing id is reported.
    missingId: {
      id = R.id.fee_container;
      // findChildViewById searches the root's children and their descendants and returns null when
      // the id is absent; assigning to the declared type makes a view of another class throw
      // ClassCastException instead.
      LinearLayoutCompat feeContainer = ViewBindings.findChildViewById(rootView, id);
      if (feeContainer == null) {
        break missingId;
      }

      id = R.id.items_availability_label;
      Button itemsAvailabilityLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemsAvailabilityLabel == null) {
        break missingId;
      }

      id = R.id.time_slot_fees_final_fee_price;
      TextView timeSlotFeesFinalFeePrice = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotFeesFinalFeePrice == null) {
        break missingId;
      }

      id = R.id.time_slot_fees_original_fee_price;
      TextView timeSlotFeesOriginalFeePrice = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotFeesOriginalFeePrice == null) {
        break missingId;
      }

      id = R.id.time_slot_fees_pickup_free_tag;
      KdsTags timeSlotFeesPickupFreeTag = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotFeesPickupFreeTag == null) {
        break missingId;
      }

      id = R.id.timeslot_time_radio_button;
      RadioButton timeslotTimeRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (timeslotTimeRadioButton == null) {
        break missingId;
      }

      id = R.id.timeslots_loyal_time_indicator;
      ImageView timeslotsLoyalTimeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (timeslotsLoyalTimeIndicator == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new SchedulingDeliveryTimeslotTimeRowBinding((ConstraintLayout) rootView, feeContainer,
          itemsAvailabilityLabel, timeSlotFeesFinalFeePrice, timeSlotFeesOriginalFeePrice,
          timeSlotFeesPickupFreeTag, timeslotTimeRadioButton, timeslotsLoyalTimeIndicator);
    }
    // Reached only through a break: getResourceName turns the saved id into its package:type/name
    // string for the message, e.g. the fee container's name when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
