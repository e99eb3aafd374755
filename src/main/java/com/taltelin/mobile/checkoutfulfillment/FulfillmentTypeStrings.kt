/*
 * Wire names for fulfillment types, as compile-time constants usable in annotation arguments.
 */
package com.taltelin.mobile.checkoutfulfillment

const val CURBSIDE_SERIALIZED_NAME = "CurbSide"
const val SHIP_SERIALIZED_NAME = "Boca"
const val SHIP_TO_HOME_SERIALIZED_NAME = "ShipToHome"
const val HOME_DELIVERY_SERIALIZED_NAME = "HomeDelivery"
