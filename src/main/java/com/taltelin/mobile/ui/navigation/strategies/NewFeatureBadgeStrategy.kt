package com.taltelin.mobile.ui.navigation.strategies

/**
 * Interface used to add a badge to navigation items in the drawer
 */
interface NewFeatureBadgeStrategy {
    /**
     * Has the same shape as BadgeStrategy but is a separate type, so one cannot be used in place
     * of the other.
     */
    suspend fun getText(): String?
    suspend fun getContentDescription(): String?
    val isShown: Boolean
}
