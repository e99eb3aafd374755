/*
 * Holds one dump log entry, a timestamp and an optional correlation id, which can be parcelled and
 * serialized by Gson.
 */
package com.taltelin.mobile.dumplog.domain

import android.os.Parcelable
import com.google.gson.annotations.Expose
import kotlinx.android.parcel.Parcelize

/**
 * Data model for describing a dump log
 *
 */
@Parcelize
class DumpLog @JvmOverloads constructor(

    @Expose
    val timeStamp: Long,

    @Expose
    val correlationId: String?
) : Parcelable {
    override fun toString(): String {
        return "timeStamp=$timeStamp, correlationId=$correlationId"
    }
}
