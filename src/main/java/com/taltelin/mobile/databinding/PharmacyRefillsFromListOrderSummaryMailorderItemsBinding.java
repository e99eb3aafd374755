/*
 * Binds the children of the pharmacy_refills_from_list_order_summary_mailorder_items layout to
 * typed final fields. Both inflate methods end in bind, and bind can also take an already inflated
 * root; it finds each required child by id and passes them all to the private constructor. An
 * instance holds fixed view references and no other state, so it belongs to one inflated view
 * tree.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class PharmacyRefillsFromListOrderSummaryMailorderItemsBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it as a LinearLayout instead of the
   * plain View the interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout parentListOfAddressesId;

  @NonNull
  public final LinearLayout parentListOfBillingCardsId;

  @NonNull
  public final LinearLayout parentListOfCartItemsId;

  @NonNull
  public final LinearLayout parentListOfShippingMethodsId;

  @NonNull
  public final Button submitRefillsButton;

  /**
   * Private, so bind is the only way to get an instance, and bind reaches it only after every
   * child was found; this is what makes each field non-null.
   */
  private PharmacyRefillsFromListOrderSummaryMailorderItemsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parentListOfAddressesId,
      @NonNull LinearLayout parentListOfBillingCardsId,
      @NonNull LinearLayout parentListOfCartItemsId,
      @NonNull LinearLayout parentListOfShippingMethodsId, @NonNull Button submitRefillsButton) {
    this.rootView = rootView;
    this.parentListOfAddressesId = parentListOfAddressesId;
    this.parentListOfBillingCardsId = parentListOfBillingCardsId;
    this.parentListOfCartItemsId = parentListOfCartItemsId;
    this.parentListOfShippingMethodsId = parentListOfShippingMethodsId;
    this.submitRefillsButton = submitRefillsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyRefillsFromListOrderSummaryMailorderItemsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyRefillsFromListOrderSummaryMailorderItemsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it, and the inflater
    // never attaches; attachToParent true with a null parent fails on the next step with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.pharmacy_refills_from_list_order_summary_mailorder_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyRefillsFromListOrderSummaryMailorderItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Java labels have their own namespace, so this label and the String missingId declared after
    // the block do not clash.
    missingId: {
      // The five lookups run in alphabetical order of the field names, so if both this list and
      // submitRefillsButton are missing, only this one is reported.
      LinearLayout parentListOfAddressesId = ViewBindings.findChildViewById(rootView, R.id.parentListOfAddressesId);
      if (parentListOfAddressesId == null) {
        id = R.id.parentListOfAddressesId;
        break missingId;
      }

      LinearLayout parentListOfBillingCardsId = ViewBindings.findChildViewById(rootView, R.id.parentListOfBillingCardsId);
      if (parentListOfBillingCardsId == null) {
        id = R.id.parentListOfBillingCardsId;
        break missingId;
      }

      LinearLayout parentListOfCartItemsId = ViewBindings.findChildViewById(rootView, R.id.parentListOfCartItemsId);
      if (parentListOfCartItemsId == null) {
        id = R.id.parentListOfCartItemsId;
        break missingId;
      }

      LinearLayout parentListOfShippingMethodsId = ViewBindings.findChildViewById(rootView, R.id.parentListOfShippingMethodsId);
      if (parentListOfShippingMethodsId == null) {
        id = R.id.parentListOfShippingMethodsId;
        break missingId;
      }

      Button submitRefillsButton = ViewBindings.findChildViewById(rootView, R.id.submitRefillsButton);
      if (submitRefillsButton == null) {
        id = R.id.submitRefillsButton;
        break missingId;
      }

      // This cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, even though all five children were found.
      return new PharmacyRefillsFromListOrderSummaryMailorderItemsBinding((LinearLayout) rootView,
          parentListOfAddressesId, parentListOfBillingCardsId, parentListOfCartItemsId,
          parentListOfShippingMethodsId, submitRefillsButton);
    }
    // getResourceName gives the package:type/entry form, so a missing billing cards list yields a
    // message ending in id/parentListOfBillingCardsId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
