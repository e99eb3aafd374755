/*
 * Binds the review order cart item layout, giving callers typed access to its root LinearLayout,
 * six text views and a nested section header LinearLayout. inflate builds the view tree without
 * attaching it, optionally adds it to the parent, and then calls bind, which resolves every child
 * by ID in a fixed order. Every child is required, so bind either returns a fully populated
 * binding or throws a NullPointerException. A caller that already holds an inflated item view, for
 * example inside a list, can call bind directly and skip inflation.
 */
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

public final class PharmacyRefillsReviewOrderCartItemBinding implements ViewBinding {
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
   * A child container found by its own ID, distinct from rootView even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout pharmacyRxCartRefillsSectionHeaderLayout;

  @NonNull
  public final TextView pharmacyRxCartRxNum;

  private PharmacyRefillsReviewOrderCartItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pharmacyRxCartMedName, @NonNull TextView pharmacyRxCartRefillLastPaid,
      @NonNull TextView pharmacyRxCartRefillPrice,
      @NonNull TextView pharmacyRxCartRefillableWithDoc,
      @NonNull TextView pharmacyRxCartRefillsSectionHeader,
      @NonNull LinearLayout pharmacyRxCartRefillsSectionHeaderLayout,
      @NonNull TextView pharmacyRxCartRxNum) {
    this.rootView = rootView;
    this.pharmacyRxCartMedName = pharmacyRxCartMedName;
    this.pharmacyRxCartRefillLastPaid = pharmacyRxCartRefillLastPaid;
    this.pharmacyRxCartRefillPrice = pharmacyRxCartRefillPrice;
    this.pharmacyRxCartRefillableWithDoc = pharmacyRxCartRefillableWithDoc;
    this.pharmacyRxCartRefillsSectionHeader = pharmacyRxCartRefillsSectionHeader;
    this.pharmacyRxCartRefillsSectionHeaderLayout = pharmacyRxCartRefillsSectionHeaderLayout;
    this.pharmacyRxCartRxNum = pharmacyRxCartRxNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyRefillsReviewOrderCartItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no parent layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyRefillsReviewOrderCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the item root, not the parent; attaching happens in the
    // step below only when asked.
    View root = inflater.inflate(R.layout.pharmacy_refills_review_order_cart_item, parent, false);
    // A true attachToParent with a null parent fails in addView, so callers that attach must
    // supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyRefillsReviewOrderCartItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each one sets id first, so on the first null the block exits
    // with id still holding that view's ID; if only the rx_num view is absent, six lookups succeed
    // and the error names rx_num.
    missingId: {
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
      // Typed as LinearLayout; a view with this ID that is not a LinearLayout throws
      // ClassCastException at this assignment.
      LinearLayout pharmacyRxCartRefillsSectionHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyRxCartRefillsSectionHeaderLayout == null) {
        break missingId;
      }

      id = R.id.pharmacy_rx_cart_rx_num;
      TextView pharmacyRxCartRxNum = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyRxCartRxNum == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout for this cast to succeed.
      return new PharmacyRefillsReviewOrderCartItemBinding((LinearLayout) rootView,
          pharmacyRxCartMedName, pharmacyRxCartRefillLastPaid, pharmacyRxCartRefillPrice,
          pharmacyRxCartRefillableWithDoc, pharmacyRxCartRefillsSectionHeader,
          pharmacyRxCartRefillsSectionHeaderLayout, pharmacyRxCartRxNum);
    }
    // Turns the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
