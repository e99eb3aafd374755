package com.taltelin.mobile.ui.navigation

import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper.BootstrapFeature
import com.taltelin.mobile.ui.navigation.policies.AlwaysVisible
import com.taltelin.mobile.ui.navigation.policies.VisibilityPolicy
import com.taltelin.mobile.ui.navigation.strategies.BadgeStrategy
import com.taltelin.mobile.ui.navigation.strategies.LaunchStrategy
import com.taltelin.mobile.ui.navigation.strategies.NewFeatureBadgeStrategy
import com.taltelin.mobile.ui.navigation.strategies.NoBadge
import com.taltelin.mobile.ui.navigation.strategies.NoNewFeatureBadge

/**
 * A navigation item that opens a web page outside the app whose address is the value of the
 * [bootstrapFeature] received from configuration.
 */
data class ExternalBootstrapLink(
    override val id: String,
    val bootstrapFeature: BootstrapFeature,
    override val launchStrategy: LaunchStrategy,
    override val visibilityPolicy: VisibilityPolicy = AlwaysVisible,
    override val urlSlug: String? = null,
    override val badgeStrategy: BadgeStrategy = NoBadge,
    override val newFeatureBadge: NewFeatureBadgeStrategy = NoNewFeatureBadge) : NavItem
