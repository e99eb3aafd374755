/*
 * Binds the cart_list_header layout, a LinearLayout root holding a StoreIndicatorView and a
 * CardView, to typed fields. inflate creates the tree and calls bind, which finds the two children
 * by id in turn and either builds the binding or throws a NullPointerException naming the first id
 * not found.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;
import com.taltelin.mobile.storeindicator.StoreIndicatorView;

public final class CartListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StoreIndicatorView cartStoreRow;

  @NonNull
  public final CardView priceChangeAlertContainer;

  /**
   * Private, reached only from bind once both children are non-null.
   */
  private CartListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull StoreIndicatorView cartStoreRow,
      @NonNull CardView priceChangeAlertContainer) {
    this.rootView = rootView;
    this.cartStoreRow = cartStoreRow;
    this.priceChangeAlertContainer = priceChangeAlertContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent even though the inflater does not attach; with attachToParent
    // true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.cart_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartListHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cart_store_row;
      StoreIndicatorView cartStoreRow = ViewBindings.findChildViewById(rootView, id);
      if (cartStoreRow == null) {
        break missingId;
      }

      id = R.id.price_change_alert_container;
      CardView priceChangeAlertContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceChangeAlertContainer == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast to LinearLayout throws ClassCastException for any other
      // root type.
      return new CartListHeaderBinding((LinearLayout) rootView, cartStoreRow,
          priceChangeAlertContainer);
    }
    // If cart_store_row is missing, the message names it even when price_change_alert_container is
    // missing too, since the second lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
