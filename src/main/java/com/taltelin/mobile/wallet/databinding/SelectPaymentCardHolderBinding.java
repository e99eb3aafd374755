/*
 * Binds the select_payment_card_holder layout, whose LinearLayout root holds one required
 * PaymentCardView; the root is also exposed as selectPaymentContainer. The inflate overloads
 * inflate the layout and call bind, which returns a complete binding or throws if the card view is
 * absent.
 */
package com.taltelin.mobile.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.wallet.R;
import com.taltelin.mobile.wallet.ui.PaymentCardView;

/**
 * A view binding class that builds and contains a select payment card.
 */
public final class SelectPaymentCardHolderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PaymentCardView paymentCard;

    @NonNull
    public final LinearLayout selectPaymentContainer;

    private SelectPaymentCardHolderBinding(@NonNull LinearLayout rootView,
            @NonNull PaymentCardView paymentCard,
            @NonNull LinearLayout selectPaymentContainer) {
        this.rootView = rootView;
        this.paymentCard = paymentCard;
        this.selectPaymentContainer = selectPaymentContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectPaymentCardHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectPaymentCardHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and attaches through addView, so attachToParent
        // true requires a non-null parent.
        View root = inflater.inflate(R.layout.select_payment_card_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectPaymentCardHolderBinding bind(@NonNull View rootView) {
        // id is assigned before the lookup so that, on break, it names the missing view for the
        // message below.
        int id;
        missingId: {
            id = R.id.payment_card;
            // The found view is cast to PaymentCardView, so a view of another class with this id
            // throws ClassCastException.
            PaymentCardView paymentCard = ViewBindings.findChildViewById(rootView, id);
            if (paymentCard == null) {
                break missingId;
            }

            // Same object as the root, so both fields reference one LinearLayout; the cast fails
            // for any other root type.
            LinearLayout selectPaymentContainer = (LinearLayout) rootView;

            return new SelectPaymentCardHolderBinding((LinearLayout) rootView, paymentCard,
                    selectPaymentContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
