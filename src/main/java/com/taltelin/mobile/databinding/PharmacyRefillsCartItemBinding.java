/*
 * Binds one refill cart item: a root LinearLayout and eight children, namely six TextViews, a
 * nested LinearLayout and an ImageView. inflate creates the item and sends the root to bind. bind
 * checks all eight children in a fixed order and returns a binding only when every one is found. A
 * missing child ends the search at once and raises a NullPointerException naming that child's
 * resource ID. The result exposes each child as a public final field for the caller to fill in.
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

import com.taltelin.mobile.R;

public final class PharmacyRefillsCartItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pharmacyRxCartMedName;

  @NonNull
  public final TextView pharmacyRxCartRefillLastPaid;

  @NonNull
  public final TextView pharmacyRxCartRefillPrice;

  @NonNull
  public final TextView pharmacyRxCartRefillableWithDoc;

  @NonNull
  public final TextView pharmacyRxCartRefillsSectionHeader;

  /**
   * Found by its own ID like every other child, so it must exist in the layout even if a caller
   * later hides it.
   */
  @NonNull
  public final LinearLayout pharmacyRxCartRefillsSectionHeaderLayout;

  @NonNull
  public final ImageView pharmacyRxCartRemoveMed;

  @NonNull
  public final TextView pharmacyRxCartRxNum;

  private PharmacyRefillsCartItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pharmacyRxCartMedName, @NonNull TextView pharmacyRxCartRefillLastPaid,
      @NonNull TextView pharmacyRxCartRefillPrice, @NonNull TextView pharmacyRxCartRefillableWithDoc,
      @NonNull TextView pharmacyRxCartRefillsSectionHeader,
      @NonNull LinearLayout pharmacyRxCartRefillsSectionHeaderLayout,
      @NonNull ImageView pharmacyRxCartRemoveMed, @NonNull TextView pharmacyRxCartRxNum) {
    this.rootView = rootView;
    this.pharmacyRxCartMedName = pharmacyRxCartMedName;
    this.pharmacyRxCartRefillLastPaid = pharmacyRxCartRefillLastPaid;
    this.pharmacyRxCartRefillPrice = pharmacyRxCartRefillPrice;
    this.pharmacyRxCartRefillableWithDoc = pharmacyRxCartRefillableWithDoc;
    this.pharmacyRxCartRefillsSectionHeader = pharmacyRxCartRefillsSectionHeader;
    this.pharmacyRxCartRefillsSectionHeaderLayout = pharmacyRxCartRefillsSectionHeaderLayout;
    this.pharmacyRxCartRemoveMed = pharmacyRxCartRemoveMed;
    this.pharmacyRxCartRxNum = pharmacyRxCartRxNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyRefillsCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root comes back detached and without layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyRefillsCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root while attach stays false; the root is added
    // to the parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.pharmacy_refills_cart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyRefillsCartItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow field order from the medicine name to the prescription number. For example,
      // if the remove icon and rx number are both missing, pharmacy_rx_cart_remove_med is
      // reported.
      id = R.id.pharmacy_rx_cart_med_name;
      TextView pharmacyRxCartMedName = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyRxCartMedName == null) {
        break missingId;
      }

      id = R.id.pharmacy_rx_cart_refill_last_paid;
      TextView pharmacyRxCartRefillLastPaid = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyRxCartRefillLastPaid == null) {
        break missingId;
      }

      id = R.id.pharmacy_rx_cart_refill_price;
      TextView pharmacyRxCartRefillPrice = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyRxCartRefillPrice == null) {
        break missingId;
      }

      id = R.id.pharmacy_rx_cart_refillable_with_doc;
      TextView pharmacyRxCartRefillableWithDoc = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyRxCartRefillableWithDoc == null) {
        break missingId;
      }

      id = R.id.pharmacy_rx_cart_refills_section_header;
      TextView pharmacyRxCartRefillsSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyRxCartRefillsSectionHeader == null) {
        break missingId;
      }

      id = R.id.pharmacy_rx_cart_refills_section_header_layout;
      // Declared as LinearLayout, so the view under this ID must be a LinearLayout or the
      // assignment throws a ClassCastException instead of taking the missing-ID path.
      LinearLayout pharmacyRxCartRefillsSectionHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyRxCartRefillsSectionHeaderLayout == null) {
        break missingId;
      }

      id = R.id.pharmacy_rx_cart_remove_med;
      // The same type rule holds here: the view under this ID must be an ImageView.
      ImageView pharmacyRxCartRemoveMed = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyRxCartRemoveMed == null) {
        break missingId;
      }

      id = R.id.pharmacy_rx_cart_rx_num;
      TextView pharmacyRxCartRxNum = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyRxCartRxNum == null) {
        break missingId;
      }

      // Casting the root requires it to be a LinearLayout. Only after all eight checks succeed is
      // the binding created.
      return new PharmacyRefillsCartItemBinding((LinearLayout) rootView, pharmacyRxCartMedName,
          pharmacyRxCartRefillLastPaid, pharmacyRxCartRefillPrice,
          pharmacyRxCartRefillableWithDoc, pharmacyRxCartRefillsSectionHeader,
          pharmacyRxCartRefillsSectionHeaderLayout, pharmacyRxCartRemoveMed, pharmacyRxCartRxNum);
    }
    // id holds whichever ID broke out of the block. For example, a missing rx number yields a name
    // ending in id/pharmacy_rx_cart_rx_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
