/*
 * Binds order_method_inline_fee_block: a LinearLayout holding a delivery ConstraintLayout and a
 * pickup ConstraintLayout. Each is paired with a label, a final value and a value-before-promotion
 * TextView. inflate builds the tree, and bind resolves the eight child views by id, throwing a
 * NullPointerException with the resource name of the first one absent. The root is exposed both
 * through getRoot() and as orderMethodOptionsLayout.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

/**
 * The viewBinding for the
 * {@link com.taltelin.mobile.R.layout#order_method_inline_fee_block} layout.
 */
public final class OrderMethodInlineFeeBlockBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout delivery;

    /**
     * Not a lookup: bind assigns the root view itself here, between the delivery and pickup
     * lookups, so it is the same object getRoot() returns.
     */
    @NonNull
    public final LinearLayout orderMethodOptionsLayout;

    @NonNull
    public final ConstraintLayout pickup;

    @NonNull
    public final TextView textDelivery;

    @NonNull
    public final TextView textDeliveryFinalValue;

    @NonNull
    public final TextView textDeliveryValueBeforePromotion;

    /**
     * Unlike its delivery counterpart, this field is typed AppCompatTextView, so the layout
     * element with id textPickup must be an AppCompatTextView or a subclass of it, or the cast in
     * bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatTextView textPickup;

    @NonNull
    public final TextView textPickupFinalValue;

    @NonNull
    public final TextView textPickupValueBeforePromotion;

    private OrderMethodInlineFeeBlockBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout delivery, @NonNull LinearLayout orderMethodOptionsLayout, @NonNull ConstraintLayout pickup, @NonNull TextView textDelivery, @NonNull TextView textDeliveryFinalValue, @NonNull TextView textDeliveryValueBeforePromotion, @NonNull AppCompatTextView textPickup, @NonNull TextView textPickupFinalValue, @NonNull TextView textPickupValueBeforePromotion) {
        this.rootView = rootView;
        this.delivery = delivery;
        this.orderMethodOptionsLayout = orderMethodOptionsLayout;
        this.pickup = pickup;
        this.textDelivery = textDelivery;
        this.textDeliveryFinalValue = textDeliveryFinalValue;
        this.textDeliveryValueBeforePromotion = textDeliveryValueBeforePromotion;
        this.textPickup = textPickup;
        this.textPickupFinalValue = textPickupFinalValue;
        this.textPickupValueBeforePromotion = textPickupValueBeforePromotion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderMethodInlineFeeBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderMethodInlineFeeBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. The view joins parent in the next step, and only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.order_method_inline_fee_block, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderMethodInlineFeeBlockBinding bind(@NonNull View rootView) {

        int id;
        // Checks run delivery, pickup, then the three delivery texts, then the three pickup texts,
        // and id is updated before each lookup so that a break leaves it on the missing view. For
        // example, if only textPickupFinalValue is absent, the six lookups before it succeed, the
        // seventh returns null, and the message ends with the resource name of
        // textPickupFinalValue.
        missingId: {
            id = R.id.delivery;
            ConstraintLayout delivery = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (delivery == null) {
                break missingId;
            }

            // The root is cast only after delivery is found, so when delivery is absent the
            // missing-id exception comes first, even for a root of another type.
            LinearLayout orderMethodOptionsLayout = (LinearLayout) rootView;

            id = R.id.pickup;
            ConstraintLayout pickup = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (pickup == null) {
                break missingId;
            }

            id = R.id.textDelivery;
            TextView textDelivery = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textDelivery == null) {
                break missingId;
            }

            id = R.id.textDeliveryFinalValue;
            TextView textDeliveryFinalValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textDeliveryFinalValue == null) {
                break missingId;
            }

            id = R.id.textDeliveryValueBeforePromotion;
            TextView textDeliveryValueBeforePromotion = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textDeliveryValueBeforePromotion == null) {
                break missingId;
            }

            id = R.id.textPickup;
            AppCompatTextView textPickup = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textPickup == null) {
                break missingId;
            }

            id = R.id.textPickupFinalValue;
            TextView textPickupFinalValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textPickupFinalValue == null) {
                break missingId;
            }

            // The last lookup. Only when it succeeds does control reach the constructor; any
            // earlier null has already left the block with id set.
            id = R.id.textPickupValueBeforePromotion;
            TextView textPickupValueBeforePromotion = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textPickupValueBeforePromotion == null) {
                break missingId;
            }

            return new OrderMethodInlineFeeBlockBinding((LinearLayout) rootView, delivery, orderMethodOptionsLayout, pickup, textDelivery, textDeliveryFinalValue, textDeliveryValueBeforePromotion, textPickup, textPickupFinalValue, textPickupValueBeforePromotion);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
