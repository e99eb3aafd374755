/*
 * Binds the time_slot_time_view_holder layout: a ConstraintLayout root with a barrier, a label,
 * two fee price texts, an availability button, a provider icon and a radio button. inflate creates
 * the view tree from the layout resource and hands its root to bind. bind looks up the seven
 * children by id in field order, then reuses the root as timeSlotViewContainer and calls the
 * private constructor. The first absent child id stops bind with a NullPointerException naming
 * that id.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class TimeSlotTimeViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper view; here it is bound like any other child and must be
   * present for bind to succeed.
   */
  @NonNull
  public final Barrier feeBarrier;

  @NonNull
  public final TextView fulfilledByLabel;

  @NonNull
  public final TextView timeSlotFeesFinalFeePrice;

  @NonNull
  public final TextView timeSlotFeesOriginalFeePrice;

  @NonNull
  public final Button timeSlotItemsAvailabilityLabel;

  @NonNull
  public final ImageView timeSlotTimeProviderIcon;

  @NonNull
  public final RadioButton timeSlotTimeRadioButton;

  /**
   * Same object as rootView; bind takes it from the root rather than from an id lookup.
   */
  @NonNull
  public final ConstraintLayout timeSlotViewContainer;

  private TimeSlotTimeViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier feeBarrier, @NonNull TextView fulfilledByLabel,
      @NonNull TextView timeSlotFeesFinalFeePrice,
      @NonNull TextView timeSlotFeesOriginalFeePrice,
      @NonNull Button timeSlotItemsAvailabilityLabel,
      @NonNull ImageView timeSlotTimeProviderIcon, @NonNull RadioButton timeSlotTimeRadioButton,
      @NonNull ConstraintLayout timeSlotViewContainer) {
    this.rootView = rootView;
    this.feeBarrier = feeBarrier;
    this.fulfilledByLabel = fulfilledByLabel;
    this.timeSlotFeesFinalFeePrice = timeSlotFeesFinalFeePrice;
    this.timeSlotFeesOriginalFeePrice = timeSlotFeesOriginalFeePrice;
    this.timeSlotItemsAvailabilityLabel = timeSlotItemsAvailabilityLabel;
    this.timeSlotTimeProviderIcon = timeSlotTimeProviderIcon;
    this.timeSlotTimeRadioButton = timeSlotTimeRadioButton;
    this.timeSlotViewContainer = timeSlotViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeSlotTimeViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeSlotTimeViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params; the addView below
    // attaches the root when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.time_slot_time_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeSlotTimeViewHolderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fee_barrier;
      // Each lookup's result type comes from the variable it is assigned to, so a view with the
      // right id but a different class throws ClassCastException here instead of yielding null.
      Barrier feeBarrier = ViewBindings.findChildViewById(rootView, id);
      if (feeBarrier == null) {
        break missingId;
      }

      id = R.id.fulfilled_by_label;
      TextView fulfilledByLabel = ViewBindings.findChildViewById(rootView, id);
      if (fulfilledByLabel == null) {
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

      id = R.id.time_slot_items_availability_label;
      Button timeSlotItemsAvailabilityLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotItemsAvailabilityLabel == null) {
        break missingId;
      }

      id = R.id.time_slot_time_provider_icon;
      ImageView timeSlotTimeProviderIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotTimeProviderIcon == null) {
        break missingId;
      }

      id = R.id.time_slot_time_radio_button;
      RadioButton timeSlotTimeRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotTimeRadioButton == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so every missing id is reported
      // before a root that is not a ConstraintLayout fails with ClassCastException.
      ConstraintLayout timeSlotViewContainer = (ConstraintLayout) rootView;

      return new TimeSlotTimeViewHolderBinding((ConstraintLayout) rootView, feeBarrier,
          fulfilledByLabel, timeSlotFeesFinalFeePrice, timeSlotFeesOriginalFeePrice,
          timeSlotItemsAvailabilityLabel, timeSlotTimeProviderIcon, timeSlotTimeRadioButton,
          timeSlotViewContainer);
    }
    // For example, if only time_slot_time_radio_button is absent, the six earlier lookups have
    // passed and id holds that id when the break happens.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
