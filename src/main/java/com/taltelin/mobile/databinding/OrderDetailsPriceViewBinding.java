/*
 * Binds the order_details_price_view layout, which has a label TextView and a value TextView.
 * Unlike the other bindings here, its root is the caller's parent: inflate adds the layout's views
 * straight into parent and binds parent itself. Only the two-argument inflate exists, so a parent
 * is always required.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

/**
 * The viewBinding for the
 * {@link com.taltelin.mobile.R.layout#order_details_price_view} layout.
 */
public final class OrderDetailsPriceViewBinding implements ViewBinding {
    /**
     * Typed as a plain View because it holds whatever ViewGroup was passed to inflate, or whatever
     * view was passed to bind.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView orderDetailsPriceLabel;

    @NonNull
    public final TextView orderDetailsPriceValue;

    private OrderDetailsPriceViewBinding(@NonNull View rootView, @NonNull TextView orderDetailsPriceLabel, @NonNull TextView orderDetailsPriceValue) {
        this.rootView = rootView;
        this.orderDetailsPriceLabel = orderDetailsPriceLabel;
        this.orderDetailsPriceValue = orderDetailsPriceValue;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderDetailsPriceViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This inflate overload attaches the inflated content to parent. bind then searches under
        // parent, so the label and value are found as children of the caller's view group.
        inflater.inflate(R.layout.order_details_price_view, parent);
        return bind(parent);
    }

    @NonNull
    public static OrderDetailsPriceViewBinding bind(@NonNull View rootView) {

        int id;
        // The label is checked before the value, so if both are missing the exception names the
        // label's id.
        missingId: {
            id = R.id.order_details_price_label;
            TextView orderDetailsPriceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (orderDetailsPriceLabel == null) {
                break missingId;
            }

            id = R.id.order_details_price_value;
            TextView orderDetailsPriceValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (orderDetailsPriceValue == null) {
                break missingId;
            }

            return new OrderDetailsPriceViewBinding(rootView, orderDetailsPriceLabel, orderDetailsPriceValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
