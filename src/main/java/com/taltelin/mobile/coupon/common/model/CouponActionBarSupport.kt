package com.taltelin.mobile.coupon.common.model

/**
 * The types of actions bar which can be configured as needed or true/false params.
 */
sealed class CouponActionBarSupport {

    /**
     * Only Title sets a title and only Search sets a query hint, so the other subtype always reads
     * null here.
     */
    open val title: String? = null
    open val queryHint: String? = null
    /**
     * Each subtype must supply these flags. Title requires supportSignIn to be given, while Search
     * defaults it to false.
     */
    abstract val supportSignIn: Boolean
    abstract val hasUpNavigation: Boolean
    abstract val hasBottomNavigation: Boolean

    /**
     * Display a search bar
     */
    data class Search(
        override val queryHint: String? = null,
        override val supportSignIn: Boolean = false,
        override val hasUpNavigation: Boolean = true,
        override val hasBottomNavigation: Boolean = true
    ) : CouponActionBarSupport()

    /**
     * Display a title and either to have sign-in/call to action
     */
    data class Title(
        override val title: String,
        override val supportSignIn: Boolean,
        override val hasUpNavigation: Boolean = true,
        override val hasBottomNavigation: Boolean = true
    ) : CouponActionBarSupport()
}
