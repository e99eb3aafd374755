/*
 * Binds purchase_summary_item_view, a label and value pair of TextViews. There is no inflate that
 * returns a detached view: the content is inflated straight into a required parent, and that
 * parent becomes the binding's root.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.purchasehistory.purchasedetails.view.R;

public final class PurchaseSummaryItemViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView purchaseSummaryItemLabel;

  @NonNull
  public final TextView purchaseSummaryItemValue;

  private PurchaseSummaryItemViewBinding(@NonNull View rootView,
      @NonNull TextView purchaseSummaryItemLabel, @NonNull TextView purchaseSummaryItemValue) {
    this.rootView = rootView;
    this.purchaseSummaryItemLabel = purchaseSummaryItemLabel;
    this.purchaseSummaryItemValue = purchaseSummaryItemValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseSummaryItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked by hand since the annotation is not enforced at runtime and the parent is both the
    // inflation target and the binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this overload attaches the inflated content to parent. Its return
    // value is ignored because the views are found under parent next.
    inflater.inflate(R.layout.purchase_summary_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PurchaseSummaryItemViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.purchase_summary_item_label;
      TextView purchaseSummaryItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (purchaseSummaryItemLabel == null) {
        break missingId;
      }

      id = R.id.purchase_summary_item_value;
      TextView purchaseSummaryItemValue = ViewBindings.findChildViewById(rootView, id);
      if (purchaseSummaryItemValue == null) {
        break missingId;
      }

      // rootView is kept uncast, so any View whose children carry both ids can be bound.
      return new PurchaseSummaryItemViewBinding(rootView, purchaseSummaryItemLabel,
          purchaseSummaryItemValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
