/*
 * Builds product view holders by constructing the matching builder from injected dependencies,
 * running the caller's configuration lambda on it, then calling create(). Both methods pass the
 * same configuration component, abacus and store-feature flag, and the enriched builder also
 * receives the user manager.
 */
package com.taltelin.mobile.product.view

import android.view.ViewGroup
import com.taltelin.mobile.components.recyclerview.EnrichedProductViewHolder
import com.taltelin.mobile.components.recyclerview.ProductViewHolder
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.krogerabacus.Abacus
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import javax.inject.Inject

class ProductCardBuilderImpl @Inject constructor(
    private val config: ConfigurationComponent,
    private val lafSelectors: LAFSelectors,
    private val abacus: Abacus,
    private val userManager: TaltelinUserManagerComponent
) : ProductCardBuilder {

    override fun getDefault(
        parent: ViewGroup,
        configuration: ProductViewHolder.Builder<*>.() -> Unit
    ): ProductViewHolder {
        // The store-feature flag is read on every call, so each holder gets the current value. The
        // caller's lambda runs after construction and before create(), so it can change the
        // builder before the holder is made.
        return ProductViewHolder.Builder<ProductViewHolder.Builder<*>>(
            config,
            parent,
            lafSelectors.hideStoreBasedFeatures(),
            abacus
        ).apply(configuration).create()
    }

    override fun getEnriched(
        parent: ViewGroup,
        configuration: EnrichedProductViewHolder.Builder<*>.() -> Unit
    ): EnrichedProductViewHolder {
        return EnrichedProductViewHolder.Builder<EnrichedProductViewHolder.Builder<*>>(
            userManager,
            config,
            parent,
            lafSelectors.hideStoreBasedFeatures(),
            abacus
        ).apply(configuration).create()
    }
}
