package com.taltelin.mobile.optup.ui

import com.taltelin.deeplink.BaseDeepLinkRegistry
import com.taltelin.deeplink.DeepLinkEntry
import com.taltelin.deeplink.DeepLinkRegistryProvider

/**
 * The nutrition insights feature's deep link registry. The feature registers no link templates
 * of its own yet (its screen opens from the navigation menu), so the registry is empty.
 */
object NutritionInsightsDeepLinkModule :
    DeepLinkRegistryProvider<NutritionInsightsDeepLinkModule.DeepLinkRegistry> {

    open class DeepLinkRegistry(entries: List<DeepLinkEntry>) : BaseDeepLinkRegistry(entries)

    override val deepLinkRegistry: DeepLinkRegistry by lazy { DeepLinkRegistry(emptyList()) }
}
