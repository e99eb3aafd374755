package com.taltelin.mobile.ui.navigation.policies

/**
 * Interface used to specify conditions for when a navigation item should be visible.
 */
interface VisibilityPolicy {
    /**
     * Read each time it is needed rather than stored, so implementations may return different
     * values over time.
     */
    val visible: Boolean
}
