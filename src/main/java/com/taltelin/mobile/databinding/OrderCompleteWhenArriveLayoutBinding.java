/*
 * Binds the order_complete_when_arrive_layout layout, whose only exposed view is its root
 * LinearLayout. bind performs no child lookups, so it cannot fail for a missing id, only for a
 * null root or one that is not a LinearLayout.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltelin.mobile.R;

/**
 * The viewBinding for the
 * {@link com.taltelin.mobile.R.layout#order_complete_when_arrive_layout}
 * layout.
 */
public final class OrderCompleteWhenArriveLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The root itself, identical to what getRoot() returns.
     */
    @NonNull
    public final LinearLayout orderCompleteWhenYouArrive;

    private OrderCompleteWhenArriveLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout orderCompleteWhenYouArrive) {
        this.rootView = rootView;
        this.orderCompleteWhenYouArrive = orderCompleteWhenYouArrive;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderCompleteWhenArriveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderCompleteWhenArriveLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.order_complete_when_arrive_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderCompleteWhenArriveLayoutBinding bind(@NonNull View rootView) {
        // A null root would otherwise pass the cast below and be stored in both fields; this check
        // throws NullPointerException with the message "rootView" instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the root view is not a LinearLayout.
        LinearLayout orderCompleteWhenYouArrive = (LinearLayout) rootView;

        return new OrderCompleteWhenArriveLayoutBinding((LinearLayout) rootView, orderCompleteWhenYouArrive);
    }
}
