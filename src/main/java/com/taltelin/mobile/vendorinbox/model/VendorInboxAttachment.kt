/*
 * Attachment name, url and size, usable as JSON through Moshi and as an Android Parcelable.
 */
package com.taltelin.mobile.vendorinbox.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class VendorInboxAttachment(
    val name: String,
    val url: String,
    val size: Int
) : Parcelable
