/*
 * Single image rendition; target is compared with the requested espot type.
 */
package com.taltelin.mobile.espot.network

data class Image(
    val width: Int,
    val height: Int,
    val name: String,
    val target: String,
    val ext: String,
    val url: String
) {
}
