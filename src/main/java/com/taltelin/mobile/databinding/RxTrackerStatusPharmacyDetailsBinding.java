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

/**
 * View binding for the layout {@code R.layout.rx_tracker_status_pharmacy_details}.
 *
 * @see com.taltelin.mobile.R.layout#rx_tracker_status_pharmacy_details
 */
public final class RxTrackerStatusPharmacyDetailsBinding implements ViewBinding {

  /**
   * Unlike its sibling bindings, this layout's root is a ConstraintLayout, and getRoot() returns
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rxTrackerPharmacyDetailsAddress1;

  @NonNull
  public final TextView rxTrackerPharmacyDetailsAddress2;

  @NonNull
  public final ImageView rxTrackerPharmacyDetailsBannerLogo;

  @NonNull
  public final ImageView rxTrackerPharmacyDetailsHoursLogo;

  @NonNull
  public final TextView rxTrackerPharmacyDetailsHoursOfOperationText;

  @NonNull
  public final TextView rxTrackerPharmacyDetailsHoursText;

  @NonNull
  public final TextView rxTrackerPharmacyDetailsHoursTitle;

  @NonNull
  public final TextView rxTrackerPharmacyDetailsName;

  private RxTrackerStatusPharmacyDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rxTrackerPharmacyDetailsAddress1,
      @NonNull TextView rxTrackerPharmacyDetailsAddress2,
      @NonNull ImageView rxTrackerPharmacyDetailsBannerLogo,
      @NonNull ImageView rxTrackerPharmacyDetailsHoursLogo,
      @NonNull TextView rxTrackerPharmacyDetailsHoursOfOperationText,
      @NonNull TextView rxTrackerPharmacyDetailsHoursText,
      @NonNull TextView rxTrackerPharmacyDetailsHoursTitle,
      @NonNull TextView rxTrackerPharmacyDetailsName) {
    this.rootView = rootView;
    this.rxTrackerPharmacyDetailsAddress1 = rxTrackerPharmacyDetailsAddress1;
    this.rxTrackerPharmacyDetailsAddress2 = rxTrackerPharmacyDetailsAddress2;
    this.rxTrackerPharmacyDetailsBannerLogo = rxTrackerPharmacyDetailsBannerLogo;
    this.rxTrackerPharmacyDetailsHoursLogo = rxTrackerPharmacyDetailsHoursLogo;
    this.rxTrackerPharmacyDetailsHoursOfOperationText = rxTrackerPharmacyDetailsHoursOfOperationText;
    this.rxTrackerPharmacyDetailsHoursText = rxTrackerPharmacyDetailsHoursText;
    this.rxTrackerPharmacyDetailsHoursTitle = rxTrackerPharmacyDetailsHoursTitle;
    this.rxTrackerPharmacyDetailsName = rxTrackerPharmacyDetailsName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout without attaching it to a parent.
   *
   * @param inflater The LayoutInflater to inflate the View
   * @return the binding for the inflated layout
   */
  @NonNull
  public static RxTrackerStatusPharmacyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static RxTrackerStatusPharmacyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation, only when requested. With attachToParent true, a null
    // parent makes addView throw NullPointerException.
    View rootView = inflater.inflate(R.layout.rx_tracker_status_pharmacy_details, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Binds the views of an already inflated {@code R.layout.rx_tracker_status_pharmacy_details} layout.
   *
   * @param rootView root view of the inflated layout
   * @throws NullPointerException if a required view is missing
   */
  @NonNull
  public static RxTrackerStatusPharmacyDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each step stores the ID before its lookup, so a break leaves id naming the first missing
    // view. The order is address1, address2, banner logo, hours logo, hours-of-operation text,
    // hours text, hours title, name. All eight must be present for the constructor to run.
    missingId: {
      id = R.id.rx_tracker_pharmacy_details_address1;
      TextView rxTrackerPharmacyDetailsAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (rxTrackerPharmacyDetailsAddress1 == null) {
        break missingId;
      }

      id = R.id.rx_tracker_pharmacy_details_address2;
      TextView rxTrackerPharmacyDetailsAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (rxTrackerPharmacyDetailsAddress2 == null) {
        break missingId;
      }

      id = R.id.rx_tracker_pharmacy_details_banner_logo;
      ImageView rxTrackerPharmacyDetailsBannerLogo = ViewBindings.findChildViewById(rootView, id);
      if (rxTrackerPharmacyDetailsBannerLogo == null) {
        break missingId;
      }

      id = R.id.rx_tracker_pharmacy_details_hours_logo;
      ImageView rxTrackerPharmacyDetailsHoursLogo = ViewBindings.findChildViewById(rootView, id);
      if (rxTrackerPharmacyDetailsHoursLogo == null) {
        break missingId;
      }

      id = R.id.rx_tracker_pharmacy_details_hours_of_operation_text;
      TextView rxTrackerPharmacyDetailsHoursOfOperationText = ViewBindings.findChildViewById(rootView, id);
      if (rxTrackerPharmacyDetailsHoursOfOperationText == null) {
        break missingId;
      }

      id = R.id.rx_tracker_pharmacy_details_hours_text;
      TextView rxTrackerPharmacyDetailsHoursText = ViewBindings.findChildViewById(rootView, id);
      if (rxTrackerPharmacyDetailsHoursText == null) {
        break missingId;
      }

      id = R.id.rx_tracker_pharmacy_details_hours_title;
      TextView rxTrackerPharmacyDetailsHoursTitle = ViewBindings.findChildViewById(rootView, id);
      if (rxTrackerPharmacyDetailsHoursTitle == null) {
        break missingId;
      }

      id = R.id.rx_tracker_pharmacy_details_name;
      TextView rxTrackerPharmacyDetailsName = ViewBindings.findChildViewById(rootView, id);
      if (rxTrackerPharmacyDetailsName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. Binding a layout with
      // another root type throws ClassCastException, not the missing-view NullPointerException.
      return new RxTrackerStatusPharmacyDetailsBinding((ConstraintLayout) rootView, rxTrackerPharmacyDetailsAddress1, rxTrackerPharmacyDetailsAddress2, rxTrackerPharmacyDetailsBannerLogo, rxTrackerPharmacyDetailsHoursLogo, rxTrackerPharmacyDetailsHoursOfOperationText, rxTrackerPharmacyDetailsHoursText, rxTrackerPharmacyDetailsHoursTitle, rxTrackerPharmacyDetailsName);
    }
    // The numeric ID is mapped to its resource entry name so the exception says which view is
    // absent. If the ID is not defined in these resources, getResourceName throws
    // Resources.NotFoundException first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
