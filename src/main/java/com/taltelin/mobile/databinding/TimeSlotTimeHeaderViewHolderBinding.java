/*
 * Binds the time_slot_time_header_view_holder layout to typed fields: a ConstraintLayout root, the
 * cheapest_cost text, the time_slot_group text and its button image. inflate passes the inflated
 * root to bind. bind looks up the three children by id, reuses the root as timeGroupViewContainer
 * and builds the binding. Any absent child id ends bind with a NullPointerException naming that
 * id.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class TimeSlotTimeHeaderViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cheapestCost;

  /**
   * Holds the same object as rootView, because bind assigns the root to it instead of looking it
   * up by id.
   */
  @NonNull
  public final ConstraintLayout timeGroupViewContainer;

  @NonNull
  public final TextView timeSlotGroup;

  @NonNull
  public final ImageView timeSlotGroupButton;

  private TimeSlotTimeHeaderViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cheapestCost,
      @NonNull ConstraintLayout timeGroupViewContainer, @NonNull TextView timeSlotGroup,
      @NonNull ImageView timeSlotGroupButton) {
    this.rootView = rootView;
    this.cheapestCost = cheapestCost;
    this.timeGroupViewContainer = timeGroupViewContainer;
    this.timeSlotGroup = timeSlotGroup;
    this.timeSlotGroupButton = timeSlotGroupButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeSlotTimeHeaderViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeSlotTimeHeaderViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself; attachment, when requested, happens through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.time_slot_time_header_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeSlotTimeHeaderViewHolderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cheapest_cost;
      AppCompatTextView cheapestCost = ViewBindings.findChildViewById(rootView, id);
      if (cheapestCost == null) {
        break missingId;
      }

      // This cast sits between the lookups. A missing cheapest_cost is reported before a wrong
      // root type can fail here with ClassCastException. A missing time_slot_group or button is
      // not reached in that case.
      ConstraintLayout timeGroupViewContainer = (ConstraintLayout) rootView;

      id = R.id.time_slot_group;
      TextView timeSlotGroup = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotGroup == null) {
        break missingId;
      }

      id = R.id.time_slot_group_button;
      ImageView timeSlotGroupButton = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotGroupButton == null) {
        break missingId;
      }

      return new TimeSlotTimeHeaderViewHolderBinding((ConstraintLayout) rootView, cheapestCost,
          timeGroupViewContainer, timeSlotGroup, timeSlotGroupButton);
    }
    // id holds the last id assigned before the break; for example, it holds time_slot_group_button
    // when only that child is absent. getResourceName turns it into the full resource name shown
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
