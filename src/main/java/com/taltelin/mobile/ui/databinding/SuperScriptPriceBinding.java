/*
 * Binds the super_script_price layout: a ConstraintLayout root with three TextViews for the dollar
 * sign, dollar amount and cents amount. bind checks for cents_amount, dollar_amount and
 * dollar_sign in that order and throws NullPointerException naming the first one missing, so a
 * built binding never holds null views.
 */
package com.taltelin.mobile.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.ui.R;

public final class SuperScriptPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView centsAmount;

  @NonNull
  public final TextView dollarAmount;

  @NonNull
  public final TextView dollarSign;

  /**
   * Same object as rootView, reached by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout priceComponent;

  private SuperScriptPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView centsAmount, @NonNull TextView dollarAmount, @NonNull TextView dollarSign,
      @NonNull ConstraintLayout priceComponent) {
    this.rootView = rootView;
    this.centsAmount = centsAmount;
    this.dollarAmount = dollarAmount;
    this.dollarSign = dollarSign;
    this.priceComponent = priceComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperScriptPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperScriptPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the view detached while parent supplies layout params; addView then
    // attaches it, and throws if attachToParent is true with no parent.
    View root = inflater.inflate(R.layout.super_script_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperScriptPriceBinding bind(@NonNull View rootView) {
    int id;
    // If both cents_amount and dollar_sign are absent, the message names cents_amount, because id
    // is set before each lookup and the first failure breaks out.
    missingId: {
      id = R.id.cents_amount;
      TextView centsAmount = ViewBindings.findChildViewById(rootView, id);
      if (centsAmount == null) {
        break missingId;
      }

      id = R.id.dollar_amount;
      TextView dollarAmount = ViewBindings.findChildViewById(rootView, id);
      if (dollarAmount == null) {
        break missingId;
      }

      id = R.id.dollar_sign;
      TextView dollarSign = ViewBindings.findChildViewById(rootView, id);
      if (dollarSign == null) {
        break missingId;
      }

      // This cast runs after all three lookups, so a root that is not a ConstraintLayout only
      // reaches ClassCastException when every text view exists.
      ConstraintLayout priceComponent = (ConstraintLayout) rootView;

      return new SuperScriptPriceBinding((ConstraintLayout) rootView, centsAmount, dollarAmount,
          dollarSign, priceComponent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
