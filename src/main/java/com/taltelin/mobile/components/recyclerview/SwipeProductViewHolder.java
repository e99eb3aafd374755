package com.taltelin.mobile.components.recyclerview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.krogerabacus.Abacus;

/**
 * The product card row of the favorites and sale items lists (an {@link EnrichedProductViewHolder});
 * on the home page its buttons change without animation.
 */
public class SwipeProductViewHolder extends EnrichedProductViewHolder {

    /**
     * The builder for a SwipeProductViewHolder.
     */
    public static class Builder extends EnrichedProductViewHolder.Builder<Builder> {

        private boolean buttonAnimations = true;

        public Builder(final TaltelinContext context, final ViewGroup parent,
                       final Boolean hideStoreBasedFeatures, final Abacus abacus) {
            super(context, parent, hideStoreBasedFeatures, abacus);
        }

        /**
         * The card's buttons change without animation (e.g. on the home page).
         */
        public Builder withoutButtonAnimations() {
            buttonAnimations = false;
            return this;
        }

        @Override
        @NonNull
        public SwipeProductViewHolder create() {
            return new SwipeProductViewHolder(this);
        }
    }

    private SwipeProductViewHolder(final Builder builder) {
        super(builder);
        if (!builder.buttonAnimations && productInventoryView != null) {
            productInventoryView.setLayoutTransition(null);
            productInventoryView.setStateListAnimator(null);
        }
    }
}
