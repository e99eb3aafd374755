/*
 * Looks up each required child of the pickup-store row layout once and keeps it in a final field;
 * the layout's root must be a LinearLayout. Both inflate overloads build the tree from
 * R.layout.pharmacy_refills_cart_pickup_store_row and pass it to bind, which can also be called on
 * a tree inflated elsewhere. bind finds every child, then calls the private constructor. The store
 * details child is wrapped in its own PharmacyRefillsPickupStoreDetailsBinding, so its inner views
 * are reached through storeDetailsContainer.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class PharmacyRefillsCartPickupStoreRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changeIconText;

  @NonNull
  public final RelativeLayout itemImageGroup;

  @NonNull
  public final TextView pharmacyPhoneLabel;

  @NonNull
  public final TextView pharmacyPhoneNumberId;

  @NonNull
  public final CardView pharmacyRxCartCheckoutPickupStore;

  @NonNull
  public final View separator;

  /**
   * Holds the nested binding built from the store_details_container view, not the view itself.
   */
  @NonNull
  public final PharmacyRefillsPickupStoreDetailsBinding storeDetailsContainer;

  @NonNull
  public final RelativeLayout storeIconContainer;

  @NonNull
  public final ImageView storeNavigator;

  private PharmacyRefillsCartPickupStoreRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changeIconText, @NonNull RelativeLayout itemImageGroup,
      @NonNull TextView pharmacyPhoneLabel, @NonNull TextView pharmacyPhoneNumberId,
      @NonNull CardView pharmacyRxCartCheckoutPickupStore, @NonNull View separator,
      @NonNull PharmacyRefillsPickupStoreDetailsBinding storeDetailsContainer,
      @NonNull RelativeLayout storeIconContainer, @NonNull ImageView storeNavigator) {
    this.rootView = rootView;
    this.changeIconText = changeIconText;
    this.itemImageGroup = itemImageGroup;
    this.pharmacyPhoneLabel = pharmacyPhoneLabel;
    this.pharmacyPhoneNumberId = pharmacyPhoneNumberId;
    this.pharmacyRxCartCheckoutPickupStore = pharmacyRxCartCheckoutPickupStore;
    this.separator = separator;
    this.storeDetailsContainer = storeDetailsContainer;
    this.storeIconContainer = storeIconContainer;
    this.storeNavigator = storeNavigator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyRefillsCartPickupStoreRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyRefillsCartPickupStoreRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent
    // without adding it; attaching is done separately below.
    View root = inflater.inflate(R.layout.pharmacy_refills_cart_pickup_store_row, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyRefillsCartPickupStoreRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step stores its id before searching, so breaking out of this labeled block leaves id
    // holding the absent view; the code after the block is reached only that way, since a full
    // match returns inside it.
    missingId: {
      id = R.id.change_icon_text;
      TextView changeIconText = ViewBindings.findChildViewById(rootView, id);
      if (changeIconText == null) {
        break missingId;
      }

      id = R.id.item_image_group;
      RelativeLayout itemImageGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemImageGroup == null) {
        break missingId;
      }

      id = R.id.pharmacy_phone_label;
      TextView pharmacyPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyPhoneLabel == null) {
        break missingId;
      }

      id = R.id.pharmacyPhoneNumberId;
      TextView pharmacyPhoneNumberId = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyPhoneNumberId == null) {
        break missingId;
      }

      id = R.id.pharmacy_rx_cart_checkout_pickup_store;
      CardView pharmacyRxCartCheckoutPickupStore = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyRxCartCheckoutPickupStore == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.store_details_container;
      View storeDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (storeDetailsContainer == null) {
        break missingId;
      }
      // Runs before the store_icon_container and store_navigator lookups, so an exception from the
      // nested bind propagates before those ids are checked.
      PharmacyRefillsPickupStoreDetailsBinding binding_storeDetailsContainer = PharmacyRefillsPickupStoreDetailsBinding.bind(storeDetailsContainer);

      id = R.id.store_icon_container;
      RelativeLayout storeIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (storeIconContainer == null) {
        break missingId;
      }

      id = R.id.store_navigator;
      ImageView storeNavigator = ViewBindings.findChildViewById(rootView, id);
      if (storeNavigator == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout, even if every
      // child was found.
      return new PharmacyRefillsCartPickupStoreRowBinding((LinearLayout) rootView, changeIconText,
          itemImageGroup, pharmacyPhoneLabel, pharmacyPhoneNumberId, pharmacyRxCartCheckoutPickupStore,
          separator, binding_storeDetailsContainer, storeIconContainer, storeNavigator);
    }
    // Reports a name rather than a number: if only separator is absent, the first five lookups
    // succeed, id stays R.id.separator, and the message ends in its name in the form
    // package:id/separator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
