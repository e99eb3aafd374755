/*
 * Binds the tablet variant of the rx tracker report screen: a NestedScrollView root with two
 * LinearLayouts, a RecyclerView and three included layouts. Either inflate overload hands the
 * inflated tree to bind. bind checks six IDs in a fixed order, wrapping each include in its own
 * binding as soon as it is found, and builds the instance only when all six succeed. Compared with
 * the phone binding, pharmacy_rx_tracker is read as a LinearLayout, the header is bound by
 * PharmacyRxTrackerHeaderTabletBinding, and pharmacy_rx_tracker_report is an extra required view.
 * Code shared by both screens can therefore use only fields present in both, and even those differ
 * in type for pharmacyRxTracker and pharmacyRxTrackerHeader.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class PharmacyRxTrackerReportTabletFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed LinearLayout here, while the phone binding types the same ID as ConstraintLayout.
   */
  @NonNull
  public final LinearLayout pharmacyRxTracker;

  @NonNull
  public final PharmacyRxTrackerFooterBinding pharmacyRxTrackerFooterInclude;

  /**
   * Holds the tablet header binding, not PharmacyRxTrackerReportHeaderBinding, so header views are
   * reached through that binding's own fields.
   */
  @NonNull
  public final PharmacyRxTrackerHeaderTabletBinding pharmacyRxTrackerHeader;

  @NonNull
  public final PharmacyRxTrackerNoPrescriptionsBinding pharmacyRxTrackerNoPrescriptionsInclude;

  @NonNull
  public final RecyclerView pharmacyRxTrackerRecyclerView;

  /**
   * Only the tablet variant has this view; it is looked up last, so it is reported missing only
   * when all five earlier views were found.
   */
  @NonNull
  public final LinearLayout pharmacyRxTrackerReport;

  private PharmacyRxTrackerReportTabletFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout pharmacyRxTracker,
      @NonNull PharmacyRxTrackerFooterBinding pharmacyRxTrackerFooterInclude,
      @NonNull PharmacyRxTrackerHeaderTabletBinding pharmacyRxTrackerHeader,
      @NonNull PharmacyRxTrackerNoPrescriptionsBinding pharmacyRxTrackerNoPrescriptionsInclude,
      @NonNull RecyclerView pharmacyRxTrackerRecyclerView,
      @NonNull LinearLayout pharmacyRxTrackerReport) {
    this.rootView = rootView;
    this.pharmacyRxTracker = pharmacyRxTracker;
    this.pharmacyRxTrackerFooterInclude = pharmacyRxTrackerFooterInclude;
    this.pharmacyRxTrackerHeader = pharmacyRxTrackerHeader;
    this.pharmacyRxTrackerNoPrescriptionsInclude = pharmacyRxTrackerNoPrescriptionsInclude;
    this.pharmacyRxTrackerRecyclerView = pharmacyRxTrackerRecyclerView;
    this.pharmacyRxTrackerReport = pharmacyRxTrackerReport;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyRxTrackerReportTabletFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are ignored until the view is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyRxTrackerReportTabletFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; it receives the view solely
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pharmacy_rx_tracker_report_tablet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyRxTrackerReportTabletFragmentBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.pharmacy_rx_tracker;
      LinearLayout pharmacyRxTracker = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyRxTracker == null) {
        break missingId;
      }

      id = R.id.pharmacy_rx_tracker_footer_include;
      // Fetched as a plain View because the include's class comes from the included layout; the
      // next step converts it into a typed binding.
      View pharmacyRxTrackerFooterInclude = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyRxTrackerFooterInclude == null) {
        break missingId;
      }
      PharmacyRxTrackerFooterBinding binding_pharmacyRxTrackerFooterInclude = PharmacyRxTrackerFooterBinding.bind(pharmacyRxTrackerFooterInclude);

      id = R.id.pharmacy_rx_tracker_header;
      View pharmacyRxTrackerHeader = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyRxTrackerHeader == null) {
        break missingId;
      }
      // The nested bind runs right after its lookup, so whatever it does with the header's own
      // children happens before the recycler view and report IDs are checked.
      PharmacyRxTrackerHeaderTabletBinding binding_pharmacyRxTrackerHeader = PharmacyRxTrackerHeaderTabletBinding.bind(pharmacyRxTrackerHeader);

      id = R.id.pharmacy_rx_tracker_no_prescriptions_include;
      View pharmacyRxTrackerNoPrescriptionsInclude = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyRxTrackerNoPrescriptionsInclude == null) {
        break missingId;
      }
      PharmacyRxTrackerNoPrescriptionsBinding binding_pharmacyRxTrackerNoPrescriptionsInclude = PharmacyRxTrackerNoPrescriptionsBinding.bind(pharmacyRxTrackerNoPrescriptionsInclude);

      id = R.id.pharmacy_rx_tracker_recycler_view;
      RecyclerView pharmacyRxTrackerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyRxTrackerRecyclerView == null) {
        break missingId;
      }

      // Because this lookup comes last, a layout missing both this view and the recycler view
      // reports only the recycler view's ID.
      id = R.id.pharmacy_rx_tracker_report;
      LinearLayout pharmacyRxTrackerReport = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyRxTrackerReport == null) {
        break missingId;
      }

      // The root cast requires a NestedScrollView; the constructor receives the nested bindings,
      // not the include views fetched above.
      return new PharmacyRxTrackerReportTabletFragmentBinding((NestedScrollView) rootView,
          pharmacyRxTracker, binding_pharmacyRxTrackerFooterInclude, binding_pharmacyRxTrackerHeader,
          binding_pharmacyRxTrackerNoPrescriptionsInclude, pharmacyRxTrackerRecyclerView,
          pharmacyRxTrackerReport);
    }
    // Example: a layout without pharmacy_rx_tracker_report produces a message ending in
    // ":id/pharmacy_rx_tracker_report".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
