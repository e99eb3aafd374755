/*
 * Builds and holds the view references for the pharmacy_refills_payment_details layout. Either
 * inflate() overload creates the view tree from the layout resource and passes its root to bind().
 * bind() resolves the card logo, card name, last-four and pay-at-store views and keeps them in
 * final fields next to the root. bind() can also be called alone on a view inflated elsewhere, and
 * callers read the views through the public fields and getRoot().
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

/**
 * Binding for the pharmacy_refills_payment_details layout; bind() looks each view up by id and names the first one missing.
 */
public final class PharmacyRefillsPaymentDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pharmacyRefillsPaymentCardLogo;

  @NonNull
  public final TextView pharmacyRefillsPaymentCardName;

  @NonNull
  public final TextView pharmacyRefillsPaymentCardLastFour;

  @NonNull
  public final TextView pharmacyRefillsPaymentPayAtStore;

  private PharmacyRefillsPaymentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView pharmacyRefillsPaymentCardLogo,
      @NonNull TextView pharmacyRefillsPaymentCardName,
      @NonNull TextView pharmacyRefillsPaymentCardLastFour,
      @NonNull TextView pharmacyRefillsPaymentPayAtStore) {
    this.rootView = rootView;
    this.pharmacyRefillsPaymentCardLogo = pharmacyRefillsPaymentCardLogo;
    this.pharmacyRefillsPaymentCardName = pharmacyRefillsPaymentCardName;
    this.pharmacyRefillsPaymentCardLastFour = pharmacyRefillsPaymentCardLastFour;
    this.pharmacyRefillsPaymentPayAtStore = pharmacyRefillsPaymentPayAtStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyRefillsPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyRefillsPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams for
    // that parent without adding it, and the call returns the layout's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.pharmacy_refills_payment_details, parent, false);
    if (attachToParent) {
      // The parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyRefillsPaymentDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view just searched, so
    // the message below names that view. For example, a missing card name leaves id at
    // pharmacy_refills_payment_card_name, and the lookups after it are not tried.
    missingId: {
      id = R.id.pharmacy_refills_payment_card_logo;
      ImageView pharmacyRefillsPaymentCardLogo = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyRefillsPaymentCardLogo == null) {
        break missingId;
      }

      id = R.id.pharmacy_refills_payment_card_name;
      TextView pharmacyRefillsPaymentCardName = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyRefillsPaymentCardName == null) {
        break missingId;
      }

      id = R.id.pharmacy_refills_payment_card_last_four;
      TextView pharmacyRefillsPaymentCardLastFour = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyRefillsPaymentCardLastFour == null) {
        break missingId;
      }

      id = R.id.pharmacy_refills_payment_pay_at_store;
      TextView pharmacyRefillsPaymentPayAtStore = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyRefillsPaymentPayAtStore == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new PharmacyRefillsPaymentDetailsBinding((LinearLayout) rootView, pharmacyRefillsPaymentCardLogo, pharmacyRefillsPaymentCardName, pharmacyRefillsPaymentCardLastFour, pharmacyRefillsPaymentPayAtStore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the id in its full "package:id/name" form, and throwing here means no
    // binding ever holds a null view field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
