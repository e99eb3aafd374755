/*
 * Binds the receipt_image_item_view layout, whose root is itself the TextView. Because of this,
 * rootView and receiptImageItemText refer to the same object, and bind looks up no child views.
 */
package com.taltelin.mobile.purchasehistory.invoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltelin.mobile.purchasehistory.invoice.R;

public final class ReceiptImageItemViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView receiptImageItemText;

  private ReceiptImageItemViewBinding(@NonNull TextView rootView,
      @NonNull TextView receiptImageItemText) {
    this.rootView = rootView;
    this.receiptImageItemText = receiptImageItemText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiptImageItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptImageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.receipt_image_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiptImageItemViewBinding bind(@NonNull View rootView) {
    // The explicit null check is needed because no child lookup runs that would fail on a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the text view itself, so a root of any other type throws
    // ClassCastException.
    TextView receiptImageItemText = (TextView) rootView;

    return new ReceiptImageItemViewBinding((TextView) rootView, receiptImageItemText);
  }
}
