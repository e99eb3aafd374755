/*
 * Looks up the single text view of the other_payment_header_holder layout and wraps it, together
 * with its FrameLayout root, in a binding object. Both inflate overloads only create the root view
 * and hand it to bind. bind either returns a binding whose fields are all non-null or throws an
 * exception naming the missing view's resource.
 */
package com.taltelin.mobile.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.wallet.R;

/**
 * A view binding class that builds and contains the other payment header.
 */
public final class OtherPaymentHeaderHolderBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView otherPaymentMethodsHeaderText;

    private OtherPaymentHeaderHolderBinding(@NonNull FrameLayout rootView,
            @NonNull TextView otherPaymentMethodsHeaderText) {
        this.rootView = rootView;
        this.otherPaymentMethodsHeaderText = otherPaymentMethodsHeaderText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OtherPaymentHeaderHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OtherPaymentHeaderHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so a non-null parent only supplies the root's layout
        // params. Attaching is done by addView below, so attachToParent true with a null parent
        // fails there with a NullPointerException.
        View root = inflater.inflate(R.layout.other_payment_header_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OtherPaymentHeaderHolderBinding bind(@NonNull View rootView) {
        // Breaks out with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.other_payment_methods_header_text;
            TextView otherPaymentMethodsHeaderText = ViewBindings.findChildViewById(rootView, id);
            if (otherPaymentMethodsHeaderText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a FrameLayout, and that
            // failure does not go through the missing-view path.
            return new OtherPaymentHeaderHolderBinding((FrameLayout) rootView,
                    otherPaymentMethodsHeaderText);
        }
        // getResourceName turns the int id into its package:type/entry name, ending in
        // id/other_payment_methods_header_text, which the message reports.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
