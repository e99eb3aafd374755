/*
 * Wraps the pharmacy_rx_tracker_report_header layout, whose root must be a LinearLayout, and
 * exposes five required child views as final fields. Both inflate overloads produce the view tree
 * and pass it to bind. bind looks up each child by ID in a fixed order and calls the private
 * constructor only after all five are found, so a returned instance never holds a null field. A
 * layout lacking any of those IDs makes bind throw rather than return a partial binding. The
 * instance keeps no state beyond these references.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsMessage;
import com.taltelin.mobile.R;

public final class PharmacyRxTrackerReportHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KdsMessage pharmacyRxTrackerHeaderGuestText;

  @NonNull
  public final TextView pharmacyRxTrackerHeaderLabel;

  @NonNull
  public final ImageView pharmacyRxTrackerStatusHeaderIcon;

  @NonNull
  public final TextView pharmacyRxTrackerStatusHeaderLabel;

  @NonNull
  public final LinearLayout pharmacyRxTrackerStatusHeaderLayout;

  /**
   * Only bind calls this, and only after every lookup has succeeded, which is what keeps the
   * non-null annotations true.
   */
  private PharmacyRxTrackerReportHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull KdsMessage pharmacyRxTrackerHeaderGuestText,
      @NonNull TextView pharmacyRxTrackerHeaderLabel,
      @NonNull ImageView pharmacyRxTrackerStatusHeaderIcon,
      @NonNull TextView pharmacyRxTrackerStatusHeaderLabel,
      @NonNull LinearLayout pharmacyRxTrackerStatusHeaderLayout) {
    this.rootView = rootView;
    this.pharmacyRxTrackerHeaderGuestText = pharmacyRxTrackerHeaderGuestText;
    this.pharmacyRxTrackerHeaderLabel = pharmacyRxTrackerHeaderLabel;
    this.pharmacyRxTrackerStatusHeaderIcon = pharmacyRxTrackerStatusHeaderIcon;
    this.pharmacyRxTrackerStatusHeaderLabel = pharmacyRxTrackerStatusHeaderLabel;
    this.pharmacyRxTrackerStatusHeaderLayout = pharmacyRxTrackerStatusHeaderLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyRxTrackerReportHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout parameters from, so the root's
    // layout_ attributes from the XML take effect only once some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyRxTrackerReportHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's own root rather than the
    // parent, while the parent still supplies layout parameters; attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.pharmacy_rx_tracker_report_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyRxTrackerReportHeaderBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.pharmacy_rx_tracker_header_guest_text;
      // findChildViewById searches the views below rootView, and the result is cast on assignment,
      // so a view with this ID but of another class throws ClassCastException instead of reaching
      // the missing-view path.
      KdsMessage pharmacyRxTrackerHeaderGuestText = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyRxTrackerHeaderGuestText == null) {
        break missingId;
      }

      id = R.id.pharmacy_rx_tracker_header_label;
      TextView pharmacyRxTrackerHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyRxTrackerHeaderLabel == null) {
        break missingId;
      }

      id = R.id.pharmacy_rx_tracker_status_header_icon;
      ImageView pharmacyRxTrackerStatusHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyRxTrackerStatusHeaderIcon == null) {
        break missingId;
      }

      id = R.id.pharmacy_rx_tracker_status_header_label;
      TextView pharmacyRxTrackerStatusHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyRxTrackerStatusHeaderLabel == null) {
        break missingId;
      }

      id = R.id.pharmacy_rx_tracker_status_header_layout;
      LinearLayout pharmacyRxTrackerStatusHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyRxTrackerStatusHeaderLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException here, even after all child lookups passed.
      return new PharmacyRxTrackerReportHeaderBinding((LinearLayout) rootView,
          pharmacyRxTrackerHeaderGuestText, pharmacyRxTrackerHeaderLabel,
          pharmacyRxTrackerStatusHeaderIcon, pharmacyRxTrackerStatusHeaderLabel,
          pharmacyRxTrackerStatusHeaderLayout);
    }
    // getResourceName returns the full "package:id/name" form, so a missing label yields a message
    // ending in ":id/pharmacy_rx_tracker_header_label", naming the first absent view in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
