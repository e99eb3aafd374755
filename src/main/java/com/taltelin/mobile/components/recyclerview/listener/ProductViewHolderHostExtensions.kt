/*
 * Registers one host object as the builder's item-press, cart-quantity, view-options, item-action
 * and cart-item-action listener in a single call, returning the same builder for chaining.
 */
@file:JvmName("ProductViewHolderHostKt")

package com.taltelin.mobile.components.recyclerview.listener

import com.taltelin.mobile.components.recyclerview.ProductViewHolder

/**
 * Helper function to add ProductViewHolderHost to builder
 */
fun <T : ProductViewHolder.Builder<*>> ProductViewHolder.Builder<T>.withHost(
    host: ProductViewHolderHost
): ProductViewHolder.Builder<T> = apply {
    withItemPressListener(host)
    withTotalCartQuantityListener(host)
    withViewOptionsListener(host)
    withItemActionListener(host)
    withCartItemActionListener(host)
}
