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

/**
 * View binding for the layout {@code R.layout.rx_tracker_status_patient_details}.
 *
 * @see com.taltelin.mobile.R.layout#rx_tracker_status_patient_details
 */
public final class RxTrackerStatusPatientDetailsBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rxTrackerStatusPatientDetailsPatientName;

  @NonNull
  public final TextView rxTrackerStatusPatientDetailsRxCount;

  private RxTrackerStatusPatientDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rxTrackerStatusPatientDetailsPatientName,
      @NonNull TextView rxTrackerStatusPatientDetailsRxCount) {
    this.rootView = rootView;
    this.rxTrackerStatusPatientDetailsPatientName = rxTrackerStatusPatientDetailsPatientName;
    this.rxTrackerStatusPatientDetailsRxCount = rxTrackerStatusPatientDetailsRxCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout without attaching it to a parent.
   *
   * @param inflater The LayoutInflater to inflate the View
   * @return the binding for the inflated layout
   */
  @NonNull
  public static RxTrackerStatusPatientDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally adds it to the given parent.
   *
   * @param inflater       The LayoutInflater to inflate the View
   * @param parent         The ViewGroup to be used as the parent
   * @param attachToParent {@code true} to add the inflated layout as a child of {@code parent}
   *                       otherwise {@code false} to not do so
   * @return the binding for the inflated layout
   */
  @NonNull
  public static RxTrackerStatusPatientDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view to parent only if asked. parent must be
    // non-null when attachToParent is true.
    View rootView = inflater.inflate(R.layout.rx_tracker_status_patient_details, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Binds the views of an already inflated {@code R.layout.rx_tracker_status_patient_details} layout.
   *
   * @param rootView root view of the inflated layout
   * @throws NullPointerException if a required view is missing
   */
  @NonNull
  public static RxTrackerStatusPatientDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // After a break, id is the ID of the first view that was not found. The name view is checked
    // before the count view.
    missingId: {
      id = R.id.rx_tracker_status_patient_details_patient_name;
      TextView rxTrackerStatusPatientDetailsPatientName = ViewBindings.findChildViewById(rootView, id);
      if (rxTrackerStatusPatientDetailsPatientName == null) {
        break missingId;
      }

      id = R.id.rx_tracker_status_patient_details_rx_count;
      TextView rxTrackerStatusPatientDetailsRxCount = ViewBindings.findChildViewById(rootView, id);
      if (rxTrackerStatusPatientDetailsRxCount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException.
      return new RxTrackerStatusPatientDetailsBinding((LinearLayout) rootView, rxTrackerStatusPatientDetailsPatientName, rxTrackerStatusPatientDetailsRxCount);
    }
    // Resolves the ID to its resource name for the error message. An unknown ID throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
