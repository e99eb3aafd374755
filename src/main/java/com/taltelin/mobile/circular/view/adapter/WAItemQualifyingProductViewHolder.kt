/*
 * Defines a product card view holder whose builder passes all of its setup to the shared enriched
 * product builder and itself supplies only the holder type and the layout.
 */
package com.taltelin.mobile.circular.view.adapter

import android.view.ViewGroup
import com.taltelin.mobile.R
import com.taltelin.mobile.components.recyclerview.EnrichedProductViewHolder
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.user.TaltelinUserManagerComponent

/**
 * Adds no behavior of its own; everything comes from EnrichedProductViewHolder, configured by the
 * builder.
 */
internal class WAItemQualifyingProductViewHolder(builder: Builder) : EnrichedProductViewHolder(builder) {

    class Builder(
        userManager: TaltelinUserManagerComponent,
        config: ConfigurationComponent,
        parent: ViewGroup,
        isOcadoMarketOnly: Boolean,
        abacus: Abacus
    ) : EnrichedProductViewHolder.Builder<Builder>(userManager, config, parent, isOcadoMarketOnly, abacus) {
        /**
         * Means this builder always yields this holder type.
         */
        override fun create(): WAItemQualifyingProductViewHolder {
            return WAItemQualifyingProductViewHolder(this)
        }

        /**
         * Uses the shared product card layout rather than a layout of its own.
         */
        override fun getLayoutId(): Int {
            return R.layout.product_card_view
        }
    }
}
