/*
 * One atlas asset entry; imageSet, link title and URLs feed Espot.
 */
package com.taltelin.mobile.espot.network

data class EspotItem(
    val imageSet: ImageSet,
    val altText: String,
    val linkTitle: String,
    val url: String,
    val nativeUrl: String?
) {
}
