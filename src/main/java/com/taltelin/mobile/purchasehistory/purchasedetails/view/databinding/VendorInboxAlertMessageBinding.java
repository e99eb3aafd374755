/*
 * Binds vendor_inbox_alert_message, whose root is a single KdsMessage. The root and
 * myPurchasesShipmentMessageAlert are one object, so changes made through either field show on the
 * same view.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltelin.design.components.KdsMessage;
import com.taltelin.mobile.purchasehistory.purchasedetails.view.R;

public final class VendorInboxAlertMessageBinding implements ViewBinding {
  @NonNull
  private final KdsMessage rootView;

  @NonNull
  public final KdsMessage myPurchasesShipmentMessageAlert;

  private VendorInboxAlertMessageBinding(@NonNull KdsMessage rootView,
      @NonNull KdsMessage myPurchasesShipmentMessageAlert) {
    this.rootView = rootView;
    this.myPurchasesShipmentMessageAlert = myPurchasesShipmentMessageAlert;
  }

  @Override
  @NonNull
  public KdsMessage getRoot() {
    return rootView;
  }

  @NonNull
  public static VendorInboxAlertMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendorInboxAlertMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the KdsMessage root is returned; an attach request adds it to parent
    // afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.vendor_inbox_alert_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendorInboxAlertMessageBinding bind(@NonNull View rootView) {
    // Stops a null root here, since the cast below lets null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the layout root is some other view type.
    KdsMessage rootView_ = (KdsMessage) rootView;
    return new VendorInboxAlertMessageBinding(rootView_, rootView_);
  }
}
