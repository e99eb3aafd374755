package com.taltelin.mobile.checkoutprovider.domain

/**
 * Domain model for membership info on customer.
 */
data class Membership(

    /**
     * Membership type information.
     */
    val type: Type)
