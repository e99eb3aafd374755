/*
 * Binds the coupon_no_shopper_card layout, a LinearLayout root with a Button and a description
 * TextView. inflate creates the tree and passes its root to bind. bind finds both children by id
 * and stores them with the root in final fields. If a child is not found, bind throws a
 * NullPointerException that names its id.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class CouponNoShopperCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button couponsRegisterShoppersCard;

  @NonNull
  public final TextView couponsRegisterShoppersCardDescription;

  private CouponNoShopperCardBinding(@NonNull LinearLayout rootView,
      @NonNull Button couponsRegisterShoppersCard,
      @NonNull TextView couponsRegisterShoppersCardDescription) {
    this.rootView = rootView;
    this.couponsRegisterShoppersCard = couponsRegisterShoppersCard;
    this.couponsRegisterShoppersCardDescription = couponsRegisterShoppersCardDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponNoShopperCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponNoShopperCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned View is the LinearLayout root that bind casts. With
    // attachToParent true it is added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.coupon_no_shopper_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponNoShopperCardBinding bind(@NonNull View rootView) {
    // id holds the child being looked up, so a missing one can be reported by name.
    int id;
    // Breaking out of this labelled block skips the constructor and lands on the error path with
    // id still set to the lookup that failed. The button is checked first, so it is the one
    // reported even if both are missing.
    missingId: {
      id = R.id.coupons_register_shoppers_card;
      Button couponsRegisterShoppersCard = ViewBindings.findChildViewById(rootView, id);
      if (couponsRegisterShoppersCard == null) {
        break missingId;
      }

      id = R.id.coupons_register_shoppers_card_description;
      TextView couponsRegisterShoppersCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (couponsRegisterShoppersCardDescription == null) {
        break missingId;
      }

      return new CouponNoShopperCardBinding((LinearLayout) rootView, couponsRegisterShoppersCard,
          couponsRegisterShoppersCardDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
