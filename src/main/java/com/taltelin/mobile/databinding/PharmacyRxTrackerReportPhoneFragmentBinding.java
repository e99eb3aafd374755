/*
 * Binds the phone variant of the rx tracker report screen: a NestedScrollView root holding a
 * ConstraintLayout, a RecyclerView and three included layouts. bind checks the children in a fixed
 * order and wraps each include in its own binding class as soon as it is found, so those fields
 * hold nested bindings, not bare views. Both inflate overloads route through bind, and a missing
 * ID ends in a NullPointerException that names it, so any returned instance holds every reference.
 * The header include is bound with PharmacyRxTrackerReportHeaderBinding, while the tablet screen
 * uses a different header binding.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class PharmacyRxTrackerReportPhoneFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout pharmacyRxTracker;

  @NonNull
  public final PharmacyRxTrackerFooterBinding pharmacyRxTrackerFooterInclude;

  /**
   * Holds the header's binding, so callers reach the header's children through its fields and its
   * LinearLayout root through its getRoot.
   */
  @NonNull
  public final PharmacyRxTrackerReportHeaderBinding pharmacyRxTrackerHeader;

  @NonNull
  public final PharmacyRxTrackerNoPrescriptionsBinding pharmacyRxTrackerNoPrescriptionsInclude;

  @NonNull
  public final RecyclerView pharmacyRxTrackerRecyclerView;

  private PharmacyRxTrackerReportPhoneFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout pharmacyRxTracker,
      @NonNull PharmacyRxTrackerFooterBinding pharmacyRxTrackerFooterInclude,
      @NonNull PharmacyRxTrackerReportHeaderBinding pharmacyRxTrackerHeader,
      @NonNull PharmacyRxTrackerNoPrescriptionsBinding pharmacyRxTrackerNoPrescriptionsInclude,
      @NonNull RecyclerView pharmacyRxTrackerRecyclerView) {
    this.rootView = rootView;
    this.pharmacyRxTracker = pharmacyRxTracker;
    this.pharmacyRxTrackerFooterInclude = pharmacyRxTrackerFooterInclude;
    this.pharmacyRxTrackerHeader = pharmacyRxTrackerHeader;
    this.pharmacyRxTrackerNoPrescriptionsInclude = pharmacyRxTrackerNoPrescriptionsInclude;
    this.pharmacyRxTrackerRecyclerView = pharmacyRxTrackerRecyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyRxTrackerReportPhoneFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, layout_ attributes on the root are not applied at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyRxTrackerReportPhoneFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, or addView throws NullPointerException; the
    // view is added only after inflation, so the returned binding always wraps the inflated root.
    View root = inflater.inflate(R.layout.pharmacy_rx_tracker_report_phone_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyRxTrackerReportPhoneFragmentBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.pharmacy_rx_tracker;
      // In this layout the pharmacy_rx_tracker ID must belong to a ConstraintLayout; the tablet
      // binding reads the same ID as a LinearLayout, so neither layout's view can be bound by the
      // other class.
      ConstraintLayout pharmacyRxTracker = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyRxTracker == null) {
        break missingId;
      }

      id = R.id.pharmacy_rx_tracker_footer_include;
      // The include is fetched as a plain View because its class is set by the included layout;
      // the nested bind on the next line turns it into a typed binding.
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
      // If the header lacks one of its five children, PharmacyRxTrackerReportHeaderBinding.bind
      // throws its own NullPointerException. That error escapes before the later IDs here are
      // checked and never reaches this method's missingId block.
      PharmacyRxTrackerReportHeaderBinding binding_pharmacyRxTrackerHeader = PharmacyRxTrackerReportHeaderBinding.bind(pharmacyRxTrackerHeader);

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

      // The root must be a NestedScrollView, otherwise this cast throws ClassCastException after
      // every child was found.
      return new PharmacyRxTrackerReportPhoneFragmentBinding((NestedScrollView) rootView,
          pharmacyRxTracker, binding_pharmacyRxTrackerFooterInclude, binding_pharmacyRxTrackerHeader,
          binding_pharmacyRxTrackerNoPrescriptionsInclude, pharmacyRxTrackerRecyclerView);
    }
    // The message names only the first missing ID; for example, if both the no-prescriptions
    // include and the recycler view are absent, only the include's ID is reported, because it is
    // checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
