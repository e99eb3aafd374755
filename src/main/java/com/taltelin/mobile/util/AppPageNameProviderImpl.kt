package com.taltelin.mobile.util

import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.espot.util.AppPageNameProvider
import com.taltelin.mobile.instore.utils.InStoreComponentUtils
import javax.inject.Inject

/**
 * An implementation of [AppPageNameProvider] that returns an [AppPageName] based on the state
 * of the app
 */
class AppPageNameProviderImpl @Inject constructor(
    val inStoreComponentUtils: InStoreComponentUtils
) : AppPageNameProvider {
    override fun getPageName(): AppPageName {
        // Checked on each call, so the page name follows the in-store state at the time of the
        // request rather than at injection.
        return if (inStoreComponentUtils.isInStoreActive()) {
            AppPageName.InStoreLocation
        } else {
            AppPageName.Home
        }
    }
}
