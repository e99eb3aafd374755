/*
 * Wraps a list of Image values into a single set object.
 */
package com.taltelin.mobile.espot.network

data class ImageSetData(val images: List<Image>)
