/*
 * Holds the image data and schema; the interactor reads data.images for URLs.
 */
package com.taltelin.mobile.espot.network

data class ImageSet(
    val schema: Schema,
    val data: ImageSetData
) {
}
