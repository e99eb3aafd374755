/*
 * Wraps one inflated review-row view tree and exposes its twelve child views as typed public
 * fields, so callers reach them without their own lookups. Both inflate overloads load the
 * modify_review_row layout and hand the root to bind. bind looks up each child by resource id in a
 * fixed order and throws at the first id that finds nothing. When every lookup succeeds, it passes
 * the root and all twelve children to the private constructor. The root is cast to CardView, so
 * the layout's top-level element must be a CardView.
 */
package com.taltelin.mobile.modifyorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.taltelin.design.components.KdsProp65Accordion;
import com.taltelin.mobile.components.product_price.ProductPromotionalBannerView;
import com.taltelin.mobile.modifyorder.R;

/**
 * Class that implements definition of data bindings for modify_review_row.xml
 *
 */
public final class ModifyReviewRowBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object bind received, cast to CardView.
     */
    @NonNull
    private final CardView rootView;

    /**
     * Every public field is final and is set only by the private constructor, which bind calls
     * after each lookup has succeeded, so no field is null on a returned binding.
     */
    @NonNull
    public final TextView cartReviewSellByWeightInstructions;

    @NonNull
    public final TextInputEditText cartReviewSpecialInstructionsInput;

    @NonNull
    public final AppCompatCheckBox checkboxAllowSubstitutes;

    @NonNull
    public final Button editPreferredSubBtn;

    @NonNull
    public final FrameLayout modifySubsSection;

    @NonNull
    public final TextView preferredSubLabel;

    @NonNull
    public final TextView preferredSubTitle;

    @NonNull
    public final ConstraintLayout preferredSubsContainer;

    @NonNull
    public final ProductPromotionalBannerView promoBannerView;

    @NonNull
    public final KdsProp65Accordion prop65Warning;

    @NonNull
    public final LinearLayout specialInstructionsContainer;

    @NonNull
    public final View specialInstructionsViewDivider;

    /**
     * Private, so bind is the only way to build an instance; it stores its arguments without
     * checks and relies on bind having found each one.
     */
    private ModifyReviewRowBinding(@NonNull CardView rootView,
            @NonNull TextView cartReviewSellByWeightInstructions,
            @NonNull TextInputEditText cartReviewSpecialInstructionsInput,
            @NonNull AppCompatCheckBox checkboxAllowSubstitutes, @NonNull Button editPreferredSubBtn,
            @NonNull FrameLayout modifySubsSection, @NonNull TextView preferredSubLabel,
            @NonNull TextView preferredSubTitle,
            @NonNull ConstraintLayout preferredSubsContainer,
            @NonNull ProductPromotionalBannerView promoBannerView,
            @NonNull KdsProp65Accordion prop65Warning,
            @NonNull LinearLayout specialInstructionsContainer,
            @NonNull View specialInstructionsViewDivider) {
        this.rootView = rootView;
        this.cartReviewSellByWeightInstructions = cartReviewSellByWeightInstructions;
        this.cartReviewSpecialInstructionsInput = cartReviewSpecialInstructionsInput;
        this.checkboxAllowSubstitutes = checkboxAllowSubstitutes;
        this.editPreferredSubBtn = editPreferredSubBtn;
        this.modifySubsSection = modifySubsSection;
        this.preferredSubLabel = preferredSubLabel;
        this.preferredSubTitle = preferredSubTitle;
        this.preferredSubsContainer = preferredSubsContainer;
        this.promoBannerView = promoBannerView;
        this.prop65Warning = prop65Warning;
        this.specialInstructionsContainer = specialInstructionsContainer;
        this.specialInstructionsViewDivider = specialInstructionsViewDivider;
    }

    /**
     * Narrows the ViewBinding return type to CardView, so callers can use card methods on the root
     * without a cast.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root's layout params are not generated
     * from a parent, and the caller must add the root to a hierarchy itself.
     */
    @NonNull
    public static ModifyReviewRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModifyReviewRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is passed false even when attaching, so the parent only supplies layout
        // params here and the addView below does the attaching. attachToParent true requires a
        // non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.modify_review_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModifyReviewRowBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still holds the id of the view that was not
        // found and the error message can name it; every break follows an assignment, so the error
        // path never reads it unset.
        int id;
        // Every failed lookup breaks out of this labeled block to the shared error path below it,
        // and the return at the block's end is reached only when all twelve lookups found a view.
        missingId: {
            id = R.id.cart_review_sell_by_weight_instructions;
            // The lookup's result type comes from the assignment target, so a view that has this
            // id but another class fails with ClassCastException here rather than reaching the
            // null check.
            TextView cartReviewSellByWeightInstructions = ViewBindings.findChildViewById(rootView, id);
            if (cartReviewSellByWeightInstructions == null) {
                break missingId;
            }

            id = R.id.cart_review_special_instructions_input;
            TextInputEditText cartReviewSpecialInstructionsInput = ViewBindings.findChildViewById(rootView, id);
            if (cartReviewSpecialInstructionsInput == null) {
                break missingId;
            }

            id = R.id.checkbox_allow_substitutes;
            AppCompatCheckBox checkboxAllowSubstitutes = ViewBindings.findChildViewById(rootView, id);
            if (checkboxAllowSubstitutes == null) {
                break missingId;
            }

            id = R.id.edit_preferred_sub_btn;
            Button editPreferredSubBtn = ViewBindings.findChildViewById(rootView, id);
            if (editPreferredSubBtn == null) {
                break missingId;
            }

            id = R.id.modify_subs_section;
            FrameLayout modifySubsSection = ViewBindings.findChildViewById(rootView, id);
            if (modifySubsSection == null) {
                break missingId;
            }

            id = R.id.preferred_sub_label;
            TextView preferredSubLabel = ViewBindings.findChildViewById(rootView, id);
            if (preferredSubLabel == null) {
                break missingId;
            }

            id = R.id.preferred_sub_title;
            TextView preferredSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (preferredSubTitle == null) {
                break missingId;
            }

            id = R.id.preferred_subs_container;
            ConstraintLayout preferredSubsContainer = ViewBindings.findChildViewById(rootView, id);
            if (preferredSubsContainer == null) {
                break missingId;
            }

            id = R.id.promo_banner_view;
            ProductPromotionalBannerView promoBannerView = ViewBindings.findChildViewById(rootView, id);
            if (promoBannerView == null) {
                break missingId;
            }

            id = R.id.prop_65_warning;
            KdsProp65Accordion prop65Warning = ViewBindings.findChildViewById(rootView, id);
            if (prop65Warning == null) {
                break missingId;
            }

            id = R.id.special_instructions_container;
            LinearLayout specialInstructionsContainer = ViewBindings.findChildViewById(rootView, id);
            if (specialInstructionsContainer == null) {
                break missingId;
            }

            id = R.id.special_instructions_view_divider;
            View specialInstructionsViewDivider = ViewBindings.findChildViewById(rootView, id);
            if (specialInstructionsViewDivider == null) {
                break missingId;
            }

            // The root is cast to CardView only here, after all lookups, so a root of another type
            // passes every lookup and only then fails with ClassCastException.
            return new ModifyReviewRowBinding((CardView) rootView, cartReviewSellByWeightInstructions,
                    cartReviewSpecialInstructionsInput, checkboxAllowSubstitutes, editPreferredSubBtn,
                    modifySubsSection, preferredSubLabel, preferredSubTitle, preferredSubsContainer,
                    promoBannerView, prop65Warning, specialInstructionsContainer,
                    specialInstructionsViewDivider);
        }
        // Example: if prop_65_warning is the first id that finds nothing, id still holds that id
        // here, and the message ends with its full resource name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller never receives a binding with an unset
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
