/*
 * Holds typed references to the views of the coupon_cash_back_balance layout, whose root is a
 * CardView. Callers either inflate the layout through one of the inflate overloads or wrap an
 * already inflated view with bind. Both paths end in bind, which looks up the four child views by
 * ID in a fixed order. It fails with a NullPointerException naming the first view it cannot find.
 */
package com.taltelin.mobile.savings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsStatefulButton;
import com.taltelin.mobile.savings.R;

public final class CouponCashBackBalanceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final KdsStatefulButton balanceAction;

  @NonNull
  public final ConstraintLayout balanceContainer;

  @NonNull
  public final ImageView balanceLoading;

  @NonNull
  public final TextView balanceText;

  private CouponCashBackBalanceBinding(@NonNull CardView rootView,
      @NonNull KdsStatefulButton balanceAction, @NonNull ConstraintLayout balanceContainer,
      @NonNull ImageView balanceLoading, @NonNull TextView balanceText) {
    this.rootView = rootView;
    this.balanceAction = balanceAction;
    this.balanceContainer = balanceContainer;
    this.balanceLoading = balanceLoading;
    this.balanceText = balanceText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static CouponCashBackBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponCashBackBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root rather than
    // the parent, and parent is used only to build layout params; attachToParent true requires a
    // non-null parent because addView is then called on it.
    View root = inflater.inflate(R.layout.coupon_cash_back_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponCashBackBalanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the last ID tried, so after a break it names the missing view; for example,
    // if balance_loading is absent, id is R.id.balance_loading and balance_text is never looked
    // up.
    missingId: {
      id = R.id.balance_action;
      KdsStatefulButton balanceAction = ViewBindings.findChildViewById(rootView, id);
      if (balanceAction == null) {
        break missingId;
      }

      id = R.id.balance_container;
      ConstraintLayout balanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (balanceContainer == null) {
        break missingId;
      }

      id = R.id.balance_loading;
      ImageView balanceLoading = ViewBindings.findChildViewById(rootView, id);
      if (balanceLoading == null) {
        break missingId;
      }

      id = R.id.balance_text;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; any other root type throws
      // ClassCastException here.
      return new CouponCashBackBalanceBinding((CardView) rootView, balanceAction, balanceContainer,
          balanceLoading, balanceText);
    }
    // getResourceName turns the int ID into its full name in package:type/entry form, ending in
    // id/balance_loading in the example above, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
