/*
 * Binds the purchase_details_shipment_header layout to typed references: a ConstraintLayout root
 * holding four TextViews and two ImageViews. Both inflate overloads funnel into bind, which looks
 * up each child by id and passes them all to the private constructor, so every public field is set
 * once and is non-null after construction. Callers read the views straight from the fields, and
 * the binding holds no other state.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view.databinding;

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

import com.taltelin.mobile.purchasehistory.purchasedetails.view.R;

public final class PurchaseDetailsShipmentHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView shipmentHeader;

  @NonNull
  public final ImageView shipmentHeaderImage;

  @NonNull
  public final ImageView shipmentHeaderLinkImage;

  @NonNull
  public final TextView shipmentHeaderLinkText;

  @NonNull
  public final TextView shipmentMethod;

  @NonNull
  public final TextView shipmentSubheader;

  private PurchaseDetailsShipmentHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView shipmentHeader, @NonNull ImageView shipmentHeaderImage,
      @NonNull ImageView shipmentHeaderLinkImage, @NonNull TextView shipmentHeaderLinkText,
      @NonNull TextView shipmentMethod, @NonNull TextView shipmentSubheader) {
    this.rootView = rootView;
    this.shipmentHeader = shipmentHeader;
    this.shipmentHeaderImage = shipmentHeaderImage;
    this.shipmentHeaderLinkImage = shipmentHeaderLinkImage;
    this.shipmentHeaderLinkText = shipmentHeaderLinkText;
    this.shipmentMethod = shipmentMethod;
    this.shipmentSubheader = shipmentSubheader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseDetailsShipmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // until some caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseDetailsShipmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so the inflater only uses parent to build
    // layout params. Attaching is done by hand below, which keeps the returned view as the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.purchase_details_shipment_header, parent, false);
    // Passing true with a null parent throws a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseDetailsShipmentHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break the variable holds the first id, in
      // this order, whose view was absent. For example, if only the link text is missing, the
      // exception names shipment_header_link_text.
      id = R.id.shipment_header;
      TextView shipmentHeader = ViewBindings.findChildViewById(rootView, id);
      if (shipmentHeader == null) {
        break missingId;
      }

      id = R.id.shipment_header_image;
      ImageView shipmentHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (shipmentHeaderImage == null) {
        break missingId;
      }

      id = R.id.shipment_header_link_image;
      ImageView shipmentHeaderLinkImage = ViewBindings.findChildViewById(rootView, id);
      if (shipmentHeaderLinkImage == null) {
        break missingId;
      }

      id = R.id.shipment_header_link_text;
      TextView shipmentHeaderLinkText = ViewBindings.findChildViewById(rootView, id);
      if (shipmentHeaderLinkText == null) {
        break missingId;
      }

      id = R.id.shipment_method;
      TextView shipmentMethod = ViewBindings.findChildViewById(rootView, id);
      if (shipmentMethod == null) {
        break missingId;
      }

      id = R.id.shipment_subheader;
      TextView shipmentSubheader = ViewBindings.findChildViewById(rootView, id);
      if (shipmentSubheader == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new PurchaseDetailsShipmentHeaderBinding((ConstraintLayout) rootView, shipmentHeader,
          shipmentHeaderImage, shipmentHeaderLinkImage, shipmentHeaderLinkText, shipmentMethod,
          shipmentSubheader);
    }
    // Reached only through a break, so id here always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
