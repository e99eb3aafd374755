/*
 * Opens a custom tab whose URL is a bootstrap feature value, and clears stored membership metadata
 * while building that URL.
 */
package com.taltelin.mobile.membership.metadata

import android.content.Context
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.ui.navigation.ExternalBootstrapLink
import com.taltelin.mobile.ui.navigation.NavItem
import com.taltelin.mobile.ui.navigation.strategies.CustomTabLaunchStrategy
import javax.inject.Inject

/**
 * Custom tab strategy that clears membership metadata and opens the bootstrap feature URL.
 */
class BootstrapMembershipCustomTabLaunchStrategy @Inject constructor(
    context: Context,
    private val configurationComponent: ConfigurationComponent,
    private val membershipMetadataRepository: MembershipMetadataRepository,
) : CustomTabLaunchStrategy(context) {
    /**
     * The item is cast to an external bootstrap link, so only that item type may be passed here.
     */
    override fun buildUrl(it: NavItem): String {
        // This removes the status-known flag, so the next repository update fetches enrollment
        // again.
        membershipMetadataRepository.clearPreferences()
        return configurationComponent.getBootstrapFeatureValue((it as ExternalBootstrapLink)
            .bootstrapFeature) ?: ""
    }
}
