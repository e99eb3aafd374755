package com.taltelin.mobile.ui.navigation

import com.taltelin.mobile.ui.navigation.policies.VisibilityPolicy
import com.taltelin.mobile.ui.navigation.strategies.BadgeStrategy
import com.taltelin.mobile.ui.navigation.strategies.LaunchStrategy
import com.taltelin.mobile.ui.navigation.strategies.NewFeatureBadgeStrategy

/**
 * Represents a single item in the navigation.
 */
interface NavItem {
    /**
     * Id uniquely identifying this navigation item.
     */
    val id: String

    /**
     * Slug for the URL associated with the navigation item
     */
    val urlSlug: String?

    /**
     * The [VisibilityPolicy] associated with this item which dictates when it should be visible and when it should not.
     */
    val visibilityPolicy: VisibilityPolicy

    /**
     * The [BadgeStrategy] associated with this item which dictates if it should be annotated with a Badge.
     */
    val badgeStrategy: BadgeStrategy

    /**
     * The [LaunchStrategy] associated with this item which dictates how it is to be launched.
     */
    val launchStrategy: LaunchStrategy

    /**
     * The [NewFeatureBadgeStrategy] associated with this item which dictates if it should display as a new item
     */
    val newFeatureBadge: NewFeatureBadgeStrategy
}
