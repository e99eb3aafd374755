/*
 * Wraps a map position, a marker type, an optional title and an optional snippet as an item for
 * the maps clustering library. The position, title and snippet are fixed at construction, while
 * the marker type stays writable through mTag and is read back through tag.
 */
package com.taltelin.design.components

import androidx.annotation.Nullable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

@StabilityInferred(parameters = 0)
class LocationItem : ClusterItem {
    private var mPosition: LatLng
    private var mTitle: String? = null
    private var mSnippet: String? = null
    /**
     * Public and mutable, so callers can change the marker type after construction; tag reads the
     * current value.
     */
    var mTag: KdsMapViewer.MarkerType? = null

    constructor(
        location: LatLng,
        tag: KdsMapViewer.MarkerType,
        @Nullable title: String?,
        @Nullable snippet: String?
    ) {
        mPosition = location
        mTag = tag
        mTitle = title
        mSnippet = snippet
    }

    override fun getPosition(): LatLng = mPosition

    override fun getTitle(): String? = mTitle

    override fun getSnippet(): String? = mSnippet

    /**
     * Returns null, so no z-index is supplied for this item.
     */
    override fun getZIndex(): Float? = null

    val tag: KdsMapViewer.MarkerType? get() = mTag
}
