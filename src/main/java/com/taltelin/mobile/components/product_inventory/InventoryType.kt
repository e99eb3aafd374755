/*
 * Three inventory kinds that pick stepper texts, quantity bounds and item actions.
 */
package com.taltelin.mobile.components.product_inventory

enum class InventoryType {
    CART, LIST, ORDER
}
