/*
 * Binds the time_slot_date_view_holder layout, a LinearLayout root holding three TextViews, to
 * final typed fields. inflate creates the view tree from the layout resource and passes its root
 * to bind. bind finds the day string, number and value string views by id, in that order. It
 * builds the binding only once all three are present, and otherwise throws, naming the first
 * absent id.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class TimeSlotDateViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView timeSlotDateDayString;

  @NonNull
  public final TextView timeSlotDateNumber;

  @NonNull
  public final TextView timeSlotDateValueString;

  private TimeSlotDateViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView timeSlotDateDayString, @NonNull TextView timeSlotDateNumber,
      @NonNull TextView timeSlotDateValueString) {
    this.rootView = rootView;
    this.timeSlotDateDayString = timeSlotDateDayString;
    this.timeSlotDateNumber = timeSlotDateNumber;
    this.timeSlotDateValueString = timeSlotDateValueString;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeSlotDateViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeSlotDateViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attaching is requested, it is done by the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.time_slot_date_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeSlotDateViewHolderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.time_slot_date_day_string;
      TextView timeSlotDateDayString = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotDateDayString == null) {
        break missingId;
      }

      id = R.id.time_slot_date_number;
      TextView timeSlotDateNumber = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotDateNumber == null) {
        break missingId;
      }

      id = R.id.time_slot_date_value_string;
      TextView timeSlotDateValueString = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotDateValueString == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three lookups succeed, so a missing id is
      // reported before a wrong root type fails with ClassCastException.
      return new TimeSlotDateViewHolderBinding((LinearLayout) rootView, timeSlotDateDayString,
          timeSlotDateNumber, timeSlotDateValueString);
    }
    // For example, if only time_slot_date_number is absent, id still holds that id, because the
    // day string lookup passed and the value string lookup never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
