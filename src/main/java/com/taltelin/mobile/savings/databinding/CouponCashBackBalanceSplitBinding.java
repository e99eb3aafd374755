/*
 * Holds typed references to the views of the coupon_cash_back_balance_split layout. Its
 * LinearLayout root also serves as balanceContainer. The root holds left and right cards, the
 * action, loading and balance views, and separate cash-earned and shoppers-card balance texts.
 * Inflation goes through inflate into bind, which resolves the views in a fixed order and throws a
 * NullPointerException naming the first missing ID.
 */
package com.taltelin.mobile.savings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsStatefulButton;
import com.taltelin.mobile.savings.R;

public final class CouponCashBackBalanceSplitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KdsStatefulButton balanceAction;

  @NonNull
  public final LinearLayout balanceContainer;

  /**
   * Left card of the split, found by its own ID inside the root.
   */
  @NonNull
  public final CardView balanceContainerLeft;

  @NonNull
  public final CardView balanceContainerRight;

  @NonNull
  public final ImageView balanceLoading;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView cashEarnedBalanceText;

  @NonNull
  public final TextView shoppersCardBalanceText;

  private CouponCashBackBalanceSplitBinding(@NonNull LinearLayout rootView,
      @NonNull KdsStatefulButton balanceAction, @NonNull LinearLayout balanceContainer,
      @NonNull CardView balanceContainerLeft, @NonNull CardView balanceContainerRight,
      @NonNull ImageView balanceLoading, @NonNull TextView balanceText,
      @NonNull TextView cashEarnedBalanceText, @NonNull TextView shoppersCardBalanceText) {
    this.rootView = rootView;
    this.balanceAction = balanceAction;
    this.balanceContainer = balanceContainer;
    this.balanceContainerLeft = balanceContainerLeft;
    this.balanceContainerRight = balanceContainerRight;
    this.balanceLoading = balanceLoading;
    this.balanceText = balanceText;
    this.cashEarnedBalanceText = cashEarnedBalanceText;
    this.shoppersCardBalanceText = shoppersCardBalanceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponCashBackBalanceSplitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponCashBackBalanceSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is always the inflated root, with the parent used
    // only for layout params; attachToParent true needs a non-null parent because addView is
    // called on it.
    View root = inflater.inflate(R.layout.coupon_cash_back_balance_split, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponCashBackBalanceSplitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups stop at the first miss and id keeps that ID, so only one missing view is reported
      // even if several are absent.
      id = R.id.balance_action;
      KdsStatefulButton balanceAction = ViewBindings.findChildViewById(rootView, id);
      if (balanceAction == null) {
        break missingId;
      }

      // balance_container is the root itself, so it comes from a cast instead of a child lookup,
      // id is not changed, and it can never be the reported missing view; a non-LinearLayout root
      // throws ClassCastException here.
      LinearLayout balanceContainer = (LinearLayout) rootView;

      id = R.id.balance_container_left;
      CardView balanceContainerLeft = ViewBindings.findChildViewById(rootView, id);
      if (balanceContainerLeft == null) {
        break missingId;
      }

      id = R.id.balance_container_right;
      CardView balanceContainerRight = ViewBindings.findChildViewById(rootView, id);
      if (balanceContainerRight == null) {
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

      // The two texts below exist only in the split layout; if cash_earned_balance_text is absent,
      // id is that ID and shoppers_card_balance_text is never checked.
      id = R.id.cash_earned_balance_text;
      TextView cashEarnedBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (cashEarnedBalanceText == null) {
        break missingId;
      }

      id = R.id.shoppers_card_balance_text;
      TextView shoppersCardBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (shoppersCardBalanceText == null) {
        break missingId;
      }

      // rootView is passed twice, once as the binding root and once as balanceContainer, so both
      // fields point to the same LinearLayout.
      return new CouponCashBackBalanceSplitBinding((LinearLayout) rootView, balanceAction,
          balanceContainer, balanceContainerLeft, balanceContainerRight, balanceLoading, balanceText,
          cashEarnedBalanceText, shoppersCardBalanceText);
    }
    // getResourceName gives the full package:type/entry name of the missing ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
