/*
 * Binds the scanned list layout, a RelativeLayout holding a header text, a RecyclerView, a
 * LinearLayout, a text and an image, to typed fields. bind takes the root as
 * scannedBarcodesLayout, then looks up five children in order and throws with the name of the
 * first one absent. inflate feeds the freshly inflated root to bind, so the fields and getRoot
 * refer to one tree.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class BarcodeScannedListFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; the layout's root is exposed under this name too.
   */
  @NonNull
  public final RelativeLayout scannedBarcodesLayout;

  @NonNull
  public final TextView scannedItemListHeader;

  @NonNull
  public final RecyclerView scannedRecyclerView;

  @NonNull
  public final LinearLayout scannedStatusLayout;

  @NonNull
  public final TextView textViewAwaiting;

  @NonNull
  public final ImageView waitingScan;

  private BarcodeScannedListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout scannedBarcodesLayout, @NonNull TextView scannedItemListHeader,
      @NonNull RecyclerView scannedRecyclerView, @NonNull LinearLayout scannedStatusLayout,
      @NonNull TextView textViewAwaiting, @NonNull ImageView waitingScan) {
    this.rootView = rootView;
    this.scannedBarcodesLayout = scannedBarcodesLayout;
    this.scannedItemListHeader = scannedItemListHeader;
    this.scannedRecyclerView = scannedRecyclerView;
    this.scannedStatusLayout = scannedStatusLayout;
    this.textViewAwaiting = textViewAwaiting;
    this.waitingScan = waitingScan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodeScannedListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarcodeScannedListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.barcode_scanned_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarcodeScannedListFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The root is cast rather than looked up, because findChildViewById searches only below
      // rootView. A root that is not a RelativeLayout throws ClassCastException here, before any
      // ID check.
      RelativeLayout scannedBarcodesLayout = (RelativeLayout) rootView;

      id = com.dratetia.mobile.R.id.scanned_item_list_header;
      TextView scannedItemListHeader = ViewBindings.findChildViewById(rootView, id);
      if (scannedItemListHeader == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.scanned_recycler_view;
      RecyclerView scannedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (scannedRecyclerView == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.scanned_status_layout;
      LinearLayout scannedStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (scannedStatusLayout == null) {
        break missingId;
      }

      // These two IDs come from the file's own R class, while the three above use the fully
      // qualified one; each reference must match an ID inside this layout.
      id = R.id.textViewAwaiting;
      TextView textViewAwaiting = ViewBindings.findChildViewById(rootView, id);
      if (textViewAwaiting == null) {
        break missingId;
      }

      id = R.id.waiting_scan;
      ImageView waitingScan = ViewBindings.findChildViewById(rootView, id);
      if (waitingScan == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new BarcodeScannedListFragmentBinding((RelativeLayout) rootView, scannedBarcodesLayout,
          scannedItemListHeader, scannedRecyclerView, scannedStatusLayout, textViewAwaiting,
          waitingScan);
    }
    // Example: a layout without waiting_scan passes the first four checks, breaks at the fifth,
    // and the message names <package>:id/waiting_scan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
