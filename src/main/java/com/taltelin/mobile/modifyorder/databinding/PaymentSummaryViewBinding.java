/*
 * Binds the payment summary layout. Both inflate overloads load payment_summary_view and pass the
 * root to bind. bind casts the root, then looks up twenty-two children by resource id, and either
 * builds the binding or throws naming the first id it could not find. The top-level FrameLayout is
 * exposed twice, as the private root returned by getRoot and as the public
 * paymentOrderSummaryContainer. Besides text, image and progress views, the fields hold
 * ConstraintLayout helpers: Groups, which apply their visibility to the views they reference;
 * Barriers, which take their position from the views they reference; and a Space.
 */
package com.taltelin.mobile.modifyorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.modifyorder.R;

/**
 * Class that implements definition of data bindings for payment_summary_view.xml
 *
 */
public final class PaymentSummaryViewBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object bind received, cast to FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * This is the same object as rootView, taken from the cast at the start of bind rather than
     * from a lookup, so it is never absent.
     */
    @NonNull
    public final FrameLayout paymentOrderSummaryContainer;

    @NonNull
    public final ConstraintLayout paymentSummaryContainer;

    /**
     * Like every public field, it is final and non-null on a returned binding, because bind
     * reaches the constructor only after all lookups have succeeded.
     */
    @NonNull
    public final TextView paymentSummaryFee;

    @NonNull
    public final TextView paymentSummaryFeeLabel;

    @NonNull
    public final TextView paymentSummaryItemQuantity;

    @NonNull
    public final TextView paymentSummaryItemQuantityLabel;

    @NonNull
    public final ProgressBar paymentSummaryProgressBar;

    @NonNull
    public final TextView paymentSummarySubtotal;

    @NonNull
    public final TextView paymentSummarySubtotalLabel;

    @NonNull
    public final TextView paymentSummaryTotal;

    @NonNull
    public final TextView paymentSummaryTotalLabel;

    /**
     * Setting visibility on a Group applies it to every view the Group references. A referenced
     * view's own visibility is reset to the Group's when the layout next updates, so change these
     * tip views through their Group.
     */
    @NonNull
    public final Group sectionTipAmount;

    @NonNull
    public final Group sectionTipAmountPercent;

    @NonNull
    public final View tipAmountBorder;

    @NonNull
    public final TextView tipAmountLabel;

    @NonNull
    public final ImageView tipAmountLogo;

    /**
     * A Barrier has no content of its own; its position follows the views it references, so
     * callers usually read or reconfigure it rather than fill it.
     */
    @NonNull
    public final Barrier tipAmountLogoBarrierBottom;

    @NonNull
    public final Barrier tipAmountLogoBarrierEnd;

    /**
     * A Space draws nothing and only takes up room in the layout.
     */
    @NonNull
    public final Space tipAmountLogoSpace;

    @NonNull
    public final TextView tipAmountPercent;

    @NonNull
    public final TextView tipAmountQuantity;

    @NonNull
    public final Barrier tipAmountSectionBottom;

    @NonNull
    public final Group tipLogoAndBorder;

    /**
     * Private and unchecked: bind is its only caller, and bind guarantees that all twenty-four
     * arguments are non-null and that the first two are the same FrameLayout.
     */
    private PaymentSummaryViewBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout paymentOrderSummaryContainer,
            @NonNull ConstraintLayout paymentSummaryContainer,
            @NonNull TextView paymentSummaryFee, @NonNull TextView paymentSummaryFeeLabel,
            @NonNull TextView paymentSummaryItemQuantity,
            @NonNull TextView paymentSummaryItemQuantityLabel,
            @NonNull ProgressBar paymentSummaryProgressBar,
            @NonNull TextView paymentSummarySubtotal,
            @NonNull TextView paymentSummarySubtotalLabel,
            @NonNull TextView paymentSummaryTotal,
            @NonNull TextView paymentSummaryTotalLabel, @NonNull Group sectionTipAmount,
            @NonNull Group sectionTipAmountPercent, @NonNull View tipAmountBorder,
            @NonNull TextView tipAmountLabel, @NonNull ImageView tipAmountLogo,
            @NonNull Barrier tipAmountLogoBarrierBottom,
            @NonNull Barrier tipAmountLogoBarrierEnd, @NonNull Space tipAmountLogoSpace,
            @NonNull TextView tipAmountPercent, @NonNull TextView tipAmountQuantity,
            @NonNull Barrier tipAmountSectionBottom, @NonNull Group tipLogoAndBorder) {
        this.rootView = rootView;
        this.paymentOrderSummaryContainer = paymentOrderSummaryContainer;
        this.paymentSummaryContainer = paymentSummaryContainer;
        this.paymentSummaryFee = paymentSummaryFee;
        this.paymentSummaryFeeLabel = paymentSummaryFeeLabel;
        this.paymentSummaryItemQuantity = paymentSummaryItemQuantity;
        this.paymentSummaryItemQuantityLabel = paymentSummaryItemQuantityLabel;
        this.paymentSummaryProgressBar = paymentSummaryProgressBar;
        this.paymentSummarySubtotal = paymentSummarySubtotal;
        this.paymentSummarySubtotalLabel = paymentSummarySubtotalLabel;
        this.paymentSummaryTotal = paymentSummaryTotal;
        this.paymentSummaryTotalLabel = paymentSummaryTotalLabel;
        this.sectionTipAmount = sectionTipAmount;
        this.sectionTipAmountPercent = sectionTipAmountPercent;
        this.tipAmountBorder = tipAmountBorder;
        this.tipAmountLabel = tipAmountLabel;
        this.tipAmountLogo = tipAmountLogo;
        this.tipAmountLogoBarrierBottom = tipAmountLogoBarrierBottom;
        this.tipAmountLogoBarrierEnd = tipAmountLogoBarrierEnd;
        this.tipAmountLogoSpace = tipAmountLogoSpace;
        this.tipAmountPercent = tipAmountPercent;
        this.tipAmountQuantity = tipAmountQuantity;
        this.tipAmountSectionBottom = tipAmountSectionBottom;
        this.tipLogoAndBorder = tipLogoAndBorder;
    }

    /**
     * Narrows the ViewBinding return type to FrameLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout params are not generated from one, and the
     * caller attaches the root itself.
     */
    @NonNull
    public static PaymentSummaryViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentSummaryViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, since addView is called on it; the
        // inflater is passed false, so the parent here only supplies layout params.
        View root = inflater.inflate(R.layout.payment_summary_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentSummaryViewBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so the error path can name the view that was not
        // found.
        int id;
        // Any failed lookup breaks out of this labeled block to the shared error path; the return
        // at its end runs only when all twenty-two lookups succeed.
        missingId: {
            // This cast runs before any lookup, so a root that is not a FrameLayout throws
            // ClassCastException at once. On that path id is never read, because the exception
            // skips the error path.
            FrameLayout paymentOrderSummaryContainer = (FrameLayout) rootView;

            id = R.id.payment_summary_container;
            // The lookup's result type comes from the assignment target, so a view that has this
            // id but another class fails with ClassCastException here instead of at the null
            // check.
            ConstraintLayout paymentSummaryContainer = ViewBindings.findChildViewById(rootView, id);
            if (paymentSummaryContainer == null) {
                break missingId;
            }

            id = R.id.payment_summary_fee;
            TextView paymentSummaryFee = ViewBindings.findChildViewById(rootView, id);
            if (paymentSummaryFee == null) {
                break missingId;
            }

            id = R.id.payment_summary_fee_label;
            TextView paymentSummaryFeeLabel = ViewBindings.findChildViewById(rootView, id);
            if (paymentSummaryFeeLabel == null) {
                break missingId;
            }

            id = R.id.payment_summary_item_quantity;
            TextView paymentSummaryItemQuantity = ViewBindings.findChildViewById(rootView, id);
            if (paymentSummaryItemQuantity == null) {
                break missingId;
            }

            id = R.id.payment_summary_item_quantity_label;
            TextView paymentSummaryItemQuantityLabel = ViewBindings.findChildViewById(rootView, id);
            if (paymentSummaryItemQuantityLabel == null) {
                break missingId;
            }

            id = R.id.payment_summary_progress_bar;
            ProgressBar paymentSummaryProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (paymentSummaryProgressBar == null) {
                break missingId;
            }

            id = R.id.payment_summary_subtotal;
            TextView paymentSummarySubtotal = ViewBindings.findChildViewById(rootView, id);
            if (paymentSummarySubtotal == null) {
                break missingId;
            }

            id = R.id.payment_summary_subtotal_label;
            TextView paymentSummarySubtotalLabel = ViewBindings.findChildViewById(rootView, id);
            if (paymentSummarySubtotalLabel == null) {
                break missingId;
            }

            id = R.id.payment_summary_total;
            TextView paymentSummaryTotal = ViewBindings.findChildViewById(rootView, id);
            if (paymentSummaryTotal == null) {
                break missingId;
            }

            id = R.id.payment_summary_total_label;
            TextView paymentSummaryTotalLabel = ViewBindings.findChildViewById(rootView, id);
            if (paymentSummaryTotalLabel == null) {
                break missingId;
            }

            // Groups, Barriers and the Space are looked up like ordinary views, so each must carry
            // this id in the layout for bind to succeed.
            id = R.id.section_tip_amount;
            Group sectionTipAmount = ViewBindings.findChildViewById(rootView, id);
            if (sectionTipAmount == null) {
                break missingId;
            }

            id = R.id.section_tip_amount_percent;
            Group sectionTipAmountPercent = ViewBindings.findChildViewById(rootView, id);
            if (sectionTipAmountPercent == null) {
                break missingId;
            }

            id = R.id.tip_amount_border;
            View tipAmountBorder = ViewBindings.findChildViewById(rootView, id);
            if (tipAmountBorder == null) {
                break missingId;
            }

            id = R.id.tip_amount_label;
            TextView tipAmountLabel = ViewBindings.findChildViewById(rootView, id);
            if (tipAmountLabel == null) {
                break missingId;
            }

            id = R.id.tip_amount_logo;
            ImageView tipAmountLogo = ViewBindings.findChildViewById(rootView, id);
            if (tipAmountLogo == null) {
                break missingId;
            }

            id = R.id.tip_amount_logo_barrier_bottom;
            Barrier tipAmountLogoBarrierBottom = ViewBindings.findChildViewById(rootView, id);
            if (tipAmountLogoBarrierBottom == null) {
                break missingId;
            }

            id = R.id.tip_amount_logo_barrier_end;
            Barrier tipAmountLogoBarrierEnd = ViewBindings.findChildViewById(rootView, id);
            if (tipAmountLogoBarrierEnd == null) {
                break missingId;
            }

            id = R.id.tip_amount_logo_space;
            Space tipAmountLogoSpace = ViewBindings.findChildViewById(rootView, id);
            if (tipAmountLogoSpace == null) {
                break missingId;
            }

            id = R.id.tip_amount_percent;
            TextView tipAmountPercent = ViewBindings.findChildViewById(rootView, id);
            if (tipAmountPercent == null) {
                break missingId;
            }

            id = R.id.tip_amount_quantity;
            TextView tipAmountQuantity = ViewBindings.findChildViewById(rootView, id);
            if (tipAmountQuantity == null) {
                break missingId;
            }

            id = R.id.tip_amount_section_bottom;
            Barrier tipAmountSectionBottom = ViewBindings.findChildViewById(rootView, id);
            if (tipAmountSectionBottom == null) {
                break missingId;
            }

            id = R.id.tip_logo_and_border;
            Group tipLogoAndBorder = ViewBindings.findChildViewById(rootView, id);
            if (tipLogoAndBorder == null) {
                break missingId;
            }

            // The second cast of the root cannot fail, because the identical cast already
            // succeeded at the start of the block.
            return new PaymentSummaryViewBinding((FrameLayout) rootView,
                    paymentOrderSummaryContainer, paymentSummaryContainer, paymentSummaryFee,
                    paymentSummaryFeeLabel, paymentSummaryItemQuantity,
                    paymentSummaryItemQuantityLabel, paymentSummaryProgressBar,
                    paymentSummarySubtotal, paymentSummarySubtotalLabel, paymentSummaryTotal,
                    paymentSummaryTotalLabel, sectionTipAmount, sectionTipAmountPercent,
                    tipAmountBorder, tipAmountLabel, tipAmountLogo, tipAmountLogoBarrierBottom,
                    tipAmountLogoBarrierEnd, tipAmountLogoSpace, tipAmountPercent,
                    tipAmountQuantity, tipAmountSectionBottom, tipLogoAndBorder);
        }
        // Example: if tip_amount_logo and tip_amount_percent are both absent, the tip_amount_logo
        // lookup runs first and breaks, so only its name appears; restoring it would surface
        // tip_amount_percent on the next call.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing means bind never hands back a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
