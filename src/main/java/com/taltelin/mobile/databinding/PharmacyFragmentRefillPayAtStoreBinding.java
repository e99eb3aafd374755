/*
 * Binds the pay-at-store refill layout, a RelativeLayout root with four TextViews and a
 * LinearLayout that are found by ID. inflate creates the view tree and passes it to bind, which
 * looks up each child in a fixed order and then builds the instance through the private
 * constructor. If any ID is absent, bind throws and no instance is created.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class PharmacyFragmentRefillPayAtStoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a separate child: bind stores the root view itself here, so constraintLayout and getRoot()
   * return the same RelativeLayout object.
   */
  @NonNull
  public final RelativeLayout constraintLayout;

  @NonNull
  public final LinearLayout pharmacyPaymentCardInformation;

  @NonNull
  public final TextView pharmacyRxPickupStoreCityStateZip;

  @NonNull
  public final TextView pharmacyRxPickupStoreName;

  @NonNull
  public final TextView pharmacyRxPickupStoreStreet;

  @NonNull
  public final TextView pharmacyRxPickupStoreTitle;

  private PharmacyFragmentRefillPayAtStoreBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout constraintLayout,
      @NonNull LinearLayout pharmacyPaymentCardInformation,
      @NonNull TextView pharmacyRxPickupStoreCityStateZip,
      @NonNull TextView pharmacyRxPickupStoreName, @NonNull TextView pharmacyRxPickupStoreStreet,
      @NonNull TextView pharmacyRxPickupStoreTitle) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.pharmacyPaymentCardInformation = pharmacyPaymentCardInformation;
    this.pharmacyRxPickupStoreCityStateZip = pharmacyRxPickupStoreCityStateZip;
    this.pharmacyRxPickupStoreName = pharmacyRxPickupStoreName;
    this.pharmacyRxPickupStoreStreet = pharmacyRxPickupStoreStreet;
    this.pharmacyRxPickupStoreTitle = pharmacyRxPickupStoreTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyFragmentRefillPayAtStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyFragmentRefillPayAtStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not parent, is returned; parent is used only
    // for layout params. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.pharmacy_fragment_refill_pay_at_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyFragmentRefillPayAtStoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast directly because findChildViewById searches only the root's descendants;
      // this step cannot break out of the block, and a root that is not a RelativeLayout throws a
      // ClassCastException before any child lookup.
      RelativeLayout constraintLayout = (RelativeLayout) rootView;

      // Like each step after it, this sets id before the lookup, so the code after the block can
      // name whichever view was missing first.
      id = R.id.pharmacy_payment_card_information;
      LinearLayout pharmacyPaymentCardInformation = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyPaymentCardInformation == null) {
        break missingId;
      }

      id = R.id.pharmacy_rx_pickup_store_city_state_zip;
      TextView pharmacyRxPickupStoreCityStateZip = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyRxPickupStoreCityStateZip == null) {
        break missingId;
      }

      id = R.id.pharmacy_rx_pickup_store_name;
      TextView pharmacyRxPickupStoreName = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyRxPickupStoreName == null) {
        break missingId;
      }

      id = R.id.pharmacy_rx_pickup_store_street;
      TextView pharmacyRxPickupStoreStreet = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyRxPickupStoreStreet == null) {
        break missingId;
      }

      id = R.id.pharmacy_rx_pickup_store_title;
      TextView pharmacyRxPickupStoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyRxPickupStoreTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so the first two constructor arguments
      // refer to the same object.
      return new PharmacyFragmentRefillPayAtStoreBinding((RelativeLayout) rootView,
          constraintLayout, pharmacyPaymentCardInformation, pharmacyRxPickupStoreCityStateZip,
          pharmacyRxPickupStoreName, pharmacyRxPickupStoreStreet, pharmacyRxPickupStoreTitle);
    }
    // Reached only through a break, with id still holding the ID of the failed lookup, which is
    // turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
