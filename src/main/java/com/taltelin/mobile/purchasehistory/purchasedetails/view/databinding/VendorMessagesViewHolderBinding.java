/*
 * Binds vendor_messages_view_holder, whose root is one LinearLayout exposed both by getRoot and as
 * myPurchasesShipmentMessageAlertLayout; inflate builds it and bind only checks and casts the
 * root, looking up no children.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltelin.mobile.purchasehistory.purchasedetails.view.R;

public final class VendorMessagesViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout myPurchasesShipmentMessageAlertLayout;

  private VendorMessagesViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout myPurchasesShipmentMessageAlertLayout) {
    this.rootView = rootView;
    this.myPurchasesShipmentMessageAlertLayout = myPurchasesShipmentMessageAlertLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendorMessagesViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root carries no layout params from a container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendorMessagesViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below so the returned view is the LinearLayout, not parent; true
    // with a null parent fails on addView.
    View root = inflater.inflate(R.layout.vendor_messages_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendorMessagesViewHolderBinding bind(@NonNull View rootView) {
    // Runtime guard, since the annotation is not enforced and the cast would accept null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout rootView_ = (LinearLayout) rootView;
    return new VendorMessagesViewHolderBinding(rootView_, rootView_);
  }
}
