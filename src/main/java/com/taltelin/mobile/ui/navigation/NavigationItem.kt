package com.taltelin.mobile.ui.navigation

import com.taltelin.mobile.ui.navigation.policies.AlwaysVisible
import com.taltelin.mobile.ui.navigation.policies.VisibilityPolicy
import com.taltelin.mobile.ui.navigation.strategies.BadgeStrategy
import com.taltelin.mobile.ui.navigation.strategies.LaunchStrategy
import com.taltelin.mobile.ui.navigation.strategies.NewFeatureBadgeStrategy
import com.taltelin.mobile.ui.navigation.strategies.NoBadge
import com.taltelin.mobile.ui.navigation.strategies.NoNewFeatureBadge

/**
 * The basic navigation item, carrying its own [LaunchStrategy], visibility policy and badges.
 */
data class NavigationItem(
    override val id: String,
    override val launchStrategy: LaunchStrategy,
    override val visibilityPolicy: VisibilityPolicy = AlwaysVisible,
    override val urlSlug: String? = null,
    override val badgeStrategy: BadgeStrategy = NoBadge,
    override val newFeatureBadge: NewFeatureBadgeStrategy = NoNewFeatureBadge) : NavItem
