package com.taltelin.mobile.vendorinbox.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.taltelin.mobile.typeadapters.V3Date
import kotlinx.parcelize.Parcelize
import java.time.ZonedDateTime
import java.util.UUID

/**
 * One message of a conversation with a seller. A message written here gets a fresh [id] and
 * starts as [SendMessageState.SUCCESS] unless told otherwise (a pending or failed send).
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class VendorInboxMessage internal constructor(
    @V3Date
    val dateCreated: ZonedDateTime,
    val body: String,
    val from: From,
    val id: String = UUID.randomUUID().toString(),
    internal val sendState: SendMessageState = SendMessageState.SUCCESS,
    val attachments: List<VendorInboxAttachment>? = null
) : Parcelable
