package com.taltelin.mobile.ui.navigation.strategies

/**
 * Interface used to add badges to navigation items in the drawer
 */
interface BadgeStrategy {
    /**
     * A null or empty result means there is no text to show. isShown decides whether the badge
     * appears.
     */
    suspend fun getText(): String?
    suspend fun getContentDescription(): String?
    val isShown: Boolean
}
