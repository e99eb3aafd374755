/*
 * Holds direct references to the views of the modify_payment_fragment layout so callers avoid
 * repeated lookups. Either inflate method inflates the layout and hands its root to bind. bind
 * looks up eighteen child ids in a fixed order and passes them all to the private constructor, so
 * a binding exists only when every lookup succeeded. The first missing id stops the lookups and is
 * named in a NullPointerException. An instance holds nothing but these final references, so one
 * binding matches one inflated view tree.
 */
package com.taltelin.mobile.modifyorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsLoadingIndicatorCircular;
import com.taltelin.design.components.KdsMessage;
import com.taltelin.mobile.modifyorder.R;
import com.taltelin.mobile.modifyorder.view.ModifyToolbar;

public final class ModifyPaymentFragmentBinding implements ViewBinding {
    /**
     * Filled by casting the view given to bind, so it is the same object getRoot returns.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field below is the child view with the matching id, set once by bind and never
     * reassigned. The *Row LinearLayouts and the TextViews with similar names are separate
     * lookups, so each can be reached on its own.
     */
    @NonNull
    public final KdsLoadingIndicatorCircular confirmModificationLoadingGroup;

    @NonNull
    public final NestedScrollView confirmModificationSuccessGroup;

    @NonNull
    public final KdsMessage modifyPaymentEbtMessage;

    @NonNull
    public final TextView modifyPaymentEbtSubtotal;

    @NonNull
    public final LinearLayout modifyPaymentEbtSubtotalRow;

    @NonNull
    public final TextView modifyPaymentLearnMore;

    @NonNull
    public final KdsMessage modifyPaymentNewChargeMessage;

    @NonNull
    public final TextView modifyPaymentNewCharges;

    @NonNull
    public final LinearLayout modifyPaymentNewChargesRow;

    @NonNull
    public final TextView modifyPaymentNonEbtSubtotal;

    @NonNull
    public final LinearLayout modifyPaymentNonEbtSubtotalRow;

    @NonNull
    public final TextView modifyPaymentOrderNumber;

    @NonNull
    public final LinearLayout modifyPaymentOrderNumberRow;

    @NonNull
    public final TextView modifyPaymentOrderTotal;

    @NonNull
    public final LinearLayout modifyPaymentOrderTotalRow;

    @NonNull
    public final TextView modifyPaymentPriorTotal;

    @NonNull
    public final LinearLayout modifyPaymentPriorTotalRow;

    @NonNull
    public final ModifyToolbar modifyPaymentToolbar;

    /**
     * Private, so bind is the only way in. It receives only views that bind has already checked
     * for null, which is what makes the NonNull marks on the fields hold.
     */
    private ModifyPaymentFragmentBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull KdsLoadingIndicatorCircular confirmModificationLoadingGroup,
            @NonNull NestedScrollView confirmModificationSuccessGroup,
            @NonNull KdsMessage modifyPaymentEbtMessage,
            @NonNull TextView modifyPaymentEbtSubtotal,
            @NonNull LinearLayout modifyPaymentEbtSubtotalRow,
            @NonNull TextView modifyPaymentLearnMore,
            @NonNull KdsMessage modifyPaymentNewChargeMessage,
            @NonNull TextView modifyPaymentNewCharges,
            @NonNull LinearLayout modifyPaymentNewChargesRow,
            @NonNull TextView modifyPaymentNonEbtSubtotal,
            @NonNull LinearLayout modifyPaymentNonEbtSubtotalRow,
            @NonNull TextView modifyPaymentOrderNumber,
            @NonNull LinearLayout modifyPaymentOrderNumberRow,
            @NonNull TextView modifyPaymentOrderTotal,
            @NonNull LinearLayout modifyPaymentOrderTotalRow,
            @NonNull TextView modifyPaymentPriorTotal,
            @NonNull LinearLayout modifyPaymentPriorTotalRow,
            @NonNull ModifyToolbar modifyPaymentToolbar) {
        this.rootView = rootView;
        this.confirmModificationLoadingGroup = confirmModificationLoadingGroup;
        this.confirmModificationSuccessGroup = confirmModificationSuccessGroup;
        this.modifyPaymentEbtMessage = modifyPaymentEbtMessage;
        this.modifyPaymentEbtSubtotal = modifyPaymentEbtSubtotal;
        this.modifyPaymentEbtSubtotalRow = modifyPaymentEbtSubtotalRow;
        this.modifyPaymentLearnMore = modifyPaymentLearnMore;
        this.modifyPaymentNewChargeMessage = modifyPaymentNewChargeMessage;
        this.modifyPaymentNewCharges = modifyPaymentNewCharges;
        this.modifyPaymentNewChargesRow = modifyPaymentNewChargesRow;
        this.modifyPaymentNonEbtSubtotal = modifyPaymentNonEbtSubtotal;
        this.modifyPaymentNonEbtSubtotalRow = modifyPaymentNonEbtSubtotalRow;
        this.modifyPaymentOrderNumber = modifyPaymentOrderNumber;
        this.modifyPaymentOrderNumberRow = modifyPaymentOrderNumberRow;
        this.modifyPaymentOrderTotal = modifyPaymentOrderTotal;
        this.modifyPaymentOrderTotalRow = modifyPaymentOrderTotalRow;
        this.modifyPaymentPriorTotal = modifyPaymentPriorTotal;
        this.modifyPaymentPriorTotalRow = modifyPaymentPriorTotalRow;
        this.modifyPaymentToolbar = modifyPaymentToolbar;
    }

    /**
     * Returns the top view of the inflated layout as passed to bind; this, not a child, is what a
     * caller attaches or shows.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent there is no ViewGroup to derive layout parameters from, and the root is left
     * unattached for the caller to place.
     */
    @NonNull
    public static ModifyPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModifyPaymentFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false even when attachToParent is true keeps the return value the inflated root.
        // With true, LayoutInflater would return parent and bind would search the wrong view for
        // the ids. Giving parent still lets the root get layout parameters that suit it.
        View root = inflater.inflate(R.layout.modify_payment_fragment, parent, false);
        // Attachment is done by hand instead; parent must be non-null whenever attachToParent is
        // true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModifyPaymentFragmentBinding bind(@NonNull View rootView) {
        // Leaving the block reports the id that was looked up last as missing.
        int id;
        // Example: if modify_payment_ebt_subtotal is absent, the three lookups before it succeed
        // and id is left at R.id.modify_payment_ebt_subtotal. The fourteen lookups after it are
        // never tried.
        missingId: {
            id = R.id.confirm_modification_loading_group;
            // The result type is taken from the variable being assigned. A view with this id but
            // of another class therefore fails here with ClassCastException rather than being
            // reported as missing.
            KdsLoadingIndicatorCircular confirmModificationLoadingGroup = ViewBindings.findChildViewById(rootView, id);
            if (confirmModificationLoadingGroup == null) {
                break missingId;
            }

            id = R.id.confirm_modification_success_group;
            NestedScrollView confirmModificationSuccessGroup = ViewBindings.findChildViewById(rootView, id);
            if (confirmModificationSuccessGroup == null) {
                break missingId;
            }

            id = R.id.modify_payment_ebt_message;
            KdsMessage modifyPaymentEbtMessage = ViewBindings.findChildViewById(rootView, id);
            if (modifyPaymentEbtMessage == null) {
                break missingId;
            }

            id = R.id.modify_payment_ebt_subtotal;
            TextView modifyPaymentEbtSubtotal = ViewBindings.findChildViewById(rootView, id);
            if (modifyPaymentEbtSubtotal == null) {
                break missingId;
            }

            id = R.id.modify_payment_ebt_subtotal_row;
            LinearLayout modifyPaymentEbtSubtotalRow = ViewBindings.findChildViewById(rootView, id);
            if (modifyPaymentEbtSubtotalRow == null) {
                break missingId;
            }

            id = R.id.modify_payment_learn_more;
            TextView modifyPaymentLearnMore = ViewBindings.findChildViewById(rootView, id);
            if (modifyPaymentLearnMore == null) {
                break missingId;
            }

            id = R.id.modify_payment_new_charge_message;
            KdsMessage modifyPaymentNewChargeMessage = ViewBindings.findChildViewById(rootView, id);
            if (modifyPaymentNewChargeMessage == null) {
                break missingId;
            }

            id = R.id.modify_payment_new_charges;
            TextView modifyPaymentNewCharges = ViewBindings.findChildViewById(rootView, id);
            if (modifyPaymentNewCharges == null) {
                break missingId;
            }

            id = R.id.modify_payment_new_charges_row;
            LinearLayout modifyPaymentNewChargesRow = ViewBindings.findChildViewById(rootView, id);
            if (modifyPaymentNewChargesRow == null) {
                break missingId;
            }

            id = R.id.modify_payment_non_ebt_subtotal;
            TextView modifyPaymentNonEbtSubtotal = ViewBindings.findChildViewById(rootView, id);
            if (modifyPaymentNonEbtSubtotal == null) {
                break missingId;
            }

            id = R.id.modify_payment_non_ebt_subtotal_row;
            LinearLayout modifyPaymentNonEbtSubtotalRow = ViewBindings.findChildViewById(rootView, id);
            if (modifyPaymentNonEbtSubtotalRow == null) {
                break missingId;
            }

            id = R.id.modify_payment_order_number;
            TextView modifyPaymentOrderNumber = ViewBindings.findChildViewById(rootView, id);
            if (modifyPaymentOrderNumber == null) {
                break missingId;
            }

            id = R.id.modify_payment_order_number_row;
            LinearLayout modifyPaymentOrderNumberRow = ViewBindings.findChildViewById(rootView, id);
            if (modifyPaymentOrderNumberRow == null) {
                break missingId;
            }

            id = R.id.modify_payment_order_total;
            TextView modifyPaymentOrderTotal = ViewBindings.findChildViewById(rootView, id);
            if (modifyPaymentOrderTotal == null) {
                break missingId;
            }

            id = R.id.modify_payment_order_total_row;
            LinearLayout modifyPaymentOrderTotalRow = ViewBindings.findChildViewById(rootView, id);
            if (modifyPaymentOrderTotalRow == null) {
                break missingId;
            }

            id = R.id.modify_payment_prior_total;
            TextView modifyPaymentPriorTotal = ViewBindings.findChildViewById(rootView, id);
            if (modifyPaymentPriorTotal == null) {
                break missingId;
            }

            id = R.id.modify_payment_prior_total_row;
            LinearLayout modifyPaymentPriorTotalRow = ViewBindings.findChildViewById(rootView, id);
            if (modifyPaymentPriorTotalRow == null) {
                break missingId;
            }

            id = R.id.modify_payment_toolbar;
            ModifyToolbar modifyPaymentToolbar = ViewBindings.findChildViewById(rootView, id);
            if (modifyPaymentToolbar == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; a different root type throws ClassCastException
            // here, after all eighteen lookups have passed.
            return new ModifyPaymentFragmentBinding((ConstraintLayout) rootView,
                    confirmModificationLoadingGroup, confirmModificationSuccessGroup,
                    modifyPaymentEbtMessage, modifyPaymentEbtSubtotal, modifyPaymentEbtSubtotalRow,
                    modifyPaymentLearnMore, modifyPaymentNewChargeMessage, modifyPaymentNewCharges,
                    modifyPaymentNewChargesRow, modifyPaymentNonEbtSubtotal,
                    modifyPaymentNonEbtSubtotalRow, modifyPaymentOrderNumber,
                    modifyPaymentOrderNumberRow, modifyPaymentOrderTotal, modifyPaymentOrderTotalRow,
                    modifyPaymentPriorTotal, modifyPaymentPriorTotalRow, modifyPaymentToolbar);
        }
        // Reached only through a break. getResourceName turns the numeric id back into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as the same exception type as a null dereference, but the
        // message names the id, so the layout entry to check is clear.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
