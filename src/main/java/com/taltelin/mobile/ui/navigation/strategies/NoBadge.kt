package com.taltelin.mobile.ui.navigation.strategies

/**
 * An implementation of [BadgeStrategy] that does nothing.
 */
object NoBadge : BadgeStrategy {
    /**
     * isShown is false, so the empty strings below are never displayed.
     */
    override val isShown = false

    override suspend fun getText(): String? = ""

    override suspend fun getContentDescription(): String? = ""
}
