/*
 * The promo code actions, whose external names match the constant names.
 */
package com.taltelin.mobile.checkoutprovider.updateorder

enum class Action(val externalName: String) {
    ADD("ADD"),
    REMOVE("REMOVE")
}
