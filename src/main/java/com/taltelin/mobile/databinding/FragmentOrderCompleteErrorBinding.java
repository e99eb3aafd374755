/*
 * Binds the order-complete error layout. inflate builds fragment_order_complete_error and passes
 * its root to bind, which finds four child views by id in order and builds the binding only if all
 * four exist. The root must be a ScrollView, and the first absent id is reported through a
 * NullPointerException carrying its resource name.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class FragmentOrderCompleteErrorBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView orderCompErrorBackToCartButton;

  @NonNull
  public final TextView orderCompErrorBody;

  @NonNull
  public final TextView orderCompErrorTitle;

  /**
   * The only non-TextView child here, so the view under order_comp_fulfillment_logo must be an
   * ImageView for the lookup's implicit cast to pass.
   */
  @NonNull
  public final ImageView orderCompFulfillmentLogo;

  private FragmentOrderCompleteErrorBinding(@NonNull ScrollView rootView,
      @NonNull TextView orderCompErrorBackToCartButton, @NonNull TextView orderCompErrorBody,
      @NonNull TextView orderCompErrorTitle, @NonNull ImageView orderCompFulfillmentLogo) {
    this.rootView = rootView;
    this.orderCompErrorBackToCartButton = orderCompErrorBackToCartButton;
    this.orderCompErrorBody = orderCompErrorBody;
    this.orderCompErrorTitle = orderCompErrorTitle;
    this.orderCompFulfillmentLogo = orderCompFulfillmentLogo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderCompleteErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderCompleteErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. With attachToParent true it must be non-null, and
    // the root is added before bind runs, so a failed bind leaves it attached.
    View root = inflater.inflate(R.layout.fragment_order_complete_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderCompleteErrorBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out of the block with its id in "id".
    int id;
    // With only the title missing, the back-to-cart and body lookups succeed, the third lookup
    // breaks, and the logo is never looked up.
    missingId: {
      id = R.id.order_comp_error_back_to_cart_button;
      TextView orderCompErrorBackToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (orderCompErrorBackToCartButton == null) {
        break missingId;
      }

      id = R.id.order_comp_error_body;
      TextView orderCompErrorBody = ViewBindings.findChildViewById(rootView, id);
      if (orderCompErrorBody == null) {
        break missingId;
      }

      id = R.id.order_comp_error_title;
      TextView orderCompErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderCompErrorTitle == null) {
        break missingId;
      }

      id = R.id.order_comp_fulfillment_logo;
      ImageView orderCompFulfillmentLogo = ViewBindings.findChildViewById(rootView, id);
      if (orderCompFulfillmentLogo == null) {
        break missingId;
      }

      // The ScrollView cast comes after all four lookups, so a wrong root class shows up only once
      // every child was found.
      return new FragmentOrderCompleteErrorBinding((ScrollView) rootView,
          orderCompErrorBackToCartButton, orderCompErrorBody, orderCompErrorTitle,
          orderCompFulfillmentLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
