package com.taltelin.mobile.checkoutprovider.domain

/**
 * Domain model for membership info on customer.
 */
internal data class Membership(

    /**
     * Membership type information.
     */
    val type: Type)
