/*
 * Builds and holds the view references for the pharmacy_refills_payment_method_footer layout: a
 * LinearLayout root holding a pay-now message and a continue button. The inflate() overloads
 * create the tree and pass its root to bind(). bind() resolves both views by id and only then
 * constructs the binding, so its fields are never null.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.taltelin.mobile.R;

/**
 * Binding for the pharmacy_refills_payment_method_footer layout; bind() looks each view up by id and names the first one missing.
 */
public final class PharmacyRefillsPaymentMethodFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pharmacyRefillsPayNowMessage;

  @NonNull
  public final Button pharmacyRefillsPaymentContinueBtn;

  private PharmacyRefillsPaymentMethodFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pharmacyRefillsPayNowMessage,
      @NonNull Button pharmacyRefillsPaymentContinueBtn) {
    this.rootView = rootView;
    this.pharmacyRefillsPayNowMessage = pharmacyRefillsPayNowMessage;
    this.pharmacyRefillsPaymentContinueBtn = pharmacyRefillsPaymentContinueBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyRefillsPaymentMethodFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyRefillsPaymentMethodFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so LayoutParams fit it; attaching is left to the explicit addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pharmacy_refills_payment_method_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyRefillsPaymentMethodFooterBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, when a view is missing, the break leaves it naming
    // that view: a missing continue button puts pharmacy_refills_payment_continue_btn in the
    // message.
    missingId: {
      id = R.id.pharmacy_refills_pay_now_message;
      TextView pharmacyRefillsPayNowMessage = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyRefillsPayNowMessage == null) {
        break missingId;
      }

      id = R.id.pharmacy_refills_payment_continue_btn;
      Button pharmacyRefillsPaymentContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyRefillsPaymentContinueBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind() must receive a view of that type.
      return new PharmacyRefillsPaymentMethodFooterBinding((LinearLayout) rootView, pharmacyRefillsPayNowMessage, pharmacyRefillsPaymentContinueBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
