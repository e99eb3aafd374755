/*
 * Binds the modify_price_change_alert layout. inflate inflates it and passes the root to bind,
 * which finds three child ids in order, keeping two as TextViews and one as a nested
 * CartPriceChangeAlertIconBinding. A missing id ends the lookups and is named in a
 * NullPointerException. Otherwise the private constructor stores the results for getRoot and the
 * public fields.
 */
package com.taltelin.mobile.modifyorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.enrichedproductcatalog.databinding.CartPriceChangeAlertIconBinding;
import com.taltelin.mobile.modifyorder.R;

public final class ModifyPriceChangeAlertBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Not a view but the binding built from the view with id img_price_change_alert, so callers go
     * through it to reach that part of the layout.
     */
    @NonNull
    public final CartPriceChangeAlertIconBinding imgPriceChangeAlert;

    @NonNull
    public final TextView textPriceChangedSubtitle;

    @NonNull
    public final TextView textPriceChangedTitle;

    private ModifyPriceChangeAlertBinding(
            @NonNull RelativeLayout rootView,
            @NonNull CartPriceChangeAlertIconBinding imgPriceChangeAlert,
            @NonNull TextView textPriceChangedSubtitle,
            @NonNull TextView textPriceChangedTitle) {
        this.rootView = rootView;
        this.imgPriceChangeAlert = imgPriceChangeAlert;
        this.textPriceChangedSubtitle = textPriceChangedSubtitle;
        this.textPriceChangedTitle = textPriceChangedTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModifyPriceChangeAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModifyPriceChangeAlertBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value the inflated root. Attachment, which needs a non-null
        // parent, is done on the next lines.
        View root = inflater.inflate(R.layout.modify_price_change_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModifyPriceChangeAlertBinding bind(@NonNull View rootView) {
        // Leaving the block reports the id that was looked up last as missing.
        int id;
        missingId: {
            id = R.id.img_price_change_alert;
            View imgPriceChangeAlert = ViewBindings.findChildViewById(rootView, id);
            if (imgPriceChangeAlert == null) {
                break missingId;
            }
            // The nested bind runs before the remaining two ids are checked, so it acts on that
            // subtree even if a later lookup then fails.
            CartPriceChangeAlertIconBinding binding_imgPriceChangeAlert = CartPriceChangeAlertIconBinding.bind(imgPriceChangeAlert);

            id = R.id.text_price_changed_subtitle;
            TextView textPriceChangedSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (textPriceChangedSubtitle == null) {
                break missingId;
            }

            id = R.id.text_price_changed_title;
            TextView textPriceChangedTitle = ViewBindings.findChildViewById(rootView, id);
            if (textPriceChangedTitle == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new ModifyPriceChangeAlertBinding((RelativeLayout) rootView, binding_imgPriceChangeAlert,
                    textPriceChangedSubtitle, textPriceChangedTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
