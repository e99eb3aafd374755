/*
 * Binds purchased_items_header, a layout made of a single TextView, so getRoot and
 * fulfillmentSummaryOrderedItemsHeader return the same object and bind needs no child lookups.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltelin.mobile.purchasehistory.purchasedetails.view.R;

public final class PurchasedItemsHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView fulfillmentSummaryOrderedItemsHeader;

  private PurchasedItemsHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView fulfillmentSummaryOrderedItemsHeader) {
    this.rootView = rootView;
    this.fulfillmentSummaryOrderedItemsHeader = fulfillmentSummaryOrderedItemsHeader;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchasedItemsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchasedItemsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the line below so that bind gets the TextView itself; with true the
    // inflater would return parent.
    View root = inflater.inflate(R.layout.purchased_items_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchasedItemsHeaderBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast, since casting null does not throw, and
    // be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    TextView rootView_ = (TextView) rootView;
    return new PurchasedItemsHeaderBinding(rootView_, rootView_);
  }
}
