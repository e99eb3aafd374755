package com.taltelin.mobile.components.recyclerview;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.taltelin.mobile.commons.domains.EnrichedProduct;
import com.taltelin.mobile.commons.viewmodel.ProductViewModel;
import com.taltelin.mobile.components.availability.ProductAvailabilityView;
import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.enrichedproductcatalog.R;
import com.taltelin.mobile.krogerabacus.Abacus;
import com.taltelin.mobile.user.TaltelinUserManagerComponent;

/**
 * The ViewHolder for a Product List Item Row with check box
 * Uses the Builder to support multiple optional options.
 */
public class CheckBoxViewHolder extends EnrichedProductViewHolder implements SwipeProductVH {
    private final ItemCheckListener mItemCheckListener;
    private final boolean isTextStrikeNeeded;
    private final boolean isCheckedCellBehavior;
    private final boolean isAvailabilityHidden;
    private ProductAvailabilityView productAvailabilityView;
    private TextView itemName;
    private CheckBox item_checkbox;
    private View productViewCell;
    private LinearLayout leaveBehind;
    private ImageView leaveBehindImage;
    private View foreground;
    /**
     * The interface to be implemented by the listener for checkbox check events
     */
    public interface ItemCheckListener {
        void onItemChecked(int position, boolean isChecked);
    }


    /**
     * The builder for a CheckBoxViewHolder
     */
    public static class Builder extends EnrichedProductViewHolder.Builder<Builder> {

        private final ItemCheckListener mItemCheckListener;
        private boolean isTextStrikeNeeded;
        private boolean isCheckedCellBehavior = false;
        private boolean isAvailabilityHidden = false;
        /**
         * Base object for building option holder instances
         * @param context The app context
         * @param recyclerView The RecyclerView
         * @param checkListener {@link ItemCheckListener} The checkbox interface object
         */
        public Builder(final TaltelinContext context,
                       final ViewGroup recyclerView, final ItemCheckListener checkListener,
                       final Boolean shouldHideStoreBasedFeatures, final Abacus abacus) {

            super(context, recyclerView, shouldHideStoreBasedFeatures, abacus);
            this.mItemCheckListener = checkListener;
        }

        /**
         * Base object for building option holder instances
         * @param taltelinUserManagerComponent The user component
         * @param configurationComponent The config component
         * @param recyclerView The RecyclerView
         * @param checkListener {@link ItemCheckListener} The checkbox interface object
         */
        public Builder(final TaltelinUserManagerComponent taltelinUserManagerComponent,
                       final ConfigurationComponent configurationComponent,
                       final ViewGroup recyclerView, final ItemCheckListener checkListener,
                       final Boolean shouldHideStoreBasedFeatures, final Abacus abacus) {

            super(taltelinUserManagerComponent, configurationComponent, recyclerView,
                    shouldHideStoreBasedFeatures, abacus);
            this.mItemCheckListener = checkListener;
        }

        /**
         * Supplies a "needStrike" flag for checked list items.
         * @param isTextStrikeNeeded Specifies whether the strikethrough
         *                              should be displayed for checked list items.
         */
        public Builder withTextStrikeNeeded(final boolean isTextStrikeNeeded) {
            this.isTextStrikeNeeded = isTextStrikeNeeded;
            return this;
        }

        /**
         * Sets disabling behaviors for checked list items.
         * @param isCheckedCellBehavior Specifies whether once item is checked
         *                              then card should be disabled.
         */
        public Builder withCheckedCellBehavior(final boolean isCheckedCellBehavior) {
            this.isCheckedCellBehavior = isCheckedCellBehavior;
            return this;
        }

        /**
         * Sets hiding of the product availability view
         * @param isAvailabilityHidden Specifies whether the product availability view
         *                             should be hidden.
         */
        public Builder withAvailabilityHidden(final boolean isAvailabilityHidden) {
            this.isAvailabilityHidden = isAvailabilityHidden;
            return this;
        }

        @Override
        public int getLayoutId() {
            return R.layout.checkbox_product_viewholder_row;
        }

        /**
         * Creates a new instance of this class with the settings used to build it.
         */
        @Override
        @NonNull
        public CheckBoxViewHolder create() {
            return new CheckBoxViewHolder(this);
        }
    }


    /**
     * Builds the view holder from the builder's settings
     * @param builder The builder
     */
    private CheckBoxViewHolder(final Builder builder) {
        super(builder);
        // Views are looked up before anything else so the later steps can use them.
        bindView(itemView);
        // Runs before the availability flag is copied from the builder, so it acts on the default
        // field value.
        hideAvailabilityView();
        mItemCheckListener = builder.mItemCheckListener;
        isTextStrikeNeeded = builder.isTextStrikeNeeded;
        isAvailabilityHidden = builder.isAvailabilityHidden;
        isCheckedCellBehavior = builder.isCheckedCellBehavior;

        // With no listener the checkbox gets no click handler, so tapping it changes only its own
        // state and not the card styling.
        if (mItemCheckListener != null) {
            item_checkbox.setOnClickListener(view -> {
                // A holder being removed or not yet laid out has no adapter position, and its
                // clicks are dropped.
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    mItemCheckListener.onItemChecked(getAdapterPosition(),
                        item_checkbox.isChecked());
                    // Styling follows the box's new state right away, without waiting for the
                    // adapter to rebind.
                    disableCardAndPaintStrikeThru(item_checkbox.isChecked());
                }
            });
        }
    }

    private void bindView(final View itemView) {
        this.item_checkbox = itemView.findViewById(R.id.item_checkbox);
        this.productViewCell = itemView.findViewById(R.id.product_view_cell);
        this.itemName = itemView.findViewById(R.id.item_name);
        this.leaveBehind = itemView.findViewById(R.id.product_leave_behind);
        this.leaveBehindImage = itemView.findViewById(R.id.product_leave_behind_image);
        this.foreground = itemView.findViewById(R.id.product_view);
        this.productAvailabilityView = itemView.findViewById(R.id.product_availability_view);
    }

    /**
     * binds a ProductViewModel to check box product viewholder
     * @param productViewModel the product to display
     * @param isChecked check box status (checked/ unchecked).
     */
    public void bindItem(final EnrichedProduct staticEnrichedProduct,
                         final ProductViewModel productViewModel,
                         final boolean isAnimationNeeded,
                         final boolean isChecked,
                         final boolean shouldHideStoreBasedFeatures) {
        // Each bind sets checkbox state, styling and availability again, because a recycled holder
        // still shows the last item's state.
        super.bindItem(staticEnrichedProduct, productViewModel, isAnimationNeeded);
        bindCheckbox(isChecked);
        bindAvailability(productViewModel, shouldHideStoreBasedFeatures);
    }

    /**
     * binds a ProductViewModel to check box product viewholder
     * @param productViewModel the product to display
     * @param isChecked check box status (checked/ unchecked).
     */
    public void bindItem(final ProductViewModel productViewModel,
                         final boolean isChecked,
                         final boolean shouldHideStoreBasedFeatures) {
        super.bindItem(productViewModel);
        bindCheckbox(isChecked);
        bindAvailability(productViewModel, shouldHideStoreBasedFeatures);
    }

    /**
     * The availability view is optional in the layout, so a missing view skips binding and
     * visibility.
     */
    private void bindAvailability(final ProductViewModel productViewModel,
                                  final Boolean shouldHideStoreBasedFeatures) {
        if (productAvailabilityView != null) {
            productAvailabilityView.bindProductAvailabilityView(productViewModel.getFulfillmentOptions(),
                    productViewModel.isSoldInStore(),
                    shouldHideStoreBasedFeatures);

            if (isAvailabilityHidden) {
                productAvailabilityView.setVisibility(View.GONE);
            } else {
                productAvailabilityView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Setting the state in code fires no click listener, so rebinding does not report a check
     * event.
     */
    private void bindCheckbox(final boolean isChecked) {
        item_checkbox.setChecked(isChecked);
        disableCardAndPaintStrikeThru(isChecked);
    }

    /**
     * Shared by binding and clicks, so bound and tapped items look the same; it also hides any
     * swipe leave-behind that is showing.
     */
    private void disableCardAndPaintStrikeThru(final Boolean isChecked) {
        if (isTextStrikeNeeded) {
            if (isChecked) {
                itemName.setPaintFlags(itemName.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                // Unchecking clears only the strike-through flag.
                itemName.setPaintFlags(itemName.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }
        if (isCheckedCellBehavior) {
            setAlpha(isChecked);
            productInventoryView.setEnabled(!isChecked);
            productInventoryView.disableStepper(isChecked);
            if (productCardCouponView != null) {
                productCardCouponView.setViewMoreClickable(!isChecked);
            }
            // Applied whether the item is checked or not.
            productInventoryView.setMaxQuantity(999);
        }
        reset();
    }

    /**
     * Checked items are dimmed to 45% opacity; unchecked ones are fully opaque at 1.0.
     */
    private void setAlpha(final boolean isChecked) {
        float alpha = 0.45F;
        if (!isChecked) {
            alpha = 1.0F;
        }
        productViewCell.setAlpha(alpha);

        if (productAvailabilityView != null) {
            productAvailabilityView.setAlpha(alpha);
        }
        if (productCardCouponView != null) {
            productCardCouponView.setAlpha(alpha);
        }

    }

    @NonNull
    @Override
    public String getAccessibilityString() {
        // The space keeps the base description and the checked or unchecked phrase apart.
        String accessibilityString = super.getAccessibilityString() + " ";
        if (item_checkbox.isChecked()) {
            accessibilityString += itemView.getContext().getString(R.string.accessibility_shopping_list_item_checked);
        } else {
            accessibilityString += itemView.getContext().getString(R.string.accessibility_shopping_list_item_unchecked);
        }
        return accessibilityString;
    }

    /**
     * Both leave-behinds share one container and differ only in gravity, which puts the icon at
     * the start or end edge.
     */
    @Override
    public void showStartLeaveBehind(int color, @Nullable Drawable icon) {
        leaveBehind.setVisibility(View.VISIBLE);
        leaveBehind.setGravity(Gravity.START);
        leaveBehind.setBackgroundColor(color);
        leaveBehindImage.setImageDrawable(icon);
    }

    @Override
    public void showEndLeaveBehind(int color, Drawable icon) {
        leaveBehind.setVisibility(View.VISIBLE);
        leaveBehind.setGravity(Gravity.END);
        leaveBehind.setBackgroundColor(color);
        leaveBehindImage.setImageDrawable(icon);
    }

    @NonNull
    @Override
    public View getForegroundView() {
        return foreground;
    }

    @Override
    public void reset() {
        leaveBehind.setVisibility(View.GONE);
    }

    /**
     * Rows with no product page (free-form items shown as product cards) are not opened on press.
     */
    public void unBindClickListener() {
        disableClickListener();
    }

    @Override
    public boolean isSwipeEnabled() {
        // Swiping is always allowed, whatever the checked or cell-disable settings.
        return true;
    }
}
