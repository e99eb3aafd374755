/*
 * Binds the payment_card_holder layout: bind looks up eleven required child views under a
 * FrameLayout root and passes them, with the root, to the private constructor. Both inflate
 * overloads only create the root view and defer to bind, so a binding built by either path has
 * every field non-null. A missing view stops binding at the first absent id in check order and
 * throws a NullPointerException naming that resource. No partial binding is ever returned.
 */
package com.taltelin.mobile.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsMessage;
import com.taltelin.mobile.wallet.R;

/**
 * A view binding class that builds and contains an individual payment card.
 */
public final class PaymentCardHolderBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns the same FrameLayout that bind
     * received.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Like every public view field here, this is assigned once from a bind lookup that returned
     * non-null, so code using the binding needs no null checks.
     */
    @NonNull
    public final KdsMessage kdsAchUnavailableMessage;

    @NonNull
    public final ConstraintLayout paymentCardContainer;

    @NonNull
    public final TextView paymentCardExpireDate;

    @NonNull
    public final TextView paymentCardLast4Digits;

    @NonNull
    public final ImageView paymentCardLogo;

    @NonNull
    public final ImageView paymentCardMoreMenu;

    @NonNull
    public final TextView paymentCardName;

    @NonNull
    public final ImageView paymentCardPreferredIcon;

    @NonNull
    public final RadioButton paymentCardRadioButton;

    @NonNull
    public final ImageView swipeIcon;

    @NonNull
    public final LinearLayout swipeView;

    /**
     * Arguments are positional and several share a type (three TextView, four ImageView), so this
     * order must match the call in bind exactly. A swapped pair would still compile and bind the
     * wrong views.
     */
    private PaymentCardHolderBinding(@NonNull FrameLayout rootView,
            @NonNull KdsMessage kdsAchUnavailableMessage,
            @NonNull ConstraintLayout paymentCardContainer,
            @NonNull TextView paymentCardExpireDate, @NonNull TextView paymentCardLast4Digits,
            @NonNull ImageView paymentCardLogo, @NonNull ImageView paymentCardMoreMenu,
            @NonNull TextView paymentCardName, @NonNull ImageView paymentCardPreferredIcon,
            @NonNull RadioButton paymentCardRadioButton, @NonNull ImageView swipeIcon,
            @NonNull LinearLayout swipeView) {
        this.rootView = rootView;
        this.kdsAchUnavailableMessage = kdsAchUnavailableMessage;
        this.paymentCardContainer = paymentCardContainer;
        this.paymentCardExpireDate = paymentCardExpireDate;
        this.paymentCardLast4Digits = paymentCardLast4Digits;
        this.paymentCardLogo = paymentCardLogo;
        this.paymentCardMoreMenu = paymentCardMoreMenu;
        this.paymentCardName = paymentCardName;
        this.paymentCardPreferredIcon = paymentCardPreferredIcon;
        this.paymentCardRadioButton = paymentCardRadioButton;
        this.swipeIcon = swipeIcon;
        this.swipeView = swipeView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentCardHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentCardHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflation from attaching. A non-null parent is used only to build
        // the root's layout params, and attachToParent true needs a non-null parent or addView
        // throws.
        View root = inflater.inflate(R.layout.payment_card_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentCardHolderBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first required view that is missing.
        int id;
        missingId: {
            // Lookups run in the constructor's argument order, which is alphabetical by field
            // name; when several views are missing, only the first in this order is reported. Each
            // found view is cast to its declared type, so a view of another class under this id
            // throws ClassCastException instead of breaking out.
            id = R.id.kds_ach_unavailable_message;
            KdsMessage kdsAchUnavailableMessage = ViewBindings.findChildViewById(rootView, id);
            if (kdsAchUnavailableMessage == null) {
                break missingId;
            }

            id = R.id.payment_card_container;
            ConstraintLayout paymentCardContainer = ViewBindings.findChildViewById(rootView, id);
            if (paymentCardContainer == null) {
                break missingId;
            }

            id = R.id.payment_card_expire_date;
            TextView paymentCardExpireDate = ViewBindings.findChildViewById(rootView, id);
            if (paymentCardExpireDate == null) {
                break missingId;
            }

            id = R.id.payment_card_last_4_digits;
            TextView paymentCardLast4Digits = ViewBindings.findChildViewById(rootView, id);
            if (paymentCardLast4Digits == null) {
                break missingId;
            }

            id = R.id.payment_card_logo;
            ImageView paymentCardLogo = ViewBindings.findChildViewById(rootView, id);
            if (paymentCardLogo == null) {
                break missingId;
            }

            id = R.id.payment_card_more_menu;
            ImageView paymentCardMoreMenu = ViewBindings.findChildViewById(rootView, id);
            if (paymentCardMoreMenu == null) {
                break missingId;
            }

            id = R.id.payment_card_name;
            TextView paymentCardName = ViewBindings.findChildViewById(rootView, id);
            if (paymentCardName == null) {
                break missingId;
            }

            id = R.id.payment_card_preferred_icon;
            ImageView paymentCardPreferredIcon = ViewBindings.findChildViewById(rootView, id);
            if (paymentCardPreferredIcon == null) {
                break missingId;
            }

            id = R.id.payment_card_radio_button;
            RadioButton paymentCardRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (paymentCardRadioButton == null) {
                break missingId;
            }

            id = R.id.swipe_icon;
            ImageView swipeIcon = ViewBindings.findChildViewById(rootView, id);
            if (swipeIcon == null) {
                break missingId;
            }

            id = R.id.swipe_view;
            LinearLayout swipeView = ViewBindings.findChildViewById(rootView, id);
            if (swipeView == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded. The FrameLayout cast fails with
            // ClassCastException for any other root type.
            return new PaymentCardHolderBinding((FrameLayout) rootView, kdsAchUnavailableMessage,
                    paymentCardContainer, paymentCardExpireDate, paymentCardLast4Digits,
                    paymentCardLogo, paymentCardMoreMenu, paymentCardName, paymentCardPreferredIcon,
                    paymentCardRadioButton, swipeIcon, swipeView);
        }
        // Example: if only swipe_view is absent, id still holds R.id.swipe_view from its lookup,
        // and the message ends with id/swipe_view in getResourceName's package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
