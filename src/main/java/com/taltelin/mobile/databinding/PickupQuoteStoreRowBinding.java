/*
 * Binds the pickup_quote_store_row layout, exposing the store name text, the address text and the
 * icon as final fields. inflate builds the view tree and passes it to bind, and bind can also be
 * called directly on a view inflated elsewhere. Either path yields a binding only when all three
 * children are present.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class PickupQuoteStoreRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pickupQuoteStoreVanityName;

  @NonNull
  public final TextView pickupQuotesStoreAddress;

  @NonNull
  public final AppCompatImageView storeIcon;

  private PickupQuoteStoreRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView pickupQuoteStoreVanityName, @NonNull TextView pickupQuotesStoreAddress,
      @NonNull AppCompatImageView storeIcon) {
    this.rootView = rootView;
    this.pickupQuoteStoreVanityName = pickupQuoteStoreVanityName;
    this.pickupQuotesStoreAddress = pickupQuotesStoreAddress;
    this.storeIcon = storeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupQuoteStoreRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root takes no layout params from a container, so the caller must supply
    // them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickupQuoteStoreRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pickup_quote_store_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickupQuoteStoreRowBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Ids are checked name, then address, then icon, so when several are missing only the first of
    // these is reported.
    missingId: {
      id = R.id.pickup_quote_store_vanity_name;
      TextView pickupQuoteStoreVanityName = ViewBindings.findChildViewById(rootView, id);
      if (pickupQuoteStoreVanityName == null) {
        break missingId;
      }

      id = R.id.pickup_quotes_store_address;
      TextView pickupQuotesStoreAddress = ViewBindings.findChildViewById(rootView, id);
      if (pickupQuotesStoreAddress == null) {
        break missingId;
      }

      id = R.id.store_icon;
      AppCompatImageView storeIcon = ViewBindings.findChildViewById(rootView, id);
      if (storeIcon == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. Any other type
      // throws ClassCastException instead of the missing-view error.
      return new PickupQuoteStoreRowBinding((ConstraintLayout) rootView, pickupQuoteStoreVanityName,
          pickupQuotesStoreAddress, storeIcon);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // as a layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
