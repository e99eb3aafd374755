package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

/**
 * View binding for the layout {@code R.layout.rx_tracker_status_no_prescription}.
 *
 * @see com.taltelin.mobile.R.layout#rx_tracker_status_no_prescription
 */
public final class RxTrackerStatusNoPrescriptionBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout rxTrackerStatusNoPrescriptionInfoTextContainer;

  /**
   * Binding for the included header layout, not a View. Its own root is reached through getRoot().
   */
  @NonNull
  public final RxTrackerStatusHeaderBinding rxTrackerStatusNoRxHeader;

  @NonNull
  public final TextView rxTrackerStatusNpInfoText;

  @NonNull
  public final TextView rxTrackerStatusWelcomeText;

  private RxTrackerStatusNoPrescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout rxTrackerStatusNoPrescriptionInfoTextContainer,
      @NonNull RxTrackerStatusHeaderBinding rxTrackerStatusNoRxHeader,
      @NonNull TextView rxTrackerStatusNpInfoText, @NonNull TextView rxTrackerStatusWelcomeText) {
    this.rootView = rootView;
    this.rxTrackerStatusNoPrescriptionInfoTextContainer = rxTrackerStatusNoPrescriptionInfoTextContainer;
    this.rxTrackerStatusNoRxHeader = rxTrackerStatusNoRxHeader;
    this.rxTrackerStatusNpInfoText = rxTrackerStatusNpInfoText;
    this.rxTrackerStatusWelcomeText = rxTrackerStatusWelcomeText;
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
  public static RxTrackerStatusNoPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static RxTrackerStatusNoPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand. A null parent with
    // attachToParent true fails in addView.
    View rootView = inflater.inflate(R.layout.rx_tracker_status_no_prescription, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Binds the views of an already inflated {@code R.layout.rx_tracker_status_no_prescription} layout.
   *
   * @param rootView root view of the inflated layout
   * @throws NullPointerException if a required view is missing
   */
  @NonNull
  public static RxTrackerStatusNoPrescriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // id always holds the ID being looked up, so after a break it names the first missing view.
    // Later views are not checked once one is missing.
    missingId: {
      id = R.id.rx_tracker_status_no_prescription_info_text_container;
      FrameLayout rxTrackerStatusNoPrescriptionInfoTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (rxTrackerStatusNoPrescriptionInfoTextContainer == null) {
        break missingId;
      }

      // The header is an included layout. It is found as a plain View and then bound on its own.
      id = R.id.rx_tracker_status_no_rx_header;
      View rxTrackerStatusNoRxHeader = ViewBindings.findChildViewById(rootView, id);
      if (rxTrackerStatusNoRxHeader == null) {
        break missingId;
      }
      // The nested bind has its own checks and throws for views missing inside the header before
      // the remaining views here are looked up.
      RxTrackerStatusHeaderBinding binding_rxTrackerStatusNoRxHeader = RxTrackerStatusHeaderBinding.bind(rxTrackerStatusNoRxHeader);

      id = R.id.rx_tracker_status_np_info_text;
      TextView rxTrackerStatusNpInfoText = ViewBindings.findChildViewById(rootView, id);
      if (rxTrackerStatusNpInfoText == null) {
        break missingId;
      }

      id = R.id.rx_tracker_status_welcome_text;
      TextView rxTrackerStatusWelcomeText = ViewBindings.findChildViewById(rootView, id);
      if (rxTrackerStatusWelcomeText == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root. Another root type throws ClassCastException.
      return new RxTrackerStatusNoPrescriptionBinding((LinearLayout) rootView, rxTrackerStatusNoPrescriptionInfoTextContainer, binding_rxTrackerStatusNoRxHeader, rxTrackerStatusNpInfoText, rxTrackerStatusWelcomeText);
    }
    // Turns the numeric ID into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
