/*
 * Binds the order_method_vertical_fee_block layout, giving typed access to its LinearLayout root
 * and nine child views for the delivery and pickup labels, final values, values before promotion
 * and a pickup fee note. bind looks the children up in a fixed order and hands them to the private
 * constructor, so a binding exists only when all nine are found. Both inflate overloads build the
 * view tree and send it through the same bind, so every instance has passed the same checks.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

/**
 * A view binding for com.taltelin.mobile:layout/order_method_vertical_fee_block.
 */
public final class OrderMethodVerticalFeeBlockBinding implements ViewBinding {
  /**
   * Same view as orderMethodOptionsLayout; it is returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout delivery;

  @NonNull
  public final LinearLayout orderMethodOptionsLayout;

  @NonNull
  public final RelativeLayout pickup;

  @NonNull
  public final TextView pickupFeeExtraInfo;

  @NonNull
  public final TextView textDelivery;

  @NonNull
  public final TextView textDeliveryFinalValue;

  @NonNull
  public final TextView textDeliveryValueBeforePromotion;

  @NonNull
  public final TextView textPickup;

  @NonNull
  public final TextView textPickupFinalValue;

  @NonNull
  public final TextView textPickupValueBeforePromotion;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private OrderMethodVerticalFeeBlockBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout delivery, @NonNull LinearLayout orderMethodOptionsLayout,
      @NonNull RelativeLayout pickup, @NonNull TextView pickupFeeExtraInfo,
      @NonNull TextView textDelivery, @NonNull TextView textDeliveryFinalValue,
      @NonNull TextView textDeliveryValueBeforePromotion, @NonNull TextView textPickup,
      @NonNull TextView textPickupFinalValue, @NonNull TextView textPickupValueBeforePromotion) {
    this.rootView = rootView;
    this.delivery = delivery;
    this.orderMethodOptionsLayout = orderMethodOptionsLayout;
    this.pickup = pickup;
    this.pickupFeeExtraInfo = pickupFeeExtraInfo;
    this.textDelivery = textDelivery;
    this.textDeliveryFinalValue = textDeliveryFinalValue;
    this.textDeliveryValueBeforePromotion = textDeliveryValueBeforePromotion;
    this.textPickup = textPickup;
    this.textPickupFinalValue = textPickupFinalValue;
    this.textPickupValueBeforePromotion = textPickupValueBeforePromotion;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderMethodVerticalFeeBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: no parent layout parameters are applied and the caller must place the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderMethodVerticalFeeBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding the view manually keeps the return value the block's
    // own root; with attachToParent true, a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.order_method_vertical_fee_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderMethodVerticalFeeBlockBinding bind(@NonNull View rootView) {
    // id of the first required child view that could not be found
    int id;
    // Lookups run in the order written, and only the first missing id is reported; for example, if
    // both pickup and textPickup are missing, the message names only pickup, and the next missing
    // id shows up only after that one is restored.
    missingId: {
      RelativeLayout delivery = ViewBindings.findChildViewById(rootView, R.id.delivery);
      if (delivery == null) {
        id = R.id.delivery;
        break missingId;
      }

      // The options layout is the root cast, not a looked-up child; because this cast runs after
      // the delivery lookup, a missing delivery view is reported before a wrong root type can
      // throw ClassCastException.
      LinearLayout orderMethodOptionsLayout = (LinearLayout) rootView;

      RelativeLayout pickup = ViewBindings.findChildViewById(rootView, R.id.pickup);
      if (pickup == null) {
        id = R.id.pickup;
        break missingId;
      }

      TextView pickupFeeExtraInfo = ViewBindings.findChildViewById(rootView, R.id.pickup_fee_extra_info);
      if (pickupFeeExtraInfo == null) {
        id = R.id.pickup_fee_extra_info;
        break missingId;
      }

      TextView textDelivery = ViewBindings.findChildViewById(rootView, R.id.textDelivery);
      if (textDelivery == null) {
        id = R.id.textDelivery;
        break missingId;
      }

      TextView textDeliveryFinalValue = ViewBindings.findChildViewById(rootView, R.id.textDeliveryFinalValue);
      if (textDeliveryFinalValue == null) {
        id = R.id.textDeliveryFinalValue;
        break missingId;
      }

      TextView textDeliveryValueBeforePromotion = ViewBindings.findChildViewById(rootView, R.id.textDeliveryValueBeforePromotion);
      if (textDeliveryValueBeforePromotion == null) {
        id = R.id.textDeliveryValueBeforePromotion;
        break missingId;
      }

      TextView textPickup = ViewBindings.findChildViewById(rootView, R.id.textPickup);
      if (textPickup == null) {
        id = R.id.textPickup;
        break missingId;
      }

      TextView textPickupFinalValue = ViewBindings.findChildViewById(rootView, R.id.textPickupFinalValue);
      if (textPickupFinalValue == null) {
        id = R.id.textPickupFinalValue;
        break missingId;
      }

      TextView textPickupValueBeforePromotion = ViewBindings.findChildViewById(rootView, R.id.textPickupValueBeforePromotion);
      if (textPickupValueBeforePromotion == null) {
        id = R.id.textPickupValueBeforePromotion;
        break missingId;
      }

      // The root is cast again for the constructor; both casts give the same object that
      // orderMethodOptionsLayout holds.
      return new OrderMethodVerticalFeeBlockBinding((LinearLayout) rootView, delivery,
          orderMethodOptionsLayout, pickup, pickupFeeExtraInfo, textDelivery,
          textDeliveryFinalValue, textDeliveryValueBeforePromotion, textPickup, textPickupFinalValue,
          textPickupValueBeforePromotion);
    }
    // getResourceName returns the full name, for example com.taltelin.mobile:id/pickup, which is
    // put into the message; no partial binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
