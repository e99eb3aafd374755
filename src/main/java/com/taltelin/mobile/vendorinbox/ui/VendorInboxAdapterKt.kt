/*
 * Holds the path segment that attachment URLs have replaced before download, and its replacement.
 */
@file:JvmName("VendorInboxAdapterKt")

package com.taltelin.mobile.vendorinbox.ui

const val ATLAS_PATH_TO_REPLACE = "/atlas"

const val MOBILE_ATLAS = "mobileatlas"
