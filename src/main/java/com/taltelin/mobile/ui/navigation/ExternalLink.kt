package com.taltelin.mobile.ui.navigation

import androidx.annotation.StringRes
import com.taltelin.mobile.ui.navigation.policies.AlwaysVisible
import com.taltelin.mobile.ui.navigation.policies.VisibilityPolicy
import com.taltelin.mobile.ui.navigation.strategies.BadgeStrategy
import com.taltelin.mobile.ui.navigation.strategies.LaunchStrategy
import com.taltelin.mobile.ui.navigation.strategies.NewFeatureBadgeStrategy
import com.taltelin.mobile.ui.navigation.strategies.NoBadge
import com.taltelin.mobile.ui.navigation.strategies.NoNewFeatureBadge

/**
 * A navigation item that opens a web page outside the app; [url] is the string resource holding
 * the address.
 */
data class ExternalLink(
    override val id: String,
    @StringRes val url: Int,
    override val launchStrategy: LaunchStrategy,
    override val visibilityPolicy: VisibilityPolicy = AlwaysVisible,
    override val urlSlug: String? = null,
    override val badgeStrategy: BadgeStrategy = NoBadge,
    override val newFeatureBadge: NewFeatureBadgeStrategy = NoNewFeatureBadge) : NavItem
