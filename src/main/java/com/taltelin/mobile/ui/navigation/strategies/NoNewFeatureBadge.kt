package com.taltelin.mobile.ui.navigation.strategies

/**
 * An implementation of [NewFeatureBadgeStrategy] that does nothing.
 */
object NoNewFeatureBadge : NewFeatureBadgeStrategy {
    /**
     * Hidden, so getText and getContentDescription return empty strings that are never shown.
     */
    override val isShown = false

    override suspend fun getText(): String? = ""

    override suspend fun getContentDescription(): String? = ""
}
