/*
 * Binds the enroll_auto_refill_card layout, a CardView holding a location button and five text
 * views for the pharmacy details and refill prompt. Both inflate overloads end in bind, which
 * resolves each required child by ID in a fixed order and builds the binding only when all are
 * found. The root card is exposed twice, through getRoot and as a public field, and both refer to
 * the same object.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class EnrollAutoRefillCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnSelectOrChangeLocation;

  /**
   * Not looked up by ID: bind sets it to the root view itself, so it is the same CardView that
   * getRoot returns.
   */
  @NonNull
  public final CardView enrollAutoRefillContainer;

  @NonNull
  public final TextView havePrescriptionsRefilledText;

  @NonNull
  public final TextView pharmacyAddressLine;

  @NonNull
  public final TextView pharmacyAddressLine2;

  @NonNull
  public final TextView pharmacyName;

  @NonNull
  public final TextView pharmacyPhoneNumber;

  private EnrollAutoRefillCardBinding(@NonNull CardView rootView,
      @NonNull Button btnSelectOrChangeLocation, @NonNull CardView enrollAutoRefillContainer,
      @NonNull TextView havePrescriptionsRefilledText, @NonNull TextView pharmacyAddressLine,
      @NonNull TextView pharmacyAddressLine2, @NonNull TextView pharmacyName,
      @NonNull TextView pharmacyPhoneNumber) {
    this.rootView = rootView;
    this.btnSelectOrChangeLocation = btnSelectOrChangeLocation;
    this.enrollAutoRefillContainer = enrollAutoRefillContainer;
    this.havePrescriptionsRefilledText = havePrescriptionsRefilledText;
    this.pharmacyAddressLine = pharmacyAddressLine;
    this.pharmacyAddressLine2 = pharmacyAddressLine2;
    this.pharmacyName = pharmacyName;
    this.pharmacyPhoneNumber = pharmacyPhoneNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EnrollAutoRefillCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnrollAutoRefillCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent's layout parameters size the view
    // without adding it, and adding it afterwards keeps bind working on the inflated root.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.enroll_auto_refill_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnrollAutoRefillCardBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    int id;
    // Lookups run in declaration order, and the first null breaks out with id still set to that
    // view's ID. For example, if pharmacy_name is absent, the text views before it are found, id
    // equals R.id.pharmacy_name, and the phone number lookup is never tried.
    missingId: {
      id = R.id.btn_select_or_change_location;
      Button btnSelectOrChangeLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectOrChangeLocation == null) {
        break missingId;
      }

      // The root is cast, not searched, so a root that is not a CardView throws ClassCastException
      // here, after the button was found.
      CardView enrollAutoRefillContainer = (CardView) rootView;

      id = R.id.have_prescriptions_refilled_text;
      TextView havePrescriptionsRefilledText = ViewBindings.findChildViewById(rootView, id);
      if (havePrescriptionsRefilledText == null) {
        break missingId;
      }

      id = R.id.pharmacy_address_line;
      TextView pharmacyAddressLine = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyAddressLine == null) {
        break missingId;
      }

      id = R.id.pharmacy_address_line2;
      TextView pharmacyAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyAddressLine2 == null) {
        break missingId;
      }

      id = R.id.pharmacy_name;
      TextView pharmacyName = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyName == null) {
        break missingId;
      }

      id = R.id.pharmacy_phone_number;
      TextView pharmacyPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyPhoneNumber == null) {
        break missingId;
      }

      return new EnrollAutoRefillCardBinding((CardView) rootView, btnSelectOrChangeLocation,
          enrollAutoRefillContainer, havePrescriptionsRefilledText, pharmacyAddressLine,
          pharmacyAddressLine2, pharmacyName, pharmacyPhoneNumber);
    }
    // Reached only through a break; getResourceName turns the failing integer ID into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
