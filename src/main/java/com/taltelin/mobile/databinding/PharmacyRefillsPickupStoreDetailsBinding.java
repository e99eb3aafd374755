/*
 * Wraps the pickup store details layout so callers get typed references to its three store
 * information text views, the promise time text view and the root container, without repeated
 * lookups. Either inflate overload creates the view tree and hands it to bind, which looks up each
 * child by ID and builds the instance. bind can also be called on a tree that is already inflated,
 * such as one included in a larger screen. Instances hold only final references, so a binding
 * stays tied to the one view tree it was built from.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class PharmacyRefillsPickupStoreDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView pharmacyRxPickupStoreInformation1;

  @NonNull
  public final TextView pharmacyRxPickupStoreInformation2;

  @NonNull
  public final TextView pharmacyRxPickupStoreInformation3;

  @NonNull
  public final TextView promiseTime;

  /**
   * The same object as rootView: bind assigns the root itself here, so this field and getRoot
   * always return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout storeDetailsContainer;

  private PharmacyRefillsPickupStoreDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView pharmacyRxPickupStoreInformation1,
      @NonNull TextView pharmacyRxPickupStoreInformation2,
      @NonNull TextView pharmacyRxPickupStoreInformation3, @NonNull TextView promiseTime,
      @NonNull RelativeLayout storeDetailsContainer) {
    this.rootView = rootView;
    this.pharmacyRxPickupStoreInformation1 = pharmacyRxPickupStoreInformation1;
    this.pharmacyRxPickupStoreInformation2 = pharmacyRxPickupStoreInformation2;
    this.pharmacyRxPickupStoreInformation3 = pharmacyRxPickupStoreInformation3;
    this.promiseTime = promiseTime;
    this.storeDetailsContainer = storeDetailsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyRefillsPickupStoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout parameters are applied and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyRefillsPickupStoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand below, so the returned view is the
    // inflated layout root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.pharmacy_refills_pickup_store_details, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyRefillsPickupStoreDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check, so breaking out of this block leaves
    // id naming the first view that was not found; if only promise_time is absent, three lookups
    // succeed and the error names promise_time.
    missingId: {
      id = R.id.pharmacy_rx_pickup_store_information_1;
      TextView pharmacyRxPickupStoreInformation1 = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyRxPickupStoreInformation1 == null) {
        break missingId;
      }

      id = R.id.pharmacy_rx_pickup_store_information_2;
      TextView pharmacyRxPickupStoreInformation2 = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyRxPickupStoreInformation2 == null) {
        break missingId;
      }

      id = R.id.pharmacy_rx_pickup_store_information_3;
      TextView pharmacyRxPickupStoreInformation3 = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyRxPickupStoreInformation3 == null) {
        break missingId;
      }

      id = R.id.promise_time;
      TextView promiseTime = ViewBindings.findChildViewById(rootView, id);
      if (promiseTime == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; a root of another type makes this cast throw
      // ClassCastException.
      RelativeLayout storeDetailsContainer = (RelativeLayout) rootView;

      return new PharmacyRefillsPickupStoreDetailsBinding((RelativeLayout) rootView,
          pharmacyRxPickupStoreInformation1, pharmacyRxPickupStoreInformation2,
          pharmacyRxPickupStoreInformation3, promiseTime, storeDetailsContainer);
    }
    // Resolves the numeric ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
