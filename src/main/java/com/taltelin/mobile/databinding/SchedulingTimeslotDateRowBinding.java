/*
 * Gives typed access to the timeslot date row: a ConstraintLayout root holding two TextViews and
 * an indicator ImageView. Both inflate overloads inflate R.layout.scheduling_timeslot_date_row and
 * hand the view to bind. bind returns a holder only when all three children are found and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class SchedulingTimeslotDateRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView timeslotsDateDate;

  @NonNull
  public final TextView timeslotsDateTitle;

  @NonNull
  public final ImageView timeslotsLoyalDateIndicator;

  private SchedulingTimeslotDateRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView timeslotsDateDate, @NonNull TextView timeslotsDateTitle,
      @NonNull ImageView timeslotsLoyalDateIndicator) {
    this.rootView = rootView;
    this.timeslotsDateDate = timeslotsDateDate;
    this.timeslotsDateTitle = timeslotsDateTitle;
    this.timeslotsLoyalDateIndicator = timeslotsLoyalDateIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchedulingTimeslotDateRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the row is inflated detached and without LayoutParams from its root
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchedulingTimeslotDateRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams during inflation; attaching is done by hand, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.scheduling_timeslot_date_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchedulingTimeslotDateRowBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break keeps id pointing at that view, so the date text is reported
    // first when several are missing.
    missingId: {
      id = R.id.timeslots_date_date;
      TextView timeslotsDateDate = ViewBindings.findChildViewById(rootView, id);
      if (timeslotsDateDate == null) {
        break missingId;
      }

      id = R.id.timeslots_date_title;
      TextView timeslotsDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeslotsDateTitle == null) {
        break missingId;
      }

      id = R.id.timeslots_loyal_date_indicator;
      ImageView timeslotsLoyalDateIndicator = ViewBindings.findChildViewById(rootView, id);
      if (timeslotsLoyalDateIndicator == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout as the layout's top element, otherwise
      // ClassCastException.
      return new SchedulingTimeslotDateRowBinding((ConstraintLayout) rootView, timeslotsDateDate,
          timeslotsDateTitle, timeslotsLoyalDateIndicator);
    }
    // Converts the id left by the break into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
