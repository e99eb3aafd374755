/*
 * Lists the kinds of sender, each marked with whether it counts as the seller side.
 */
package com.taltelin.mobile.vendorinbox.model

enum class FromType(private val isSeller: Boolean) {

    OPERATOR(true),

    OPERATOR_USER(true),

    SHOP_USER(true),

    CUSTOMER(false),

    CUSTOMER_USER(false),

    SYSTEM(true);

    fun isSeller(): Boolean = isSeller
}
