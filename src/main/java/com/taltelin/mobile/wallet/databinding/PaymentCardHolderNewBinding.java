/*
 * Binds the payment_card_holder_new layout: bind finds twelve required child views under a
 * FrameLayout root and hands them, with the root, to the private constructor. The two inflate
 * overloads only build the root and delegate to bind, so every binding returned has all fields
 * non-null. The first view found missing, in lookup order, ends binding with a
 * NullPointerException that names its resource, and nothing partial is returned.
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

import com.taltelin.mobile.wallet.R;

/**
 * A view binding class that builds and contains an individual payment card.
 */
public final class PaymentCardHolderNewBinding implements ViewBinding {
    /**
     * Returned by getRoot; this is the same object that bind cast from its argument.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Every public field is final and set once in the constructor from a non-null lookup in bind,
     * so callers can use the fields without null checks.
     */
    @NonNull
    public final ConstraintLayout cardDataContainerNew;

    @NonNull
    public final TextView paymentCardExpirationDateNew;

    @NonNull
    public final TextView paymentCardExpiredNew;

    @NonNull
    public final LinearLayout paymentCardInfoContainerNew;

    @NonNull
    public final TextView paymentCardLastFourNew;

    @NonNull
    public final ImageView paymentCardLogoNew;

    @NonNull
    public final ImageView paymentCardMoreNew;

    @NonNull
    public final TextView paymentCardNameNew;

    @NonNull
    public final TextView paymentCardNoBillingAddressNew;

    @NonNull
    public final ImageView paymentCardPreferredNew;

    @NonNull
    public final LinearLayout paymentCardTextContainerNew;

    @NonNull
    public final RadioButton paymentRadioButtonNew;

    /**
     * Parameters are positional and repeat types (five TextView, three ImageView, two
     * LinearLayout), so this order must match the call at the end of bind. Swapping two parameters
     * of the same type still compiles but binds the wrong views.
     */
    private PaymentCardHolderNewBinding(@NonNull FrameLayout rootView,
            @NonNull ConstraintLayout cardDataContainerNew,
            @NonNull TextView paymentCardExpirationDateNew, @NonNull TextView paymentCardExpiredNew,
            @NonNull LinearLayout paymentCardInfoContainerNew,
            @NonNull TextView paymentCardLastFourNew, @NonNull ImageView paymentCardLogoNew,
            @NonNull ImageView paymentCardMoreNew, @NonNull TextView paymentCardNameNew,
            @NonNull TextView paymentCardNoBillingAddressNew,
            @NonNull ImageView paymentCardPreferredNew,
            @NonNull LinearLayout paymentCardTextContainerNew,
            @NonNull RadioButton paymentRadioButtonNew) {
        // The constructor stores its arguments without checking them; the non-null guarantee comes
        // only from bind.
        this.rootView = rootView;
        this.cardDataContainerNew = cardDataContainerNew;
        this.paymentCardExpirationDateNew = paymentCardExpirationDateNew;
        this.paymentCardExpiredNew = paymentCardExpiredNew;
        this.paymentCardInfoContainerNew = paymentCardInfoContainerNew;
        this.paymentCardLastFourNew = paymentCardLastFourNew;
        this.paymentCardLogoNew = paymentCardLogoNew;
        this.paymentCardMoreNew = paymentCardMoreNew;
        this.paymentCardNameNew = paymentCardNameNew;
        this.paymentCardNoBillingAddressNew = paymentCardNoBillingAddressNew;
        this.paymentCardPreferredNew = paymentCardPreferredNew;
        this.paymentCardTextContainerNew = paymentCardTextContainerNew;
        this.paymentRadioButtonNew = paymentRadioButtonNew;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentCardHolderNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentCardHolderNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false, so a given parent only shapes the root's layout params.
        // Attaching happens below, so a null parent with attachToParent true throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.payment_card_holder_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentCardHolderNewBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first required view that is missing.
        int id;
        missingId: {
            // Lookups follow the constructor's alphabetical argument order, which decides which id
            // is reported when several are missing. Each lookup result is cast to the variable's
            // type, so a view of the wrong class under an id throws ClassCastException rather than
            // taking the missing-view path.
            id = R.id.card_data_container_new;
            ConstraintLayout cardDataContainerNew = ViewBindings.findChildViewById(rootView, id);
            if (cardDataContainerNew == null) {
                break missingId;
            }

            id = R.id.payment_card_expiration_date_new;
            TextView paymentCardExpirationDateNew = ViewBindings.findChildViewById(rootView, id);
            if (paymentCardExpirationDateNew == null) {
                break missingId;
            }

            id = R.id.payment_card_expired_new;
            TextView paymentCardExpiredNew = ViewBindings.findChildViewById(rootView, id);
            if (paymentCardExpiredNew == null) {
                break missingId;
            }

            id = R.id.payment_card_info_container_new;
            LinearLayout paymentCardInfoContainerNew = ViewBindings.findChildViewById(rootView, id);
            if (paymentCardInfoContainerNew == null) {
                break missingId;
            }

            id = R.id.payment_card_last_four_new;
            TextView paymentCardLastFourNew = ViewBindings.findChildViewById(rootView, id);
            if (paymentCardLastFourNew == null) {
                break missingId;
            }

            id = R.id.payment_card_logo_new;
            ImageView paymentCardLogoNew = ViewBindings.findChildViewById(rootView, id);
            if (paymentCardLogoNew == null) {
                break missingId;
            }

            id = R.id.payment_card_more_new;
            ImageView paymentCardMoreNew = ViewBindings.findChildViewById(rootView, id);
            if (paymentCardMoreNew == null) {
                break missingId;
            }

            id = R.id.payment_card_name_new;
            TextView paymentCardNameNew = ViewBindings.findChildViewById(rootView, id);
            if (paymentCardNameNew == null) {
                break missingId;
            }

            // A view that is present but hidden still counts as found; only an absent id breaks
            // out.
            id = R.id.payment_card_no_billing_address_new;
            TextView paymentCardNoBillingAddressNew = ViewBindings.findChildViewById(rootView, id);
            if (paymentCardNoBillingAddressNew == null) {
                break missingId;
            }

            id = R.id.payment_card_preferred_new;
            ImageView paymentCardPreferredNew = ViewBindings.findChildViewById(rootView, id);
            if (paymentCardPreferredNew == null) {
                break missingId;
            }

            id = R.id.payment_card_text_container_new;
            LinearLayout paymentCardTextContainerNew = ViewBindings.findChildViewById(rootView, id);
            if (paymentCardTextContainerNew == null) {
                break missingId;
            }

            id = R.id.payment_radio_button_new;
            RadioButton paymentRadioButtonNew = ViewBindings.findChildViewById(rootView, id);
            if (paymentRadioButtonNew == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed. A root that is not a FrameLayout
            // throws ClassCastException here, outside the missing-view handling.
            return new PaymentCardHolderNewBinding((FrameLayout) rootView, cardDataContainerNew,
                    paymentCardExpirationDateNew, paymentCardExpiredNew, paymentCardInfoContainerNew,
                    paymentCardLastFourNew, paymentCardLogoNew, paymentCardMoreNew,
                    paymentCardNameNew, paymentCardNoBillingAddressNew, paymentCardPreferredNew,
                    paymentCardTextContainerNew, paymentRadioButtonNew);
        }
        // Example: with payment_card_preferred_new and payment_radio_button_new both absent, the
        // preferred lookup breaks first. id is then R.id.payment_card_preferred_new, and the
        // message ends in id/payment_card_preferred_new.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
