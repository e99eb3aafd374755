/*
 * Binds the receipt_widget_list_item layout, whose root view is itself a ReceiptWidgetView, so the
 * binding holds that one view twice: as the root and as receiptWidgetContainer. inflate builds the
 * tree and passes its root to bind, which only checks and casts it.
 */
package com.taltelin.mobile.mypurchases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltelin.mobile.mypurchases.R;
import com.taltelin.mobile.mypurchases.activeorders.receiptwidget.ReceiptWidgetView;

import java.util.Objects;

public final class ReceiptWidgetListItemBinding implements ViewBinding {
  @NonNull
  private final ReceiptWidgetView rootView;

  @NonNull
  public final ReceiptWidgetView receiptWidgetContainer;

  private ReceiptWidgetListItemBinding(@NonNull ReceiptWidgetView rootView,
      @NonNull ReceiptWidgetView receiptWidgetContainer) {
    this.rootView = rootView;
    this.receiptWidgetContainer = receiptWidgetContainer;
  }

  @Override
  @NonNull
  public ReceiptWidgetView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiptWidgetListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptWidgetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.receipt_widget_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiptWidgetListItemBinding bind(@NonNull View rootView) {
    // No child lookups happen here, so a null root is the only failure reported with a message. A
    // root of any other type fails on the cast below.
    Objects.requireNonNull(rootView, "rootView");

    ReceiptWidgetView receiptWidgetContainer = (ReceiptWidgetView) rootView;

    return new ReceiptWidgetListItemBinding((ReceiptWidgetView) rootView, receiptWidgetContainer);
  }
}
