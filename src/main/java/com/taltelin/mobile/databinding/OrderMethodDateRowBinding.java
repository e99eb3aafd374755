/*
 * Binds the two-TextView row from order_method_date_row: a date and a title inside a LinearLayout
 * root. inflate creates the row, optionally adds it to a parent, and returns bind's result. bind
 * requires both TextViews and throws if either is absent.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

/**
 * The viewBinding for the
 * {@link com.taltelin.mobile.R.layout#order_method_date_row} layout.
 */
public final class OrderMethodDateRowBinding implements ViewBinding {
    /**
     * Returned by getRoot(). Unlike the other fields, it is not looked up by id; it is cast from
     * the view passed to bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView orderMethodDate;

    @NonNull
    public final TextView orderMethodTitle;

    private OrderMethodDateRowBinding(@NonNull LinearLayout rootView, @NonNull TextView orderMethodDate, @NonNull TextView orderMethodTitle) {
        this.rootView = rootView;
        this.orderMethodDate = orderMethodDate;
        this.orderMethodTitle = orderMethodTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderMethodDateRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the row is created without parent layout params and
        // left detached for the caller to add wherever needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderMethodDateRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.order_method_date_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderMethodDateRowBinding bind(@NonNull View rootView) {

        int id;
        // The date is checked first. With the date present and the title missing, id holds
        // R.id.order_method_title at the break and the message names the title.
        missingId: {
            id = R.id.order_method_date;
            TextView orderMethodDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (orderMethodDate == null) {
                break missingId;
            }

            id = R.id.order_method_title;
            TextView orderMethodTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (orderMethodTitle == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed, so a missing child is reported
            // before a wrong root type.
            return new OrderMethodDateRowBinding((LinearLayout) rootView, orderMethodDate, orderMethodTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
