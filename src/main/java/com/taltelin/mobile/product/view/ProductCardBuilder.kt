/*
 * Creates product view holders inside a parent ViewGroup, in a default and an enriched form;
 * callers may pass a lambda that adjusts the builder before the holder is made.
 */
package com.taltelin.mobile.product.view

import android.view.ViewGroup
import com.taltelin.mobile.components.recyclerview.EnrichedProductViewHolder
import com.taltelin.mobile.components.recyclerview.ProductViewHolder

interface ProductCardBuilder {

    fun getDefault(
        parent: ViewGroup,
        configuration: ProductViewHolder.Builder<*>.() -> Unit = {}
    ): ProductViewHolder

    fun getEnriched(
        parent: ViewGroup,
        configuration: EnrichedProductViewHolder.Builder<*>.() -> Unit = {}
    ): EnrichedProductViewHolder
}
