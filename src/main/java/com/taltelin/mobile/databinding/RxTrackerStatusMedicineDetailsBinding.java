package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsTags;
import com.taltelin.mobile.R;

/**
 * View binding for the layout {@code R.layout.rx_tracker_status_medicine_details}.
 *
 * @see com.taltelin.mobile.R.layout#rx_tracker_status_medicine_details
 */
public final class RxTrackerStatusMedicineDetailsBinding implements ViewBinding {

  /**
   * Root of the inflated layout, returned by getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView payOnlineMethodHeader;

  /**
   * A ConstraintLayout Group, which sets visibility for the views it references rather than
   * containing them.
   */
  @NonNull
  public final Group paymentCardGroup;

  @NonNull
  public final ImageView paymentCardLogo;

  @NonNull
  public final TextView paymentCardNumber;

  @NonNull
  public final TextView pharmacyRxTrackerMedicineAmountValue;

  @NonNull
  public final TextView pharmacyRxTrackerMedicineEstPickupTitle;

  @NonNull
  public final TextView pharmacyRxTrackerMedicineEstPickupValue;

  @NonNull
  public final TextView rxTrackerStatusMedicineAmountTitle;

  @NonNull
  public final View rxTrackerStatusMedicineSeparator;

  @NonNull
  public final KdsTags rxTrackerStatusMedicineStatus;

  @NonNull
  public final TextView rxTrackerStatusMedicineTitle;

  private RxTrackerStatusMedicineDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView payOnlineMethodHeader, @NonNull Group paymentCardGroup,
      @NonNull ImageView paymentCardLogo, @NonNull TextView paymentCardNumber,
      @NonNull TextView pharmacyRxTrackerMedicineAmountValue,
      @NonNull TextView pharmacyRxTrackerMedicineEstPickupTitle,
      @NonNull TextView pharmacyRxTrackerMedicineEstPickupValue,
      @NonNull TextView rxTrackerStatusMedicineAmountTitle,
      @NonNull View rxTrackerStatusMedicineSeparator,
      @NonNull KdsTags rxTrackerStatusMedicineStatus,
      @NonNull TextView rxTrackerStatusMedicineTitle) {
    this.rootView = rootView;
    this.payOnlineMethodHeader = payOnlineMethodHeader;
    this.paymentCardGroup = paymentCardGroup;
    this.paymentCardLogo = paymentCardLogo;
    this.paymentCardNumber = paymentCardNumber;
    this.pharmacyRxTrackerMedicineAmountValue = pharmacyRxTrackerMedicineAmountValue;
    this.pharmacyRxTrackerMedicineEstPickupTitle = pharmacyRxTrackerMedicineEstPickupTitle;
    this.pharmacyRxTrackerMedicineEstPickupValue = pharmacyRxTrackerMedicineEstPickupValue;
    this.rxTrackerStatusMedicineAmountTitle = rxTrackerStatusMedicineAmountTitle;
    this.rxTrackerStatusMedicineSeparator = rxTrackerStatusMedicineSeparator;
    this.rxTrackerStatusMedicineStatus = rxTrackerStatusMedicineStatus;
    this.rxTrackerStatusMedicineTitle = rxTrackerStatusMedicineTitle;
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
  public static RxTrackerStatusMedicineDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach, so the root gets no layout params from a parent.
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
  public static RxTrackerStatusMedicineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params; adding the view
    // by hand keeps the attach step separate from inflation. If attachToParent is true, parent
    // must not be null, or addView throws a NullPointerException.
    View rootView = inflater.inflate(R.layout.rx_tracker_status_medicine_details, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Binds the views of an already inflated {@code R.layout.rx_tracker_status_medicine_details} layout.
   *
   * @param rootView root view of the inflated layout
   * @throws NullPointerException if a required view is missing
   */
  @NonNull
  public static RxTrackerStatusMedicineDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each lookup sets id before searching, so on a break, id holds the first missing view's ID.
    // Views are checked in field order, and the constructor is reached only when all eleven were
    // found.
    missingId: {
      id = R.id.pay_online_method_header;
      TextView payOnlineMethodHeader = ViewBindings.findChildViewById(rootView, id);
      if (payOnlineMethodHeader == null) {
        break missingId;
      }

      id = R.id.payment_card_group;
      Group paymentCardGroup = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardGroup == null) {
        break missingId;
      }

      // This ID comes from com.dratetia.mobile.R, not the com.taltelin.mobile.R used for every other
      // view here. Lookup only succeeds if that resource ID matches the one assigned to the logo
      // in this layout.
      id = com.dratetia.mobile.R.id.payment_card_logo;
      ImageView paymentCardLogo = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardLogo == null) {
        break missingId;
      }

      id = R.id.payment_card_number;
      TextView paymentCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardNumber == null) {
        break missingId;
      }

      id = R.id.pharmacy_rx_tracker_medicine_amount_value;
      TextView pharmacyRxTrackerMedicineAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyRxTrackerMedicineAmountValue == null) {
        break missingId;
      }

      id = R.id.pharmacy_rx_tracker_medicine_est_pickup_title;
      TextView pharmacyRxTrackerMedicineEstPickupTitle = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyRxTrackerMedicineEstPickupTitle == null) {
        break missingId;
      }

      id = R.id.pharmacy_rx_tracker_medicine_est_pickup_value;
      TextView pharmacyRxTrackerMedicineEstPickupValue = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyRxTrackerMedicineEstPickupValue == null) {
        break missingId;
      }

      id = R.id.rx_tracker_status_medicine_amount_title;
      TextView rxTrackerStatusMedicineAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (rxTrackerStatusMedicineAmountTitle == null) {
        break missingId;
      }

      id = R.id.rx_tracker_status_medicine_separator;
      View rxTrackerStatusMedicineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (rxTrackerStatusMedicineSeparator == null) {
        break missingId;
      }

      id = R.id.rx_tracker_status_medicine_status;
      KdsTags rxTrackerStatusMedicineStatus = ViewBindings.findChildViewById(rootView, id);
      if (rxTrackerStatusMedicineStatus == null) {
        break missingId;
      }

      id = R.id.rx_tracker_status_medicine_title;
      TextView rxTrackerStatusMedicineTitle = ViewBindings.findChildViewById(rootView, id);
      if (rxTrackerStatusMedicineTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Binding any other root type throws
      // ClassCastException here, not the missing-view exception.
      return new RxTrackerStatusMedicineDetailsBinding((LinearLayout) rootView, payOnlineMethodHeader, paymentCardGroup, paymentCardLogo, paymentCardNumber, pharmacyRxTrackerMedicineAmountValue, pharmacyRxTrackerMedicineEstPickupTitle, pharmacyRxTrackerMedicineEstPickupValue, rxTrackerStatusMedicineAmountTitle, rxTrackerStatusMedicineSeparator, rxTrackerStatusMedicineStatus, rxTrackerStatusMedicineTitle);
    }
    // getResourceName turns the numeric ID into its "package:type/entry" name so the message names
    // the view. It throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
