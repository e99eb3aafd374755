/*
 * Binds the checkout_address_view layout: a ConstraintLayout root with address and header texts, a
 * change-button text, a KdsMessage, a progress bar and a guideline. inflate creates the tree and
 * passes it to bind, which resolves each child by id. bind throws a NullPointerException naming
 * the first view it cannot find. The checkoutAddressView field is the root itself, so it and
 * getRoot return the same object.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsMessage;
import com.taltelin.mobile.R;

/**
 * A view binding class for the checkout_address_view.xml layout file
 */
public final class CheckoutAddressViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView addressChangeButton;

  @NonNull
  public final TextView addressHeader;

  @NonNull
  public final KdsMessage addressIneligibleMessage;

  @NonNull
  public final ProgressBar addressLoading;

  /**
   * Same object as rootView. bind sets it by casting the root, not by looking it up.
   */
  @NonNull
  public final ConstraintLayout checkoutAddressView;

  /**
   * A Guideline is a ConstraintLayout helper view, but bind still requires it to be found, like
   * the other children.
   */
  @NonNull
  public final Guideline verticalGuide;

  private CheckoutAddressViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull TextView addressChangeButton, @NonNull TextView addressHeader,
      @NonNull KdsMessage addressIneligibleMessage, @NonNull ProgressBar addressLoading,
      @NonNull ConstraintLayout checkoutAddressView, @NonNull Guideline verticalGuide) {
    this.rootView = rootView;
    this.address = address;
    this.addressChangeButton = addressChangeButton;
    this.addressHeader = addressHeader;
    this.addressIneligibleMessage = addressIneligibleMessage;
    this.addressLoading = addressLoading;
    this.checkoutAddressView = checkoutAddressView;
    this.verticalGuide = verticalGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutAddressViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutAddressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. The attach happens on the next line, and only
    // on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.checkout_address_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutAddressViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out leaves id holding the view that
    // was not found.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_change_button;
      TextView addressChangeButton = ViewBindings.findChildViewById(rootView, id);
      if (addressChangeButton == null) {
        break missingId;
      }

      id = R.id.address_header;
      TextView addressHeader = ViewBindings.findChildViewById(rootView, id);
      if (addressHeader == null) {
        break missingId;
      }

      id = R.id.address_ineligible_message;
      KdsMessage addressIneligibleMessage = ViewBindings.findChildViewById(rootView, id);
      if (addressIneligibleMessage == null) {
        break missingId;
      }

      id = R.id.address_loading;
      ProgressBar addressLoading = ViewBindings.findChildViewById(rootView, id);
      if (addressLoading == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is taken by cast instead. A
      // root that is not a ConstraintLayout throws ClassCastException here, before the guideline
      // lookup runs.
      ConstraintLayout checkoutAddressView = (ConstraintLayout) rootView;

      id = R.id.vertical_guide;
      Guideline verticalGuide = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuide == null) {
        break missingId;
      }

      // rootView is cast again here, so the rootView and checkoutAddressView fields end up holding
      // the same view.
      return new CheckoutAddressViewBinding((ConstraintLayout) rootView, address, addressChangeButton, addressHeader, addressIneligibleMessage, addressLoading, checkoutAddressView, verticalGuide);
    }
    // Turns the failed id into its resource name for the exception message. For example, a missing
    // guideline reports its vertical_guide entry.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
