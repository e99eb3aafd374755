package com.taltelin.mobile.vendorinbox.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The marketplace seller of a conversation.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Seller(
    val name: String
) : Parcelable
