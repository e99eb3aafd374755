/*
 * Binds the row layout of a prescription history list: a LinearLayout root with a center
 * guideline, three plain View decorations, seven text views and a tracking icon. Inflate turns the
 * layout resource into a view tree and passes it to bind. Bind fetches twelve children by ID in a
 * fixed order, stops at the first one that is absent and throws with that ID's name. Otherwise it
 * casts the root and calls the private constructor. The public fields then point straight at views
 * inside that tree, so writes through them change what the row shows.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class PrescriptionHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline centerGuideline;

  /**
   * Typed as View, so any view class with this ID is accepted; the three View fields carry no
   * class check.
   */
  @NonNull
  public final View itemCornerFooter;

  @NonNull
  public final View itemCornerHeader;

  @NonNull
  public final View itemDivider;

  @NonNull
  public final TextView lastFillDate;

  @NonNull
  public final TextView orderStatusOrDr;

  @NonNull
  public final TextView prescriptionName;

  @NonNull
  public final TextView prescriptionNumber;

  @NonNull
  public final TextView prescriptionPrice;

  @NonNull
  public final TextView storeOrShip;

  @NonNull
  public final TextView trackingLink;

  @NonNull
  public final ImageView trackingLinkIcon;

  /**
   * Private; bind is the only caller and passes references in the same order as its lookups.
   */
  private PrescriptionHistoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline centerGuideline, @NonNull View itemCornerFooter,
      @NonNull View itemCornerHeader, @NonNull View itemDivider, @NonNull TextView lastFillDate,
      @NonNull TextView orderStatusOrDr, @NonNull TextView prescriptionName,
      @NonNull TextView prescriptionNumber, @NonNull TextView prescriptionPrice,
      @NonNull TextView storeOrShip, @NonNull TextView trackingLink,
      @NonNull ImageView trackingLinkIcon) {
    this.rootView = rootView;
    this.centerGuideline = centerGuideline;
    this.itemCornerFooter = itemCornerFooter;
    this.itemCornerHeader = itemCornerHeader;
    this.itemDivider = itemDivider;
    this.lastFillDate = lastFillDate;
    this.orderStatusOrDr = orderStatusOrDr;
    this.prescriptionName = prescriptionName;
    this.prescriptionNumber = prescriptionNumber;
    this.prescriptionPrice = prescriptionPrice;
    this.storeOrShip = storeOrShip;
    this.trackingLink = trackingLink;
    this.trackingLinkIcon = trackingLinkIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrescriptionHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrescriptionHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the row's own root rather than parent, which
    // is the view bind needs.
    View root = inflater.inflate(R.layout.prescription_history_item, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root pointing at the row; attachToParent true with a null parent
      // throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrescriptionHistoryItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.center_guideline;
      // Lookups run in alphabetical ID order; the first null jumps past the return to the error
      // path.
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.item_corner_footer;
      View itemCornerFooter = ViewBindings.findChildViewById(rootView, id);
      if (itemCornerFooter == null) {
        break missingId;
      }

      id = R.id.item_corner_header;
      View itemCornerHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemCornerHeader == null) {
        break missingId;
      }

      id = R.id.item_divider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.last_fill_date;
      TextView lastFillDate = ViewBindings.findChildViewById(rootView, id);
      if (lastFillDate == null) {
        break missingId;
      }

      id = R.id.order_status_or_dr;
      TextView orderStatusOrDr = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusOrDr == null) {
        break missingId;
      }

      id = R.id.prescription_name;
      TextView prescriptionName = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionName == null) {
        break missingId;
      }

      id = R.id.prescription_number;
      TextView prescriptionNumber = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionNumber == null) {
        break missingId;
      }

      id = R.id.prescription_price;
      TextView prescriptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionPrice == null) {
        break missingId;
      }

      id = R.id.store_or_ship;
      TextView storeOrShip = ViewBindings.findChildViewById(rootView, id);
      if (storeOrShip == null) {
        break missingId;
      }

      id = R.id.tracking_link;
      TextView trackingLink = ViewBindings.findChildViewById(rootView, id);
      if (trackingLink == null) {
        break missingId;
      }

      id = R.id.tracking_link_icon;
      ImageView trackingLinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (trackingLinkIcon == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      return new PrescriptionHistoryItemBinding((LinearLayout) rootView, centerGuideline,
          itemCornerFooter, itemCornerHeader, itemDivider, lastFillDate, orderStatusOrDr,
          prescriptionName, prescriptionNumber, prescriptionPrice, storeOrShip, trackingLink,
          trackingLinkIcon);
    }
    // For example, if only tracking_link_icon is absent, eleven lookups pass, id holds
    // tracking_link_icon, and its resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
