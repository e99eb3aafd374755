/*
 * When the LAF changes, this handler refreshes the polygon geofences for the new store's division
 * under the current banner key, but only while the in-store polygon geofence entrance bootstrap
 * feature is enabled.
 */
package com.taltelin.mobile.polygon

import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.modality.LAFChangedAction
import com.taltelin.mobile.modality.domain.LAFChangeActionData
import com.taltelin.mobile.polygongeofences.api.PolygonGeofenceProvider
import javax.inject.Inject

internal class PolygonRefreshAction @Inject constructor(
    private val polygonProvider: PolygonGeofenceProvider,
    private val banner: TaltelinBanner,
    private val configurationComponent: ConfigurationComponent
) : LAFChangedAction {

    override suspend fun onLAFChanged(data: LAFChangeActionData) {
        // Both conditions must hold. A null storeId or a null division skips the fetch, so the !!
        // on the next line cannot throw for either.
        if (configurationComponent.isBootstrapFeatureEnabled(BootstrapFeatureWrapper.BootstrapFeature.INSTORE_POLYGON_GEOFENCE_ENTRANCE) &&
            data.storeId?.division != null) {
            polygonProvider.fetchGeofences(data.storeId!!.division, banner.bannerKey)
        }
    }
}
