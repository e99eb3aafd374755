/*
 * Binds the order_tracker_view layout to typed fields: five step views, the order type text and
 * icon, the trackerOrderDateLocation text, and the trackerSteps LinearLayout. inflate builds the
 * layout and hands its root to bind. bind looks up all nine children by id and returns a binding
 * only if every one is found; otherwise it throws, naming the first missing id. These fields fix
 * the step count at five, so the layout must supply step_1 through step_5.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.purchasehistory.purchasedetails.view.R;
import com.taltelin.mobile.purchasehistory.purchasedetails.view.ordertracker.OrderTrackerStepView;

/**
 * View binding for the order tracker view
 */
public final class OrderTrackerViewBinding implements ViewBinding {

  /**
   * The layout root, typed as ConstraintLayout by the cast in bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * step1 to step5 match ids step_1 to step_5 in order; each is found by its id under the root,
   * not by its position inside trackerSteps.
   */
  @NonNull
  public final OrderTrackerStepView step1;

  @NonNull
  public final OrderTrackerStepView step2;

  @NonNull
  public final OrderTrackerStepView step3;

  @NonNull
  public final OrderTrackerStepView step4;

  @NonNull
  public final OrderTrackerStepView step5;

  @NonNull
  public final TextView trackerOrderDateLocation;

  @NonNull
  public final TextView trackerOrderType;

  @NonNull
  public final ImageView trackerOrderTypeIcon;

  @NonNull
  public final LinearLayout trackerSteps;

  /**
   * Private, so only bind creates instances, and only after it has checked that every view is
   * present.
   */
  private OrderTrackerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull OrderTrackerStepView step1, @NonNull OrderTrackerStepView step2,
      @NonNull OrderTrackerStepView step3, @NonNull OrderTrackerStepView step4,
      @NonNull OrderTrackerStepView step5, @NonNull TextView trackerOrderDateLocation,
      @NonNull TextView trackerOrderType, @NonNull ImageView trackerOrderTypeIcon,
      @NonNull LinearLayout trackerSteps) {
    this.rootView = rootView;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.step4 = step4;
    this.step5 = step5;
    this.trackerOrderDateLocation = trackerOrderDateLocation;
    this.trackerOrderType = trackerOrderType;
    this.trackerOrderTypeIcon = trackerOrderTypeIcon;
    this.trackerSteps = trackerSteps;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderTrackerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and so no layout params taken from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderTrackerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root that bind needs; the optional
    // attach follows with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.order_tracker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderTrackerViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break leaves it naming the missing view.
    int id;
    missingId: {
      // The steps are checked first, in order; for example, a layout lacking both step_4 and
      // tracker_steps fails with step_4 in the message, because the block is left at the first
      // miss.
      id = R.id.step_1;
      OrderTrackerStepView step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step_2;
      OrderTrackerStepView step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step_3;
      OrderTrackerStepView step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }

      id = R.id.step_4;
      OrderTrackerStepView step4 = ViewBindings.findChildViewById(rootView, id);
      if (step4 == null) {
        break missingId;
      }

      id = R.id.step_5;
      OrderTrackerStepView step5 = ViewBindings.findChildViewById(rootView, id);
      if (step5 == null) {
        break missingId;
      }

      id = R.id.tracker_order_date_location;
      TextView trackerOrderDateLocation = ViewBindings.findChildViewById(rootView, id);
      if (trackerOrderDateLocation == null) {
        break missingId;
      }

      id = R.id.tracker_order_type;
      TextView trackerOrderType = ViewBindings.findChildViewById(rootView, id);
      if (trackerOrderType == null) {
        break missingId;
      }

      id = R.id.tracker_order_type_icon;
      ImageView trackerOrderTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (trackerOrderTypeIcon == null) {
        break missingId;
      }

      id = R.id.tracker_steps;
      LinearLayout trackerSteps = ViewBindings.findChildViewById(rootView, id);
      if (trackerSteps == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast fails with a ClassCastException if
      // the root is not a ConstraintLayout.
      return new OrderTrackerViewBinding((ConstraintLayout) rootView, step1, step2, step3, step4,
          step5, trackerOrderDateLocation, trackerOrderType, trackerOrderTypeIcon, trackerSteps);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
