/*
 * Binds the checkout step for choosing a refill pickup location: a bottom bar, a continue button,
 * a card, a warning message and two nested bindings for the pickup date and store sections.
 * inflate creates the layout and passes the root to bind. bind finds each child by ID in a fixed
 * order, stops at the first one absent, and throws a NullPointerException with that ID's resource
 * name. The two nested sections are found as plain views and then wrapped by their own binding
 * classes' bind methods, so callers reach their inner views through pickupDateContainer and
 * pickupLocationContainer.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsMessage;
import com.taltelin.mobile.R;
import com.taltelin.mobile.ui.navigation.bottom.BottomBar;

public final class PharmacyRefillsCartCheckoutPickupLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomBar pharmacyBottomContinueButtonContainer;

  @NonNull
  public final Button pharmacyPickupContinueButton;

  @NonNull
  public final CardView pharmacyRefillsCheckoutStepOne;

  /**
   * Holds a binding object built from the child view with ID pickup_date_container, not the view
   * itself.
   */
  @NonNull
  public final PharmacyRefillsCartPickupTimeDetailsBinding pickupDateContainer;

  /**
   * Like pickupDateContainer, this is a nested binding wrapped around the child with ID
   * pickup_location_container.
   */
  @NonNull
  public final PharmacyRefillsCartPickupStoreRowBinding pickupLocationContainer;

  @NonNull
  public final KdsMessage refillWarningMessage;

  private PharmacyRefillsCartCheckoutPickupLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomBar pharmacyBottomContinueButtonContainer,
      @NonNull Button pharmacyPickupContinueButton,
      @NonNull CardView pharmacyRefillsCheckoutStepOne,
      @NonNull PharmacyRefillsCartPickupTimeDetailsBinding pickupDateContainer,
      @NonNull PharmacyRefillsCartPickupStoreRowBinding pickupLocationContainer,
      @NonNull KdsMessage refillWarningMessage) {
    this.rootView = rootView;
    this.pharmacyBottomContinueButtonContainer = pharmacyBottomContinueButtonContainer;
    this.pharmacyPickupContinueButton = pharmacyPickupContinueButton;
    this.pharmacyRefillsCheckoutStepOne = pharmacyRefillsCheckoutStepOne;
    this.pickupDateContainer = pickupDateContainer;
    this.pickupLocationContainer = pickupLocationContainer;
    this.refillWarningMessage = refillWarningMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyRefillsCartCheckoutPickupLocationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyRefillsCartCheckoutPickupLocationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach set to false so the root gets layout params from it. The
    // actual add is done below, only when attachToParent is true.
    View root = inflater.inflate(R.layout.pharmacy_refills_cart_checkout_pickup_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyRefillsCartCheckoutPickupLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order starting with the bottom bar. When several children are
      // missing, only the first one in this order is named.
      id = R.id.pharmacy_bottom_continue_button_container;
      BottomBar pharmacyBottomContinueButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyBottomContinueButtonContainer == null) {
        break missingId;
      }

      id = R.id.pharmacy_pickup_continue_button;
      Button pharmacyPickupContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyPickupContinueButton == null) {
        break missingId;
      }

      id = R.id.pharmacy_refills_checkout_step_one;
      CardView pharmacyRefillsCheckoutStepOne = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyRefillsCheckoutStepOne == null) {
        break missingId;
      }

      id = R.id.pickup_date_container;
      // Found as a plain View because only the nested binding needs its concrete type.
      View pickupDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickupDateContainer == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates straight out of this method instead of
      // reaching the missingId message below.
      PharmacyRefillsCartPickupTimeDetailsBinding binding_pickupDateContainer = PharmacyRefillsCartPickupTimeDetailsBinding.bind(pickupDateContainer);

      id = R.id.pickup_location_container;
      View pickupLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickupLocationContainer == null) {
        break missingId;
      }
      PharmacyRefillsCartPickupStoreRowBinding binding_pickupLocationContainer = PharmacyRefillsCartPickupStoreRowBinding.bind(pickupLocationContainer);

      id = R.id.refill_warning_message;
      // The declared type works as a cast: if the view with this ID is not a KdsMessage, the
      // assignment throws a ClassCastException rather than breaking to the missing-ID path.
      KdsMessage refillWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (refillWarningMessage == null) {
        break missingId;
      }

      // Requires the layout's root to be a RelativeLayout; the cast throws otherwise.
      return new PharmacyRefillsCartCheckoutPickupLocationBinding((RelativeLayout) rootView,
          pharmacyBottomContinueButtonContainer, pharmacyPickupContinueButton,
          pharmacyRefillsCheckoutStepOne, binding_pickupDateContainer,
          binding_pickupLocationContainer, refillWarningMessage);
    }
    // getResourceName gives the full resource name of the last ID tried. For example, when only
    // the warning message is absent, the name ends in id/refill_warning_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
