/*
 * Wraps the order_failed_view layout. inflate builds the tree, and bind looks up an error logo
 * image, a message body and a try-again text under the root LinearLayout, throwing a
 * NullPointerException that names the first id not found. The root is exposed twice: as rootView
 * through getRoot() and as checkoutRetryErrorView.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

/**
 * The viewBinding for the
 * {@link com.taltelin.mobile.R.layout#order_failed_view} layout.
 */
public final class OrderFailedViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView: bind passes the one cast root for both constructor arguments.
     */
    @NonNull
    public final LinearLayout checkoutRetryErrorView;

    @NonNull
    public final ImageView orderErrorErrorLogo;

    @NonNull
    public final TextView orderErrorErrorMessageBody;

    /**
     * Typed as TextView, not Button, so the layout element with this id must be a TextView or a
     * subclass of it, or the cast in bind throws ClassCastException.
     */
    @NonNull
    public final TextView orderErrorTryAgain;

    private OrderFailedViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout checkoutRetryErrorView, @NonNull ImageView orderErrorErrorLogo, @NonNull TextView orderErrorErrorMessageBody, @NonNull TextView orderErrorTryAgain) {
        this.rootView = rootView;
        this.checkoutRetryErrorView = checkoutRetryErrorView;
        this.orderErrorErrorLogo = orderErrorErrorLogo;
        this.orderErrorErrorMessageBody = orderErrorErrorMessageBody;
        this.orderErrorTryAgain = orderErrorTryAgain;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderFailedViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderFailedViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent even when the view is not attached. Attachment happens
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.order_failed_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderFailedViewBinding bind(@NonNull View rootView) {

        // The cast happens before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException before any id is checked.
        LinearLayout checkoutRetryErrorView = (LinearLayout) rootView;

        int id;
        // Lookups run logo, body, try-again, and id is reassigned before each. For example, with
        // the logo and body present but the try-again text absent, the message ends with the
        // resource name of order_error_try_again.
        missingId: {
            id = R.id.order_error_error_logo;
            ImageView orderErrorErrorLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (orderErrorErrorLogo == null) {
                break missingId;
            }

            id = R.id.order_error_error_message_body;
            TextView orderErrorErrorMessageBody = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (orderErrorErrorMessageBody == null) {
                break missingId;
            }

            id = R.id.order_error_try_again;
            TextView orderErrorTryAgain = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (orderErrorTryAgain == null) {
                break missingId;
            }

            return new OrderFailedViewBinding(checkoutRetryErrorView, checkoutRetryErrorView, orderErrorErrorLogo, orderErrorErrorMessageBody, orderErrorTryAgain);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
