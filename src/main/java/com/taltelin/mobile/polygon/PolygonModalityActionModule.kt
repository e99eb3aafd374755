/*
 * Registers PolygonRefreshAction into the Dagger multibound set of LAFChangedAction handlers and
 * pulls in PolygonGeofenceModule's bindings.
 */
package com.taltelin.mobile.polygon

import com.taltelin.mobile.modality.LAFChangedAction
import com.taltelin.mobile.polygongeofences.di.PolygonGeofenceModule
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module(includes = [PolygonGeofenceModule::class])
internal interface PolygonModalityActionModule {

    @Binds
    @IntoSet
    fun bindPolygonRefreshAction(action: PolygonRefreshAction): LAFChangedAction
}
