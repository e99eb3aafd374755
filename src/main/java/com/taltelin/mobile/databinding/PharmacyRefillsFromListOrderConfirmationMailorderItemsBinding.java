/*
 * Wraps the pharmacy_refills_from_list_order_confirmation_mailorder_items layout in one object
 * with typed references to ten views: address lines, billing card details, a shipping method line
 * and two LinearLayout containers. inflate builds the view tree and then calls bind, while a
 * caller that already holds a root can call bind directly. bind fetches each view by id in
 * declaration order and stops at the first one that is missing, throwing with that id's resource
 * name. Only when all ten are present does it call the private constructor, so a built object
 * never holds a null reference.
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

public final class PharmacyRefillsFromListOrderConfirmationMailorderItemsBinding implements ViewBinding {
  /**
   * Root of the layout, cast from the View given to bind; getRoot returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressCityStateZipId;

  @NonNull
  public final TextView addressLabelId;

  @NonNull
  public final TextView addressStreetId;

  @NonNull
  public final ImageView billingCardImageId;

  @NonNull
  public final TextView billingCardNicknameId;

  @NonNull
  public final TextView billingEndingCharactersId;

  @NonNull
  public final TextView billingExpirationDateId;

  /**
   * This container is a descendant found by id, not the root itself, so unlike the root it is
   * null-checked in bind like the other nine views.
   */
  @NonNull
  public final LinearLayout parentListOfRefillsId;

  @NonNull
  public final TextView shippingMethodDataId;

  /**
   * Last of the ten lookups in bind, so it is reported missing only when every view before it was
   * found.
   */
  @NonNull
  public final LinearLayout successfulSubmitId;

  /**
   * Private so that the only path to an instance goes through bind and its checks.
   */
  private PharmacyRefillsFromListOrderConfirmationMailorderItemsBinding(
      @NonNull LinearLayout rootView, @NonNull TextView addressCityStateZipId,
      @NonNull TextView addressLabelId, @NonNull TextView addressStreetId,
      @NonNull ImageView billingCardImageId, @NonNull TextView billingCardNicknameId,
      @NonNull TextView billingEndingCharactersId, @NonNull TextView billingExpirationDateId,
      @NonNull LinearLayout parentListOfRefillsId, @NonNull TextView shippingMethodDataId,
      @NonNull LinearLayout successfulSubmitId) {
    this.rootView = rootView;
    this.addressCityStateZipId = addressCityStateZipId;
    this.addressLabelId = addressLabelId;
    this.addressStreetId = addressStreetId;
    this.billingCardImageId = billingCardImageId;
    this.billingCardNicknameId = billingCardNicknameId;
    this.billingEndingCharactersId = billingEndingCharactersId;
    this.billingExpirationDateId = billingExpirationDateId;
    this.parentListOfRefillsId = parentListOfRefillsId;
    this.shippingMethodDataId = shippingMethodDataId;
    this.successfulSubmitId = successfulSubmitId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form: inflates with a null parent and no attaching, which leaves the root
   * without container layout parameters.
   */
  @NonNull
  public static PharmacyRefillsFromListOrderConfirmationMailorderItemsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater create fitting layout parameters for the root, while the
   * false argument leaves attaching to the explicit addView below; attachToParent true requires a
   * non-null parent.
   */
  @NonNull
  public static PharmacyRefillsFromListOrderConfirmationMailorderItemsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pharmacy_refills_from_list_order_confirmation_mailorder_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyRefillsFromListOrderConfirmationMailorderItemsBinding bind(
      @NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The walk stops at the first null, so with billingCardImageId and successfulSubmitId both
    // absent, the message names billingCardImageId, the fourth lookup, and the later views are
    // never searched.
    missingId: {
      id = R.id.addressCityStateZipId;
      TextView addressCityStateZipId = ViewBindings.findChildViewById(rootView, R.id.addressCityStateZipId);
      if (addressCityStateZipId == null) {
        break missingId;
      }

      id = R.id.addressLabelId;
      TextView addressLabelId = ViewBindings.findChildViewById(rootView, R.id.addressLabelId);
      if (addressLabelId == null) {
        break missingId;
      }

      id = R.id.addressStreetId;
      TextView addressStreetId = ViewBindings.findChildViewById(rootView, R.id.addressStreetId);
      if (addressStreetId == null) {
        break missingId;
      }

      id = R.id.billingCardImageId;
      ImageView billingCardImageId = ViewBindings.findChildViewById(rootView, R.id.billingCardImageId);
      if (billingCardImageId == null) {
        break missingId;
      }

      id = R.id.billingCardNicknameId;
      TextView billingCardNicknameId = ViewBindings.findChildViewById(rootView, R.id.billingCardNicknameId);
      if (billingCardNicknameId == null) {
        break missingId;
      }

      id = R.id.billingEndingCharactersId;
      TextView billingEndingCharactersId = ViewBindings.findChildViewById(rootView, R.id.billingEndingCharactersId);
      if (billingEndingCharactersId == null) {
        break missingId;
      }

      id = R.id.billingExpirationDateId;
      TextView billingExpirationDateId = ViewBindings.findChildViewById(rootView, R.id.billingExpirationDateId);
      if (billingExpirationDateId == null) {
        break missingId;
      }

      id = R.id.parentListOfRefillsId;
      LinearLayout parentListOfRefillsId = ViewBindings.findChildViewById(rootView, R.id.parentListOfRefillsId);
      if (parentListOfRefillsId == null) {
        break missingId;
      }

      id = R.id.shippingMethodDataId;
      TextView shippingMethodDataId = ViewBindings.findChildViewById(rootView, R.id.shippingMethodDataId);
      if (shippingMethodDataId == null) {
        break missingId;
      }

      id = R.id.successfulSubmitId;
      LinearLayout successfulSubmitId = ViewBindings.findChildViewById(rootView, R.id.successfulSubmitId);
      if (successfulSubmitId == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException
      // at this point even though all ten children were found.
      return new PharmacyRefillsFromListOrderConfirmationMailorderItemsBinding((LinearLayout) rootView,
          addressCityStateZipId, addressLabelId, addressStreetId, billingCardImageId,
          billingCardNicknameId, billingEndingCharactersId, billingExpirationDateId,
          parentListOfRefillsId, shippingMethodDataId, successfulSubmitId);
    }
    // Reached only by a break, so id still holds the lookup that failed; getResourceName expands
    // it to the full package:type/entry name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
