/*
 * Binds the payment_card_view layout, whose root is a ConstraintLayout: bind looks up eleven
 * required child views, reuses the root as paymentContainer, and passes all of them to the private
 * constructor. Both inflate overloads inflate the layout and defer to bind, so any binding
 * returned has every field non-null. The first missing view in lookup order aborts binding with a
 * NullPointerException naming its resource.
 */
package com.taltelin.mobile.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsMessage;
import com.taltelin.mobile.wallet.R;

/**
 * Holds the root and twelve child references. The root is a ConstraintLayout, and paymentContainer
 * refers to that same root object.
 */
public final class PaymentCardViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView paymentBalance;

    /**
     * A ConstraintLayout Barrier is a layout helper that draws nothing, but it is bound like the
     * other views and its absence still fails bind.
     */
    @NonNull
    public final Barrier paymentButtonBarrier;

    @NonNull
    public final TextView paymentCardLastFour;

    @NonNull
    public final ImageView paymentCardLogo;

    @NonNull
    public final TextView paymentCardName;

    @NonNull
    public final ImageView paymentCardPreferred;

    /**
     * Not a separate child: bind assigns the root itself here, so paymentContainer == getRoot().
     */
    @NonNull
    public final ConstraintLayout paymentContainer;

    @NonNull
    public final Button paymentDelete;

    @NonNull
    public final Button paymentEdit;

    @NonNull
    public final TextView paymentExpirationDate;

    @NonNull
    public final TextView paymentExpired;

    @NonNull
    public final KdsMessage paymentMethodAlert;

    /**
     * Arguments are positional with repeated types (five TextView, two ImageView, two Button, two
     * ConstraintLayout), so this order must match the call in bind, where rootView is passed
     * twice.
     */
    private PaymentCardViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView paymentBalance, @NonNull Barrier paymentButtonBarrier,
            @NonNull TextView paymentCardLastFour, @NonNull ImageView paymentCardLogo,
            @NonNull TextView paymentCardName, @NonNull ImageView paymentCardPreferred,
            @NonNull ConstraintLayout paymentContainer, @NonNull Button paymentDelete,
            @NonNull Button paymentEdit, @NonNull TextView paymentExpirationDate,
            @NonNull TextView paymentExpired, @NonNull KdsMessage paymentMethodAlert) {
        this.rootView = rootView;
        this.paymentBalance = paymentBalance;
        this.paymentButtonBarrier = paymentButtonBarrier;
        this.paymentCardLastFour = paymentCardLastFour;
        this.paymentCardLogo = paymentCardLogo;
        this.paymentCardName = paymentCardName;
        this.paymentCardPreferred = paymentCardPreferred;
        this.paymentContainer = paymentContainer;
        this.paymentDelete = paymentDelete;
        this.paymentEdit = paymentEdit;
        this.paymentExpirationDate = paymentExpirationDate;
        this.paymentExpired = paymentExpired;
        this.paymentMethodAlert = paymentMethodAlert;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentCardViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so a non-null parent only supplies layout params.
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.payment_card_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentCardViewBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first required view that is missing.
        int id;
        missingId: {
            // Lookups follow the alphabetical field order, which fixes which id is reported when
            // several are missing. Each result is cast to its variable's type, so a wrong view
            // class throws ClassCastException instead of breaking out.
            id = R.id.payment_balance;
            TextView paymentBalance = ViewBindings.findChildViewById(rootView, id);
            if (paymentBalance == null) {
                break missingId;
            }

            id = R.id.payment_button_barrier;
            Barrier paymentButtonBarrier = ViewBindings.findChildViewById(rootView, id);
            if (paymentButtonBarrier == null) {
                break missingId;
            }

            id = R.id.payment_card_last_four;
            TextView paymentCardLastFour = ViewBindings.findChildViewById(rootView, id);
            if (paymentCardLastFour == null) {
                break missingId;
            }

            id = R.id.payment_card_logo;
            ImageView paymentCardLogo = ViewBindings.findChildViewById(rootView, id);
            if (paymentCardLogo == null) {
                break missingId;
            }

            id = R.id.payment_card_name;
            TextView paymentCardName = ViewBindings.findChildViewById(rootView, id);
            if (paymentCardName == null) {
                break missingId;
            }

            id = R.id.payment_card_preferred;
            ImageView paymentCardPreferred = ViewBindings.findChildViewById(rootView, id);
            if (paymentCardPreferred == null) {
                break missingId;
            }

            // The container is the root itself, so no lookup or null check is done for it. This
            // cast throws ClassCastException if the root is not a ConstraintLayout, and it runs
            // before the remaining ids are checked.
            ConstraintLayout paymentContainer = (ConstraintLayout) rootView;

            id = R.id.payment_delete;
            Button paymentDelete = ViewBindings.findChildViewById(rootView, id);
            if (paymentDelete == null) {
                break missingId;
            }

            id = R.id.payment_edit;
            Button paymentEdit = ViewBindings.findChildViewById(rootView, id);
            if (paymentEdit == null) {
                break missingId;
            }

            id = R.id.payment_expiration_date;
            TextView paymentExpirationDate = ViewBindings.findChildViewById(rootView, id);
            if (paymentExpirationDate == null) {
                break missingId;
            }

            id = R.id.payment_expired;
            TextView paymentExpired = ViewBindings.findChildViewById(rootView, id);
            if (paymentExpired == null) {
                break missingId;
            }

            id = R.id.payment_method_alert;
            KdsMessage paymentMethodAlert = ViewBindings.findChildViewById(rootView, id);
            if (paymentMethodAlert == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed; rootView is passed twice, once as the
            // root and once as paymentContainer.
            return new PaymentCardViewBinding((ConstraintLayout) rootView, paymentBalance,
                    paymentButtonBarrier, paymentCardLastFour, paymentCardLogo, paymentCardName,
                    paymentCardPreferred, paymentContainer, paymentDelete, paymentEdit,
                    paymentExpirationDate, paymentExpired, paymentMethodAlert);
        }
        // Example: with payment_method_alert the only absent view, id still holds
        // R.id.payment_method_alert, and getResourceName gives a package:type/entry name ending in
        // id/payment_method_alert.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
