/*
 * Binds the root and seven child views of the order_tracker_step_view layout to typed fields.
 * inflate builds the layout and passes its root to bind. bind looks up each child by id and either
 * returns a new binding with every field set or throws, naming the first id it did not find. The
 * root must be a ConstraintLayout, because bind casts it to one.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.purchasehistory.purchasedetails.view.R;

/**
 * Step view binding for the order tracker
 */
public final class OrderTrackerStepViewBinding implements ViewBinding {

  /**
   * Private root, exposed through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public view fields are final and never null, because bind checks every lookup before it
   * constructs the binding.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final Button trackerPrimaryButton;

  @NonNull
  public final Button trackerSecondaryButton;

  @NonNull
  public final ImageView trackerStatusIcon;

  @NonNull
  public final ImageView trackerStatusLine;

  @NonNull
  public final TextView trackerStatusText;

  @NonNull
  public final TextView trackerSubstatus;

  private OrderTrackerStepViewBinding(@NonNull ConstraintLayout rootView, @NonNull Space spacer,
      @NonNull Button trackerPrimaryButton, @NonNull Button trackerSecondaryButton,
      @NonNull ImageView trackerStatusIcon, @NonNull ImageView trackerStatusLine,
      @NonNull TextView trackerStatusText, @NonNull TextView trackerSubstatus) {
    this.rootView = rootView;
    this.spacer = spacer;
    this.trackerPrimaryButton = trackerPrimaryButton;
    this.trackerSecondaryButton = trackerSecondaryButton;
    this.trackerStatusIcon = trackerStatusIcon;
    this.trackerStatusLine = trackerStatusLine;
    this.trackerStatusText = trackerStatusText;
    this.trackerSubstatus = trackerSubstatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderTrackerStepViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderTrackerStepViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which bind expects; any
    // attaching is then done by hand with addView, on a parent that must be non-null.
    View root = inflater.inflate(R.layout.order_tracker_step_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderTrackerStepViewBinding bind(@NonNull View rootView) {
    // After a break, id still holds the lookup that failed, and the error message below reports
    // it.
    int id;
    missingId: {
      // Lookups run top to bottom, starting with spacer, so if several views are absent the first
      // one in this order is the one named in the error.
      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.tracker_primary_button;
      Button trackerPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (trackerPrimaryButton == null) {
        break missingId;
      }

      id = R.id.tracker_secondary_button;
      Button trackerSecondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (trackerSecondaryButton == null) {
        break missingId;
      }

      id = R.id.tracker_status_icon;
      ImageView trackerStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (trackerStatusIcon == null) {
        break missingId;
      }

      id = R.id.tracker_status_line;
      ImageView trackerStatusLine = ViewBindings.findChildViewById(rootView, id);
      if (trackerStatusLine == null) {
        break missingId;
      }

      id = R.id.tracker_status_text;
      TextView trackerStatusText = ViewBindings.findChildViewById(rootView, id);
      if (trackerStatusText == null) {
        break missingId;
      }

      id = R.id.tracker_substatus;
      TextView trackerSubstatus = ViewBindings.findChildViewById(rootView, id);
      if (trackerSubstatus == null) {
        break missingId;
      }

      return new OrderTrackerStepViewBinding((ConstraintLayout) rootView, spacer,
          trackerPrimaryButton, trackerSecondaryButton, trackerStatusIcon, trackerStatusLine,
          trackerStatusText, trackerSubstatus);
    }
    // getResourceName gives the readable resource name of the failed id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
