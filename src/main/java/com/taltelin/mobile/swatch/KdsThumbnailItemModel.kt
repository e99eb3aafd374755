/*
 * Each thumbnail has an image string and a flag that makes the adapter dim it.
 */
package com.taltelin.mobile.swatch

data class KdsThumbnailItemModel(val image: String, val isItemUnavailable: Boolean = false)
