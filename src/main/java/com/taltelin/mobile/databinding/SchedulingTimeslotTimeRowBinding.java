/*
 * Gives typed access to the timeslot time row: a ConstraintLayout root with an availability icon
 * and label, a view-items Button, a fee TextView and a RadioButton. Both inflate overloads inflate
 * R.layout.scheduling_timeslot_time_row and pass the result to bind. bind checks all five children
 * by id in declared order and returns the holder only when every one resolves. Otherwise it throws
 * a NullPointerException naming the first missing resource, so layout ids and view classes must
 * match these fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class SchedulingTimeslotTimeRowBinding implements ViewBinding {
  /**
   * Private; exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemsAvailabilityIcon;

  @NonNull
  public final TextView itemsAvailabilityLabel;

  @NonNull
  public final Button pickupQuoteViewItemsButton;

  @NonNull
  public final TextView timeslotFee;

  @NonNull
  public final RadioButton timeslotTimeRadioButton;

  private SchedulingTimeslotTimeRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemsAvailabilityIcon, @NonNull TextView itemsAvailabilityLabel,
      @NonNull Button pickupQuoteViewItemsButton, @NonNull TextView timeslotFee,
      @NonNull RadioButton timeslotTimeRadioButton) {
    this.rootView = rootView;
    this.itemsAvailabilityIcon = itemsAvailabilityIcon;
    this.itemsAvailabilityLabel = itemsAvailabilityLabel;
    this.pickupQuoteViewItemsButton = pickupQuoteViewItemsButton;
    this.timeslotFee = timeslotFee;
    this.timeslotTimeRadioButton = timeslotTimeRadioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchedulingTimeslotTimeRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root's layout_ attributes produce no LayoutParams
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchedulingTimeslotTimeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams; the view is added afterwards by hand, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.scheduling_timeslot_time_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchedulingTimeslotTimeRowBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first absent view, checked
    // from icon to radio button.
    missingId: {
      id = R.id.items_availability_icon;
      ImageView itemsAvailabilityIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemsAvailabilityIcon == null) {
        break missingId;
      }

      // Here this id is read as a TextView; a layout declaring it as another view class fails this
      // assignment with ClassCastException.
      id = R.id.items_availability_label;
      TextView itemsAvailabilityLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemsAvailabilityLabel == null) {
        break missingId;
      }

      id = R.id.pickup_quote_view_items_button;
      Button pickupQuoteViewItemsButton = ViewBindings.findChildViewById(rootView, id);
      if (pickupQuoteViewItemsButton == null) {
        break missingId;
      }

      id = R.id.timeslot_fee;
      TextView timeslotFee = ViewBindings.findChildViewById(rootView, id);
      if (timeslotFee == null) {
        break missingId;
      }

      id = R.id.timeslot_time_radio_button;
      RadioButton timeslotTimeRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (timeslotTimeRadioButton == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout, otherwise
      // ClassCastException.
      return new SchedulingTimeslotTimeRowBinding((ConstraintLayout) rootView, itemsAvailabilityIcon,
          itemsAvailabilityLabel, pickupQuoteViewItemsButton, timeslotFee, timeslotTimeRadioButton);
    }
    // Reached only through a break; getResourceName gives the package:type/name form of the
    // missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
