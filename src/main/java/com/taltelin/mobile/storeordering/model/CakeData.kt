package com.taltelin.mobile.storeordering.model

/**
 * The cake properties of an item; an item that is no cake keeps the defaults.
 */
data class CakeData(
    val isCakeBuilder: Boolean = false,
    val isCake: Boolean = false,
    val allowCakeMessage: Boolean = false
)
