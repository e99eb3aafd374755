/*
 * Wraps the inflated toolbar layout and exposes six views as typed public fields; one of them is
 * the top-level LinearLayout itself. The inflate overloads load modify_toolbar_fragment and
 * delegate to bind. bind looks up each child by id in a fixed order and throws at the first id it
 * cannot find. Otherwise it builds the binding through the private constructor.
 */
package com.taltelin.mobile.modifyorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.modifyorder.R;

/**
 * Class that implements definition of data bindings for modify_toolbar_fragment.xml
 *
 */
public final class ModifyToolbarFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View bottomBarBorder;

    @NonNull
    public final TextView cartEstimates;

    @NonNull
    public final TextView cartEstimatesLegal;

    /**
     * This is the same object as rootView: bind takes it from the root itself rather than from a
     * lookup, so it can never be absent, only of the wrong type.
     */
    @NonNull
    public final LinearLayout checkoutToolbarContainer;

    @NonNull
    public final Button modifyToolbarLeftButton;

    @NonNull
    public final Button modifyToolbarRightButton;

    private ModifyToolbarFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull View bottomBarBorder, @NonNull TextView cartEstimates,
            @NonNull TextView cartEstimatesLegal,
            @NonNull LinearLayout checkoutToolbarContainer,
            @NonNull Button modifyToolbarLeftButton,
            @NonNull Button modifyToolbarRightButton) {
        this.rootView = rootView;
        this.bottomBarBorder = bottomBarBorder;
        this.cartEstimates = cartEstimates;
        this.cartEstimatesLegal = cartEstimatesLegal;
        this.checkoutToolbarContainer = checkoutToolbarContainer;
        this.modifyToolbarLeftButton = modifyToolbarLeftButton;
        this.modifyToolbarRightButton = modifyToolbarRightButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout params are not generated from one, and the
     * caller attaches the root itself.
     */
    @NonNull
    public static ModifyToolbarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModifyToolbarFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, because addView is called on it; the
        // inflater is passed false, so attaching happens only here.
        View root = inflater.inflate(R.layout.modify_toolbar_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModifyToolbarFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks to the error path after this block, with id still naming that
        // view.
        missingId: {
            id = R.id.bottom_bar_border;
            View bottomBarBorder = ViewBindings.findChildViewById(rootView, id);
            if (bottomBarBorder == null) {
                break missingId;
            }

            id = R.id.cart_estimates;
            TextView cartEstimates = ViewBindings.findChildViewById(rootView, id);
            if (cartEstimates == null) {
                break missingId;
            }

            id = R.id.cart_estimates_legal;
            TextView cartEstimatesLegal = ViewBindings.findChildViewById(rootView, id);
            if (cartEstimatesLegal == null) {
                break missingId;
            }

            // Casts the root without a lookup and without changing id. Because this comes after
            // three lookups, a root that is not a LinearLayout fails with ClassCastException only
            // once those three views have been found.
            LinearLayout checkoutToolbarContainer = (LinearLayout) rootView;

            id = R.id.modify_toolbar_left_button;
            Button modifyToolbarLeftButton = ViewBindings.findChildViewById(rootView, id);
            if (modifyToolbarLeftButton == null) {
                break missingId;
            }

            id = R.id.modify_toolbar_right_button;
            Button modifyToolbarRightButton = ViewBindings.findChildViewById(rootView, id);
            if (modifyToolbarRightButton == null) {
                break missingId;
            }

            return new ModifyToolbarFragmentBinding((LinearLayout) rootView, bottomBarBorder,
                    cartEstimates, cartEstimatesLegal, checkoutToolbarContainer,
                    modifyToolbarLeftButton, modifyToolbarRightButton);
        }
        // Example: if only modify_toolbar_right_button is absent, every earlier step passes, id
        // holds that button's resource id, and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
